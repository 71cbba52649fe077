/*
 * Shows one page of a two-track read-along: the page model is loaded by name off the main thread,
 * and its background is shown in image190 through Glide. Each track's sound is played while word
 * crops, cut from that track's background image, are flashed over the page in light190. playStatus
 * orders the work: autoPlayVoiceAnimation moves it one step per call, readyVoiceAnimation prepares
 * a track's crops, and playVocieAnimation plays the track and marks it finished. showTextAnimation
 * queues timed handler messages 400 (show a crop) and 500 (hide it), which stopVoiceAnimation
 * removes; onDestroy recycles the crops.
 */
package com.ralvivex.main.readplayer.version3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.readplayer.version3.model.V3PageBBox
import com.ralvivex.main.readplayer.version3.model.V3PageModel
import com.ralvivex.main.readplayer.version3.model.V3SoundTextPlayData
import com.ralvivex.main.readplayer.version3.model.V3UserData
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.math.min

import kotlinx.android.synthetic.main.v3page.*

class V3Page : BaseFragment() {

  //左侧背景片
  var bigBitmapLeft: Bitmap?=null
  //右侧背景片
  var bigBitmapRight: Bitmap?=null
  //启动时显示背景失败不用显示
  private var showBackgroundFail =false
  //扣图左侧
  private var wordsBitmapListLeft: ArrayList<Bitmap?>? = ArrayList()
  //扣图右侧
  private var wordsBitmapListRight: ArrayList<Bitmap?>? = ArrayList()
  // Text shown by showFail; it is the load error's message, or a fixed fallback text when that
  // message is empty.
  private var failError: String?=null
  var model: V3PageModel?=null
  var pageName: String =""
  // 0 means nothing is prepared, 1 and 5 mean crops are being cut, 2 and 6 mean crops are ready, 3
  // and 7 mean playing, 4 means the left track is finished or skipped, and 8 means all is finished
  // or there is no right track (left track uses 1 to 4, right uses 5 to 8).
  var playStatus: Int =0
  // Pixel size of the whole picture, used to scale crops onto image190. It is set on the main
  // thread from the left background, with its width doubled in landscape; while either side is 0,
  // highlight messages are ignored.
  var sizePic=Size(0, 0)
  // Set in onCreateView only when the host activity is a V3Player; otherwise it stays null and
  // every director call is skipped.
  var director: V3Director? =null
  private var dataController: V3DataController? =null
  // Message 400 carries arg1 = word position in the track's word list and arg2 = track (0 left, 1
  // right) and shows that word's crop; message 500 hides the crop.
  var handler: Handler? = Handler(Handler.Callback { msg ->
    when(msg.what){
      400 ->{
        val index=msg.arg1
        val trackIdx = msg.arg2
        AppLog.logDebug("play", "handler 第${msg.arg1} 个 ${msg.arg2} 边 ")
        if(sizePic.width == 0 || sizePic.height==0){
          return@Callback true
        }
        // Example: image190 is 1080x720 and the picture is 2160x1440, so rate = min(0.5, 0.5) =
        // 0.5 and each crop is drawn at half size.
        val rate=min(image190.width*1.0/sizePic.width,image190.height*1.0/sizePic.height)
        val box=model?.voiceAnimations?.get(trackIdx)?.bBox?.list?:return@Callback true

        val bitmap:Bitmap?
        var scaleWidth=0
        var scaleHeight: Int
        if(trackIdx==0) {
          // The crop list can be shorter than the word list while cropping is unfinished or when
          // words were skipped, so an out-of-range position drops the message.
          if (index >= wordsBitmapListLeft?.size ?: 0)
            return@Callback true
          bitmap = wordsBitmapListLeft?.get(index)
          light190.setImageBitmap(bitmap)
          scaleWidth = ((bitmap?.width ?: 0) * 1.0 * rate).toInt()
          scaleHeight = ((bitmap?.height ?: 0) * 1.0 * rate).toInt()
        }else{
          if (index >= wordsBitmapListRight?.size ?: 0)
            return@Callback true
          bitmap = wordsBitmapListRight?.get(index)
          light190.setImageBitmap(bitmap)
          scaleWidth = ((bitmap?.width ?: 0) * 1.0 * rate).toInt()
          scaleHeight = ((bitmap?.height ?: 0) * 1.0 * rate).toInt()
        }
        var mLeft=0
        var mTop=0
        // Minimum highlight height. Example: image190 is 900x600, so the minimum is 40; a 60x20
        // crop grows to 120x40, with mLeft = 30 and mTop = 10.
        var viewHeight=min(image190.width,image190.height)/15
        if(scaleHeight<viewHeight && scaleHeight!=0){
          mLeft= (scaleWidth*viewHeight/scaleHeight-scaleWidth)/2
          mTop= (viewHeight-scaleHeight)/2
          scaleWidth = scaleWidth*viewHeight/scaleHeight
          scaleHeight=viewHeight
        }
        var word= box[index]
        // In landscape each track fills half of image190, so both tracks use half the width. In
        // portrait the left track uses the full width and the right track uses half; the right
        // track is shifted by mWidth in both cases.
        val width= if(trackIdx==0) image190.width else image190.width/2
        val height= image190.height
        val mWidth= if(ScreenUtils.isLandscape()) image190.width/2 else width
        // Takes the smaller of bbox[0] and bbox[1] as a percent of mWidth; for example, 540 * 20 /
        // 100 = 108. A missing entry becomes -1.0, so the margin turns negative and the message is
        // dropped below.
        val marginLeft=(mWidth.toDouble()*Math.min(word.bbox?.get(0) ?: -1.0,word.bbox?.get(1)?:-1.0)/100).toInt()

        // Takes the smaller of bbox[2] and bbox[3] as a percent of the view height, in the same
        // way as the left margin.
        val marginTop=(height.toDouble()*min(word.bbox?.get(2) ?: -1.0,word.bbox?.get(3) ?: -1.0)/100).toInt()
        if(marginLeft<0) return@Callback true
        if(marginTop<0) return@Callback true

        val layuput=ViewLayoutBuilder(light190)
        layuput.updateSize(scaleWidth,scaleHeight)
        // Subtracting mLeft and mTop keeps an enlarged highlight centred on the word.
        layuput.setConstraintMargins(marginLeft+(if(trackIdx==0) 0 else mWidth)-mLeft,0,0,marginTop-mTop)
        layuput.apply()
        // Corner radius is a sixth of the highlight height.
        light190.radius = scaleHeight / 6.0f
        light190.visibility=View.VISIBLE
      }
      500 ->{
        light190.setImageBitmap(null)
        light190.visibility=View.GONE
      }
    }
    true})

