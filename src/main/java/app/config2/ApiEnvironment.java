/*
 * Lists three backend environments, each pairing an int code with a subdomain; both URL getters
 * splice that subdomain into fixed host patterns.
 */
package app.config2;

public enum ApiEnvironment {
    ONLINE(ConfigConstants.ONLINE_CODE, "m"),
    PRE(1, "wapa"),
    DAILY(2, "waptest");

    ApiEnvironment(int code, String subdomain) {
        this.code = code;
        this.subdomain = subdomain;
    }

    public String getApiUrl() {
        return "http://api." + subdomain + ".taobao.com/rest/api3.do";
    }

    public String getBizCacheUrl() {
        return "http://h5." + subdomain + ".taobao.com/bizcache/2/windvane/config/";
    }

    public int code;

    public String subdomain;
}
