package prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The stored type of the starred words' ids.
 */
public class StarIdListToken extends TypeToken<List<Integer>> {
}
