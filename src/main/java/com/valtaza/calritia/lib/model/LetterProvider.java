/*
 * Supplies the 26 alphabet entries, A to Z in order. Each entry pairs an uppercase letter string
 * with a pronunciation string and a drawable resource. The list and its entries are created anew
 * on every call, so a caller may reorder or edit its copy without affecting later calls.
 */
package com.valtaza.calritia.lib.model;

import androidx.annotation.Keep;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.Letter;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LetterProvider {
    /**
     * 获取字母数据源
     */
    public static List<Letter> getLetters() {
        // List position equals alphabet position, so index 0 is A and index 25 is Z.
        List<Letter> letters = new ArrayList<>();
        letters.add(new Letter("A", "ei", R.drawable.a));
        letters.add(new Letter("B", "bi:", R.drawable.b));
        letters.add(new Letter("C", "si:", R.drawable.c));
        letters.add(new Letter("D", "di:", R.drawable.d));
        letters.add(new Letter("E", "i:", R.drawable.e));
        letters.add(new Letter("F", "ef", R.drawable.f));
        letters.add(new Letter("G", "dʒi:", R.drawable.g));
        letters.add(new Letter("H", "eit∫", R.drawable.h));
        letters.add(new Letter("I", "ai", R.drawable.i));
        letters.add(new Letter("J", "dʒei", R.drawable.j));
        letters.add(new Letter("K", "kei", R.drawable.k));
        letters.add(new Letter("L", "el", R.drawable.l));
        letters.add(new Letter("M", "em", R.drawable.m));
        letters.add(new Letter("N", "en", R.drawable.n));
        letters.add(new Letter("O", "əu", R.drawable.o));
        letters.add(new Letter("P", "pi:", R.drawable.p));
        letters.add(new Letter("Q", "kju:", R.drawable.q));
        letters.add(new Letter("R", "ɑ:", R.drawable.r));
        letters.add(new Letter("S", "es", R.drawable.s));
        letters.add(new Letter("T", "ti:", R.drawable.t));
        letters.add(new Letter("U", "ju:", R.drawable.u));
        letters.add(new Letter("V", "vi:", R.drawable.v));
        letters.add(new Letter("W", "\u2032d\u2227blju:", R.drawable.w));
        letters.add(new Letter("X", "eks", R.drawable.x));
        letters.add(new Letter("Y", "wai", R.drawable.y));
        letters.add(new Letter("Z", "zi:", R.drawable.z));

        return letters;
    }
}
