/*
 * Edits a child profile (avatar, name, gender, age) and saves it to the server. onCreate binds
 * views, reads the entry flag, installs the keyboard and layout listeners, and initView then
 * fetches the current user so that bindUserInfo can fill the form and the gender, age and
 * avatarUrl state. Clicks are routed through onViewClicked. The age picker, avatar dialog and
 * upload each report back through a listener object that holds this activity. submitBabyInfo
 * validates the form, and saveUserInfo sends an UpdateUser built from the field texts plus that
 * shared state.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.mvp.bean.UpdateUser;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.ralvivex.main.upload.UpFileController;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.KeyboardWatcher;
import com.ralvivex.main.utils.StatusBarUtils;
import com.ralvivex.main.utils.TextWidthUtils;
import com.jalmetro.common.utils.Preference;

import java.io.File;

public class ModifyUserInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    View mBack;
    @BindView(R.id.skip)
    TextView mSkip;
    @BindView(R.id.babyAvatar)
    ImageView mBabyAvatar;
    @BindView(R.id.boy)
    ImageView mBoy;
    @BindView(R.id.girl)
    ImageView mGirl;
    @BindView(R.id.baByName)
    EditText mBabyName;
    @BindView(R.id.babyNameClean)
    ImageView mBabyNameClean;
    @BindView(R.id.baByAge)
    TextView mBabyAge;
    @BindView(R.id.complete)
    TextView mComplete;
    @BindView(R.id.bottom)
    View mBottom;
    @BindView(R.id.content)
    LinearLayout mContent;

    /**
     * 0 selects the boy icon and any other value selects the girl icon (see bindUserInfo); the
     * value is sent unchanged in UpdateUser.
     */
    private int gender = 0;
    /**
     * Sixteen labels for ages 0 to 15, where each index equals the age it shows; built in
     * initIntentExtras.
     */
    private String[] ageOptions;
    private UpFileController imageUploader;
    /**
     * Avatar address, filled from the server in bindUserInfo; submitBabyInfo refuses to save while
     * it is empty.
     */
    String avatarUrl;
    /**
     * True when the screen was opened with is_from_mine; initView uses it to choose between the
     * back and skip buttons.
     */
    boolean fromMine;
    int keyboardHeight;
    boolean keyboardShown = false;
    /** The bottom bar's measured height (ModifyUserInfoLayoutListener). */
    int pendingValue;
    /** Set while a save of the profile is on its way. */
    boolean saving;

    /**
     * Stays null until the server reports an age, and decides which row the age picker starts on.
     */
    Integer age;

    /**
     * Also builds ageOptions, so it must run before the age picker can open. Each label is the
     * number followed by one fixed suffix, so index 4 holds "4" plus that suffix.
     */
    private void initIntentExtras() {
        Intent intent = getIntent();
        fromMine = intent.getBooleanExtra("is_from_mine", false);
        ageOptions = new String[16];
        for (int i = 0; i < 16; i++) {
            ageOptions[i] = i + "\u5c81";
        }
    }

    private KeyboardWatcher keyboardHelper;

    /**
     * Reads the bound mBottom view, so ButterKnife.bind must run first; the layout listener added
     * here is removed in onDestroy.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardWatcher(this);
        keyboardHelper.addLayoutListener(); // 开启事件监听
        keyboardHelper.setKeyBoardListener(this.keyboardListener);

        ViewTreeObserver viewTreeObserver = mBottom.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ModifyUserInfoLayoutListener(this));
    }

    /**
     * Initialized together with the instance, before onCreate, so it is already non-null when
     * initKeyboardHelper registers it.
     */
    private KeyboardWatcher.KeyboardListener keyboardListener = new ModifyUserInfoKeyboardListener(this);


    private void showAgePicker() {
        cn.qqtheme.framework.picker.OptionPicker bookPicker = new cn.qqtheme.framework.picker.OptionPicker(this, ageOptions);
        bookPicker.setCancelTextColor(getResources().getColor(R.color.blackAssist));
        bookPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.greenAssist));
        bookPicker.setCancelTextSize(18);
        bookPicker.setSubmitTextSize(18);
        bookPicker.setTopBackgroundColor(Color.WHITE);
        bookPicker.setPressedTextColor(ContextCompat.getColor(this, R.color.contentText));
        bookPicker.setLineSpaceMultiplier(2f);
        bookPicker.setTopLineColor(Color.WHITE);
        bookPicker.setAnimationStyle(R.style.BottomDialogAnimation);
        bookPicker.setOffset(3);
        // With no known age the wheel starts on index 3; otherwise it starts on the row whose
        // index is the age, so age 6 selects ageOptions[6].
        if (age == null) {
            bookPicker.setSelectedItem(ageOptions[3]);
        } else {
            bookPicker.setSelectedItem(ageOptions[age]);
        }
        bookPicker.setTextSize(24);
        bookPicker.setTextColor(ContextCompat.getColor(this, R.color.blackPrimary));
        WheelView.DividerConfig divider = new WheelView.DividerConfig(0f);
        divider.setColor(ContextCompat.getColor(this, R.color.split));
        bookPicker.setDividerConfig(divider);
        // The chosen row is handled by AgeOptionPickListener, which holds this activity.
        bookPicker.setOnOptionPickListener(new AgeOptionPickListener(this));
        bookPicker.show();
    }

    private void showAvatarDialog() {
        UpLoadAvatarDialogFragment.newInstance(new AvatarDialogListener(this)).show(getSupportFragmentManager(), "UpLoadAvatarDialogFragment");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: avatar, then
     * name, then age, then name width. With no avatar and an empty name, only the avatar message
     * appears.
     */
    private void submitBabyInfo() {
        String nickName = mBabyName.getText().toString().trim();
        String ageString = mBabyAge.getText().toString().trim();
        int userId = Preference.getInstance().getUserId();
        if (TextUtils.isEmpty(avatarUrl)) {
            showNegativeToast(getString(R.string.please_upload_baby_avatar));
        } else if (TextUtils.isEmpty(nickName)) {
            showNegativeToast(getString(R.string.please_write_baby_name));
        } else if (TextUtils.isEmpty(ageString) || "\u5b9d\u8d1d\u5e74\u9f84".equals(ageString)) {
            showNegativeToast(getString(R.string.please_write_baby_age));
        } else {
            // A name whose width from TextWidthUtils exceeds 7 is refused before any request is
            // made.
            if (TextWidthUtils.measureTextWidth(nickName) > 7) {
                showNegativeToast("\u5b9d\u8d1d\u59d3\u540d\u6700\u591a7\u4e2a\u5b57\u7b26");
            } else {
                saveUserInfo(nickName, ageString, userId);
            }
        }

    }

    /**
     * Must run after initIntentExtras, because fromMine decides which nav button shows. Outside
     * the mine entry, the name field hides its cursor and gets a click listener. The user fetch
     * starts last, after the uploader exists.
     */
    private void initView() {
        imageUploader = new UpFileController();
        if (fromMine) {
            mBack.setVisibility(View.VISIBLE);
            mSkip.setVisibility(View.GONE);
        } else {
            mBack.setVisibility(View.GONE);
            mSkip.setVisibility(View.VISIBLE);
            mBabyName.setCursorVisible(false);
            mBabyName.setOnClickListener(new ModifyBabyNameClickListener(this));
        }
        loadUserInfo();
    }

    final void loadCoinInfo() {
        // The query carries the current user id from Preference, and its subscription is tied to
        // mCompositeDisposable through the callback.
        ApiClient.queryCoin(new ModifyUserInfoCoinCallback(this, this, mCompositeDisposable), new CoinQueryBean(22, Preference.getInstance().getUserId()));
    }

    private void loadUserInfo() {
        int userId = Preference.getInstance().getUserId();
        // The base URL is set before init() and createService(), the same order that saveUserInfo
        // follows.
        RetrofitClient retrofit = RetrofitClient.getInstance();
        retrofit.setBaseUrl(ApiClient.baseUrl);
        retrofit.init();
        BookApiService service = retrofit.createService(BookApiService.class);
        // The result goes to ModifyUserInfoUserObserver, which is tied to mCompositeDisposable.
        service.getUser(userId).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new ModifyUserInfoUserObserver(this, mCompositeDisposable));
    }

    private void goToMain() {
        Route.ToMainActivity(this);
        // finish() runs after routing, so this screen is closed once the main screen is opened.
        finish();
    }

    @OnClick({R.id.back, R.id.skip, R.id.babyAvatar, R.id.boy, R.id.girl, R.id.babyNameClean, R.id.baByAge, R.id.complete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.skip) {
            goToMain();
        } else if (id == R.id.babyAvatar) {
            showAvatarDialog();
        } else if (id == R.id.boy) {
            selectGender(R.drawable.ic_boy_selected, R.drawable.ic_girl_unselected, 0);
        } else if (id == R.id.girl) {
            selectGender(R.drawable.ic_boy_unselected, R.drawable.ic_girl_selected, 1);
        } else if (id == R.id.babyNameClean) {
            mBabyName.setText("");
        } else if (id == R.id.baByAge) {
            showAgePicker();
        } else if (id == R.id.complete) {
            submitBabyInfo();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), 0);
        StatusBarUtils.setLightMode(this);
    }

    /**
     * Copies gender, age and avatarUrl into the fields that later feed the picker and
     * saveUserInfo, then mirrors those values in the views.
     */
    final void bindUserInfo(UserInfo info) {
        this.gender = info.getGender();
        this.age = info.getAge();
        this.avatarUrl = info.getAvatar();
        String avatar = avatarUrl;
        ImageView avatarView = mBabyAvatar;
        GlideImageUtils.loadTransitionWithPlaceholder(avatar, avatarView, R.drawable.ic_default_avatar_gray, avatarView);
        // A gender of 0 highlights boy; any other value, such as 1, highlights girl.
        if (gender == 0) {
            mBoy.setImageResource(R.drawable.ic_boy_selected);
            mGirl.setImageResource(R.drawable.ic_girl_unselected);
        } else {
            mBoy.setImageResource(R.drawable.ic_boy_unselected);
            mGirl.setImageResource(R.drawable.ic_girl_selected);
        }

        if (age != null) {
            // A known age is shown as bare digits, which is the form saveUserInfo parses.
            mBabyAge.setText(String.valueOf(info.getAge()));
            mBabyAge.setTextColor(ContextCompat.getColor(this, R.color.blackPrimary));
        } else {
            mBabyAge.setText(getString(R.string.baby_age));
            mBabyAge.setTextColor(ContextCompat.getColor(this, R.color.HintText));
        }

        mBabyName.setText(info.getNickName());
        EditText nameView = mBabyName;
        // Places the cursor after the last character of the loaded name.
        nameView.setSelection(nameView.getText().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before the keyboard helper reads mBottom, and intent
        // extras are read before initView uses fromMine. The name watcher is attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        initIntentExtras();
        initKeyboardHelper();
        initView();
        mBabyName.addTextChangedListener(new BabyNameWatcher(this));
    }

    /**
     * Only updates the two icons and the gender field; nothing is sent until submit.
     */
    private void selectGender(int boy, int girl, int gender) {
        mBoy.setImageResource(boy);
        mGirl.setImageResource(girl);
        this.gender = gender;
    }

    /**
     * age is the label text and is parsed with Integer.parseInt, so it must hold only an integer
     * at this point.
     */
    private void saveUserInfo(String nickName, String age, int userId) {
        RetrofitClient retrofit = RetrofitClient.getInstance();
        retrofit.setBaseUrl(ApiClient.baseUrl);
        retrofit.init();
        BookApiService service = retrofit.createService(BookApiService.class);

        // saving becomes true before the request is built and subscribed.
        saving = true;
        UpdateUser updateUser = new UpdateUser(Integer.parseInt(age), avatarUrl, gender, nickName, userId);
        service.updateUserInfo(updateUser).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new ModifyUserInfoCallback(this, this, mCompositeDisposable));
    }

    /**
     * showLoading runs before the upload starts. The file is uploaded with a null key, and
     * AvatarUploadListener receives the outcome.
     */
    public void uploadAvatar(String path) {
        showLoading();
        imageUploader.uploadFileWithKey(new File(path), null, new AvatarUploadListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addLayoutListener call in initKeyboardHelper.
        keyboardHelper.removeLayoutListener();
    }

}
