package stark.common.other;

/**
 * Stand-in for the stark app framework (not served): the translation languages, AUTO first and
 * then in the order of their flags.
 */
public enum LanCode {
    AUTO("auto", "自动检测"),
    ZH("zh", "中文"),
    EN("en", "英语"),
    JP("jp", "日语"),
    KOR("kor", "韩语"),
    FRA("fra", "法语"),
    SPA("spa", "西班牙语"),
    TH("th", "泰语"),
    ARA("ara", "阿拉伯语"),
    RU("ru", "俄语"),
    PT("pt", "葡萄牙语"),
    DE("de", "德语"),
    CHT("cht", "繁体中文"),
    VIE("vie", "越南语");

    private final String code;
    private final String name;

    LanCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
