package letter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The letters that the spelling games draw their wrong options from.
 */
public class LetterPool {
    /**
     * Unmodifiable: callers that shuffle or remove must copy first, or they get
     * UnsupportedOperationException.
     */
    public static final List<String> letters = Collections.unmodifiableList(Arrays.asList(
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"));
}
