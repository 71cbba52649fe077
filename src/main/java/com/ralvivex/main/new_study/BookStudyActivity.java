/*
 * Shows a picture book's study steps in three modes ("basic", "advance", "studyReport"), plays a
 * voice prompt for the highlighted step, and sends "begin study" to the screen for that step's
 * module. The first onResume runs init, which reads the intent extras, sets up file and data
 * controllers, may start a book download, fills the prompt sound lists, creates the Handler and
 * requests study info; later resumes only request it again. refreshSteps rebuilds the step row
 * from studyInfo and studyMode and sets selectedIndex, currentModule and the completion flags that
 * onViewClicked reads when deciding where to go.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.app.BookDownloadManager;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookReadReportLocalNote;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.readplayer.version3.V3DataController;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.view.MyAnimationView;
import com.ralvivex.main.view.dialog.SmartDialog2;
import com.yuyashuai.frameanimation.FrameAnimationView;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘本学习页
 */
public class BookStudyActivity extends BaseActivity{

	@BindView(R.id.ll_base_read)
	LinearLayout llBaseRead;//基础阅读容器
	@BindView(R.id.iv_base_read)
	ImageView ivBaseRead;//基础阅读背景
	@BindView(R.id.tv_base_read)
	ImageView tvBaseRead;//基础阅读文字
	@BindView(R.id.ll_up_read)
	LinearLayout llUpRead;//提升阅读容器
	@BindView(R.id.iv_up_read)
	ImageView ivUpRead;//提升阅读背景
	@BindView(R.id.tv_up_read)
	ImageView tvUpRead;//提升阅读文字
	@BindView(R.id.ll_study_report)
	LinearLayout llStudyReport;//学习报告容器
	@BindView(R.id.iv_study_report)
	ImageView ivStudyReport;//绘本报告背景
	@BindView(R.id.tv_study_report)
	ImageView tvStudyReport;//绘本报告
	@BindView(R.id.iv_tag_flag)
	ImageView iv_tag_flag;
	@BindView(R.id.iv_book_cover01)
	SimpleDraweeView ivBookCover01;
	@BindView(R.id.iv_book_cover02)
	SimpleDraweeView ivBookCover02;
	@BindView(R.id.tv_book_name)
	TextView tvBookName;//绘本名字
	@BindView(R.id.ll_chose_item)
	LinearLayout llChoseItem;//学习步骤容器
	@BindView(R.id.ll_body)
	LinearLayout llBody;
	@BindView(R.id.rl_book_cover)
	RelativeLayout rlBookCover;
	@BindView(R.id.iv_back10)
	ImageView ivBack10;
	@BindView(R.id.animation_status)
	FrameAnimationView frameAnimationView;
	/**
	 * Built in initView from frameAnimationView, so onPause, onStop and onDestroy depend on
	 * onCreate having run.
	 */
	MyAnimationView myAnimationView;
	@BindView(R.id.tv_begin_study)
	TextView tvBeginStudy;
	/**
	 * Created in init around BookStudyMessageHandler; message 1 is queued with a delay equal to
	 * each prompt sound's length, and the handler is nulled in onDestroy.
	 */
	Handler handler;
	private int bookType;
	int bookId;
	private String bookVersion;
	BooKStudyInfoBean studyInfo;
	/**
	 * Separates the first onResume, which runs the full init, from later ones, which only request
	 * study info again.
	 */
	private boolean firstResume = true;
	/**
	 * Item views for the current steps; cleared at the start of every refreshSteps, so the row is
	 * always rebuilt.
	 */
	private List<View> stepViews = new ArrayList<>();
	/**
	 * Prompt sounds by step position: refreshSteps plays entry selectedIndex of the current mode's
	 * list; basic and advance hold four sounds each, report holds one.
	 */
	private List<Integer> basicRawIds = new ArrayList<>();
	private List<Integer> advanceRawIds = new ArrayList<>();
	List<Integer> reportRawIds = new ArrayList<>();
	/**
	 * Points at basicRawIds or advanceRawIds for the current mode, or null in studyReport mode.
	 */
	List<Integer> currentRawIds;
	/**
	 * shadowViews and lockViews run parallel to steps by position, so index i of each belongs to
	 * step i.
	 */
	List<View> shadowViews = new ArrayList<>();
	private List<View> lockViews = new ArrayList<>();
	List<BooKStudyInfoBean.BasicStepBean> steps = new ArrayList<>();
	/**
	 * Position of the highlighted step; refreshSteps resets it to -1 and then picks the first step
	 * whose isRead is 0, or 0 if there is none.
	 */
	int selectedIndex = 0;
	/**
	 * Module of the selected step; the switch in onViewClicked dispatches on this string.
	 */
	String currentModule = "";
	int lastPosition = -1;
	MediaPlayer mediaPlayer;
	String studyMode = "basic";
	String studyType;
	private MyFileControl fileControl;
	private V3DataController dataController;
	/**
	 * Only read here: while true, tapping begin study on a "read" step shows a toast instead of
	 * starting another download.
	 */
	boolean downloading = false;
	int progress = 0;
	/**
	 * feedbackDone and wordPrepareDone copy whether the feedBack or wordPrepare step has isRead 1;
	 * modes without that step leave them unchanged.
	 */
	private boolean feedbackDone = false;
	private boolean wordPrepareDone = false;
	/**
	 * Starts true and becomes false when basic mode finds a step with isRead 0; nothing here sets
	 * it back to true.
	 */
	boolean basicReadDone = true;
	/**
	 * True when studyType is not "roadmap", or when the local copy's version equals bookVersion;
	 * gates "read" steps.
	 */
	boolean resourceReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_study);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Stops the animation and drops queued messages before nulling the handler, so no
			// message runs after teardown, then stops and releases the player.
			myAnimationView.destroyAnim();
			cancelPendingMessages();
			handler = null;
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}catch (Exception e){

		}

	}

	/**
	 * 移除待执行的1、2号Handler消息
	 */
	final void cancelPendingMessages() {
		// Removes messages 1 and 2 only; other queued messages stay.
		Handler currentHandler = handler;
		if (currentHandler != null) {
			try {
				currentHandler.removeMessages(1);
				handler.removeMessages(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 停止正在播放的音频
	 */
	private void stopPlayback() {
		// Stops without releasing, so mediaPlayer stays non-null and refreshSteps will not create
		// a new prompt player while it is set.
		MediaPlayer player = mediaPlayer;
		if (player != null && player.isPlaying()) {
			mediaPlayer.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		myAnimationView.pauseAnim();
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideSystemUI();
		LogUtils.logTest("----onResume---->>"+firstResume);
		// The first resume runs init; later resumes request study info again and set the bear back
		// to its idle loop.
		if(firstResume){
			firstResume = false;
			init();
		}else{
			fetchStudyInfo();
			myAnimationView.resumeAnim();
			myAnimationView.playAnimInfinity("bearshutup");
		}
	}


	@Override
	protected void onStop() {
		// Animation and audio are stopped before super.onStop.
		myAnimationView.stopAnim();
		stopPlayback();
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Re-hides the system bars after each touch release.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			hideSystemUI();
		}
		return super.onTouchEvent(event);
	}

	private void initView() {
		myAnimationView = new MyAnimationView(frameAnimationView);
		myAnimationView.initAnim();
	}

	private void init() {
		ApiClient.getDefaultApiService();

		// Extras must be read before fileControl, because its base path and the data controller
		// both use bookId.
		SimpleDraweeView bg = findViewById(R.id.iv_bg10);
		bg.setImageURI(ResourceUriUtils.fromResource(this, R.mipmap.ic_book_study_bg));

		studyType = getIntent().getStringExtra("studyType");
		bookVersion = getIntent().getStringExtra("bookVersion");
		bookId = getIntent().getIntExtra("bookId", 0);
		bookType = getIntent().getIntExtra("bookType", 1);

		fileControl = new MyFileControl();
		fileControl.setBasePath(fileControl.getBookDir(String.valueOf(bookId)).getAbsolutePath());
		dataController = new V3DataController(fileControl, bookId);
		// Only "roadmap" checks for a local copy; other study types mark resources ready without
		// checking.
		if (studyType.equals("roadmap")) {
			ensureBookDownloaded(1);
		} else {
			resourceReady = true;
		}
		// init runs once because of firstResume, so these lists are filled only once.
		basicRawIds.add(R.raw.book_tis1);
		basicRawIds.add(R.raw.book_tis2);
		basicRawIds.add(R.raw.book_tis3);
		basicRawIds.add(R.raw.book_tis4);

		advanceRawIds.add(R.raw.book_tis5);
		advanceRawIds.add(R.raw.book_tis9);
		advanceRawIds.add(R.raw.book_tis7);
		advanceRawIds.add(R.raw.book_tis_langdu);

		reportRawIds.add(R.raw.book_tis_comment);

		// The handler is created before the study info request starts.
		handler = new Handler(new BookStudyMessageHandler(this));

		myAnimationView.playAnimInfinity("bearspeak");
		fetchStudyInfo();
		// Punch mode also requests the start step; other modes clear the temporary preference
		// value.
		if (studyType.equals("punch")) {
			loadStudyInfo();//加载绘本数据
		} else {
			Preference.getInstance().setTempValue("");//非打卡时清空该值
		}
	}

	final void fetchStudyInfo() {
		// Shows loading, then asks for this user's study info for bookId and studyType; the
		// response passes through NewBaseResponseMapper and is handled by BookStudyInfoCallback,
		// which is tied to mCompositeDisposable.
		showLoading();

		LogUtils.logTest("---bookId----" + bookId);
		LogUtils.logTest("---studyType----" + studyType);

		RetrofitClient client = RetrofitClient.getInstance();
		client.setBaseUrl(ApiClient.baseUrl);
		client.buildUnsafeRetrofit();
		BookApiService bookApi = client.createService(BookApiService.class);
		bookApi.getBookStudyInfo(Preference.getInstance().getUserId(), bookId, studyType)
				.map(new NewBaseResponseMapper<>())
				.compose(RxUtils.ioMainTransformer())
				.subscribe(new BookStudyInfoCallback(this, this, mCompositeDisposable));
	}

	private void loadStudyInfo() {
		ApiClient.queryBookStudyInfo(new BookStudyStartStepCallback(this, this, mCompositeDisposable), bookId);
	}

	/**
	 * 清空本地保存的阅读报告数据并同步服务端
	 */
	final void resetStudyReport() {
		// The local key joins bookId and studyType, e.g. bookId 12 and studyType "punch" give
		// "12punch"; a missing note starts empty, an existing one keeps its other fields.
		String noteJson = Preference.getInstance().getValue(bookId + studyType);
		BookReadReportLocalNote note;
		if (TextUtils.isEmpty(noteJson)) {
			note = new BookReadReportLocalNote();
		} else {
			note = JSON.parseObject(noteJson, BookReadReportLocalNote.class);
		}
		// Every score and count is zeroed and the note is saved under the same key before the
		// server reset is sent.
		note.setBookId(bookId);
		note.setProblemEnunciationDtoList(new ArrayList<>());
		note.setOpenMouthNum(0);
		note.setScore80UpNum(0);
		note.setScoreAll(0);
		note.setScoreWordAll(0);
		note.setStep2AllNum(0);
		note.setStep2FirstRightNum(0);
		note.setStep3AllNum(0);
		note.setStep3FirstRightNum(0);
		note.setScoreMax(0);
		note.setScoreWordNum(0);
		// The callback gets true as its last argument.
		Preference.getInstance().saveValue(JSON.toJSONString(note), bookId + studyType);
		ApiClient.resetBookReadReport(new BookStudyReportResetCallback(this, this, mCompositeDisposable, true),
			bookId, studyType);
	}

	/**
	 * Reads step ids from getBookStudyStep at selectedIndex, which matches studyReport mode, where
	 * steps come from that same list; start and end times are both the current time.
	 */
	private void postStudyRecord() {
		BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(
			bookId,
			Preference.getInstance().getUserId(),
			studyInfo.getBookStudyStep().get(selectedIndex).getId(),
			studyType,
			studyInfo.getBookStudyStep().get(selectedIndex).getModule(),
			DateUtils.formatDate(System.currentTimeMillis()),
			DateUtils.formatDate(System.currentTimeMillis())
		);

		LogUtils.logToXlog("-----解锁学习报告参数--->>" + GsonUtils.toJson(bookStudyRecordParams));

		RetrofitClient client = RetrofitClient.getInstance();
		client.setBaseUrl(ApiClient.baseUrl);
		client.buildUnsafeRetrofit();
		BookApiService bookApi = client.createService(BookApiService.class);
		bookApi.saveBookStudyRecord(bookStudyRecordParams)
				.map(new NewBaseResponseMapper<>())
				.compose(RxUtils.ioMainTransformer())
				.subscribe(new BookStudyUnlockCallback(this, this, mCompositeDisposable));
	}

	/**
	 * Picks the step list and prompt sounds for studyMode, rebuilds one item view per step,
	 * chooses the selected step, updates the completion flags, and plays a prompt only if no
	 * player exists.
	 */
	final void refreshSteps() {
		steps.clear();
		stepViews.clear();
		boolean isBasicMode = studyMode.equals("basic");
		boolean isAdvanceMode = studyMode.equals("advance");
		boolean isStudyReportMode = studyMode.equals("studyReport");

		List<BooKStudyInfoBean.BasicStepBean> currentSteps = null;
		if (isBasicMode) {
			currentSteps = studyInfo.getBasicStep();
			currentRawIds = basicRawIds;
		} else if (isAdvanceMode) {
			currentSteps = studyInfo.getAdvanceStep();
			currentRawIds = advanceRawIds;
			selectedIndex = -1;
		} else if (isStudyReportMode) {
			currentSteps = studyInfo.getBookStudyStep();
			currentRawIds = null;
			selectedIndex = -1;
		}

		if (currentSteps != null)
			steps.addAll(currentSteps);
		// With no steps the old row is left as it was and no prompt plays.
		if (steps.size() == 0)
			return;

		// Always true here because stepViews was just cleared, so every call re-inflates the row.
		if (stepViews.size() == 0) {
			llChoseItem.removeAllViews();
			shadowViews.clear();
			lockViews.clear();
			selectedIndex = -1;
			// Exactly four steps are centered; any other count is left-aligned.
			if (steps.size() != 4) {
				llChoseItem.setGravity(Gravity.LEFT);
			} else {
				llChoseItem.setGravity(Gravity.CENTER);
			}
			for (int i = 0; i < steps.size(); i++) {
				View itemView = LayoutInflater.from(this).inflate(R.layout.item_book_study, null);
				ImageView lockView = itemView.findViewById(R.id.iv_lock1);
				SimpleDraweeView readTypeView = itemView.findViewById(R.id.iv_read_type1);
				ImageView shadowView = itemView.findViewById(R.id.iv_read_shadow1);

				shadowViews.add(shadowView);
				lockViews.add(lockView);

				readTypeView.setImageURI(ImageUrlUtils.cropUrl(steps.get(i).getIcon(), 65, 65));
				// A nonzero isRead shows the lock. Example: isRead [1,0,0,1] locks steps 0 and 3
				// and selects step 1.
				if (steps.get(i).getIsRead() != 0) {
					lockView.setVisibility(View.VISIBLE);
				} else {
					lockView.setVisibility(View.GONE);
					if (selectedIndex == -1) {
						selectedIndex = i;
						currentModule = steps.get(i).getModule();
					}
				}
				// If every step has a nonzero isRead, e.g. [1,1], the last pass falls back to step
				// 0.
				if (i == steps.size() - 1 && selectedIndex == -1) {
					selectedIndex = 0;
					currentModule = steps.get(0).getModule();
				}

				if (steps.get(i).getModule().equals("feedBack")) {
					if (steps.get(i).getIsRead() == 1) {
						feedbackDone = true;
					} else {
						feedbackDone = false;
					}
				}

				if (steps.get(i).getModule().equals("wordPrepare")) {
					if (steps.get(i).getIsRead() == 1) {
						wordPrepareDone = true;
					} else {
						wordPrepareDone = false;
					}
				}

				if (isBasicMode && steps.get(i).getIsRead() == 0) {
					basicReadDone = false;
				}

				stepViews.add(itemView);
				llChoseItem.addView(itemView);
				itemView.setTag(i);
				// The tag holds the position so the click listener can tell which step was tapped.
				itemView.setOnClickListener(new BookStudyTabClickListener(this));
			}
		}

		// Highlights only the selected step's shadow and reapplies each lock icon.
		for (int i = 0; i < steps.size(); i++) {
			if (i == selectedIndex) {
				shadowViews.get(i).setVisibility(View.VISIBLE);
			} else {
				shadowViews.get(i).setVisibility(View.INVISIBLE);
			}

			if (steps.get(i).getIsRead() != 0) {
				lockViews.get(i).setVisibility(View.VISIBLE);
			} else {
				lockViews.get(i).setVisibility(View.GONE);
			}
		}

		// A prompt plays only while mediaPlayer is null; message 1 is queued after the sound's
		// length in milliseconds.
		if (mediaPlayer == null) {
			// 播放提示音前取消残留的Handler消息
			cancelPendingMessages();
			if (!studyMode.equals("studyReport")) {
				mediaPlayer = MediaPlayer.create(this, currentRawIds.get(selectedIndex));
				mediaPlayer.start();
				handler.sendEmptyMessageDelayed(1, mediaPlayer.getDuration());
			} else {
				// reportRawIds holds one sound, so report mode plays it only when the first step
				// is selected.
				if (selectedIndex == 0) {
					mediaPlayer = MediaPlayer.create(this, reportRawIds.get(selectedIndex));
					mediaPlayer.start();
					handler.sendEmptyMessageDelayed(1, mediaPlayer.getDuration());
				}
			}
		}
	}

	/**
	 * Back closes the screen, begin study opens the selected step's module, and the three tabs
	 * switch studyMode.
	 */
	@OnClick({
		R.id.iv_back10,
		R.id.tv_begin_study,
		R.id.tv_up_read,
		R.id.tv_base_read,
		R.id.tv_study_report,
	})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.iv_back10) {
			finish();
		} else if (id == R.id.tv_begin_study) {
			// 资源未就绪时：如果当前step需要本地资源（如read），不允许进入
			if (!resourceReady && currentModule.equals("read")) {
				// Returns before the click throttle, so this check runs on every tap; a new
				// download passes 2 to its callback.
				if (downloading) {
					ToastUtils.showShort("书籍正在下载，请稍候...");
				} else {
					ensureBookDownloaded(2);
				}
				return;
			}
			// Taps less than 1000 ms apart are ignored.
			if (ClickThrottle.isRapidClickWithin(1000)) {
				return;
			}
			// Stops the prompt, drops queued messages and sets the idle animation before leaving.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			cancelPendingMessages();
			myAnimationView.playAnimInfinity("bearshutup");
			hideSystemUI();
			// Modules not listed here do nothing.
			switch (currentModule) {
				case "read":
					Route.ToSimplePlayerActivity(this, bookId, selectedIndex,
					                           studyType, studyInfo);
					break;
				case "wordPrepare":
					// A finished word task asks before repeating it; the listeners handle the
					// choice.
					if (wordPrepareDone) {
						SmartDialog2.with(this, "提示", "已完成当前绘本的单词学习任务，是否重复学习？").setMessageTextSize(16).
							setNegative(R.string.btn_cancel, new BookStudyDismissListener(this)).
							setPositive(R.string.btn_ok, new BookStudyRestartDialogListener(this)).show();
					} else {
						Route.ToWordStudyActivity(this, bookId, selectedIndex, studyType, studyInfo);
					}

					break;
				case "bookRead":
					Route.ToSvipAloudReadActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "listenRead":
					Route.ToSvipFollowReadActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "imgPreview":
					Route.ToBookPreviewActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "bookExercises":
					Route.ToImageSortActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "leadRead":
					Route.ToSvipTeacherReadActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "studyVideo":
					Route.ToSvipFunnyStudyActivity(this, bookId, selectedIndex, studyType, studyInfo);
					break;
				case "feedBack":
					// Feedback needs basic reading finished; a new comment uses the id of the
					// first bookStudyStep entry and the book cover.
					if (basicReadDone) {
						if (feedbackDone) {
							SmartDialog2.with(this, "提示", "您已完成评价，要再评价一次吗？")
								.setMessageTextSize(16).
									setNegative(R.string.btn_cancel, new BookStudyExitDialogListener(this))
								.setPositive(R.string.btn_ok, new BookStudyCommentDialogListener(this))
								.show();
						} else {
							Route.ToBookCommentActivity(this, bookId, studyInfo.getBookStudyStep().get(0).getId(), studyInfo.getCover(),
								studyType);
						}
					} else {
						SmartDialog2.with(this, "提示", "请先完成基础阅读后再来评价绘本吧~")
								.setMessageTextSize(16).
									setNegativeVisible(View.GONE).
									setPositive(R.string.btn_iknow, new BookStudyNoticeDialogListener(this))
								.show();
					}

					break;
				case "report":
					// The report needs both basic reading and feedback finished.
					if (!feedbackDone || !basicReadDone) {
						SmartDialog2.with(this, "提示", "请先完成基础阅读和绘本评价后再来查看学习报告吧~").setMessageTextSize(16).
								setNegativeVisible(View.GONE).
								setPositive(R.string.btn_iknow, new BookStudyDialogDismissListener(this)).show();
					} else {
						// Looks for the first app resource with group "studyReport", name "h5Href"
						// and non-empty content; it opens that URL, records the study step, and
						// stops looking. With no match nothing happens.
						if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
							int size = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
							for (int i = 0; i < size; i++) {
								if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null) {
									if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals("studyReport") &&
											BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("h5Href") &&
											!TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())
											) {
										Route.ToLearnReport(this, BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent(), bookId);
										postStudyRecord();
										break;
									}
								}
							}
						}
					}
					break;
				default:
					break;
			}
		} else if (id == R.id.tv_up_read) {
			ivBaseRead.setVisibility(View.GONE);
			ivUpRead.setVisibility(View.VISIBLE);
			ivStudyReport.setVisibility(View.GONE);
			tvUpRead.setBackgroundResource(R.drawable.bg_ff6600_round30_white_strock);
			tvBaseRead.setBackgroundResource(R.drawable.bg_yellow_30);
			// The row is rebuilt only when the mode changes, so tapping the active tab keeps the
			// selection and plays no new prompt.
			if (!studyMode.equals("advance")) {
				studyMode = "advance";
				refreshSteps();
			}
		} else if (id == R.id.tv_base_read) {
			ivBaseRead.setVisibility(View.VISIBLE);
			ivUpRead.setVisibility(View.GONE);
			ivStudyReport.setVisibility(View.GONE);
			tvUpRead.setBackgroundResource(R.drawable.bg_ff6600_round30);
			tvBaseRead.setBackgroundResource(R.drawable.bg_yellow_round30_strok_white);
			if (!studyMode.equals("basic")) {
				studyMode = "basic";
				refreshSteps();
			}
		} else if (id == R.id.tv_study_report) {
			// The report tab responds only when isShowStudyReport is 1, and it leaves the other
			// two tab backgrounds unchanged.
			if (studyInfo.getIsShowStudyReport() == 1) {
				ivBaseRead.setVisibility(View.GONE);
				ivUpRead.setVisibility(View.GONE);
				ivStudyReport.setVisibility(View.VISIBLE);
				if (!studyMode.equals("studyReport")) {
					studyMode = "studyReport";
					refreshSteps();
				}
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/** 检查绘本是否已下载且版本一致，否则重新下载 */
	private void ensureBookDownloaded(int parseWhenFinish) {
		// The download flag and the version are stored as strings; the version must equal
		// bookVersion exactly, and a mismatch sets the flag to "false" before downloading again.
		// parseWhenFinish is 1 from init and 2 from a begin study tap, and it goes to
		// BookDownloadCallback.
		if (fileControl.isDownloaded(String.valueOf(bookId)).equals("true")) {
			if (fileControl.getDownloadedVersion(String.valueOf(bookId)).equals(bookVersion)) {
				resourceReady = true;
				return;
			}
			LogUtils.logToXlog("--绘本已下载-版本号不符->>"+bookId);
			fileControl.setDownloaded(String.valueOf(bookId), "false");
		}else{
			LogUtils.logToXlog("--绘本未下载-->>"+bookId);
		}
		BookDownloadManager.getInstance().downloadBook(bookId, bookType, bookVersion,
			new BookDownloadCallback(this, parseWhenFinish));
	}
}
