/*
 * Holds configuration fields on top of BaseResponse and derives values from them: an integer
 * status, an enabled check that is true only for "1", and a flag that falls back to "0".
 */
package app.cache.config;

import app.sdk.core.base.cache.util.StringUtils;

public class CacheConfig extends BaseResponse {
    public String defaultValue = "";
    /** 是否已启用 */
    public String enabledFlag;
    public String versionName;
    public String flag;

    public int getStatus() {
        int statusCode;
        // With the inherited useLocal set, status is 1 when appKey is non-empty and 2 otherwise;
        // without it, status is 3 only when errorCode is exactly "APPKEY_ERROR", else 2.
        if (useLocal) {
            if (StringUtils.isEmpty(appKey)) {
                statusCode = 2;
            } else {
                statusCode = 1;
            }
        } else {
            statusCode = "APPKEY_ERROR".equals(errorCode) ? 3 : 2;
        }
        return statusCode;
    }

    /**
     * 是否启用
     */
    public boolean isEnabled() {
        return "1".equals(enabledFlag);
    }

    /**
     * Returns the flag, or "0" when it is not set.
     */
    public String getFlagOrZero() {
        return flag == null ? "0" : flag;
    }


    public String channelId;
    public String appKey;

    public String appSecret;
    public String sourceTag;
    public String extraInfo;

}
