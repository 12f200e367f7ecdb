/*
 * Steps forward and backward through every phonetic symbol in one fixed order. The list joins the
 * PhoneticProvider arrays in the order getPhoneticCategories uses, 48 symbols in all. Each query
 * finds the symbol with indexOf and compares its position with the list bounds, so it costs a
 * linear scan.
 */
package com.valtaza.calritia.lib.model;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音标选择工具
 */
@Keep
public class PhoneticSelector {

    private static PhoneticSelector sInstance;
    private List<String> phoneticList = new ArrayList<>();
    public static synchronized PhoneticSelector getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneticSelector();
        }
        return sInstance;
    }

    private PhoneticSelector() {
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.ZHONG_YUAN_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.HOU_YUAN_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.KAI_HE_SHUANG_YUAN_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.JI_ZHONG_SHUANG_YUAN_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.BAO_PO_QING_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.BAO_PO_ZHUO_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.MO_CA_QING_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.MO_CA_ZHUO_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.PO_CA_QING_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.PO_CA_ZHUO_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.BY_ZHUO_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.SZY_ZHUO_FU_YIN));
        phoneticList.addAll(ArrayUtils.asList(PhoneticProvider.BYY_ZHUO_FU_YIN));
    }

    /**
     * True for any symbol after the first. The first symbol and one not in the list (index -1)
     * give false.
     */
    public boolean hasPre(String phonetic) {
        int index = phoneticList.indexOf(phonetic);
        return index > 0;
    }

    /**
     * A symbol not in the list has index -1, which is below size - 1, so this returns true for it.
     * The last symbol, w at index 47, gives false.
     */
    public boolean hasNext(String phonetic) {
        int index = phoneticList.indexOf(phonetic);
        return index < phoneticList.size() - 1;
    }

    /**
     * For a symbol not in the list, the -1 index makes this return the first symbol, iː. For the
     * last symbol it returns null.
     */
    public String getNext(String phonetic) {
        int index = phoneticList.indexOf(phonetic);
        if (index < phoneticList.size() - 1) {
            return phoneticList.get(index + 1);
        } else {
            return null;
        }
    }

    /**
     * Returns null for the first symbol and for any symbol that is not in the list.
     */
    public String getPre(String phonetic) {
        int index = phoneticList.indexOf(phonetic);
        if (index > 0) {
            return phoneticList.get(index - 1);
        } else {
            return null;
        }
    }
}