  // Pads the list with nulls until id is a valid index, so crops can arrive in any order; a null
  // list, as left by onDestroy, is ignored.
  private fun setBitmap4Idx(bitmapList: ArrayList<Bitmap?>?, id: Int, bitmap: Bitmap?) {
    if(bitmapList==null) return
    while(bitmapList.size<=id){
      bitmapList.add(null)
    }
    bitmapList[id] =bitmap
    AppLog.logDebug("play", "id($id) bitmap(${bitmap?.width})")
  }
  // Cuts a word out of a background using percent coordinates, with y measured up from the bottom.
  // Example: a 1000x500 bitmap with bbox [10,30,80,90] gives left 100, right 300, top 500-450 = 50
  // and bottom 500-400 = 100, so the crop is 200x50.
  private fun createRect(mB:Bitmap?,bbox: ArrayList<Double>?):Bitmap?{
  if(mB==null) return null
  if(bbox!=null && bbox.size==4){
    var width=mB.width
    var height=mB.height
    if(width==0||height==0){
      return null
    }
    var left=Math.min(bbox[0],bbox[1])*width/100
    var right=Math.max(bbox[0],bbox[1])*width/100
    var top=height-Math.max(bbox[2],bbox[3])*height/100
    var bottom=height-Math.min(bbox[2],bbox[3])*height/100
    // A box that reaches past the right or bottom edge gives null instead of a crop.
    if(right>width||bottom>height){
      return null
    }
    return Bitmap.createBitmap(mB,left.toInt(),top.toInt(),(right-left).toInt(),(bottom-top).toInt())
    }
    return null
  }

