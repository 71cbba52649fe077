/*
 * Launch screen that plays a bundled video and then moves on to the main or login screen, possibly
 * showing an advert first. Video callbacks, the timer, advert responses from the presenter and
 * permission results all end up in navigateNext. navigateNext routes only when isTimerDone,
 * isResumed and isAdShown are all true, and it then finishes the activity. showAdvert and
 * showPositionAdvert are the presenter's success callbacks, and showError covers a failed request;
 * each of them, or the not-new-user path, reaches navigateNext. onPause and onResume save and
 * restore the playback position, but only while no advert is shown.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.controller.LogControl;
import com.ralvivex.main.controller.UseTimeRecorder;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.AdvertByPositionBean;
import com.ralvivex.main.mvp.bean.AdvertisementBean;
import com.ralvivex.main.mvp.component.base.BaseActivity;
import com.ralvivex.main.mvp.contract.AdvertContract;
import com.ralvivex.main.mvp.contract.SplashContract;
import com.ralvivex.main.mvp.presenter.SplashPresenter;
import com.ralvivex.main.utils.ImageLoadUtils;
import com.umeng.commonsdk.UMConfigure;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.app.CommonModuleInit;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.utils.AppPrefs;
import com.jalmetro.common.utils.Preference;

import java.io.File;

/**
 * 功能描述: 启动页
 */
public class SplashActivity extends BaseActivity<AdvertContract, SplashContract.SplashPresenter> implements AdvertContract {

  /**
   * Bound by ButterKnife.bind in init, so these are null until init runs and again after onDestroy
   * unbinds.
   */
  @BindView(R.id.start_advertising) ImageView startAdvertising;
  @BindView(R.id.video) VideoView video;
  @BindView(R.id.tv_count_down) TextView tvCountDown;
  @BindView(R.id.skip) TextView skip;
  @BindView(R.id.fl_parent) FrameLayout flParent;

  private boolean pendingNavigation = false;
  /**
   * Playback position in milliseconds, saved in onPause and sought back to in onResume.
   */
  private int savedVideoPosition = 0;

  /**
   * isTimerDone and isResumed start true, so in practice isAdShown and the pause state gate
   * navigateNext.
   */
  boolean isTimerDone = true;
  boolean isResumed = true;
  boolean isAdShown = false;
  /**
   * When true, navigateNext finishes the activity without routing anywhere.
   */
  boolean hasSkipped = false;
  private boolean navigated;
  private Unbinder unbinder;

  @Override public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override public void init() {
    // The Unbinder is kept so onDestroy can clear the view fields.
    unbinder = ButterKnife.bind(this);
    initVideo();
    skip.setVisibility(View.GONE);
    // The skip button starts hidden, and its listener is attached ahead of time.
    skip.setOnClickListener(new SplashSkipClickListener(this));
  }

    /**
     * With FLAG_ACTIVITY_BROUGHT_TO_FRONT the activity finishes right after super.onCreate.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    // A nonzero result means the bit is set; in that case the activity is closed before any
    // further setup.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
      finish();
      return;
    }
  }

    @Override protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }


  // 视频相关
  private void initVideo() {
    // 加载视频
    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hellokid);
    video.setVideoURI(uri);
    // The prepared, completion and error listeners each get this activity so they can drive the
    // splash flow.
    video.setOnPreparedListener(new SplashVideoPreparedListener(this));
    video.setOnCompletionListener(new VideoCompletionListener(this));
    video.setOnErrorListener(new VideoErrorListener(this));
    // 开始播放视频
    video.start();
  }

  @Override protected void onPause() {
    super.onPause();
    isResumed = false;
    // While an advert is shown the video is left alone, and its position is neither paused nor
    // saved.
    if (!isAdShown) video.pause();
    // A position is saved only if it does not exceed the duration, which keeps a bogus value from
    // being sought back to.
    if (video.getCurrentPosition() <= video.getDuration() && !isAdShown) {
      savedVideoPosition = video.getCurrentPosition();
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override public Resources getResources() {
    // Every call replaces the resource configuration with defaults (for example, a fontScale of
    // 1), so the system's display settings don't change this screen.
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    configuration.setToDefaults();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  @Override protected void onResume() {
    super.onResume();
    isResumed = true;
    // 如果视频的广告还没显示,则继续播放
    if (!isAdShown) {
      // Resume and seek restore the position saved in onPause; for example, pausing at 3200 ms
      // resumes at 3200 ms.
      video.resume();
      video.seekTo(savedVideoPosition);
    }
    // This start runs whether or not an advert is shown.
    if (!video.isPlaying()) {
      video.start();
    }
  }

  /**
   * Forces both gating flags true and then tries to navigate. Navigation still waits for
   * isAdShown.
   */
  public void onTimerEnd() {
    isTimerDone = true;
    isResumed = true;
    loadAdvert();
    navigateNext();
    CommonModuleInit.runBackgroundTasks();
  }

  /**
   * Same steps as onTimerEnd, but skipped once the activity is destroyed, so a late timer callback
   * doesn't touch a dead screen.
   */
  protected void onTimerEndIfAlive() {
        if (!isDestroyed()) {
            isTimerDone = true;
            isResumed = true;
            loadAdvert();
            navigateNext();
            CommonModuleInit.runBackgroundTasks();
        }
  }

  /**
   * Sets isAdShown first so the navigateNext reached through requestAdvertByPosition can pass its
   * third check. That call runs before the flag assignments below, so it sees isTimerDone and
   * isResumed as they were.
   */
  protected void onAdDisplayed() {
    isAdShown = true;
    requestAdvertByPosition();
        Log.e("TAG", "---------广告");
          CommonModuleInit.runBackgroundTasks();
          isTimerDone = true;
          isResumed = true;
          loadAdvert();
        }

