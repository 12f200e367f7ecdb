package com.valtaza.imgocr.api.bd;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

/**
 * The OCR server's answer: the lines found, or an error code and message.
 */
public class BdOcrRetBean {
    /**
     * Field names are the answer's keys; renaming one leaves it unfilled.
     */
    public int error_code;
    public String error_msg;
    public int words_result_num;
    public List<OcrRetBean.Word> words_result;
}
