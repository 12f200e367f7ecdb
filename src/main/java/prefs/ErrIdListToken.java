package prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The stored type of the wrong words' ids.
 */
public class ErrIdListToken extends TypeToken<List<Integer>> {
}
