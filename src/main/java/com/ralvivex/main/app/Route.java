package com.ralvivex.main.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.course.version1.CourseCloseActivity;
import com.ralvivex.main.course.version1.CourseLiveActivity;
import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.m.VideoWorksWallData;
import com.ralvivex.main.mvp.activity.AboutUsActivity;
import com.ralvivex.main.mvp.activity.AddAddressActivity;
import com.ralvivex.main.mvp.activity.AdvanceBannerActivity;
import com.ralvivex.main.mvp.activity.AdvertisementActivtiy;
import com.ralvivex.main.mvp.activity.AllBookActivity;
import com.ralvivex.main.mvp.activity.AppRuleActivity;
import com.ralvivex.main.mvp.activity.BannerActivity;
import com.ralvivex.main.mvp.activity.BannerLessonActivity;
import com.ralvivex.main.mvp.activity.BannerVIPActivity;
import com.ralvivex.main.mvp.activity.BePraisedActivity;
import com.ralvivex.main.mvp.activity.BookDiskActivity;
import com.ralvivex.main.mvp.activity.BookListListActivity;
import com.ralvivex.main.mvp.activity.BuyLessonActivity;
import com.ralvivex.main.mvp.activity.ClassReportActivity;
import com.ralvivex.main.mvp.activity.CourseASKActivity;
import com.ralvivex.main.mvp.activity.CoursePlayBackActivity;
import com.ralvivex.main.mvp.activity.CourseWorksWallActivity;
import com.ralvivex.main.mvp.activity.CourseWorksWallDetailActivity;
import com.ralvivex.main.mvp.activity.DailyCheckActivity;
import com.ralvivex.main.mvp.activity.DebugActivity;
import com.ralvivex.main.mvp.activity.DiskSearchActivity;
import com.ralvivex.main.mvp.activity.DonateDetailActivity;
import com.ralvivex.main.mvp.activity.DonateRecordActivity;
import com.ralvivex.main.mvp.activity.EquipmentTestingActivity;
import com.ralvivex.main.mvp.activity.EveryDayLessonActivity;
import com.ralvivex.main.mvp.activity.EveryDayLessonPlayActivity;
import com.ralvivex.main.mvp.activity.EveryDayLessonPreviewActivity;
import com.ralvivex.main.mvp.activity.EveryDayLessonRecordActivity;
import com.ralvivex.main.mvp.activity.ExchangeCodeActivity;
import com.ralvivex.main.mvp.activity.ExchangeRecordActivity;
import com.ralvivex.main.mvp.activity.ForwardActivity;
import com.ralvivex.main.mvp.activity.GoldMallActivity;
import com.ralvivex.main.mvp.activity.GroupAddActivity;
import com.ralvivex.main.mvp.activity.GroupAskForJoinActivity;
import com.ralvivex.main.mvp.activity.GroupEditActivity;
import com.ralvivex.main.mvp.activity.GroupEditAdminActivity;
import com.ralvivex.main.mvp.activity.GroupExamineJoinerActivity;
import com.ralvivex.main.mvp.activity.GroupHistoricalTaskActivity;
import com.ralvivex.main.mvp.activity.GroupJoinedActivity;
import com.ralvivex.main.mvp.activity.GroupModifyNicknameActivity;
import com.ralvivex.main.mvp.activity.GroupNoJoinedActivity;
import com.ralvivex.main.mvp.activity.GroupPreviewImageActivity;
import com.ralvivex.main.mvp.activity.GroupRankingListActivity;
import com.ralvivex.main.mvp.activity.GroupRemoveMemberActivity;
import com.ralvivex.main.mvp.activity.GroupReportActivity;
import com.ralvivex.main.mvp.activity.GroupSearchActivity;
import com.ralvivex.main.mvp.activity.GroupSelectTaskTypeActivity;
import com.ralvivex.main.mvp.activity.GroupSquareActivity;
import com.ralvivex.main.mvp.activity.GroupTalkActivity;
import com.ralvivex.main.mvp.activity.HistortyCourseActivity;
import com.ralvivex.main.mvp.activity.HomeSearchActivity;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.activity.HonerActivity;
import com.ralvivex.main.mvp.activity.LearningReportActivity;
import com.ralvivex.main.mvp.activity.LessonPunchRecordActivity;
import com.ralvivex.main.mvp.activity.LittleAssistantActivity;
import com.ralvivex.main.mvp.activity.LiveHistoryActivity;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.activity.MessageHintActivity;
import com.ralvivex.main.mvp.activity.MineCoinActivity;
import com.ralvivex.main.mvp.activity.ModifyUserInfoActivity;
import com.ralvivex.main.mvp.activity.MorePictureBookActivity;
import com.ralvivex.main.mvp.activity.MyCollectionActivity;
import com.ralvivex.main.mvp.activity.MyCouponActivity;
import com.ralvivex.main.mvp.activity.MyWorksActivity;
import com.ralvivex.main.mvp.activity.NetWorkDiskActivity;
import com.ralvivex.main.mvp.activity.NewMyBookShrefActivity;
import com.ralvivex.main.mvp.activity.NewsActivity;
import com.ralvivex.main.mvp.activity.NoticeSettingActivity;
import com.ralvivex.main.mvp.activity.OrderConfirmActivity;
import com.ralvivex.main.mvp.activity.ParentalValidationActivity;
import com.ralvivex.main.mvp.activity.PayResultActivity;
import com.ralvivex.main.mvp.activity.PictureBookManagerActivity;
import com.ralvivex.main.mvp.activity.PracticeActivity;
import com.ralvivex.main.mvp.activity.PrivacySettingActivity;
import com.ralvivex.main.mvp.activity.PublishTaskActivity;
import com.ralvivex.main.mvp.activity.PunchCardActivity;
import com.ralvivex.main.mvp.activity.RankingListActivity;
import com.ralvivex.main.mvp.activity.ReadAnimatorBookActivity;
import com.ralvivex.main.mvp.activity.ReadNumberActivity;
import com.ralvivex.main.mvp.activity.ReadReportActivity2;
import com.ralvivex.main.mvp.activity.RecommendActivity;
import com.ralvivex.main.mvp.activity.RepeatOfficialReadingActivity;
import com.ralvivex.main.mvp.activity.RepeatPlayActivity;
import com.ralvivex.main.mvp.activity.RepeatPreviewActivity;
import com.ralvivex.main.mvp.activity.RepeatRecordActivity;
import com.ralvivex.main.mvp.activity.ReportWorkActivity;
import com.ralvivex.main.mvp.activity.SearchGroupBookActivity;
import com.ralvivex.main.mvp.activity.SelectBookActivity;
import com.ralvivex.main.mvp.activity.SelectDiskLevelActivity;
import com.ralvivex.main.mvp.activity.SettingActivity;
import com.ralvivex.main.mvp.activity.StudyParkActivity;
import com.ralvivex.main.mvp.activity.SystemBookChooseActivity;
import com.ralvivex.main.mvp.activity.SystemPictureBookDetailActivity;
import com.ralvivex.main.mvp.activity.TaskDetailActivity;
import com.ralvivex.main.mvp.activity.TeenagerOpenActivity;
import com.ralvivex.main.mvp.activity.TranslateActivity;
import com.ralvivex.main.mvp.activity.TranslateActivity2;
import com.ralvivex.main.mvp.activity.UnBindNoPhoneActivity;
import com.ralvivex.main.mvp.activity.UserAgreementActivity;
import com.ralvivex.main.mvp.activity.YoungPasswordConfirmActivity;
import com.ralvivex.main.mvp.activity.YoungSetPasswpordActivity;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.mvp.bean.DaySentenceInfoBean;
import com.ralvivex.main.net.bean.UpDataAppBean;
import com.ralvivex.main.new_login.BindPhoneActivity;
import com.ralvivex.main.new_login.PasswordSetActivity;
import com.ralvivex.main.new_login.SmsLoginActivity;
import com.ralvivex.main.new_study.BookBaseReadEndActivity;
import com.ralvivex.main.new_study.BookCommentActivity;
import com.ralvivex.main.new_study.BookPreviewActivity;
import com.ralvivex.main.new_study.BookQuestionActivity;
import com.ralvivex.main.new_study.BookQuestionHelpActivity;
import com.ralvivex.main.new_study.BookStudyActivity;
import com.ralvivex.main.new_study.ExercisesActivity;
import com.ralvivex.main.new_study.ImageSortActivity;
import com.ralvivex.main.new_study.SvipAloudReadActivity;
import com.ralvivex.main.new_study.SvipFollowReadActivity;
import com.ralvivex.main.new_study.SvipFunnyStudyActivity;
import com.ralvivex.main.new_study.SvipLineGameActivity;
import com.ralvivex.main.new_study.SvipTeacherAndMeReadActivity;
import com.ralvivex.main.new_study.SvipTeacherReadActivity;
import com.ralvivex.main.new_study.WordStudyActivity;
import com.ralvivex.main.new_study.drawingboard.DrawingBoardActivity;
import com.ralvivex.main.new_study.drawingboard.DrawingSelectActivity;
import com.ralvivex.main.readplayer.version4.SimplePlayerActivity;
import com.ralvivex.main.readplayer.version4.V4PlayerActivity;
import com.ralvivex.main.shop.view.ReadBookActivity;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.UrlUtils;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.route.AppRoutes;
import com.jalmetro.common.utils.Preference;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields and every member is public static, so callers use Route.ToX(...) without an
 * instance. Extras are looked up by key, so each extra key written here must match the name the
 * target activity reads; a mismatch on either side is silent and yields the getter's default, such
 * as null, 0 or false.
 */
