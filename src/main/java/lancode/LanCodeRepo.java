package lancode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

/**
 * The languages a user can pick, in the order of their flags.
 */
public class LanCodeRepo {
    public static List<LanCode> getAll() {
        // Copied into an ArrayList because Arrays.asList is fixed-size and remove would throw.
        List<LanCode> list = new ArrayList<>(Arrays.asList(LanCode.values()));
        list.remove(LanCode.AUTO);
        return list;
    }
}
