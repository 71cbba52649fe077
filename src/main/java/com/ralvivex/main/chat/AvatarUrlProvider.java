package com.ralvivex.main.chat;

import android.text.TextUtils;

import com.jalmetro.common.utils.Preference;

import java.util.HashMap;
import java.util.Map;

/**
 * Avatars of class-group members, by IM user id within a group. The IM profile carries no picture,
 * so a member's avatar is the head picture recorded when that member joined the group here; the
 * current user always has their own head picture. Unknown members get an empty URL (the lists then
 * show the default avatar).
 */
public final class AvatarUrlProvider {

    /** Told when the joining member's avatar has been recorded. */
    public interface Callback {
        void onProvided(String avatarUrl);
    }

    private static final Map<String, String> AVATARS = new HashMap<>();

    private AvatarUrlProvider() {
    }

    private static String key(String userId, String groupId) {
        return groupId + "/" + userId;
    }

    public static synchronized String getAvatarUrl(String userId, String groupId) {
        Preference preference = Preference.getInstance();
        if (userId != null && userId.equals(String.valueOf(preference.getUserId()))) {
            return preference.getHeadUrl();
        }
        String url = AVATARS.get(key(userId, groupId));
        return url != null ? url : "";
    }

    /**
     * Records the signed-in user's head picture as their avatar in groupId, then tells the
     * callback. The token and IM signature are those of the signed-in user.
     */
    public static void provide(String token, String userSig, String groupId, Callback callback) {
        Preference preference = Preference.getInstance();
        String url = preference.getHeadUrl();
        if (!TextUtils.isEmpty(url)) {
            synchronized (AvatarUrlProvider.class) {
                AVATARS.put(key(String.valueOf(preference.getUserId()), groupId), url);
            }
        }
        if (callback != null) {
            callback.onProvided(url);
        }
    }
}
