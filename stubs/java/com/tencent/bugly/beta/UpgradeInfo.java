// Stand-in for Bugly's UpgradeInfo (app upgrade service, not reachable here): what an upgrade would say.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String newFeature;
    public String versionName;
    public int versionCode;
    public String apkUrl;
    public long fileSize;
    /** 1 suggested, 2 forced. */
    public int upgradeType;
}
