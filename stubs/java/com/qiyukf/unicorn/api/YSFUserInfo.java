// Stand-in: Qiyu's YSFUserInfo: the user id and the JSON data the code sends.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
