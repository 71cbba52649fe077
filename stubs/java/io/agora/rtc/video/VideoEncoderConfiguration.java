// Stand-in: Agora RTC's VideoEncoderConfiguration: the video size asked for.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_120x120 = new VideoDimensions(120, 120);

    /**
     * Defaults to 120x120 here; Agora's defaults to 640x360.
     */
    public VideoDimensions dimensions = VD_120x120;

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
