/*
 * Holds two fixed arrays of attribute resource IDs. The second begins with the framework
 * layout_gravity attribute.
 */
package ui.attrs;

public final class AttrIds {

    public static final int[] firstAttrs = {2130969187, 2130969737};

    public static final int[] secondAttrs = new int[]{
            android.R.attr.layout_gravity,
            2130969295,
            2130969296,
            2130969297,
            2130969342,
            2130969354,
            2130969355,

    };
}
