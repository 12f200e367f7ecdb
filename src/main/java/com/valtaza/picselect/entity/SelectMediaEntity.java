package com.valtaza.picselect.entity;

/**
 * A picture offered for picking, and whether it is picked.
 */
public class SelectMediaEntity {
    private final String path;
    /**
     * Both fields are final, so toggling a pick means building a new entity.
     */
    private final boolean checked;

    public SelectMediaEntity(String path, boolean checked) {
        this.path = path;
        this.checked = checked;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }
}
