// Stand-in: Qiniu PLDroid short video's microphone settings (vendor SDK, not served; defaults only).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
