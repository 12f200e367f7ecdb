/*
 * Formats word data for display: it joins a word's meanings with a caller-given separator, and it
 * wraps either phonetic spelling in square brackets after a fixed label.
 */
package com.valtaza.calritia.lib.model.util;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.model.bean.EnWord;

import java.util.List;

@Keep
public class CalriTiaUtil {
    /**
     * The separator goes only between items, so a null or empty list gives "" and two meanings
     * give m1 + spanStr + m2.
     */
    public static String getMeanStr(List<EnWord.Mean> meanList, String spanStr) {
        StringBuilder sb = new StringBuilder();
        if (meanList != null) {
            for (int i = 0; i < meanList.size(); i++) {
                sb.append(meanList.get(i).getMeanStr());
                if (i != meanList.size() - 1) {
                    sb.append(spanStr);
                }
            }
        }
        return sb.toString();
    }

    public static String getWordPhEn(EnWord word) {
        return "英/" + "[" + word.ph_en + "]";
    }

    public static String getWordPhAm(EnWord word) {
        return "美/" + "[" + word.ph_am + "]";
    }
}
