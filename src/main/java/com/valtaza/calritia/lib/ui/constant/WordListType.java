package com.valtaza.calritia.lib.ui.constant;

import androidx.annotation.Keep;

/**
 * Which words a word list shows.
 */
@Keep
public enum WordListType {
    ALL, HAVE_LEARNED, NO_LEARNED, STARED, ERR
}
