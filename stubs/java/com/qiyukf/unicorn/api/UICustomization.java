// Stand-in: Qiyu's UICustomization: the avatars the code sets.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int avatarShape;
    public String leftAvatar;
    public String rightAvatar;
}
