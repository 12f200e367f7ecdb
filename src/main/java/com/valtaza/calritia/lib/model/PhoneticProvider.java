/*
 * Holds the phonetic symbol sets and loads the assets that describe them. The thirteen symbol
 * arrays feed getPhoneticCategories, which labels each array with three localized strings. They
 * also feed PhoneticSelector, which joins them in the same order for previous and next stepping.
 * Symbol details are parsed from JSON assets and cached in a static map. Vowel and consonant
 * comparison lists are parsed from JSON on every call. getSpannableString turns a sample word with
 * marked ranges into text whose marked parts are colored.
 */
package com.valtaza.calritia.lib.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import androidx.annotation.Keep;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.Utils;
import com.valtaza.calritia.lib.model.bean.PhoneticCompare;
import com.valtaza.calritia.lib.model.bean.PhoneticDetail;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stark.common.basic.utils.AssetUtil;

@Keep
public class PhoneticProvider {

    /**
     * Array order, and the order of the arrays, sets both the category order and the stepping
     * order in PhoneticSelector.
     */
    public static final String[] ZHONG_YUAN_YIN = new String[]{
            "iː", "ɪ", "e", "æ", "ɜː", "ə", "ʌ",
    };
    public static final String[] HOU_YUAN_YIN = new String[]{
            "uː", "ʊ", "ɔː", "ɒ", "ɑː",
    };
    public static final String[] KAI_HE_SHUANG_YUAN_YIN = new String[]{
            "eɪ", "aɪ", "ɔɪ", "aʊ", "əʊ",
    };
    public static final String[] JI_ZHONG_SHUANG_YUAN_YIN = new String[]{
            "ɪə", "eə", "ʊə",
    };
    public static final String[] BAO_PO_QING_FU_YIN = new String[]{
            "p", "t", "k",
    };
    public static final String[] BAO_PO_ZHUO_FU_YIN = new String[]{
            "b", "d", "g",
    };
    public static final String[] MO_CA_QING_FU_YIN = new String[]{
            "f", "s", "ʃ", "θ", "h",
    };
    public static final String[] MO_CA_ZHUO_FU_YIN = new String[]{
            "v", "z", "ʒ", "ð", "r",
    };
    public static final String[] PO_CA_QING_FU_YIN = new String[]{
            "ʧ", "tr", "ts",
    };
    public static final String[] PO_CA_ZHUO_FU_YIN = new String[]{
            "dʒ", "dr", "dz",
    };
    public static final String[] BY_ZHUO_FU_YIN = new String[]{
            "m", "n", "ŋ",
    };
    public static final String[] SZY_ZHUO_FU_YIN = new String[]{
            "l",
    };
    public static final String[] BYY_ZHUO_FU_YIN = new String[]{
            "j", "w",
    };

    /**
     * Static cache of parsed details keyed by symbol, never cleared. Each file is read at most
     * once per process, unless its parse gave null, because a null entry looks like a miss and the
     * file is read again.
     */
    private static final Map<String, PhoneticDetail> sPhoneticDetailMap = new HashMap<>();

    /**
     * Splits the sample's content into plain and highlighted runs using its positions, with start
     * inclusive and end exclusive as in substring. For content cake with one position from 1 to 2,
     * the runs are c plain, a highlighted and ke plain. With no positions, the whole content is
     * returned unstyled.
     */
    public static SpannableStringBuilder getSpannableString(PhoneticDetail.WordSample wordSample, int highlightColor) {
        SpanUtils builder = new SpanUtils();
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        String content = wordSample.content;
        List<PhoneticDetail.WordSample.Pos> positionList = wordSample.positions;
        if (positionList == null || positionList.size() == 0) {
            builder.append(content);
            return builder.create();
        }

        PhoneticDetail.WordSample.Pos[] positions = new PhoneticDetail.WordSample.Pos[positionList.size()];
        wordSample.positions.toArray(positions);

        // Sorting by start lets each gap run from the previous range's end to the next range's
        // start. Sorting the copied array leaves the sample's own list in its first order.
        Comparator<PhoneticDetail.WordSample.Pos> comparator = new Comparator<PhoneticDetail.WordSample.Pos>() {
            @Override
            public int compare(PhoneticDetail.WordSample.Pos p1, PhoneticDetail.WordSample.Pos p2) {
                return p1.start - p2.start;
            }
        };
        if (positions.length >= 2) {
            Arrays.sort(positions, comparator);
        }

        for (int i = 0; i < positions.length; i++) {
            int start = 0, end = 0;
            if (i == 0) {
                end = positions[i].start;
            } else {
                start = positions[i - 1].end;
                end = positions[i].start;
            }
            // The end > start checks drop empty runs, such as the gap before a range starting at 0
            // or the gap between adjacent ranges.
            if (end > start) {
                String key = content.substring(start, end);
                HashMap<String, Object> map = new HashMap<>();
                map.put(key, false);
                list.add(map);
            }

            start = positions[i].start;
            end = positions[i].end;
            if (end > start) {
                String key = content.substring(start, end);
                HashMap<String, Object> map = new HashMap<>();
                map.put(key, true);
                list.add(map);
            }
        }


        // Text after the last range, if any, becomes the final plain run.
        int start = positions[positions.length - 1].end;
        int end = content.length();
        if (end > start) {
            String key = content.substring(start, end);
            HashMap<String, Object> map = new HashMap<>();
            map.put(key, false);
            list.add(map);
        }

        // Each map holds exactly one entry, the text mapped to its highlight flag, so a single
        // next() reads it. SpanUtils applies setForegroundColor to the text just appended.
        for (Map<String, Object> stringObjectMap : list) {
            Set<Map.Entry<String, Object>> set = stringObjectMap.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = set.iterator();
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            boolean value = (boolean) stringObjectMap.get(key);
            builder.append(key);
            if (value) {
                builder.setForegroundColor(highlightColor);
            }
        }

        return builder.create();
    }

