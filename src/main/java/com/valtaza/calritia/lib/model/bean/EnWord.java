package com.valtaza.calritia.lib.model.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * One dictionary word. The meanings are kept as the dictionary stores them, a JSON list such as
 * [{"part":"n.","means":["a greeting","an expression of surprise"]}]. Words are equal by id.
 */
@Keep
public class EnWord extends SelBean {
    public int id;
    public String word_name;
    public String ph_en;
    public String ph_am;
    private String means;

    public String getMeans() {
        return means;
    }

    public void setMeans(String means) {
        this.means = means;
    }

    /**
     * @return the meanings, or null when there are none
     */
    public List<Mean> getMeanList() {
        // Text that does not start with "[" (plain text, or text with leading spaces) counts as no
        // meanings and is not parsed.
        if (means == null || !means.startsWith("[")) {
            return null;
        }
        return GsonUtils.fromJson(means, new TypeToken<List<Mean>>() {
        }.getType());
    }

    /**
     * @return the first meaning, or null when there is none
     */
    public Mean getFirstMean() {
        List<Mean> list = getMeanList();
        // An empty list also gives null.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts: two words with the same id but different text are equal, and
        // hashCode agrees with this.
        return o instanceof EnWord && ((EnWord) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * The meanings of one part of speech.
     */
    @Keep
    public static class Mean {
        public String part;
        public List<String> means;

        /**
         * @return for example "n. a greeting; an expression of surprise"
         */
        public String getMeanStr() {
            // means must not be null; part is printed as it is.
            return part + " " + TextUtils.join("; ", means);
        }
    }
}
