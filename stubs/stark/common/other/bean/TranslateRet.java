package stark.common.other.bean;

/**
 * Stand-in for the stark app framework (not served): a translated text.
 */
public class TranslateRet {
    private final String src;
    private final String result;

    public TranslateRet(String src, String result) {
        this.src = src;
        this.result = result;
    }

    public String getSrc() {
        return src;
    }

    public String getResult() {
        return result;
    }
}
