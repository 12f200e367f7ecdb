package model;

/**
 * A text and its translation.
 */
public class TransPair {
    /**
     * Public and mutable; either text may be replaced after construction.
     */
    public String from;
    public String to;

    public TransPair(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
