// Stand-in: LiteAV's VOD player settings (none are read by the stand-in player).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
