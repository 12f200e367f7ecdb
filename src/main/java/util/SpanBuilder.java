package util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a text part by part: a highlightColor set after a part is appended colours that part.
 */
public class SpanBuilder {
    /**
     * The colour of the part appended last, 0 for none; it is reset for each part.
     */
    public int highlightColor;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private CharSequence part;

    public SpanBuilder append(CharSequence text) {
        flush();
        part = text;
        return this;
    }

    private void flush() {
        if (part == null) {
            return;
        }
        int start = builder.length();
        builder.append(part);
        if (highlightColor != 0) {
            builder.setSpan(new ForegroundColorSpan(highlightColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        part = null;
        highlightColor = 0;
    }

    public SpannableStringBuilder build() {
        flush();
        return builder;
    }
}