  final boolean isNewUser() {
    // Only a stored flag value of exactly 1 counts as new.
    return Preference.getInstance().getNewUserFlag() == 1;
  }

  final void navigateNext() {
        // The order of checks doesn't matter, since any false flag returns early and leaves the
        // activity open.
        if (!isTimerDone) return;
        if (!isResumed) return;
        if (!isAdShown) return;

        if (!hasSkipped) {
          if (Preference.getInstance().isLoggedIn()) {
            Route.ToMainActivity(this);
          } else {
            Route.ToLoginActivity();
          }
        }

        // The activity finishes here whether or not a route was started.
        navigated = true;
        finish();
      }

  private void loadAdvert() {
      // When the preference says adverts are closed, the presenter is never asked.
      if (Preference.getInstance().isAdvertClosed()) return;
      this.getPresenter().loadAdvertisement();
  }

  private void requestAdvertByPosition() {
    if (isNewUser()) {
      // Only new users request the advert for position "1"; everyone else goes straight to
      // navigateNext.
      this.getPresenter().loadAdvertByPosition("1");
    } else skipAdvert();
  }


  public void initUmeng() {
    // The app key comes from the manifest meta-data, and the channel comes from AppPrefs.
    String umengKey = com.blankj.utilcode.util.MetaDataUtils.getMetaDataInApp("UMENG_APPKEY");
    String channelName = AppPrefs.INSTANCE.getChannel();
    UMConfigure.init(
      BuglyAppLike.sContext,
      umengKey,
      channelName,
      UMConfigure.DEVICE_TYPE_PHONE, null);
  }

  @Override public SplashContract.SplashPresenter createPresenter() {
    return new SplashPresenter();
  }


    @Override public void showError(String errorMsg) {
    // A failed advert request does not block start-up and falls through to navigation.
    skipAdvert();
        Log.e("TAG", "getAdvertByPositionErro请求出错了---------");
  }
  @Override
  public void showAdvert(AdvertisementBean data) {
            String imagePath = data.getData().getAdvertisementPicUrl();
            String urlPath = data.getData().getAdvertisementJumpPage();
            String advertisementTitle = data.getData().getAdvertisementTitle();
            // A missing title becomes an empty string before it is passed to the advert screen.
            if (advertisementTitle == null) {
              advertisementTitle = "";
            }
            FileController fileController = new FileController();
            File cacheDir = fileController.getAdvertisementDir();
            cacheDir.mkdirs();
            // The cache file name is the last path segment of the picture URL; for example,
            // "a/b/c.png" splits into three parts, and "c.png" is used.
            String[] sss = imagePath.split("/");
            //获取文件
            File file = new File(cacheDir+"/"+sss[sss.length-1]);
            String finalAdvertisementTitle = advertisementTitle;
            // An image already cached on disk opens the advert screen at once and closes the
            // splash.
            if (file.isFile()) {
              Route.ToAdvertisementActivity(SplashActivity.this, file.getPath(), urlPath, finalAdvertisementTitle);
                finish();
            } else {
              // Otherwise Glide downloads the image into a target that knows the cache file, jump
              // page and title. With an empty URL nothing is loaded, and no navigation starts
              // here.
              if (!TextUtils.isEmpty(data.getData().getAdvertisementPicUrl())) {
                GlideApp.with(SplashActivity.this)
                  .load(data.getData().getAdvertisementPicUrl())
                  .into(new SplashAdvertImageTarget(this, file, urlPath, finalAdvertisementTitle));
              }
            }
  }
  @Override
  public void showPositionAdvert(AdvertByPositionBean data) {
        Log.e("TAG", "getAdvertByPosition请求成功了---------");
    // The cover of the first entry is shown only for code 200 and a non-empty list.
    if (data.getCode() == 200 && data.getData().size() != 0 && data.getData().size() != 0) {
        ImageLoadUtils.loadImage(getApplicationContext(),  ApiClient.prependUrlPrefix(data.getData().get(0).getCover()), startAdvertising);
        startAdvertising.setOnClickListener(new SplashAdvertClickListener(this, data));
    }
    // Called on every response, so start-up continues whether or not a cover was shown.
    skipAdvert();
  }

  private void skipAdvert() {
    this.navigateNext();
  }

  protected void proceedPermissionRequest(
      permissions.dispatcher.PermissionRequest request) {
    // Lets a PermissionsDispatcher request continue to the system dialog.
    request.proceed();
  }
  final void initAppState() {
            // Starts the permission check before the log and usage-time uploads.
            SplashPermissionHelper.checkPermissions(this);
    // Logs are uploaded only when the stored log text is non-empty and the user id is not -1, and
    // any upload exception is printed and swallowed.
    if (!(LogControl.getInstance().readLogText() == null || LogControl.getInstance().readLogText().equals(""))) {
      if (Preference.getInstance().getUserId() != -1) {
        try {
          LogControl.getInstance().uploadLog();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // the usage time of earlier days goes up with it (UseTimeRecorder archives a day when a new one starts)
    UseTimeRecorder useTime = UseTimeRecorder.create();
    // create may return null, in which case no usage records are uploaded.
    if (useTime != null) {
      useTime.uploadRecords();
    }
      tvCountDown.setOnClickListener(new SplashClickListener(this));
  }
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                     @NonNull int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                // Results are passed to the helper so it can act on the granted or denied
                // permissions.
                SplashPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
            }
}
