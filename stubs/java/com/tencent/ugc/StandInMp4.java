// Part of the video stand-ins (LiteAV UGC here, Qiniu PLDroid beside it), not of any SDK: the files they write in
// place of a recorded, joined or transcoded video. Each is a small MP4 (ISO base media) file holding only a movie
// header with the video's length, no picture or sound (no camera or encoder runs here).
package com.tencent.ugc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StandInMp4 {
    private StandInMp4() {
    }

    /** Writes an MP4 of durationMs at path (its folder made if needed). */
    public static void write(String path, long durationMs) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes(durationMs));
        }
    }

    /** The bytes of an MP4 of durationMs. */
    public static byte[] bytes(long durationMs) {
        ByteBuffer b = ByteBuffer.allocate(140);
        b.putInt(24).put(ascii("ftypisom")).putInt(0).put(ascii("isommp41"));
        b.putInt(116).put(ascii("moov"));
        b.putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs);
        b.putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) {
            b.putInt(m);
        }
        b.put(new byte[24]).putInt(1);
        return b.array();
    }

    /** The length in ms that an MP4's movie header gives, 0 when the file has none (or is missing). */
    public static long durationOf(String path) {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] head = new byte[(int) Math.min(f.length(), 4096)];
            f.readFully(head);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            int at = text.indexOf("mvhd");
            if (at < 0 || at + 24 > head.length || head[at + 4] != 0) {
                return 0;
            }
            ByteBuffer b = ByteBuffer.wrap(head);
            int scale = b.getInt(at + 16);
            return scale <= 0 ? 0 : (b.getInt(at + 20) & 0xffffffffL) * 1000 / scale;
        } catch (IOException e) {
            return 0;
        }
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