  /**
   * 播放一侧的语音，就绪后开始文字高亮动画
   */
  private fun playVocieAnimation(left:Boolean){
    // Resets image190's size each time before a track plays.
    val layuput=ViewLayoutBuilder(image190)
    layuput.updateSize(-2,-2)
    layuput.apply()
    // Status updates and the text animation go through weakPage, so they are skipped once the page
    // has been collected.
    val weakPage= WeakReference(this)
    val vo= if(left){
    model?.voiceAnimations?.get(0)
    }else{
    model?.voiceAnimations?.get(1)
    }?:return
    val  str=vo.soundPath
      if(left){
        weakPage.get()?.playStatus = 3
      }else{
        weakPage.get()?.playStatus = 7
      }
    // A missing sound file marks the track finished (4 or 8) without playing it.
    if (str.isNullOrEmpty() || !File(str).exists()) {
      if(left){
        weakPage.get()?.playStatus = 4
      }else{
        weakPage.get()?.playStatus = 8
      }
      return
    }
    // If no player is ready, the left track returns to 0 so the next auto step starts again, and
    // the right track returns to 4 so it is prepared again. If a player is ready, it starts and
    // word highlights are queued from this moment.
    director?.voiceHandler?.playVoice(str,0,object : SoundPlayer.PlaybackListener(){
      override fun ready(nmediaPlayer: MediaPlayer?): Boolean {
        if (nmediaPlayer == null) {
          if(left){
            weakPage.get()?.playStatus = 0
          }else{
            weakPage.get()?.playStatus = 4
          }
        }else{
          nmediaPlayer.start()
          weakPage.get()?.showTextAnimation(left)
        }
        return true
      }

      // Completion marks the track finished and removes any pending highlight messages.
      override fun completion() {
        if(left){
          weakPage.get()?.playStatus = 4
        }else{
          weakPage.get()?.playStatus = 8
        }
        weakPage.get()?.stopVoiceAnimation()
      }

      override fun error() {
        if(left){
          weakPage.get()?.playStatus = 0
        }else{
          weakPage.get()?.playStatus = 4
        }
      }

    })
  }
  // Sets the preparing status (1 or 5), or a finished status when the track or its sound is
  // missing. It then decodes the track's background on the io thread, emits each usable word, and
  // crops each word on the main thread. The crops are still prepared when only the sound file is
  // missing.
  private fun readyVoiceAnimation(left:Boolean){
    if (model == null) {
      playStatus = 0
      return
    }
    var vo :V3SoundTextPlayData?=null
    if (left) {
      val size= model?.voiceAnimations?.size ?: 0
      if(size >= 1){
         vo= model?.voiceAnimations?.get(0)
         val path = vo?.soundPath
         if (path.isNullOrEmpty() || !File(path).exists()) {
           playStatus= 4
         }else{
           playStatus= 1
         }
      }else{ playStatus = 8}
    } else {
      val size= model?.voiceAnimations?.size ?: 0
      if(size >= 2){
        vo= model?.voiceAnimations?.get(1)
        val path = vo?.soundPath
        if (path.isNullOrEmpty() || !File(path).exists()) {
          playStatus = 8
        }else{
          playStatus = 5
        }
      }else{playStatus=8}
    }
    vo ?: return
    val weakPage= WeakReference(this)
    val disposable = Observable.just(vo)
        .subscribeOn(Schedulers.io())
        .flatMap { voiceAnimaModel ->
          AppLog.logDebug("rxjava", "run map(${voiceAnimaModel.soundPath}) thread = ${Thread.currentThread().id}")
          if(weakPage.get() == null){
            return@flatMap Observable.just<V3PageBBox.Word>(null)
          }
          if (left) {
            val p = weakPage.get()?.bigBitmapLeft
            if( p== null || p.isRecycled) {
              // The background is decoded once per track and reused while it is not recycled; a
              // failed decode emits no words.
              val bitmap = createBackGroundBitmap(voiceAnimaModel.imagePath)
              if (bitmap == null)
                return@flatMap Observable.just<V3PageBBox.Word>(null)
              weakPage.get()?.bigBitmapLeft = bitmap
            }
          } else {
            val p = weakPage.get()?.bigBitmapRight
            if( p== null || p.isRecycled) {
              val bitmap = createBackGroundBitmap(voiceAnimaModel.imagePath)
              if (bitmap == null)
                return@flatMap Observable.just<V3PageBBox.Word>(null)
              weakPage.get()?.bigBitmapRight = bitmap
            }
          }
          // When ScreenUtils.isLandscape() is true, the picture width counts twice the left background's width.
          AndroidSchedulers.mainThread().scheduleDirect {
          if(ScreenUtils.isLandscape()){
            sizePic.width=(weakPage.get()?.bigBitmapLeft?.width?:0)*2
            sizePic.height=(weakPage.get()?.bigBitmapLeft?.height ?: 0)
          }else{
            sizePic.width=(weakPage.get()?.bigBitmapLeft?.width?:0)
            sizePic.height=(weakPage.get()?.bigBitmapLeft?.height ?: 0)
          }
          }
          // Only words with at least four bbox values are emitted, one event per word.
          var wordsList= voiceAnimaModel.bBox?.list
          val list = ArrayList<V3PageBBox.Word>()
          if (wordsList != null && !wordsList.isEmpty()) {
            for (w in wordsList) {
              if (w.bbox != null && w.bbox?.size ?:0 >= 4) {
                list.add(w)
              }
            }
          }
          Observable.fromIterable(list)
        }
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe({ word ->
      if(word==null)
        return@subscribe
      if(weakPage.get() == null){
        return@subscribe
      }
      val vWord=word
      val bbox=vWord.bbox
      val index=vWord.index
        if(left){
          // A crop that already exists at this index and is not recycled is kept, so preparing the
          // track again does not crop it again.
          if((wordsBitmapListLeft?.size?:0) > index && wordsBitmapListLeft?.get(index)!=null && wordsBitmapListLeft?.get(index)?.isRecycled==false){
            return@subscribe
          }
          val v3Page= this
          // The crop is stored at the word's own index field, not at its position in the emitted
          // list.
          setBitmap4Idx(weakPage.get()?.wordsBitmapListLeft,index,v3Page.createRect(weakPage.get()?.bigBitmapLeft,bbox))
        }else{
          if((wordsBitmapListRight?.size?:0) > index && wordsBitmapListRight?.get(index)!=null && wordsBitmapListRight?.get(index)?.isRecycled==false){
            return@subscribe
          }
          val v3Page= this
          setBitmap4Idx(weakPage.get()?.wordsBitmapListRight,index,v3Page.createRect(weakPage.get()?.bigBitmapRight,bbox))
        }
       AppLog.logDebug("rxjava", "page($pageName) run onNext(${vWord.text}) thread = ${Thread.currentThread().id}")
      }
      , { error ->
        AppLog.logDebug("rxjava", "page($pageName) run onError(${error.message}) thread = ${Thread.currentThread().id}")
        if(weakPage.get() == null)
          return@subscribe
        // An error still moves the track to ready (2 or 6), so playback goes on with whatever
        // crops were made.
        if(left) weakPage.get()?.playStatus = 2 else weakPage.get()?.playStatus = 6
      }
      ,{
        if(weakPage.get() == null)
          return@subscribe
        if(left){
          weakPage.get()?.playStatus =2
        }else{
          weakPage.get()?.playStatus = 6
        }
        AppLog.logDebug("rxjava", "page($pageName) run onComplete() thread = ${Thread.currentThread().id}")
      })
    mCompositeDisposable.add(disposable)
  }