public class Route {
    /**
     * Plain launch with no extras. The context only anchors the explicit intent to this app's
     * package; ActivityUtils.startActivity chooses the context that actually performs the start.
     */
    public static void ToMessageHintActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, MessageHintActivity.class));
    }

    /**
     * Starts the ranking list with an empty intent, so nothing about the caller is handed to the
     * new screen.
     */
    public static void ToRankingListActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, RankingListActivity.class));
    }

    /**
     * Group counterpart of ToRankingListActivity; it also passes no extras, so the two launches
     * differ only by target class.
     */
    public static void ToGroupRankingListActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, GroupRankingListActivity.class));
    }

    /**
     * Takes an Activity rather than a Context, but the value is used only to build the intent, so
     * any Activity works as the caller.
     */
    public static void ToMyCouponActivity(Activity context) {
        ActivityUtils.startActivity(new Intent(context, MyCouponActivity.class));
    }

    /**
     * No extras; the target screen gets nothing but its class from this call.
     */
    public static void ToBePraisedActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, BePraisedActivity.class));
    }

    /**
     * Plain launch; no book or selection state travels with the intent.
     */
    public static void ToPictureBookManagerActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, PictureBookManagerActivity.class));
    }

    /**
     * The type is stored as an int extra, so the receiver has to read it with getIntExtra under
     * "type"; getStringExtra on the same key would return null.
     */
    public static void ToGroupSquareActivity(Context context, int type) {
        Intent intent = new Intent(context, GroupSquareActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Sends three extras: the group id as a String, and role and memberCount as ints. A null
     * groupChatId is still stored and reads back as null on the other side.
     */
    public static void ToGroupRemoveMemberActivity(Context context, String groupChatId, int role, int memberCount) {
        Intent intent = new Intent(context, GroupRemoveMemberActivity.class);
        intent.putExtra("groupChatId", groupChatId);
        intent.putExtra("role", role);
        intent.putExtra("memberCount", memberCount);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens the group image preview. The message holder does not travel in the intent; it is
     * registered with GroupManagerHelper through a static setter, and a null holder makes the
     * whole call do nothing. The launch goes through the caller's own startActivity so that an
     * options bundle can be attached.
     */
    public static void ToGroupPreviewImageActivity(Activity context, GroupManagerHelper.GroupMessageHolder holder, View view) {
        if (holder != null) {
            // Registered before the intent is built and started, so the holder is already set by
            // the time startActivity runs.
            GroupManagerHelper.setMessageHolder(holder);
            Intent mIntent = new Intent(context, GroupPreviewImageActivity.class);
            // makeSceneTransitionAnimation needs an Activity, which is why this method takes one.
            // The shared element name "share" must match a transition name on the target side for
            // the views to connect; without a view the start falls back to a plain one with no
            // shared-element animation.
            if (view != null) {
                context.startActivity(mIntent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "share").toBundle());
            } else {
                context.startActivity(mIntent);
            }
        }
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToHonerActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, HonerActivity.class));
    }

    /**
     * Opens the preview of a group the user has not joined. The keys do not follow the parameter
     * names: after groupChatId, the arguments avatar, name, introduction, notice and allowUpInvite
     * are written, in that order, under groupName, description, notice, totalActivityNum and
     * applyJoinOption. Anyone changing a caller must match the key the receiver reads, not the
     * parameter name.
     */
    public static void ToGroupNoJoinedActivity(Context context, String groupId, String avatar, String name, String introduction, String notice, String allowUpInvite) {
        Intent intent_to_activity = new Intent(context, GroupNoJoinedActivity.class);
        intent_to_activity.putExtra("groupChatId", groupId);
        intent_to_activity.putExtra("groupName", avatar);
        intent_to_activity.putExtra("description", name);
        intent_to_activity.putExtra("notice", introduction);
        intent_to_activity.putExtra("totalActivityNum", notice);
        intent_to_activity.putExtra("applyJoinOption", allowUpInvite);
        ActivityUtils.startActivity(intent_to_activity);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToGroupAddActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, GroupAddActivity.class));
    }

    /**
     * The group id goes under "groupId" here, while most other group screens in this class use
     * "groupChatId" for the same kind of value.
     */
    public static void ToGroupAskForJoinActivity(Context context, String groupId) {
        Intent intent = new Intent(context, GroupAskForJoinActivity.class);
        intent.putExtra("groupId", groupId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Five String extras for the group edit form. The logo goes under "faceUrl" and the
     * introduction under "groupIntroduction", so receivers look them up by those names and not by
     * the parameter names.
     */
    public static void ToGroupEditActivity(Context context, String id, String logo, String name, String introduction, String notice) {
        Intent intent = new Intent(context, GroupEditActivity.class);
        intent.putExtra("groupChatId", id);
        intent.putExtra("faceUrl", logo);
        intent.putExtra("groupName", name);
        intent.putExtra("groupIntroduction", introduction);
        intent.putExtra("notice", notice);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Passes just the group id under "groupChatId".
     */
    public static void ToGroupEditAdminActivity(Context context, String groupChatId) {
        Intent intent = new Intent(context, GroupEditAdminActivity.class);
        intent.putExtra("groupChatId", groupChatId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * No extras, so no group id is handed to this screen by this call.
     */
    public static void ToGroupExamineJoinerActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, GroupExamineJoinerActivity.class));
    }

    /**
     * Carries only the group id under "groupChatId".
     */
    public static void ToGroupHistoricalTaskActivity(Context context, String groupChatId) {
        Intent intent = new Intent(context, GroupHistoricalTaskActivity.class);
        intent.putExtra("groupChatId", groupChatId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens the nickname editing screen for one group, passing the current nickname as well as the
     * group id.
     */
    public static void ToGroupModifyActivity(Context context, String nickname, String groupChatId) {
        Intent intent = new Intent(context, GroupModifyNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("groupChatId", groupChatId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Carries only the group id under "groupChatId".
     */
    public static void ToGroupReportActivity(Context context, String groupChatId) {
        Intent intent = new Intent(context, GroupReportActivity.class);
        intent.putExtra("groupChatId", groupChatId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Only a CourseLiveActivity can call this. The close screen is started for result with request
     * code 300, so the live activity's onActivityResult receives the answer under that code. It
     * bypasses ActivityUtils because startActivityForResult must be called on the activity that is
     * to get the result.
     */
    public static void ToCourseCloseActivity(CourseLiveActivity activity) {
        Intent intent_finish = new Intent(activity, CourseCloseActivity.class);
        activity.startActivityForResult(intent_finish, 300);
    }

    /**
     * The lesson id travels as an int under "lessonId".
     */
    public static void ToCourseLiveActivity(Context context, int lessonId) {
        Intent intent = new Intent(context, CourseLiveActivity.class);
        intent.putExtra("lessonId", lessonId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch of the main screen with no extras and no extra flags.
     */
    public static void ToMainActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToSystemBookChooseyActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, SystemBookChooseActivity.class));
    }

    /**
     * The int argument is written under "seriesId", so the receiver reads it with that key.
     */
    public static void ToSystemPictureBookDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, SystemPictureBookDetailActivity.class);
        intent.putExtra("seriesId", id);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Shortcut that fixes isLandscape to "0" and delegates to the four-argument overload.
     */
    public static void ToCommonWvActivity(Context context, String title, String path) {
        ToCommonWvActivity(context, title, path, "0");
    }

    public static void ToCommonWvActivity(Context context, String title, String path, String isLandscape) {
        try {
            // Only path is percent-encoded, so its own '&' and '=' cannot split the outer query;
            // title and isLandscape are concatenated as they are. For example, the path "a b&c"
            // becomes "a+b%26c", which the receiver decodes back into one href value.
            String url = "qqabc://qwv/bear/h5?title=" + title + "&href=" + URLEncoder.encode(path, "utf-8") + "&isLandscape=" + isLandscape;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // setFlags replaces any flags already on the intent rather than adding to them;
            // NEW_TASK lets the start succeed even when no Activity context is available.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Delegates with empty strings for the phone number and SMS code, so the password screen
     * receives "" for both, not null.
     */
    public static void ToPwdSetActivity(Context context, String fromAct) {
        ToPwdSetActivity(context, "", "", fromAct);
    }

    /**
     * Three String extras. fromAct lets the password screen know which flow opened it; an empty
     * mobileNo or smsCode is sent as is.
     */
    public static void ToPwdSetActivity(Context context, String mobileNo, String smsCode, String fromAct) {
        Intent intent = new Intent(context, PasswordSetActivity.class);
        intent.putExtra("mobileNo", mobileNo);
        intent.putExtra("smsCode", smsCode);
        intent.putExtra("fromAct", fromAct);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch of the SMS login screen with no extras.
     */
    public static void ToSMSLOGINActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, SmsLoginActivity.class));
    }

    /**
     * Carries the third-party profile into the phone binding screen. gender is an int and canSkip
     * a boolean; bindType is written under "isBinding" as a String, so it must be read with
     * getStringExtra even though the key reads like a flag.
     */
    public static void ToBindPhoneActivity(Context context, String nickname, String imageUrl, int gender, String city, String we_chat_unionId, boolean canSkip, String bindType, String type) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("avatar", imageUrl);
        intent.putExtra("gender", gender);
        intent.putExtra("city", city);
        intent.putExtra("we_chat_union_id  ", we_chat_unionId);
        intent.putExtra("canSkip", canSkip);
        intent.putExtra("isBinding", bindType);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens the translation screen with the words to translate and then applies a fade in place of
     * the default transition.
     */
    public static void ToTranslateActivity(Activity context, String words) {
        Intent intent = new Intent(context, TranslateActivity.class);
        intent.putExtra("words", words);
        ActivityUtils.startActivity(intent);
        // overridePendingTransition has to be called right after the start so it replaces the
        // default animation of this launch; that is why it follows the start call.
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Started for result with request code 98 directly on the caller, so that Activity's
     * onActivityResult gets the answer. bookDetailId is a String while bookId is an int.
     */
    public static void ToTranslateActivity2(Activity context, String words, String bookDetailId, int bookId) {
        Intent aIntent = new Intent(context, TranslateActivity2.class);
        aIntent.putExtra("words", words);
        aIntent.putExtra("bookDetailId", bookDetailId);
        aIntent.putExtra("bookId", bookId);
        context.startActivityForResult(aIntent, 98);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToDiskSearchActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, DiskSearchActivity.class));
    }

    /**
     * The boolean is stored under "showNotile", which is the key the chat screen has to read it
     * by.
     */
    public static void ToGroupTalkActivity(Context context, String groupId, boolean isNoDisturbing) {
        Intent intent = new Intent(context, GroupTalkActivity.class);
        intent.putExtra("groupChatId", groupId);
        intent.putExtra("showNotile", isNoDisturbing);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToSettingActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * The payment outcome travels as an int under "payResult"; this method does not check or
     * interpret its value.
     */
    public static void ToPayResultActivity(Activity context, int payResult) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("payResult", payResult);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToPrivacySettingActivity(Activity context) {
        ActivityUtils.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    /**
     * Carries only the group id under "groupChatId".
     */
    public static void ToGroupJoinedActivity(Context context, String groupChatId) {
        Intent intent_to_group_join_activity = new Intent(context, GroupJoinedActivity.class);
        intent_to_group_join_activity.putExtra("groupChatId", groupChatId);
        ActivityUtils.startActivity(intent_to_group_join_activity);
    }

    /**
     * The group id goes under "groupId".
     */
    public static void ToGroupSelectTaskTypeActivity(Context context, String groupId) {
        Intent intent_select_task_type = new Intent(context, GroupSelectTaskTypeActivity.class);
        intent_select_task_type.putExtra("groupId", groupId);
        ActivityUtils.startActivity(intent_select_task_type);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToAllBookActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, AllBookActivity.class));
    }

    /**
     * The course id is written under the generic key "id".
     */
    public static void ToLiveHistoryActivity(Activity context, int courseId) {
        Intent intent = new Intent(context, LiveHistoryActivity.class);
        intent.putExtra("id", courseId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The course id is written under "courseId".
     */
    public static void ToHistotyCourseActivity(Activity context, int courseId) {
        Intent intent = new Intent(context, HistortyCourseActivity.class);
        intent.putExtra("courseId", courseId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The lessonId argument is written under "courseId", so the receiver reads it by that key.
     */
    public static void ToStudyParkActivity(Context context, int lessonId) {
        Intent intent = new Intent(context, StudyParkActivity.class);
        intent.putExtra("courseId", lessonId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Launches the drawing board through the given context's own startActivity rather than
     * ActivityUtils. Both beans compile as extras only because their types fit a Serializable or
     * Parcelable putExtra overload; they are copied into the intent, so the receiver works on its
     * own copy and not on the caller's objects.
     */
    public static void ToDrawBoardActivity(Context context, int bookId, BasicBookDetailBean.Basic bean, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, DrawingBoardActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("data", bean);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        context.startActivity(intent);
    }

    /**
     * Same extras as ToDrawBoardActivity except the page bean, which this selection screen does
     * not receive; it is also started through the given context directly.
     */
    public static void ToDrawBoardSelectActivity(Context context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, DrawingSelectActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        context.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToGroupSearchActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, GroupSearchActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToHomeSearchActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, HomeSearchActivity.class));
    }

    /**
     * The Integer arguments bind to putExtra's Serializable overload, because Java prefers it over
     * unboxing to int; a null id is therefore stored as null instead of throwing.
     */
    public static void ToHomeWorkDetailActivity(Context context, Integer recordId, Integer userId) {
        Intent intent = new Intent(context, HomeWorkDetailActivty.class);
        intent.putExtra("record_id", recordId);
        intent.putExtra("user_id", userId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same target as ToHomeWorkDetailActivity but without "user_id", so the receiver gets its
     * default for that key.
     */
    public static void ToHomeWorkDetailsActivity(Context context, Integer recordId) {
        Intent intent = new Intent(context, HomeWorkDetailActivty.class);
        intent.putExtra("record_id", recordId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Carries a shop item into the order confirmation. price and marketPrice are Strings while
     * stock, coinNum and id are ints, so the receiver must use matching getters for each key.
     */
    public static void ToOrderConfirmActivity(Context context, String imageUrl, String bookName, String price, String marketPrice, int stockNum, int requiredCoin, int bookId) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("cover", imageUrl);
        intent.putExtra("bookName", bookName);
        intent.putExtra("price", price);
        intent.putExtra("marketPrice", marketPrice);
        intent.putExtra("stock", stockNum);
        intent.putExtra("coinNum", requiredCoin);
        intent.putExtra("id", bookId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToForwardActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, ForwardActivity.class));
    }

    /**
     * The isVip argument is stored under "name", and the path under "videourl". isFromRecord is a
     * boolean, so the receiver uses getBooleanExtra for it.
     */
    public static void ToDailyCheckActivity(Context context, String path, String isVip, int liveLessonId, boolean isFromRecord) {
        Intent intent = new Intent(context, DailyCheckActivity.class);
        intent.putExtra("videourl", path);
        intent.putExtra("liveLessonId", liveLessonId);
        intent.putExtra("name", isVip);
        intent.putExtra("isFromRecord", isFromRecord);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The title travels under "title"; nothing else is passed.
     */
    public static void ToLittleAssistantActivity(Context context, String title) {
        Intent intent = new Intent(context, LittleAssistantActivity.class);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The attend argument goes under "type" and courseId under "lessonId", so the key order
     * differs from the parameter order.
     */
    public static void ToLearningReportActivity(Activity context, int id, int attend, int courseId) {
        Intent mIntent = new Intent(context, LearningReportActivity.class);
        mIntent.putExtra("classRoomId", id);
        mIntent.putExtra("lessonId", courseId);
        mIntent.putExtra("type", attend);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Same videourl, liveLessonId and name keys as ToDailyCheckActivity, without the isFromRecord
     * flag.
     */
    public static void ToCoursePlayBackActivity(Activity context, String path, int liveLessonId, String isVip) {
        Intent intent = new Intent(context, CoursePlayBackActivity.class);
        intent.putExtra("videourl", path);
        intent.putExtra("liveLessonId", liveLessonId);
        intent.putExtra("name", isVip);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The room id goes under "classRoomId" and the course id under "lessonId".
     */
    public static void ToClassReportActivity(Activity context, int id, int courseId) {
        Intent intent = new Intent(context, ClassReportActivity.class);
        intent.putExtra("classRoomId", id);
        intent.putExtra("lessonId", courseId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The practice id travels as an int under "practiceId".
     */
    public static void ToCourseASKActivity(Activity context, int practiceId) {
        Intent intent = new Intent(context, CourseASKActivity.class);
        intent.putExtra("practiceId", practiceId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same single practiceId extra as ToCourseASKActivity, sent to the works wall list.
     */
    public static void ToCourseWorksWallActivity(Activity context, int practiceId) {
        Intent intent = new Intent(context, CourseWorksWallActivity.class);
        intent.putExtra("practiceId", practiceId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The whole VideoWorksWallData object is put in the intent, so its type must be Serializable
     * or Parcelable. The screen is started for result with request code 100 on the calling
     * Activity, which gets the reply in its onActivityResult.
     */
    public static void ToCourseWorksWallDetailActivity(Activity context, VideoWorksWallData data) {
        Intent intent = new Intent(context, CourseWorksWallDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToMyWorksActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, MyWorksActivity.class));
    }

    /**
     * The int argument goes under "type".
     */
    public static void ToReadNumerActivity(Activity context, int type) {
        Intent intent = new Intent(context, ReadNumberActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    /**
     * startReadingId is written under "LevelId" and numberOfClicks under "difficultId", with that
     * capital L, and the receiver reads them by those keys.
     */
    public static void ToPunchCardActivity(Context context, int startReadingId, int numberOfClicks) {
        Intent intent = new Intent(context, PunchCardActivity.class);
        intent.putExtra("LevelId", startReadingId);
        intent.putExtra("difficultId", numberOfClicks);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The practice id is written under "type".
     */
    public static void ToReportWorkActivity(Activity context, int practiceId) {
        Intent intent = new Intent(context, ReportWorkActivity.class);
        intent.putExtra("type", practiceId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The commitPractice argument is stored under "lessonId".
     */
    public static void ToPracticeActivity(Activity context, int commitPractice) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("lessonId", commitPractice);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToMineCoinActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, MineCoinActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToDonateRecordActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, DonateRecordActivity.class));
    }

    /**
     * Keys shift against the parameters: time goes under "loveQuality", loveQuality under
     * "totalLoveQuality", and status, an int, under "loveNum". cover1, name, description and
     * activityId keep their own names.
     */
    public static void ToDonateDetailActivity(Context context, String cover1, String name, String description, String time, int activityId, String loveQuality, int status) {
        Intent intent = new Intent(context, DonateDetailActivity.class);
        intent.putExtra("cover1", cover1);
        intent.putExtra("name", name);
        intent.putExtra("description", description);
        intent.putExtra("loveQuality", time);
        intent.putExtra("activityId", activityId);
        intent.putExtra("totalLoveQuality", loveQuality);
        intent.putExtra("loveNum", status);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToExchangeRecordActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, ExchangeRecordActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToGoldMallActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, GoldMallActivity.class));
    }

    /**
     * The invite code travels as a String under "invite_code".
     */
    public static void ToRecommendActivity(Context context, String invite_code) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra("invite_code", invite_code);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The URL goes under "scheme", and needShare is a boolean the receiver reads with
     * getBooleanExtra.
     */
    public static void ToBannerLessonActivity(Context context, String path, String title, boolean needShareParams) {
        Intent mIntent = new Intent(context, BannerLessonActivity.class);
        mIntent.putExtra("scheme", path);
        mIntent.putExtra("title", title);
        mIntent.putExtra("needShare", needShareParams);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToBuyLessonActivity(Activity context) {
        ActivityUtils.startActivity(new Intent(context, BuyLessonActivity.class));
    }

    /**
     * Two extras: an int lesson id and a boolean under "isFromCatoon".
     */
    public static void ToLessonPunchRecordActivity(Activity context, int liveLessonId, boolean isFromCatoon) {
        Intent intent = new Intent(context, LessonPunchRecordActivity.class);
        intent.putExtra("liveLessonId", liveLessonId);
        intent.putExtra("isFromCatoon", isFromCatoon);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same scheme, title and needShare keys as the banner helpers; the isPass flag is written
     * under "addUserId" as a boolean.
     */
    public static void ToAppRuleActivity(Context context, String path, String title, boolean needShareParams, boolean isPass) {
        Intent mIntent = new Intent(context, AppRuleActivity.class);
        mIntent.putExtra("scheme", path);
        mIntent.putExtra("title", title);
        mIntent.putExtra("needShare", needShareParams);
        mIntent.putExtra("addUserId", isPass);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Same three extras as ToBannerLessonActivity, sent to the VIP banner screen.
     */
    public static void ToBannerVIPActivity(Context context, String scheme, String title, boolean needShareParams) {
        Intent intent = new Intent(context, BannerVIPActivity.class);
        intent.putExtra("scheme", scheme);
        intent.putExtra("title", title);
        intent.putExtra("needShare", needShareParams);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Adds the fromType int under "id" to the usual scheme, title and needShare banner extras.
     */
    public static void ToAdvanceBannerActivity(Context context, String path, String title, boolean needShareParams, int fromType) {
        Intent intent = new Intent(context, AdvanceBannerActivity.class);
        intent.putExtra("scheme", path);
        intent.putExtra("title", title);
        intent.putExtra("needShare", needShareParams);
        intent.putExtra("id", fromType);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The three Strings are stored shifted: the image URL under "path", inUrl under
     * "advertisementJumpPage", and the jump-page argument under "title".
     */
    public static void ToAdvertisementActivity(Context context, String adImgUrl, String inUrl, String advertisementJumpPage) {
        Intent intent = new Intent(context, AdvertisementActivtiy.class);
        intent.putExtra("path", adImgUrl);
        intent.putExtra("advertisementJumpPage", inUrl);
        intent.putExtra("title", advertisementJumpPage);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Prefills the address form with name, phone and address under userName, phoneNum and address.
     */
    public static void ToAddAddressActivity(Context context, String name, String phone, String address) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("userName", name);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("address", address);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToUserAgreementActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, UserAgreementActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToUnBindNoPhoneActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, UnBindNoPhoneActivity.class));
    }

    /**
     * The title travels under "title".
     */
    public static void ToMyCollectionActivity(Context context, String title) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens ReadReportActivity2 with no extras.
     */
    public static void ToReadReportActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, ReadReportActivity2.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToEquipmentTestingActivity(Activity context) {
        ActivityUtils.startActivity(new Intent(context, EquipmentTestingActivity.class));
    }

    /**
     * The day-sentence bean is copied into the intent under "daySentenceBean", so the receiver
     * gets its own instance.
     */
    public static void ToEveryDayLessonActivity(Context context, DaySentenceInfoBean item) {
        Intent intent = new Intent(context, EveryDayLessonActivity.class);
        intent.putExtra("daySentenceBean", item);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Needs no context; login navigation is delegated entirely to AppRoutes.
     */
    public static void ToLoginActivity() {
        AppRoutes.INSTANCE.toLogin();
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToNewsActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, NewsActivity.class));
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToNewMyBookShrefActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, NewMyBookShrefActivity.class));
    }

    /**
     * Builds exactly the same intent as ToMyCollectionActivity, with the same target, key and
     * value.
     */
    public static void ToNewMyCollectionActivity(Context context, String title) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToNoticeSettingActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, NoticeSettingActivity.class));
    }

    /**
     * Adds NEW_TASK on top of the type extra, so the start can succeed from a non-Activity
     * context.
     */
    public static void ToExchangeCodeActivity(Context context, int type) {
        Intent intent = new Intent(context, ExchangeCodeActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Offers an app update through an implicit intent, resolved by its action string alone, so
     * some installed activity has to declare that action in an intent filter. A null message makes
     * the call a no-op. With a view, the caller's own startActivity attaches a scene transition on
     * the shared name "share"; otherwise the start is plain.
     */
    public static void ToUpdataActivity(Activity context, UpDataAppBean message, View ivBg) {
        if (message != null) {
            Intent mIntent = new Intent();
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // No component is set, so this action string alone decides which activity opens.
            mIntent.setAction("com.dorratra.upDataApp");
            mIntent.putExtra("url", message.getApkUrl());
            mIntent.putExtra("message", message.getMessage());
            mIntent.putExtra("appSize", message.getAppSize());
            mIntent.putExtra("showClose", message.isShowClose());
            // The same message text is sent a second time under "content", so a receiver reading
            // either key gets it.
            mIntent.putExtra("content", message.getMessage());

            if (ivBg != null) {
                context.startActivity(mIntent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(context, ivBg, "share").toBundle());
            } else {
                context.startActivity(mIntent);
            }
        }
    }

    /**
     * Opens the user centre as a web page through ToCommonWvActivity with an empty title, so
     * isLandscape defaults to "0".
     */
    public static void ToUserCenterActivity(Context context) {
        ToCommonWvActivity(context, "", "https://h5.vendor.example/vipCenter");
    }

    /**
     * Alias that forwards to ToUserCenterActivity, so both open the same page.
     */
    public static void ToVIPActivity(Context context) {
        ToUserCenterActivity(context);
    }

    /**
     * Plain launch with no extras.
     */
    public static void ToAboutUsActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * is_from_mine is always false from this helper; callers have no way to pass true through it.
     */
    public static void ToModifyUserInfoActivity(Context context) {
        Intent intent = new Intent(context, ModifyUserInfoActivity.class);
        intent.putExtra("is_from_mine", false);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens the animated reader. The local book folder comes from MyFileControl.getBookDir keyed
     * by the id as text, so book 42 looks in the folder for "42", and only its absolute path
     * string is passed; the id goes under the lowercase key "bookid".
     */
    public static void ToAnimatorBook(Context context, int bookId, String cover) {
        Intent intent = new Intent(context, ReadAnimatorBookActivity.class);
        intent.putExtra("bookid", bookId);
        intent.putExtra("cover", cover);
        // The path is computed here, before launch, so the reader gets a ready path and does not
        // need to rebuild it from the id.
        intent.putExtra("path", new MyFileControl().getBookDir(bookId + "").getAbsolutePath());
        context.startActivity(intent);
    }

    /**
     * Logs the book id, then opens the reader with the same three extras as ToAnimatorBook
     * (bookid, cover and the local folder path), started from the given context directly.
     */
    public static void ToReadBookActivity(Context context, int bookId, String cover) {
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra("bookid", bookId);
        AppLog.logI("show", "bookid = " + bookId);
        intent.putExtra("cover", cover);
        intent.putExtra("path", new MyFileControl().getBookDir(bookId + "").getAbsolutePath());
        context.startActivity(intent);
    }

    /**
     * Produces the same extras, target and log line as the three-argument overload above.
     */
    public static void ToReadBookActivity(Context context, int bookId, String cover, boolean ignored) {
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra("bookid", bookId);
        AppLog.logI("show", "bookid = " + bookId);
        intent.putExtra("cover", cover);
        intent.putExtra("path", new MyFileControl().getBookDir(bookId + "").getAbsolutePath());
        context.startActivity(intent);
    }

    /**
     * Opens the v4 player. The id argument goes under "bookListId", advertisementJumpNo under
     * "mode" as a String, and commitWork under "type".
     */
    public static void ToV4PlayerActivity(Activity context, int bookId, int id, String advertisementJumpNo, int commitWork) {
        Intent intent = new Intent(context, V4PlayerActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookListId", id);
        intent.putExtra("mode", advertisementJumpNo);
        intent.putExtra("type", commitWork);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens SimplePlayerActivity with action "one" and no bookType check; unlike
     * ToSimplePlayerActivity below, it never switches to the animated reader.
     */
    public static void toSimplePlayerActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        // Setting an action on an explicit intent does not change the target; the class still
        // decides, and the action is carried along for the receiver.
        intent.setAction("one");
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Picks the reader by the bean's book type: type 2 opens ReadAnimatorBookActivity with the
     * local book folder, and any other value opens SimplePlayerActivity. The bean is dereferenced
     * before anything else, so it must not be null.
     */
    public static void ToSimplePlayerActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        // For example, getBookType() returning 2 takes the animated path, and 1 or 3 fall through
        // to the simple player. The two paths also use different id keys: "bookid" here and
        // "bookId" in the else branch.
        if (booKStudyInfoBean.getBookType() == 2) {
            Intent intent = new Intent(context, ReadAnimatorBookActivity.class);
            intent.putExtra("bookid", bookId);
            intent.putExtra("cover", booKStudyInfoBean.getCover());
            intent.putExtra("path", new MyFileControl().getBookDir(bookId + "").getAbsolutePath());
            intent.putExtra("position", position);
            intent.putExtra("studyType", studyType);
            intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SimplePlayerActivity.class);
            intent.setAction("one");
            intent.putExtra("bookId", bookId);
            intent.putExtra("position", position);
            intent.putExtra("studyType", studyType);
            intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Second v4 player overload with action "one". The arguments shift keys: pos goes under
     * "bookId", peopleNumber under "bookListId", data under "mode", difficulty under "type", and
     * the last int under "difficultySort".
     */
    public static void ToV4PlayerActivity(Activity context, int pos, int peopleNumber, String data, int difficulty, int bookId) {
        Intent intent = new Intent(context, V4PlayerActivity.class);
        intent.setAction("one");
        intent.putExtra("bookId", pos);
        intent.putExtra("bookListId", peopleNumber);
        intent.putExtra("mode", data);
        intent.putExtra("type", difficulty);
        intent.putExtra("difficultySort", bookId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The level name String is stored under "bookVersion"; bookId and bookType are ints.
     */
    public static void ToBookStudyActivity(Context context, int bookId, int bookType, String levelName, String studyType) {
        Intent intent = new Intent(context, BookStudyActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookType", bookType);
        intent.putExtra("bookVersion", levelName);
        intent.putExtra("studyType", studyType);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Uses the common four-field study contract (bookId, position, studyType, booKStudyInfoBean)
     * shared by the study helpers below, with posId sent as "position".
     */
    public static void ToBookPreviewActivity(Activity context, int bookId, int posId, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, BookPreviewActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", posId);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same four study extras as ToBookPreviewActivity, sent to the word study screen.
     */
    public static void ToWordStudyActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, WordStudyActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same four study extras as ToBookPreviewActivity, sent to the image sorting screen.
     */
    public static void ToImageSortActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, ImageSortActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Keys shift against the parameters: position goes under "exercisesAllNum", pager under
     * "exercisesRightNum", the int studyType under "position", and the String argument under
     * "studyType". Only bookId and the bean keep the usual keys.
     */
    public static void ToSvipLineGameActivity(Activity context, int bookId, int position, int pager, int studyType, String booKStudyInfoBean, BooKStudyInfoBean booKStudyInfoBean1) {
        Intent intent = new Intent(context, SvipLineGameActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("exercisesAllNum", position);
        intent.putExtra("exercisesRightNum", pager);
        intent.putExtra("position", studyType);
        intent.putExtra("studyType", booKStudyInfoBean);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean1);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Standard four study extras, with positionId sent as "position".
     */
    public static void ToExercisesActivity(Activity context, int bookId, int positionId, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, ExercisesActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", positionId);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Types shift with the keys: the long recordId goes under "useTime", so it is read with
     * getLongExtra; the String useTime goes under "studyType", textId under "studyLever", and the
     * BooKStudyInfoBean argument under "booKStudyInfoBean".
     */
    public static void ToBookBaseReadEndActivity(Activity context, int bookId, int posId, long recordId, String useTime, int textId, BooKStudyInfoBean rightCount) {
        Intent intent = new Intent(context, BookBaseReadEndActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", posId);
        intent.putExtra("useTime", recordId);
        intent.putExtra("studyType", useTime);
        intent.putExtra("studyLever", textId);
        intent.putExtra("booKStudyInfoBean", rightCount);
        ActivityUtils.startActivity(intent);
    }

    /**
     * positionId goes under "moduleId", studyType under "cover", and the fourth String under
     * "studyType".
     */
    public static void ToBookCommentActivity(Activity context, int bookId, int positionId, String studyType, String booKStudyInfoBean) {
        Intent intent = new Intent(context, BookCommentActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("moduleId", positionId);
        intent.putExtra("cover", studyType);
        intent.putExtra("studyType", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The first int is written as "bookId" and the second as "moduleId". The two Strings go under
     * "cover" and "studyType", and stars under "numStars".
     */
    public static void ToBookQuestionActivity(Activity context, int about, int questionId, String studyType, String booKStudyInfoBean, int stars) {
        Intent intent = new Intent(context, BookQuestionActivity.class);
        intent.putExtra("moduleId", questionId);
        intent.putExtra("bookId", about);
        intent.putExtra("cover", studyType);
        intent.putExtra("studyType", booKStudyInfoBean);
        intent.putExtra("numStars", stars);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens the feedback helper screen for result with request code 10, using ActivityUtils'
     * result overload on the calling Activity so that it gets the reply.
     */
    public static void ToBookQuestionHelpActivity(Activity context, int about, int stars, int questionId, String studyType, List<BookStudyRecordParams.FeedBackJson> feedBackJson) {
        Intent intent = new Intent(context, BookQuestionHelpActivity.class);
        intent.putExtra("bookId", about);
        intent.putExtra("starNum", stars);
        intent.putExtra("moduleId", questionId);
        intent.putExtra("studyType", studyType);
        // putExtra needs a Serializable here, and the cast succeeds only if the runtime list is
        // one, such as ArrayList; another list type would throw ClassCastException at this line.
        intent.putExtra("feedBackJsonList", (Serializable) feedBackJson);
        // The request code 10 is what the caller's onActivityResult has to match to pick up the
        // result of this screen.
        ActivityUtils.startActivityForResult(context, intent, 10);
    }

    /**
     * Plain launch of DebugActivity with no extras.
     */
    public static void ToMyDebugActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, DebugActivity.class));
    }


    /**
     * The video URL goes under "playVideoURL".
     */
    public static void ToEveryDayLessonPlayActivity(Context context, String videoUrl) {
        Intent intent = new Intent(context, EveryDayLessonPlayActivity.class);
        intent.putExtra("playVideoURL", videoUrl);
        ActivityUtils.startActivity(intent);
    }

    /**
     * "type" is always 5 from this helper. The arguments are renamed on the way: videoUrl goes to
     * "nosoundurl", relId to "sentence_id", and horizontal to "record_config_fps"; duration stays
     * a long.
     */
    public static void ToEveryDayLessonRecordActivity(Context context, String videoEditorPath, String videoUrl, long duration, int relId, int horizontal) {
        Intent intent = new Intent(context, EveryDayLessonRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", videoEditorPath);
        intent.putExtra("duration", duration);
        intent.putExtra("nosoundurl", videoUrl);
        intent.putExtra("sentence_id", relId);
        intent.putExtra("record_config_fps", horizontal);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Uses the same "key_video_editer_path" and "sentence_id" keys as the record screen, plus the
     * dimension ratio String.
     */
    public static void ToEveryDayLessonPreviewActivity(Context context, String mVideoEditerPath, int id, String dimensionRatio) {
        Intent intent = new Intent(context, EveryDayLessonPreviewActivity.class);
        intent.putExtra("key_video_editer_path", mVideoEditerPath);
        intent.putExtra("sentence_id", id);
        intent.putExtra("dimensionRatio", dimensionRatio);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens a book's detail through AppRoutes with a parameter map and request code 101 on the
     * calling Activity. The position argument is sent as "bookId" and the second String as
     * "cover".
     */
    public static void ToBookDetailActivity(Activity context, int position, String guige_m) {
        // When ClickThrottle reports a rapid repeat, the method returns before any navigation, so
        // a double tap does not open two detail screens.
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("bookId", position);
        mParams.put("cover", guige_m);
        AppRoutes.INSTANCE.toBookDetail(mParams, context, 101);
    }

    public static void ToBookDetailActivity2(Activity context, int position, String guige_m, int bookListId) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        // The cover is concatenated into the query without encoding, so the typed "cover" extra
        // below is the value to rely on. For example, position 3 and bookListId 8 give
        // "...bookdetail?bookId=3&cover=<cover>&bookListId=8".
        String url = "qqabc://base/bear/bookdetail?bookId=" + position + "&cover=" + guige_m + "&bookListId=" + bookListId;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("bookId", position);
        intent.putExtra("cover", guige_m);
        intent.putExtra("bookListId", bookListId);
        // Resolving first means that when no activity matches the URI nothing starts and nothing
        // is thrown; the call just ends.
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivityForResult(context, intent, 101);
        }
    }

    /**
     * Context-free variant: the same map as ToBookDetailActivity goes to AppRoutes with a null
     * context and request code 0, and without the click throttle.
     */
    public static void ToBookDetailActivity(int position, String guige_m) {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("bookId", position);
        mParams.put("cover", guige_m);
        AppRoutes.INSTANCE.toBookDetail(mParams, null, 0);
    }

    /**
     * The title travels under "title".
     */
    public static void ToBookListListActivity(Context context, String title) {
        Intent intent = new Intent(context, BookListListActivity.class);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Banner launch without a share flag; fromType goes under "id".
     */
    public static void ToBannerActivity(Context context, String path, String title, int fromType) {
        Intent mIntent = new Intent(context, BannerActivity.class);
        mIntent.putExtra("scheme", path);
        mIntent.putExtra("title", title);
        mIntent.putExtra("id", fromType);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * The first int goes under "levelId" and the second under "subjectId", with the title as
     * "titleName".
     */
    public static void ToMorePictureBookActivity(Context context, int reject, int read_type, String title) {
        Intent mIntent = new Intent(context, MorePictureBookActivity.class);
        mIntent.putExtra("levelId", reject);
        mIntent.putExtra("subjectId", read_type);
        mIntent.putExtra("titleName", title);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Overload that sends only a label name and none of the level or subject ids, so the receiver
     * gets its defaults for those keys.
     */
    public static void ToMorePictureBookActivity(Context context, String title) {
        Intent mIntent = new Intent(context, MorePictureBookActivity.class);
        mIntent.putExtra("labelName", title);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Two Strings, title and groupId, under their own names.
     */
    public static void ToSelectBookActivity(Context context, String title, String groupId) {
        Intent mIntent = new Intent(context, SelectBookActivity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("groupId", groupId);
        ActivityUtils.startActivity(mIntent);
    }

    public static void ToBookListDetailActivity(int bookListId, boolean type, Context context) {
        String url = "qqabc://base/BookListDetail?bookListId=" + bookListId + "&type=" + type;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Same URI as the boolean overload, but page renders as a number, so id 7 with page 2 gives
     * "...?bookListId=7&type=2"; the receiver sees one key that is either a word or a number
     * depending on the overload used.
     */
    public static void ToBookListDetailActivity(Context context, int bookListId, int page) {
        String url = "qqabc://base/BookListDetail?bookListId=" + bookListId + "&type=" + page;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Builds the book detail map with the fuller key set: bookName goes under "mode", tagId under
     * "bookListId", and taskid under "type". It passes no context and request code 0 to AppRoutes.
     */
    public static void ToBookListBookDetailActivity(int bookId, String imageUrl, String bookName, int tagId, int taskid, String difficultySort) {
        HashMap<String, Object> mParams = new HashMap<>();

        mParams.put("bookId", bookId);
        mParams.put("cover", imageUrl);
        mParams.put("mode", bookName);
        mParams.put("bookListId", tagId);
        mParams.put("type", taskid);
        mParams.put("difficultySort", difficultySort);
        AppRoutes.INSTANCE.toBookDetail(mParams, null, 0);
    }

    /**
     * Same map as ToBookListBookDetailActivity, but with the caller Activity and request code 400,
     * so results come back under 400.
     */
    public static void ToBookListBookDetailActivity400(Activity context, int bookId, String imageUrls, String bookName, int tagId, int taskid, String difficultySort) {
        HashMap<String, Object> mParams = new HashMap<>();

        mParams.put("bookId", bookId);
        mParams.put("cover", imageUrls);
        mParams.put("mode", bookName);
        mParams.put("bookListId", tagId);
        mParams.put("type", taskid);
        mParams.put("difficultySort", difficultySort);
        AppRoutes.INSTANCE.toBookDetail(mParams, context, 400);
    }

    /**
     * The int type and the String group id go under "type" and "groupId".
     */
    public static void ToSearchGroupBookActivity(Context context, int type, String groupId) {
        Intent mIntent = new Intent(context, SearchGroupBookActivity.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("groupId", groupId);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Passes the int task id and the String group id.
     */
    public static void ToTaskDetailActivity(Context context, int taskId, String groupId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("groupId", groupId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Keys differ from the parameter names: textName goes under "bookName", taskType under "type",
     * groupsId under "contentId", timeFrom under "from", and timeTo under "bookVip".
     */
    public static void ToPublishTaskActivity(Context context, String bookImgUrl, String textName, int taskType, String groupId, int groupsId, String timeFrom, int timeTo) {
        Intent intent = new Intent(context, PublishTaskActivity.class);
        intent.putExtra("cover", bookImgUrl);
        intent.putExtra("bookName", textName);
        intent.putExtra("type", taskType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("contentId", groupsId);
        intent.putExtra("from", timeFrom);
        intent.putExtra("bookVip", timeTo);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Adds NEW_TASK, starts the level picker, and then replaces the default animation with the
     * app's own slide animations.
     */
    public static void ToSelectDiskLevelActivity(Activity context, String from, int difficultyPos, int statePos) {
        Intent intent = new Intent(context, SelectDiskLevelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        intent.putExtra("difficultyPos", difficultyPos);
        intent.putExtra("statePos", statePos);
        ActivityUtils.startActivity(intent);
        // Called immediately after the start so the right-in and left-out slide replaces this
        // launch's default transition.
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Builds a web report URL by adding the book id to basicParams, then opens it in landscape
     * ("1") through ToCommonWvActivity. The int argument becomes a String, so 15 is sent as bookId
     * "15".
     */
    public static void ToLearnReport(Context context, String basicParams, int randomStr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookId", randomStr + "");
        Route.ToCommonWvActivity(context, "学习报告", UrlUtils.appendParams(basicParams, map), "1");
    }

    /**
     * The first String goes under "selectLevel" and the second under "selectState"; id and the two
     * positions are ints.
     */
    public static void ToBookDiskActivity(Context context, String type, String name, int id, int difficultyPos, int statePos) {
        Intent intent = new Intent(context, BookDiskActivity.class);
        intent.putExtra("selectLevel", type);
        intent.putExtra("selectState", name);
        intent.putExtra("selectId", id);
        intent.putExtra("difficultyPos", difficultyPos);
        intent.putExtra("statePos", statePos);
        ActivityUtils.startActivity(intent);
    }

    /**
     * NEW_TASK is added so the validation screen can be started from a non-Activity context.
     */
    public static void ToParentalValidationActivity(Context context) {
        Intent intent = new Intent(context, ParentalValidationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Both values are ints, under "isOpenTeenagerMode" and "closeCount".
     */
    public static void ToYoungSetPasswordActivity(Context context, int isOpenTeenagerMode, int closeCount) {
        Intent intent = new Intent(context, YoungSetPasswpordActivity.class);
        intent.putExtra("isOpenTeenagerMode", isOpenTeenagerMode);
        intent.putExtra("closeCount", closeCount);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Forwards the password entered on the previous step, together with the same two teenager-mode
     * ints.
     */
    public static void ToYoungPasswordConfirmActivity(Context context, String password, int isOpenTeenagerMode, int closeCount) {
        Intent intent = new Intent(context, YoungPasswordConfirmActivity.class);
        intent.putExtra("isOpenTeenagerMode", isOpenTeenagerMode);
        intent.putExtra("password", password);
        intent.putExtra("closeCount", closeCount);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same two ints as the password helpers, sent to the teenager-mode screen.
     */
    public static void ToTeenagerOpenActivity(Context context, int isOpenTeenagerMode, int closeCount) {
        Intent intent = new Intent(context, TeenagerOpenActivity.class);
        intent.putExtra("isOpenTeenagerMode", isOpenTeenagerMode);
        intent.putExtra("closeCount", closeCount);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Overload resolution sends this to the six-argument ToRecordActivity with levelId 0, which
     * uses the bear/record URI path.
     */
    public static void ToRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode) {
        ToRecordActivity(context, bookId, coverUrl, recordId, mode, 0);
    }


    /**
     * Reaches the network disk through a URI instead of the class, and does nothing when no
     * activity handles that URI.
     */
    public static void ToNetWorkDiskActivity1(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/NetWorkDiskActivity"));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Class-based counterpart of ToNetWorkDiskActivity1, with NEW_TASK added and no resolve check.
     */
    public static void ToNetWorkDiskActivity(Context context) {
        Intent intent = new Intent(context, NetWorkDiskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Picks one of two record URIs by difficultId: 0 selects normal_record and any other value
     * selects record, with the same query either way. Only the cover is encoded here; mode goes in
     * as is.
     */
    public static void ToOtherRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode, int levelId, int difficultId) {
        String url = difficultId == 0 ? "qqabc://base/bear/normal_record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + mode + "&levelId=" + levelId :
                "qqabc://base/bear/record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + mode + "&levelId=" + levelId;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Always uses the bear/record path. Uri.encode turns a cover of "a b/c" into "a%20b%2Fc", so
     * slashes in the URL cannot break the query.
     */
    public static void ToRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode, int levelId) {
        String url = "qqabc://base/bear/record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + mode + "&levelId=" + levelId;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Uses the base/record path without the bear segment and adds difficultId to the query, so it
     * reaches a different URI than the six-argument overload.
     */
    public static void ToRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode, int levelId, int difficultId) {
        String url = "qqabc://base/record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + mode + "&levelId=" + levelId + "&difficultId=" + difficultId;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * The most complete record launch. Uri.encode is applied to mode, the image URL and the
     * content name as well as the cover, so free text cannot split the query.
     */
    public static void ToRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode, int levelId, int taskId, int groupId, String imageUrl, String contentName) {
        // The path depends on stored preferences: record mode "1" together with a limit above 0
        // chooses normal_record, and anything else chooses record. For example, mode "1" with
        // limit 3 gives normal_record, while limit 0 gives record. Calling equals on the literal
        // means a null mode counts as "not 1" and does not throw.
        String url = "1".equals(Preference.getInstance().getRecordMode()) && Preference.getInstance().getRecordLimit() > 0
                ? "qqabc://base/normal_record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + Uri.encode(mode)
                + "&levelId=" + levelId + "&taskId=" + taskId + "&groupId=" + groupId + "&imageUrl=" + Uri.encode(imageUrl) + "&contentName=" + Uri.encode(contentName)
                : "qqabc://base/record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + Uri.encode(mode)
                + "&levelId=" + levelId + "&taskId=" + taskId + "&groupId=" + groupId + "&imageUrl=" + Uri.encode(imageUrl) + "&contentName=" + Uri.encode(contentName);
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Builds exactly the same bear/record URI as the six-argument ToRecordActivity.
     */
    public static void ToRepeatRecordActivity(Context context, int bookId, String coverUrl, int recordId, String mode, int levelId) {
        String url = "qqabc://base/bear/record?bookId=" + bookId + "&coverUrl=" + Uri.encode(coverUrl) + "&recordId=" + recordId + "&mode=" + mode + "&levelId=" + levelId;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Class-based repeat recorder with eleven extras. traceReadId, groupId and taskId are ints,
     * while levelId and difficultyId are Strings, so the receiver must use the matching getter for
     * each key.
     */
    public static void ToRepeatRecordActivity(Context context, int traceReadId, String json, String scheme, String dimensionRatio, String task, String levelId, int groupId, int taskId, String imageUrl, String contentName, String difficultyId) {
        Intent intent = new Intent(context, RepeatRecordActivity.class);
        intent.putExtra("traceReadId", traceReadId);
        intent.putExtra("json", json);
        intent.putExtra("scheme", scheme);
        intent.putExtra("task", task);
        intent.putExtra("levelId", levelId);
        intent.putExtra("dimensionRatio", dimensionRatio);
        intent.putExtra("groupId", groupId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("contentName", contentName);
        intent.putExtra("difficultyId", difficultyId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same shared key set as the repeat recorder, except that the output file path goes under
     * "outPath" in place of the "json" payload.
     */
    public static void ToRepeatPreviewActivity(Context context, int traceReadId, String outPath, String dimensionRatio, String scheme, String task, String levelId, int groupId, int taskId, String imageUrl, String contentName, String difficultyId) {
        Intent intent = new Intent(context, RepeatPreviewActivity.class);
        intent.putExtra("traceReadId", traceReadId);
        intent.putExtra("outPath", outPath);
        intent.putExtra("dimensionRatio", dimensionRatio);
        intent.putExtra("scheme", scheme);
        intent.putExtra("task", task);
        intent.putExtra("levelId", levelId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("contentName", contentName);
        intent.putExtra("difficultyId", difficultyId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Short play overload; the like, share and comment counters are not sent, so the receiver gets
     * its defaults for those keys.
     */
    public static void ToRepeatPlayActivity(Context context, String url, int id, int bookId, String scheme, int traceId) {
        Intent intent = new Intent(context, RepeatPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("bookId", bookId);
        intent.putExtra("scheme", scheme);
        intent.putExtra("traceId", traceId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Full play overload that also sends isLiked and the three counters, all as ints.
     */
    public static void ToRepeatPlayActivity(Context context, String url, int id, int isLiked, int likeTimes, int bookId, String scheme, int traceId, int shareTimes, int commentTimes) {
        Intent intent = new Intent(context, RepeatPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("bookId", bookId);
        intent.putExtra("isLiked", isLiked);
        intent.putExtra("likeTimes", likeTimes);
        intent.putExtra("scheme", scheme);
        intent.putExtra("traceId", traceId);
        intent.putExtra("shareTimes", shareTimes);
        intent.putExtra("commentTimes", commentTimes);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Official reading overload with the group task fields (groupId, taskId, imageUrl and
     * contentName), but without difficultyId.
     */
    public static void ToOfficialReadingActivity(Context context, int traceReadId, String scheme, String levelId, String task, int groupId, int taskId, String imageUrl, String contentName) {
        Intent intent = new Intent(context, RepeatOfficialReadingActivity.class);
        intent.putExtra("traceReadId", traceReadId);
        intent.putExtra("scheme", scheme);
        intent.putExtra("levelId", levelId);
        intent.putExtra("task", task);
        intent.putExtra("groupId", groupId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("contentName", contentName);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Official reading overload without the group task fields; it sends difficultyId as a String
     * instead.
     */
    public static void ToOfficialReadingActivity(Context context, int traceReadId, String scheme, String levelId, String task, String difficultyId) {
        Intent intent = new Intent(context, RepeatOfficialReadingActivity.class);
        intent.putExtra("traceReadId", traceReadId);
        intent.putExtra("scheme", scheme);
        intent.putExtra("levelId", levelId);
        intent.putExtra("task", task);
        intent.putExtra("difficultyId", difficultyId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Banner launch with the share flag; fromType goes under "id".
     */
    public static void ToBannerActivity(Context context, String path, String title, boolean needShareParams, int fromType) {
        Intent mIntent = new Intent(context, BannerActivity.class);
        mIntent.putExtra("scheme", path);
        mIntent.putExtra("title", title);
        mIntent.putExtra("needShare", needShareParams);
        mIntent.putExtra("id", fromType);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Same as the five-argument banner launch, with an invite code under "invite_code".
     */
    public static void ToBannerActivity(Context context, String path, String title, boolean needShareParams, int fromType, String inviteCode) {
        Intent mIntent = new Intent(context, BannerActivity.class);
        mIntent.putExtra("scheme", path);
        mIntent.putExtra("title", title);
        mIntent.putExtra("needShare", needShareParams);
        mIntent.putExtra("id", fromType);
        mIntent.putExtra("invite_code", inviteCode);
        ActivityUtils.startActivity(mIntent);
    }

    public static void ToLessonPayConfirmActivity(Activity context, int lessonId, int from) {
        String url = "qqabc://base/lessonPay?courseId=" + lessonId + "&from=" + from;
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> results = packageManager.queryIntentActivities(intent, 0);
        if (!results.isEmpty()) {
            ActivityUtils.startActivityForResult(context, intent, 101);
        }
    }

    /**
     * Standard four study extras for the teacher reading screen.
     */
    public static void ToSvipTeacherReadActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, SvipTeacherReadActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The testPaperId argument is written under "position", following the shared study-extra
     * layout.
     */
    public static void ToSvipFunnyStudyActivity(Activity context, int bookId, int testPaperId, String studyType, BooKStudyInfoBean bean) {
        Intent intent = new Intent(context, SvipFunnyStudyActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", testPaperId);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same layout as the funny-study launch; the test paper id travels under "position".
     */
    public static void ToSvipFollowReadActivity(Activity context, int bookId, int testPaperId, String studyType, BooKStudyInfoBean bean) {
        Intent intent = new Intent(context, SvipFollowReadActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", testPaperId);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Standard four study extras, sent to the read-aloud screen.
     */
    public static void ToSvipAloudReadActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, SvipAloudReadActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Standard four study extras, sent to the teacher-and-me reading screen.
     */
    public static void ToSvipTeacherAndMeReadActivity(Activity context, int bookId, int position, String studyType, BooKStudyInfoBean booKStudyInfoBean) {
        Intent intent = new Intent(context, SvipTeacherAndMeReadActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("studyType", studyType);
        intent.putExtra("booKStudyInfoBean", booKStudyInfoBean);
        ActivityUtils.startActivity(intent);
    }
}
