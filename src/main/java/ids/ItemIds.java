package ids;

import bd.fy.zhishi.R;

/**
 * Ids of views in the option items.
 */
public class ItemIds {
    public static final int rlContainer = R.id.rlContainer;
}
