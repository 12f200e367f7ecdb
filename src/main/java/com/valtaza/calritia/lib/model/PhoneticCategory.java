package com.valtaza.calritia.lib.model;

import androidx.annotation.Keep;

/**
 * A group of phonetic symbols with its three labels, from the broadest to the narrowest.
 */
@Keep
public class PhoneticCategory {
    public String firstType;
    public String secondType;
    public String thirdType;
    public String[] phoneticTitles;

    /**
     * All four values are stored as given, without copying the array, so a later change to
     * phoneticTitles shows here.
     */
    public PhoneticCategory(String firstType, String secondType, String thirdType, String[] phoneticTitles) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.thirdType = thirdType;
        this.phoneticTitles = phoneticTitles;
    }
}
