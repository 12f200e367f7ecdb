package stark.common.other;

/**
 * Stand-in for the stark app framework (not served): the translation services.
 */
public enum OpenApiType {
    BD_TRANSLATE
}
