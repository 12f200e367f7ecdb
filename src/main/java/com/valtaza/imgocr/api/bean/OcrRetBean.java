package com.valtaza.imgocr.api.bean;

/**
 * What recognition finds.
 */
public class OcrRetBean {

    /**
     * One line of recognised text.
     */
    public static class Word {
        /**
         * Filled from the answer's words key. With no setter, only parsing sets it.
         */
        private String words;

        public String getWords() {
            return words;
        }
    }
}
