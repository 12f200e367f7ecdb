/*
 * Holds the API type and the app id and secret that TranslateManager reads when it chooses and
 * builds its translator.
 */
package translate;

import stark.common.other.OpenApiType;

public class TranslateConfig {
    public OpenApiType apiType;
    public String appId;
    public String appSecret;

    public TranslateConfig(OpenApiType apiType, String appId, String appSecret) {
        this.apiType = apiType;
        this.appId = appId;
        this.appSecret = appSecret;
    }
}
