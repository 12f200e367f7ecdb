package com.valtaza.calritia.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A letter of the alphabet: its text, how it is said and its picture; selected while it plays.
 */
@Keep
public class Letter extends SelBean {
    public String content;
    public String phonetic;
    public int imgId;

    /**
     * The three values are stored as given; the selected state comes from SelBean.
     */
    public Letter(String content, String phonetic, int imgId) {
        this.content = content;
        this.phonetic = phonetic;
        this.imgId = imgId;
    }
}
