package com.valtaza.calritia.lib.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A phonetic symbol as assets/phonetic/symbol/<symbol>.json describes it: its title, the number of
 * its picture, how it is said, and sample words.
 */
@Keep
public class PhoneticDetail implements Serializable {
    public String title;
    public int id;
    public String desc;
    /**
     * Every nested type implements Serializable, because writing a PhoneticDetail also writes its
     * samples and their positions. A new nested field needs the same.
     */
    public List<WordSample> wordBeans;

    /**
     * A sample word with its phonetic and meaning; positions mark the letters that make the sound.
     */
    @Keep
    public static class WordSample implements Serializable {
        public String content;
        public String phonetic;
        public String trans;
        public List<Pos> positions;

        /**
         * Letters start to end (exclusive) of the sample word.
         */
        @Keep
        public static class Pos implements Serializable {
            public int start;
            public int end;
        }
    }
}