    /**
     * 获取所有辅音对照数据源
     *
     * @return 对照列表
     */
    public static List<PhoneticCompare> getConsonantCompares() {
        String filePath = "phonetic/compare/consonant.json";
        return getPhoneticCompares(filePath);
    }

    /**
     * 获取所有音标数据
     *
     * @return 音标类型列表
     */
    public static List<PhoneticCategory> getPhoneticCategories() {
        // Labels come from string resources through the application context, so they follow the
        // device language.
        Resources res = Utils.getApp().getResources();
        String str_yuan_yin = res.getString(R.string.ed_yuan_yin);
        String str_dan_yuan_yin = res.getString(R.string.ed_dan_yuan_yin);
        String str_zhong_yuan_yin = res.getString(R.string.ed_zhong_yuan_yin);
        String str_hou_yuan_yin = res.getString(R.string.ed_hou_yuan_yin);
        String str_shuang_yuan_yin = res.getString(R.string.ed_shuang_yuan_yin);
        String str_kh_shuang_yuan_yin = res.getString(R.string.ed_kh_shuang_yuan_yin);
        String str_jz_shuang_yuan_yin = res.getString(R.string.ed_jz_shuang_yuan_yin);
        String str_fu_yin = res.getString(R.string.ed_fu_yin);
        String str_bao_po_yin = res.getString(R.string.ed_bao_po_yin);
        String str_zhuo_fu_yin = res.getString(R.string.ed_zhuo_fu_yin);
        String str_mo_ca_yin = res.getString(R.string.ed_mo_ca_yin);
        String str_qing_fu_yin = res.getString(R.string.ed_qing_fu_yin);
        String str_po_ca_yin = res.getString(R.string.ed_po_ca_yin);
        String str_bi_yin = res.getString(R.string.ed_bi_yin);
        String str_she_ze_yin = res.getString(R.string.ed_she_ze_yin);
        String str_ban_yuan_yin = res.getString(R.string.ed_ban_yuan_yin);
        List<PhoneticCategory> categories = new ArrayList<>();
        // Each category gets three labels followed by its symbol array. The first four entries
        // share str_yuan_yin and the other nine share str_fu_yin, in the same order
        // PhoneticSelector uses.
        categories.add(new PhoneticCategory(str_yuan_yin, str_dan_yuan_yin, str_zhong_yuan_yin, ZHONG_YUAN_YIN));
        categories.add(new PhoneticCategory(str_yuan_yin, str_dan_yuan_yin, str_hou_yuan_yin, HOU_YUAN_YIN));
        categories.add(new PhoneticCategory(str_yuan_yin, str_shuang_yuan_yin, str_kh_shuang_yuan_yin, KAI_HE_SHUANG_YUAN_YIN));
        categories.add(new PhoneticCategory(str_yuan_yin, str_shuang_yuan_yin, str_jz_shuang_yuan_yin, JI_ZHONG_SHUANG_YUAN_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_bao_po_yin, str_qing_fu_yin, BAO_PO_QING_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_bao_po_yin, str_zhuo_fu_yin, BAO_PO_ZHUO_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_mo_ca_yin, str_qing_fu_yin, MO_CA_QING_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_mo_ca_yin, str_zhuo_fu_yin, MO_CA_ZHUO_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_po_ca_yin, str_qing_fu_yin, PO_CA_QING_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_po_ca_yin, str_zhuo_fu_yin, PO_CA_ZHUO_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_bi_yin, str_zhuo_fu_yin, BY_ZHUO_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_she_ze_yin, str_zhuo_fu_yin, SZY_ZHUO_FU_YIN));
        categories.add(new PhoneticCategory(str_fu_yin, str_ban_yuan_yin, str_zhuo_fu_yin, BYY_ZHUO_FU_YIN));

        return categories;
    }

    /**
     * Reads and parses the whole file on every call, with no cache, unlike getPhoneticDetail.
     */
    private static List<PhoneticCompare> getPhoneticCompares(String filePath) {
        String dataStr = AssetUtil.readFile2Str(filePath);
        Type type = new TypeToken<List<PhoneticCompare>>() {
        }.getType();
        return GsonUtils.fromJson(dataStr, type);
    }

    public static PhoneticDetail getPhoneticDetail(String phonetic) {
        PhoneticDetail detail = sPhoneticDetailMap.get(phonetic);
        if (detail != null) {
            return detail;
        }

        String fileName = "phonetic/symbol/" + phonetic + ".json";
        String dataStr = AssetUtil.readFile2Str(fileName);
        detail = GsonUtils.fromJson(dataStr, PhoneticDetail.class);
        sPhoneticDetailMap.put(phonetic, detail);
        return detail;
    }

    /**
     * 根据图片编号获取音标图片
     *
     * @param phoneticImgId 图片编号
     * @return 音标图片位图对象
     */
    public static Bitmap getPhoneticImg(int phoneticImgId) {
        // The number maps straight to the asset name, so 5 opens phonetic/image/5.jpg.
        return AssetUtil.getBitmap("phonetic/image/" + phoneticImgId + ".jpg");
    }

    /**
     * 获取所有元音对照数据源
     *
     * @return 对照列表
     */
    public static List<PhoneticCompare> getVowelCompares() {
        String filePath = "phonetic/compare/vowel.json";
        return getPhoneticCompares(filePath);
    }
}
