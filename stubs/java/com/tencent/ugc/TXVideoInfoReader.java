// Stand-in: LiteAV UGC's TXVideoInfoReader, reading a video file's duration, size and first frame with
// android.media.MediaMetadataRetriever (where it gives no duration, as under the host, a StandInMp4's movie header
// gives it); where the platform decodes no frame, the cover is a plain grey frame of the video's size (one pixel where
// the size isn't known either).
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    public static TXVideoInfoReader getInstance(Context context) {
        return INSTANCE;
    }

    /** The file's details, or null when it can't be read as a video. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if (info.duration == 0) { // the platform reads no length here: a stand-in video's movie header gives it
                info.duration = StandInMp4.durationOf(path);
            }
            info.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.coverImage = retriever.getFrameAtTime(0);
            if (info.coverImage == null) {
                info.coverImage = Bitmap.createBitmap(Math.max(info.width, 1), Math.max(info.height, 1), Bitmap.Config.ARGB_8888);
                info.coverImage.eraseColor(Color.GRAY);
            }
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void cancel() {
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
