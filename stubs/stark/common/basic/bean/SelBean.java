package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Stand-in for the stark app framework (not served): a bean that can be marked selected.
 */
public class SelBean implements Serializable {
    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
