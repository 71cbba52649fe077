// Stand-in: GSYVideoPlayer's system (MediaPlayer) player manager, which the code passes to PlayerFactory (not
// served).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
