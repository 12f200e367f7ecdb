package com.valtaza.calritia.lib.ui.constant;

import androidx.annotation.Keep;

/**
 * The tests whose result TestRetActivity shows.
 */
@Keep
public enum EnPageType {
    LEARN_WORD, FILL_WORD, LISTEN_TEST, ZW_SEL_WORD
}
