package com.valtaza.calritia.lib.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Two symbols that are easily confused, and what tells them apart.
 */
@Keep
public class PhoneticCompare implements Serializable {
    /**
     * Both halves must stay Serializable for this object to be serialized.
     */
    public PhoneticDetail phonetic1;
    public PhoneticDetail phonetic2;
    public String compareContent;
}
