package app.cache.config;

/** What the cache config service answers besides the config itself. */
public class BaseResponse {
    /** The answer says to keep using the locally cached config. */
    public boolean useLocal;
    public String errorCode;
}
