/*
 * Keeps one lazily created, shared instance whose methods read and write the single private file,
 * mostly through the helpers str, num, lng, flag and the put overloads. Those helpers fetch
 * SharedPreferences through the application context on every call and save with apply, so the
 * object holds no state besides the file. An absent key falls back to a fixed default: an empty
 * string, 0, 0L, or the boolean default each getter passes; two int getters default to 1 instead.
 * Setters need no particular order, and the last write to a key wins.
 */
package com.jalmetro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalmetro.common.BuglyAppLike;

/**
 * The app's key/value store of the signed-in user and of the app's settings, kept in
 * SharedPreferences. Where the code reads one value under several names (nickname / nickName,
 * avatar / avatarUrl / headPic, isLogin / isLoggedIn, updateAllowed / updateTipShown / updateDialogShowing,
 * ...) all of them go to one key.
 */
public class Preference {
    /**
     * All keys below live in this one file, opened private to the app; a different name here would
     * start from an empty store.
     */
    private static final String FILE_NAME = "preference";

    /**
     * These strings are the stored key names: changing one leaves values saved under the old name
     * unread, so its getter falls back to its default.
     */
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String EXPIRES_TIME = "expiresTime";
    private static final String USER_NAME = "userName";
    private static final String NICK_NAME = "nickName";
    private static final String REAL_NAME = "realName";
    private static final String AVATAR = "avatar";
    private static final String GENDER = "gender";
    private static final String PHONE = "phone";
    private static final String USER_TYPE = "userType";
    private static final String USER_ROLE = "userRole";
    private static final String USER_LEVEL = "userLevel";
    private static final String USER_SIG = "userSig";
    private static final String UUID = "uuid";
    private static final String AUTH_KEY = "authKey";
    private static final String LOGIN = "isLogin";
    private static final String LOGIN_TYPE = "loginType";
    private static final String ROLE = "role";
    private static final String USER_INFO = "userInfo";
    private static final String INVITE_CODE = "inviteCode";
    private static final String COIN = "coin";
    private static final String COIN_TYPE = "coinType";
    private static final String CARD_ID = "cardId";
    private static final String FIRST_AUDIO_ID = "firstAudioId";
    private static final String NEW_USER_FLAG = "newUserFlag";
    private static final String TEENAGER_MODE = "teenagerMode";
    private static final String YOUNG_PASSWORD = "youngPassword";
    private static final String EYE_PROTECTION = "eyeProtection";
    private static final String EYE_PROTECTION_MINUTES = "eyeProtectionMinutes";
    private static final String TIMING_ENABLED = "timingEnabled";
    private static final String APP_DURATION = "appDuration";
    private static final String DIFFICULTY_ID = "difficultyId";
    private static final String DIFFICULTY_POSITION = "difficultyPosition";
    private static final String LEVEL_INDEX = "levelIndex";
    private static final String CLASS_LEVEL = "classLevel";
    private static final String CURRENT_SERIES_ID = "currentSeriesId";
    private static final String LESSON_URL = "lessonUrl";
    private static final String SERVICE_WECHAT = "serviceWechat";
    private static final String BUSINESS_WECHAT = "businessWeChat";
    private static final String OPEN_PROMOTION = "isOpenPromotion";
    private static final String UPDATE_ALLOWED = "updateAllowed";
    private static final String UPDATE_LOG_ENABLED = "updateLogEnabled";
    private static final String VERSION_NAME = "versionName";
    private static final String PUNCH_INFO = "punchInfo";
    private static final String PUNCH_JSON = "punchJson";
    private static final String PUNCH_MODEL_JSON = "punchModelJson";
    private static final String TRACE_CODE = "traceCode";
    private static final String TRACE_START_TIME = "traceStartTime";
    private static final String SURPASS_PERCENT = "surpassPercent";
    private static final String START_STEP_ID = "startStepId";
    private static final String START_STEP_TIME = "startStepTime";
    private static final String TEMP_VALUE = "tempValue";
    private static final String RESOURCE_CONTENT = "resourceContent";
    private static final String RECORD_FLAG = "recordFlag";
    private static final String RECORD_KEY = "recordKey";
    private static final String RECORD_MODE = "recordMode";
    private static final String RECORD_LIMIT = "recordLimit";
    private static final String DUB_LEVEL = "dubLevel";
    private static final String DRAFT_MODE = "draftMode";
    private static final String DRAFT_SAVED = "draftSaved";
    private static final String AUTO_UPLOAD = "autoUpload";
    private static final String SKIP_UPLOAD = "skipUpload";
    private static final String ADVERT_CLOSED = "advertClosed";
    private static final String FIRST_LAUNCH = "firstLaunch";
    private static final String SHOW_YIN_DAO = "showYinDao";
    private static final String SHOW_PARENT_CERTIFY = "showParentCertify";
    private static final String SHOW_GROUP_POP = "showGroupPop";
    private static final String PERMISSION_DESC_FLAG = "permissionDescFlag";
    private static final String VIBRATION_ON = "vibrationOn";
    private static final String SCREEN_ORIENTATION = "screenOrientation";
    private static final String LOOP_MODE = "loopMode";
    private static final String TEXT_SIZE_LEVEL = "textSizeLevel";
    private static final String PAGE_BREAK_TIME = "pageBreakTime";
    private static final String OS_TYPE = "OSType";
    private static final String DEBUG_INFO = "debugInfo";
    private static final String SERIAL_SUFFIX = "serialSuffix";

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    private static volatile Preference instance;

