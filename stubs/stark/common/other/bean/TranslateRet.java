package stark.common.other.bean;

/**
 * Stand-in for the stark app framework (not served): a translated text.
 */
public class TranslateRet {
    private final String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