  // Reads the page model on a computation thread. When the read completes, the background is
  // shown; when it fails, the fail text is prepared.
  private fun showContent(pageName:String){
    this.pageName=pageName
    val disposable = Observable.just<String>(this.pageName)
        .map {model = dataController?.readPageModel(it)}
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({//nop
        }, {
          failError = if (it?.message.isNullOrEmpty()) "加载失败" else it?.message
          showFail()
        }, { showContent() })
    mCompositeDisposable.add(disposable)
  }

  // Clears the old image and click handler, then loads the model's background with an error
  // placeholder.
  private fun showContent(){
    this.image190.setImageDrawable(null)
    this.image190.setOnClickListener(null)
    GlideImageUtils.loadCachedWithPlaceholder(model?.background,image190,R.drawable.error_picture,image190)
  }

  private fun showFail(){
    // The text appears only when showBackgroundFail is true, and clicking it retries the
    // background load; otherwise the text is hidden.
    if(showBackgroundFail) {
      text190.visibility = View.VISIBLE
      text190.text = failError
      text190.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          //重新读取本地图片
          GlideImageUtils.loadCachedWithPlaceholder(model?.background, image190, R.drawable.error_picture, image190)
        }
      })
    }else{
      text190.visibility = View.GONE
    }
  }

  // Does nothing while the director's voice controller is playing; otherwise it advances one step.
  // Example flow: 0 calls initData, giving 1 and then 2 when cropping ends; the next call plays
  // the left track (3, then 4 on completion); 4 prepares the right track (5, then 6); 6 plays it
  // (7, then 8).
  fun autoPlayVoiceAnimation(){
    if(director?.voiceController?.isPlaying?:false){
      return
    }
    when(playStatus) {
      0 -> initData()
      1 -> AppLog.logDebug("play", "左侧准备中")
      2 -> {
        playVocieAnimation(true)
      }
      3 -> {
        AppLog.logDebug("play", "左侧播放中")
        // The track still shows as playing but the controller is idle, so it is marked finished
        // here.
        if(director?.voiceController?.isPlaying == false){
          playStatus = 4
          stopVoiceAnimation()
        }
      }
      4 -> readyVoiceAnimation(false)
      5 -> AppLog.logDebug("play", "右侧准备中")
      6 -> playVocieAnimation(false)
      7 -> AppLog.logDebug("play", "右侧播放中")
      8 -> AppLog.logDebug("play", "全部播放完毕")
    }
    AppLog.logDebug("play", "播放状态 $playStatus")
  }

  // Decodes the whole image file; returns null for a null, empty or missing path, or when
  // BitmapFactory cannot decode the file.
  fun createBackGroundBitmap(str:String?): Bitmap?{
    if(str!=null && !str.isEmpty() && File(str).exists()){
      return BitmapFactory.decodeFile(str)
    }else{
      return null
    }
  }

  fun initData(){
    readyVoiceAnimation(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val activity = activity
    if (activity is V3Player) {
      director = activity.getmainV3director()
      dataController = director?.v3DataController
    }
    return inflater.inflate(R.layout.v3page, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // An empty or missing "pageName" argument skips loading the page.
    pageName = arguments?.getString("pageName") ?: ""
    AppLog.logDebug(TAG, "onViewCreated $pageName")
    if (!TextUtils.isEmpty(pageName)) {
      showContent(pageName)
    }
    // Resets light190's size before any highlight is positioned.
    val light=ViewLayoutBuilder(light190)
    light.updateSize(-2,-2)
    light.apply()

    super.onViewCreated(view, savedInstanceState)
  }


  //懒加载, 在FragmentPagerAdapter中，如果传入参数时表示Fragment是否可见
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    // When the page is created and visible, it is published to the director, the reading flag is
    // written with the current time unless it is already "true", and left-track preparation
    // starts. Otherwise the page is unpublished, playback status goes back to 0 and the highlight
    // is cleared.
    AppLog.logDebug(TAG, "$pageName setUserVisibleHint  isVisibleToUser=${this.isVisibleToUser}  created=$created")
    this.isVisibleToUser = isVisibleToUser
    if (created && this.isVisibleToUser) {
      AppLog.logDebug(TAG, "当前页 $pageName 进行展示")
      director?.publicPage(this)
      director?.readUserData(object : V3WriteEnd {
        override fun writeEnd(mUserData: V3UserData?) {
          val isReading = mUserData?.getIsReading() ?: ""
          if (isReading != "true") {
            // 当不是true的时候才进行赋值操作。
            director?.writeUserData(null, null, null, null, null, System.currentTimeMillis(), null,"true", null)
          }
        }
      })
      initData()
    } else {
      director?.unPublicPage(pageName)
      playStatus = 0
      stopVoiceAnimation()
    }
  }

  /**
   * 按单词时间发送高亮消息，停顿较长或最后一个单词后发送隐藏消息
   */
  fun showTextAnimation(left:Boolean){
    // Queues one show message per word at its time, plus a hide message after any word followed by
    // a gap of more than 1000 ms, and after the last word. Example: times 0, 400 and 2000 with
    // duration 300 give shows at 0, 400 and 2000, and hides at 700 and 2300.
    var trackIdx= if(left) 0 else 1
    var vo= model?.voiceAnimations?.get(trackIdx)
    var box=vo?.bBox
    var list=box?.list?:return
    for((index,tmp) in list.withIndex()){
      val time=tmp.getTime()
      // Delays are counted from this call, which happens when the player starts.
      var message= Message.obtain()
      message.what=400
      message.arg1 = index
      message.arg2 = trackIdx
      handler?.sendMessageDelayed(message,time.toLong())
       var sign=false
      if(list.size > index+1){
        val next=list.get(index+1)
        if(next.getTime()-time>1000){
          sign=true
        }
      }
      if(list.size-1 == index){
        sign=true
      }
      if(sign){
        var message1=Message.obtain()
        message1.what=500
        handler?.sendMessageDelayed(message1,(list.get(index).getDuration()+time).toLong())
      }
      AppLog.logDebug("play", "message 400 第$index 个 $trackIdx 边 延迟$time ")
    }
  }

  // Hides the highlight and drops its image; safe calls skip views that are absent.
  fun stopVoiceAnimation(){
    light190?.visibility = View.GONE
    light190?.setImageBitmap(null)
    // Pending highlight and hide messages are removed.
    handler?.removeMessages(400)
    handler?.removeMessages(500)
  }

  override fun onStop() {
    super.onStop()
    // Leaving the screen stops highlights but does not change playStatus.
    stopVoiceAnimation()
  }

  override fun onDestroy() {
    try {
      // Each live crop is removed from its slot before it is recycled. Both lists are then cleared
      // and set to null, so setBitmap4Idx ignores later crops.
      wordsBitmapListLeft?.run {
        if(size >0){
          val tmpSize= size
          for(index in 0 until tmpSize){
            wordsBitmapListLeft?.get(index)?.let {
              if(!it.isRecycled){
                wordsBitmapListLeft?.set(index,null)
                it.recycle()
              }
            }
          }
        }
      }; wordsBitmapListLeft?.clear(); wordsBitmapListLeft = null
      wordsBitmapListRight?.run {
        if(size >0){
          val tmpSize= size
          for(index in 0 until tmpSize){
            wordsBitmapListRight?.get(index)?.let {
              if(!it.isRecycled){
                wordsBitmapListRight?.set(index,null)
                it.recycle()
              }
            }
          }
        }
      }; wordsBitmapListRight?.clear(); wordsBitmapListRight = null

      // Pending messages are removed and the handler is set to null, so later sends are skipped.
      // Any exception here is logged instead of thrown.
      handler?.removeMessages(400)
      handler?.removeMessages(500)
      handler =null

      super.onDestroy()
    } catch (e: Exception) {
      AppLog.logException("201907180842", e.toString(), e)
    }
  }
}