    private Preference() {
    }

    public static Preference getInstance() {
        // The unlocked first check keeps the usual call free of locking; the second check inside
        // the lock stops two threads that both saw null from each making an instance.
        if (instance == null) {
            synchronized (Preference.class) {
                if (instance == null) {
                    instance = new Preference();
                }
            }
        }
        return instance;
    }

    /** The signed-in user's values, as the same store. */
    public static Preference getUserInfo() {
        // Returns the same singleton, not a separate store or a snapshot, so writes through either
        // reference are seen by both.
        return getInstance();
    }

    private SharedPreferences sp() {
        // Looks the file up on every call rather than keeping it in a field; the platform hands
        // back the same cached SharedPreferences for one name within a process, so this stays
        // cheap. The application context from BuglyAppLike has to be available before any getter
        // or setter runs.
        return BuglyAppLike.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String str(String key) {
        // An absent key reads as an empty string rather than null.
        return sp().getString(key, "");
    }

    private void put(String key, String value) {
        // A null value is stored as an empty string, so after put(key, null) the key reads back
        // exactly as if it were unset. apply updates the in-memory values at once and writes to
        // disk in the background, so a read right after sees the new value, but a failed disk
        // write is not reported.
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    private int num(String key) {
        // Absent int keys read as 0; getters that need another starting value call sp() directly,
        // as getDifficultyPosition and getLevelIndex do.
        return sp().getInt(key, 0);
    }

    private void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    private long lng(String key) {
        return sp().getLong(key, 0L);
    }

    private void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * An unset flag reads false unless the getter passes true, as isUpdateAllowed,
     * isUpdateTipShown, isShowParentCertify and isVibrationOn do.
     */
    private boolean flag(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    // ---- any value under a key of the caller's

    public String getString(String key) {
        // Reads any key as a string, including the named ones above; SharedPreferences throws
        // ClassCastException if the key was stored as an int, long or boolean, e.g.
        // getString("userId") after setUserId.
        return str(key);
    }

    /**
     * Value comes before key here and in saveValue, the reverse of the getters; swapping them
     * stores the key name under the value.
     */
    public void putString(String value, String key) {
        put(key, value);
    }

    public String getValue(String key) {
        return str(key);
    }

    public void saveValue(String value, String key) {
        put(key, value);
    }

    // ---- the user

    public int getUserId() {
        // 0 means no id has been stored, or setUserId(String) was given text it could not parse.
        return num(USER_ID);
    }

    public void setUserId(int userId) {
        put(USER_ID, userId);
    }

    /** A blank or non-numeric id clears the stored one. */
    public void setUserId(String userId) {
        // Traced: " 42 " is trimmed and stored as 42; "abc" and "" store 0; "3000000000" is out of
        // int range, parseInt throws, and 0 is stored.
        int id = 0;
        if (!TextUtils.isEmpty(userId)) {
            try {
                id = Integer.parseInt(userId.trim());
            } catch (NumberFormatException ignored) {
                id = 0;
            }
        }
        put(USER_ID, id);
    }

    /** The id the user signed in with. */
    public int getLoginid() {
        // Same key as getUserId and getUid, so all three always agree.
        return getUserId();
    }

    public String getToken() {
        return str(TOKEN);
    }

    public void setToken(String token) {
        put(TOKEN, token);
    }

    public String getUserToken() {
        // getUserToken, getAccessToken and setAccessToken all use the token key, so setting the
        // token under either name replaces the other.
        return getToken();
    }

    public String getAccessToken() {
        return str(TOKEN);
    }

    public void setAccessToken(String accessToken) {
        put(TOKEN, accessToken);
    }

    public long getExpiresTime() {
        // 0 until an expiry has been stored.
        return lng(EXPIRES_TIME);
    }

    public void setExpiresTime(long expiresTime) {
        put(EXPIRES_TIME, expiresTime);
    }

    public String getUserName() {
        return str(USER_NAME);
    }

    public void setUserName(String userName) {
        put(USER_NAME, userName);
    }

    public String getNickName() {
        return str(NICK_NAME);
    }

    public void setNickName(String nickName) {
        put(NICK_NAME, nickName);
    }

    public String getNickname() {
        return getNickName();
    }

    public void setNickname(String nickname) {
        setNickName(nickname);
    }

    public String getRealName() {
        return str(REAL_NAME);
    }

    public String getAvatar() {
        // getAvatarUrl, getHeadPic, getHeadUrl, getHeadImage and getBestHead return this same
        // stored value.
        return str(AVATAR);
    }

    public void setAvatar(String avatar) {
        put(AVATAR, avatar);
    }

    public String getAvatarUrl() {
        return getAvatar();
    }

    public String getHeadPic() {
        return getAvatar();
    }

    public String getHeadUrl() {
        return getAvatar();
    }

    public String getHeadImage() {
        return getAvatar();
    }

    public String getBestHead() {
        return getAvatar();
    }

    public String getJson() {
        return getAvatar();
    }

    public int getGender() {
        // 0 when no gender has been stored.
        return num(GENDER);
    }

    public void setGender(int gender) {
        put(GENDER, gender);
    }

    public String getPhone() {
        return str(PHONE);
    }

    /**
     * getMobileNo and setMobileNo use the phone key, so getPhone sees what setMobileNo wrote.
     */
    public String getMobileNo() {
        return getPhone();
    }

    public void setMobileNo(String mobileNo) {
        put(PHONE, mobileNo);
    }

    public String getUserType() {
        return str(USER_TYPE);
    }

    public void setUserType(String userType) {
        put(USER_TYPE, userType);
    }

    /**
     * Writes the user type, which getVipStatus and its aliases also read.
     */
    public void setType(String type) {
        setUserType(type);
    }

    public int getUserRole() {
        // Reads userRole, a different key from the role key that getRole and setRole use, so
        // setRole leaves this at whatever was stored, or 0 if nothing was.
        return num(USER_ROLE);
    }

    public int getRole() {
        return num(ROLE);
    }

    public void setRole(int role) {
        put(ROLE, role);
    }

    public int getUserLevel() {
        return num(USER_LEVEL);
    }

    public String getUserSig() {
        return str(USER_SIG);
    }

    /** The hk sign-in's name for the user id: the same value. */
    public int getUid() {
        return getUserId();
    }

    public void setUid(int uid) {
        // Goes through setUserId(int), so the value is what getUserId, getLoginid and getUid
        // return.
        setUserId(uid);
    }

    public String getUuid() {
        return str(UUID);
    }

    public String getAuthKey() {
        return str(AUTH_KEY);
    }

    public boolean isLogin() {
        // A fresh install or cleared data reads as signed out.
        return flag(LOGIN, false);
    }

    public void setLogin(boolean login) {
        put(LOGIN, login);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void setLoggedIn(boolean loggedIn) {
        setLogin(loggedIn);
    }

    public int getLoginType() {
        return num(LOGIN_TYPE);
    }

    public void setLoginType(int loginType) {
        put(LOGIN_TYPE, loginType);
    }

    /**
     * Stores a string under the userInfo key; it has nothing to do with the static getUserInfo(),
     * which returns the store itself.
     */
    public void setUserInfo(String userInfo) {
        put(USER_INFO, userInfo);
    }

    public String getInviteCode() {
        return str(INVITE_CODE);
    }

    public void setInviteCode(String inviteCode) {
        put(INVITE_CODE, inviteCode);
    }

    public int getCoin() {
        return num(COIN);
    }

    public int getCoinQuantity() {
        // getCoinQuantity, setCoinQuantity and saveCoins all use the coin key together with
        // getCoin.
        return getCoin();
    }

    public void setCoinQuantity(int coinQuantity) {
        put(COIN, coinQuantity);
    }

    public void saveCoins(int coins) {
        setCoinQuantity(coins);
    }

    public String getCoinType() {
        return str(COIN_TYPE);
    }

    public int getCardId() {
        return num(CARD_ID);
    }

    public int getFirstAudioId() {
        return num(FIRST_AUDIO_ID);
    }

    public void setFirstAudioId(int firstAudioId) {
        put(FIRST_AUDIO_ID, firstAudioId);
    }

    public int getNewUserFlag() {
        return num(NEW_USER_FLAG);
    }

    // ---- membership: nothing here grants it. It is the user's type as getUserDetail gave it ("1": no
    // membership, see VipUtils), and "1" until that has been stored.

    public String getVipStatus() {
        // Traced: nothing stored, or setUserType(null), which stores "", both give "1";
        // setUserType("2") gives "2" unchanged.
        String type = getUserType();
        return TextUtils.isEmpty(type) ? "1" : type;
    }

    /**
     * Each of these six aliases returns getVipStatus unchanged, so they all share its "1"
     * fallback.
     */
    public String getVipInfo() {
        return getVipStatus();
    }

    public String getVipLevel() {
        return getVipStatus();
    }

    public String getVipState() {
        return getVipStatus();
    }

    public String getVipFlag() {
        return getVipStatus();
    }

    public String getIsVip() {
        return getVipStatus();
    }

    public String getVipType() {
        return getVipStatus();
    }

    // ---- parental settings

    public int getIsTeenagerMode() {
        // 0 until a mode has been stored; getYouthMode reads the same key.
        return num(TEENAGER_MODE);
    }

    public void setIsTeenagerMode(int teenagerMode) {
        put(TEENAGER_MODE, teenagerMode);
    }

    public int getYouthMode() {
        return getIsTeenagerMode();
    }

    public String getYoungPassword() {
        return str(YOUNG_PASSWORD);
    }

    /**
     * Off until turned on; isReadTimeEnabled follows it.
     */
    public boolean isEyeProtection() {
        return flag(EYE_PROTECTION, false);
    }

    public void setEyeProtection(boolean eyeProtection) {
        put(EYE_PROTECTION, eyeProtection);
    }

    /** Reading is timed while eye protection is on. */
    public boolean isReadTimeEnabled() {
        return isEyeProtection();
    }

    public int getEyeProtectionMinutes() {
        // The minutes limit has one key, which getReadLimitMinutes, getParentalLevel,
        // setParentalTimeLimit, setTimeLimit and setParentalLevel all share, so the last write
        // from any of them wins; it reads 0 when unset.
        return num(EYE_PROTECTION_MINUTES);
    }

    public int getReadLimitMinutes() {
        return getEyeProtectionMinutes();
    }

    public void setParentalTimeLimit(int minutes) {
        put(EYE_PROTECTION_MINUTES, minutes);
    }

    public void setTimeLimit(int minutes) {
        put(EYE_PROTECTION_MINUTES, minutes);
    }

    public int getParentalLevel() {
        return getEyeProtectionMinutes();
    }

    public void setParentalLevel(int minutes) {
        put(EYE_PROTECTION_MINUTES, minutes);
    }

    public boolean isTimingEnabled() {
        return flag(TIMING_ENABLED, false);
    }

    public long getAppDuration() {
        // 0L when nothing has been stored.
        return lng(APP_DURATION);
    }

    // ---- picture books: difficulty and series chosen

    public int getDifficultyId() {
        return num(DIFFICULTY_ID);
    }

    public void setDifficultyId(int difficultyId) {
        put(DIFFICULTY_ID, difficultyId);
    }

    /**
     * Writes difficultyId, not levelIndex; setSelectedLevel below is the method that writes the
     * level index.
     */
    public void setSelectedLevelId(int levelId) {
        setDifficultyId(levelId);
    }

    public int getDifficultyPosition() {
        // Defaults to 1 rather than the 0 that num would give, so it reads directly from the file.
        return sp().getInt(DIFFICULTY_POSITION, 1);
    }

    public void setDifficultyPosition(int position) {
        put(DIFFICULTY_POSITION, position);
    }

    /** One-based: the first level until the reader picks another. */
    public int getLevelIndex() {
        return sp().getInt(LEVEL_INDEX, 1);
    }

    public void setLevelIndex(int levelIndex) {
        put(LEVEL_INDEX, levelIndex);
    }

    public int getDifficulty() {
        // Returns the one-based level index, not getDifficultyId's value; the two keys are set
        // independently.
        return getLevelIndex();
    }

    public void setSelectedLevel(int level) {
        setLevelIndex(level);
    }

    public String getClassLevel() {
        return str(CLASS_LEVEL);
    }

    public int getCurrentSeriesId() {
        // 0 until a series has been chosen; getBookSeriesId returns the same value.
        return num(CURRENT_SERIES_ID);
    }

    public void setCurrentSeriesId(int seriesId) {
        put(CURRENT_SERIES_ID, seriesId);
    }

    public int getBookSeriesId() {
        return getCurrentSeriesId();
    }

    // ---- what the version check hands over

    public String getLessonUrl() {
        return str(LESSON_URL);
    }

    public void setLessonUrl(String lessonUrl) {
        put(LESSON_URL, lessonUrl);
    }

    public String getServiceWechat() {
        return str(SERVICE_WECHAT);
    }

    public void setServiceWechat(String serviceWechat) {
        put(SERVICE_WECHAT, serviceWechat);
    }

    public String getBusinessWeChat() {
        return str(BUSINESS_WECHAT);
    }

    public void setBusinessWeChat(String businessWeChat) {
        put(BUSINESS_WECHAT, businessWeChat);
    }

    public int getIsOpenPromotion() {
        // An int flag, 0 when unset; setPromotion writes the same key.
        return num(OPEN_PROMOTION);
    }

    public void setIsOpenPromotion(int isOpenPromotion) {
        put(OPEN_PROMOTION, isOpenPromotion);
    }

    public void setPromotion(int isOpenPromotion) {
        setIsOpenPromotion(isOpenPromotion);
    }

    public boolean isUpdateAllowed() {
        // Defaults to true, so updates count as allowed until false is written under this key.
        return flag(UPDATE_ALLOWED, true);
    }

    public boolean isUpdateTipShown() {
        return flag(UPDATE_ALLOWED, true);
    }

    public void setUpdateDialogShowing(boolean showing) {
        // Writes the key that isUpdateAllowed and isUpdateTipShown read, so
        // setUpdateDialogShowing(false) makes both of them return false.
        put(UPDATE_ALLOWED, showing);
    }

    public boolean isUpdateLogEnabled() {
        // Off until stored as true.
        return flag(UPDATE_LOG_ENABLED, false);
    }

    public String getVersionName() {
        return str(VERSION_NAME);
    }

    // ---- reading, punching in and recording

    public String getPunchInfo() {
        return str(PUNCH_INFO);
    }

    public void setPunchInfo(String punchInfo) {
        put(PUNCH_INFO, punchInfo);
    }

    public String getPunchJson() {
        return str(PUNCH_JSON);
    }

    public void setPunchJson(String punchJson) {
        put(PUNCH_JSON, punchJson);
    }

    public String getPunchModelJson() {
        // savePunchModelJson writes this key; like every string here, it reads "" when unset.
        return str(PUNCH_MODEL_JSON);
    }

    public void savePunchModelJson(String json) {
        put(PUNCH_MODEL_JSON, json);
    }

    public String getTraceCode() {
        return str(TRACE_CODE);
    }

    public String getTraceStartTime() {
        return str(TRACE_START_TIME);
    }

    /**
     * The same stored string as getTraceStartTime, returned as text and not parsed as a time.
     */
    public String getStartTime() {
        return getTraceStartTime();
    }

    public String getSurpassPercent() {
        return str(SURPASS_PERCENT);
    }

    public void setStartStepId(String stepId) {
        put(START_STEP_ID, stepId);
    }

    public void setStartStepTime(String time) {
        put(START_STEP_TIME, time);
    }

    public void setTempValue(String value) {
        put(TEMP_VALUE, value);
    }

    public void setResourceContent(String content) {
        put(RESOURCE_CONTENT, content);
    }

    public void setRecordFlag(int recordFlag) {
        put(RECORD_FLAG, recordFlag);
    }

    public String getRecordKey() {
        return str(RECORD_KEY);
    }

    public String getRecordMode() {
        return str(RECORD_MODE);
    }

    public int getRecordLimit() {
        // 0 when no limit has been stored.
        return num(RECORD_LIMIT);
    }

    public double getDubLevel() {
        // Stored as a float and widened to double, so 0.1f comes back as about 0.10000000149; an
        // unset key gives 0.0.
        return sp().getFloat(DUB_LEVEL, 0f);
    }

    public boolean isDraftMode() {
        // Off until set; setDraftSaved writes a separate key.
        return flag(DRAFT_MODE, false);
    }

    public void setDraftMode(boolean draftMode) {
        put(DRAFT_MODE, draftMode);
    }

    public void setDraftSaved(boolean saved) {
        put(DRAFT_SAVED, saved);
    }

    public boolean isAutoUpload() {
        // isAutoUploadEnabled returns this same flag; both are false until stored.
        return flag(AUTO_UPLOAD, false);
    }

    public boolean isAutoUploadEnabled() {
        return isAutoUpload();
    }

    public boolean isSkipUploadEnabled() {
        return flag(SKIP_UPLOAD, false);
    }

    // ---- app screens

    public boolean isAdvertClosed() {
        // False until a value is stored.
        return flag(ADVERT_CLOSED, false);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        put(FIRST_LAUNCH, firstLaunch);
    }

    public int showYinDao() {
        // Returns the stored int, 0 until setShowYinDao has written one.
        return num(SHOW_YIN_DAO);
    }

    public void setShowYinDao(int shown) {
        put(SHOW_YIN_DAO, shown);
    }

    /**
     * Defaults to true, so this reads as show until false is stored.
     */
    public boolean isShowParentCertify() { return flag(SHOW_PARENT_CERTIFY, true); }

    public void setShowParentCertify(boolean show) {
        put(SHOW_PARENT_CERTIFY, show);
    }

    public void setShowGroupPop(boolean show) {
        put(SHOW_GROUP_POP, show);
    }

    public void savePermissionDescFlag(int flag) {
        put(PERMISSION_DESC_FLAG, flag);
    }

    public boolean isVibrationOn() {
        // Defaults to true: vibration is on until it is turned off.
        return flag(VIBRATION_ON, true);
    }

    public void setVibrationOn(boolean on) {
        put(VIBRATION_ON, on);
    }

    // ---- the player

    public String getScreenOrientation() {
        // Kept as a string; "" until an orientation has been stored.
        return str(SCREEN_ORIENTATION);
    }

    public void setScreenOrientation(String orientation) {
        put(SCREEN_ORIENTATION, orientation);
    }

    public int getLoopMode() {
        // 0 until a loop mode has been stored.
        return num(LOOP_MODE);
    }

    public void setLoopMode(int loopMode) {
        put(LOOP_MODE, loopMode);
    }

    public int getTextSizeLevel() {
        // 0 until a size level has been stored.
        return num(TEXT_SIZE_LEVEL);
    }

    public void setTextSizeLevel(int level) {
        put(TEXT_SIZE_LEVEL, level);
    }

    /** The pause between two pages, in milliseconds. */
    public int getPageBreakTime() {
        // Reads 0 until set, which recordId passes on as well.
        return num(PAGE_BREAK_TIME);
    }

    public void setPageBreakTime(int breakTime) {
        put(PAGE_BREAK_TIME, breakTime);
    }

    /** The pause the audio player keeps between two entries: the page break time. */
    public int recordId() {
        return getPageBreakTime();
    }

    // ---- about / debug

    public String getOSType() {
        // Each of these three strings comes back as "" when nothing has been stored.
        return str(OS_TYPE);
    }

    public String getDebugInfo() {
        return str(DEBUG_INFO);
    }

    public String getSerialSuffix() {
        return str(SERIAL_SUFFIX);
    }
}
