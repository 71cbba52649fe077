// Stand-in: GSYVideoPlayer's system (MediaPlayer) player manager, under the minified name the code passes to
// PlayerFactory (not served).
package com.shuyu.gsyvideoplayer.e;

public class e_2 {
}
