package server;

import android.text.TextUtils;

import callback.TranslateCallback;

import stark.common.other.bean.TranslateRet;

/**
 * Stand-in for the app server's translation API (the server can't be had): translates between
 * English and Chinese word by word from a small table, finding the source language when it is
 * "auto"; words it doesn't know stay as they are, and other languages are refused.
 */
public class TranslateServerApi {
    private static final String[][] TABLE = {
            {"hello", "你好"}, {"world", "世界"}, {"good", "好"}, {"morning", "早上"}, {"evening", "晚上"},
            {"night", "夜晚"}, {"thank you", "谢谢"}, {"thanks", "谢谢"}, {"goodbye", "再见"}, {"yes", "是"},
            {"no", "不"}, {"I", "我"}, {"you", "你"}, {"he", "他"}, {"she", "她"}, {"we", "我们"}, {"they", "他们"},
            {"love", "爱"}, {"like", "喜欢"}, {"learn", "学习"}, {"study", "学习"}, {"english", "英语"},
            {"chinese", "中文"}, {"word", "单词"}, {"words", "单词"}, {"book", "书"}, {"read", "读"},
            {"write", "写"}, {"speak", "说"}, {"listen", "听"}, {"today", "今天"}, {"tomorrow", "明天"},
            {"yesterday", "昨天"}, {"friend", "朋友"}, {"teacher", "老师"}, {"student", "学生"},
            {"school", "学校"}, {"home", "家"}, {"apple", "苹果"}, {"water", "水"}, {"food", "食物"},
            {"eat", "吃"}, {"drink", "喝"}, {"go", "去"}, {"come", "来"}, {"see", "看见"}, {"big", "大"},
            {"small", "小"}, {"happy", "快乐"}, {"new", "新"}, {"old", "旧"}, {"day", "天"}, {"year", "年"},
            {"time", "时间"}, {"people", "人们"}, {"person", "人"}, {"cat", "猫"}, {"dog", "狗"},
            {"sun", "太阳"}, {"moon", "月亮"}, {"sky", "天空"}, {"city", "城市"}, {"country", "国家"},
            {"the", ""}, {"a", ""}, {"is", "是"}, {"am", "是"}, {"are", "是"}, {"and", "和"}, {"very", "很"},
            {"of", "的"}, {"my", "我的"}, {"your", "你的"}, {"in", "在"}
    };

    /**
     * @param baseUrl where the app server is; this stand-in answers in the app itself
     */
    public TranslateServerApi(String baseUrl) {
    }

    private static boolean isChinese(String text) {
        return text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }

    /**
     * Translates query from one language code to another ("auto", "en" or "zh").
     */
    public void translate(String query, String from, String to, TranslateCallback<TranslateRet> callback) {
        String source = "auto".equals(from) ? (isChinese(query) ? "zh" : "en") : from;
        if (TextUtils.isEmpty(query)) {
            callback.onResult(false, "Nothing to translate.", null);
        } else if (source.equals(to)) {
            callback.onResult(true, "success", new TranslateRet(query));
        } else if (!("en".equals(source) && "zh".equals(to)) && !("zh".equals(source) && "en".equals(to))) {
            callback.onResult(false, "Translation from " + source + " to " + to + " is not supported.", null);
        } else {
            callback.onResult(true, "success", new TranslateRet(translate(query, "en".equals(source))));
        }
    }

    /**
     * Replaces the longest phrase of the table at each place; English phrases match whole words
     * only, and spaces separate the English output.
     */
    private static String translate(String text, boolean fromEnglish) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String match = null;
            String translation = null;
            for (String[] pair : TABLE) {
                String key = pair[fromEnglish ? 0 : 1];
                int end = i + key.length();
                boolean found = !key.isEmpty() && text.regionMatches(true, i, key, 0, key.length())
                        && (match == null || key.length() > match.length());
                if (found && fromEnglish) {
                    found = (i == 0 || !Character.isLetter(text.charAt(i - 1)))
                            && (end == text.length() || !Character.isLetter(text.charAt(end)));
                }
                if (found) {
                    match = key;
                    translation = pair[fromEnglish ? 1 : 0];
                }
            }
            if (match == null) {
                out.append(text.charAt(i));
                i++;
            } else {
                if (!fromEnglish && out.length() > 0 && Character.isLetter(out.charAt(out.length() - 1))) {
                    out.append(' ');
                }
                out.append(translation);
                i += match.length();
            }
        }
        return fromEnglish ? out.toString().replaceAll("(?<=\\p{IsHan}) +(?=\\p{IsHan})", "").trim() : out.toString();
    }
}
