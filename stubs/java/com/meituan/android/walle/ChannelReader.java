// Walle's ChannelReader (channel packaging library, not served on Maven Central), which the project's
// WalleChannelReader calls: reads the channel JSON that packaging writes into the APK
// Signing Block under the id 0x71777777; null when the APK has none.
package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelReader {
    static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int EOCD_SIZE = 22;

    /** The channel of the APK file, or null. */
    public static ChannelInfo get(File apk) {
        String json = readBlockValue(apk, CHANNEL_BLOCK_ID);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> extra = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!CHANNEL_KEY.equals(key)) {
                    extra.put(key, object.getString(key));
                }
            }
            return new ChannelInfo(object.optString(CHANNEL_KEY, null), extra);
        } catch (Exception e) {
            return null;
        }
    }

    static String readBlockValue(File apk, int id) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(file);
            if (cdOffset < MAGIC.length + 8) {
                return null;
            }
            byte[] footer = new byte[24];
            file.seek(cdOffset - 24);
            file.readFully(footer);
            ByteBuffer footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = footerBuffer.getLong(0);
            for (int i = 0; i < MAGIC.length; i++) {
                if (footer[8 + i] != MAGIC[i]) {
                    return null;
                }
            }
            long blockStart = cdOffset - blockSize - 8;
            // Walle also rejects a footer size smaller than the 24-byte footer; only the start and
            // the int range are checked here.
            if (blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            byte[] pairs = new byte[(int) (blockSize - 24)];
            // The size at the block's start is skipped without being compared to the footer's,
            // while Walle's reader rejects a block whose two sizes differ.
            file.seek(blockStart + 8);
            file.readFully(pairs);
            ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                long length = buffer.getLong();
                if (length < 4 || length > buffer.remaining()) {
                    return null;
                }
                int pairId = buffer.getInt();
                byte[] value = new byte[(int) length - 4];
                buffer.get(value);
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Finds the End of Central Directory record (it may be followed by a comment). */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            return -1;
        }
        int maxBack = (int) Math.min(length, EOCD_SIZE + 0xFFFF);
        byte[] tail = new byte[maxBack];
        file.seek(length - maxBack);
        file.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = maxBack - EOCD_SIZE; i >= 0; i--) {
            if (buffer.getInt(i) == 0x06054b50 && (buffer.getShort(i + 20) & 0xFFFF) == maxBack - EOCD_SIZE - i) {
                return buffer.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }
}
