/*
 * Stores one picture book's data as JSON files in the folder dir/key and reads them back.
 * writeLandJson splits a book DTO into several named files: the whole book, a basic info record, a
 * lyric list, one action file and one text file per page, and, written last, a navigation list of
 * page ids. The readers parse those files with fastjson. Every reader except getJson calls
 * writeFalse and reports an error when parsing gives null, which marks the book as not downloaded.
 * chechResouce walks the navigation list, checks that each page's audio, picture and click audio
 * files exist, and can measure audio lengths with MediaPlayer and save them back. writeLandJson
 * must therefore run before the readers or checks find any data.
 */
package com.ralvivex.main.readplayer.version4;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.mvp.bean.LyrBean;
import com.ralvivex.main.readplayer.version4.bean.ActionData;
import com.ralvivex.main.readplayer.version4.bean.BookPageData;
import com.ralvivex.main.readplayer.version4.bean.BooksDetailRectangleR;
import com.ralvivex.main.readplayer.version4.bean.ClickData;
import com.ralvivex.main.readplayer.version4.bean.LightData;
import com.ralvivex.main.readplayer.version4.bean.LyricBean;
import com.ralvivex.main.readplayer.version4.bean.NavitagateData;
import com.ralvivex.main.readplayer.version4.bean.PbBookDto;
import com.ralvivex.main.readplayer.version4.bean.PbBooksDetailDto;
import com.ralvivex.main.readplayer.version4.bean.Rect;
import com.ralvivex.main.readplayer.version4.bean.SrtJsonDto;
import com.ralvivex.main.readplayer.version4.bean.V4Book;
import com.ralvivex.main.readplayer.version4.bean.V4BookInfoData;
import com.ralvivex.main.readplayer.version4.bean.V4PageData;
import com.ralvivex.main.readplayer.version4.bean.V4TextData;
import com.ralvivex.main.readplayer.version4.v4Interface.CheckCallback;
import com.ralvivex.main.upload.NetworkHelper;
import com.ralvivex.main.utils.FileUtils;
import com.ralvivex.main.utils.JsonUtils;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class V4DataController {
    /**
     * dir is the base folder and key the book's subfolder name; every method rebuilds its path as
     * new File(dir, key).
     */
    private String dir, key;
    /**
     * Fixed file names inside the book folder; page files are named by the page id alone, and text
     * files by TEXT followed by the page id.
     */
    private String BookInfo = "v4bookinfo";
    private String Navigate = "v4navitagate";
    private String TEXT = "v4text";
    private String NewJSON = "v4newjson";
    private String LrcJSON="v4lrcjson";
    /**
     * Sends error reports; used in place of throwing, so most failures here end as a report plus a
     * null or false result.
     */
    private NetworkHelper upErrorController = new NetworkHelper();

    /**
     * Only dir is created, with its parents; the book subfolder key is not created here.
     */
    public V4DataController(String dir, String key) {
        this.key = key;
        this.dir = dir;
        if (!new File(dir).exists()) {
            new File(dir).mkdirs();
        }
    }

    /**
     * 验证资源是否存在
     */
    public boolean chechResouce(boolean getTime, CheckCallback callback) {
        // Audio, picture and click paths in the page data are resolved relative to this book
        // folder.
        String path = new File(dir, key).getAbsolutePath();
        try {
            // Caches durations by absolute path, so a file used by several actions or clicks is
            // decoded only once per call; the map is local and is gone after the call.
            ConcurrentHashMap<String, Long> map = new ConcurrentHashMap<>();
            // getNavigation gives null when parsing fails; an empty list passes this test, so the
            // loop below is skipped and the method returns true.
            ArrayList<NavitagateData> navitagateData = getNavigation();
            if (navitagateData == null) {
                if (callback != null) {
                    callback.fail("绘本" + key + " 导航信息获取错误");
                }
                return false;
            }
            for (NavitagateData navitagate : navitagateData) {
                String pageId = navitagate.getPageId();
                // Each navigation entry must have a readable page file, or the whole check fails
                // at the first missing page.
                V4PageData v4PageData = getPageData(pageId);
                if (v4PageData == null) {
                    if (callback != null) {
                        callback.fail("绘本json资源缺失 pageId:" + pageId);
                    }
                    return false;
                }
                // Sums only action audio durations for this page; click audio lengths are stored
                // on the clicks and are not added here.
                long totalTime = 0;
                // If getActions returns null, the for loop throws NullPointerException, which the
                // outer catch turns into a reported failure.
                List<ActionData> list = v4PageData.getActions();
                for (ActionData actionData : list) {
                    // audio
                    {
                        String audio = actionData.getAudio();
                        // Actions without audio are skipped; writeLandJson stores the raw url
                        // here, so a null url lands in this case too.
                        if (!TextUtils.isEmpty(audio)) {
                            File file = new File(path, audio);
                            if (!file.exists()) {
                                String errorMsg = "绘本" + key + " 缺失文件" + audio;
                                upErrorController.reportErrorDetail(null,audio+"绘本资源缺失",path,"V4DataController$chechResouce$getAudio");
                                //绘本资源缺失
                                if (callback != null) {
                                    callback.fail(errorMsg);
                                }
                                return false;
                            }
                            if (getTime) {
                                // Cache hit: reuse the length measured earlier in this call
                                // instead of preparing the file again.
                                Long aLong = map.get(file.getAbsolutePath());
                                if (aLong != null) {
                                    totalTime += aLong;
                                } else {
                                    // prepare() decodes the file synchronously, and getDuration()
                                    // gives milliseconds; if either throws, the error is only
                                    // logged and nothing is added to the total or the cache.
                                    MediaPlayer mediaPlayer = new MediaPlayer();
                                    try {
                                        mediaPlayer.setDataSource(file.getAbsolutePath());
                                        mediaPlayer.prepare();
                                        long duration = mediaPlayer.getDuration();
                                        totalTime += duration;
                                        map.put(file.getAbsolutePath(), duration);
                                    } catch (Exception ex) {
                                        AppLog.logException("资源获取时间异常", ex.toString(), ex);
                                    }
                                    // Runs whether or not prepare succeeded, since the catch above
                                    // swallows the exception.
                                    mediaPlayer.release();
                                }
                            }
                        }
                    }

                    // picture
                    {
                        String picture = actionData.getPicture();
                        if (!TextUtils.isEmpty(picture)) {
                            File file = new File(path, picture);
                            if (!file.exists()) {
                                String errorMsg = "绘本" + key + " 缺失文件" + picture;
                                upErrorController.reportErrorDetail(null,picture+"绘本资源缺失",path,"V4DataController$chechResouce$getPicture");
                                //绘本资源缺失
                                if (callback != null) {
                                    callback.fail(errorMsg);
                                }
                                return false;
                            }

                            // click (only checked for actions that have a picture)
                            ArrayList<ClickData> clicks = actionData.getClicks();
                            // A missing click audio file fails the whole check, the same as a
                            // missing action file.
                            if (clicks != null && !clicks.isEmpty()) {
                                for (ClickData clickData : clicks) {
                                    // Click regions without audio are skipped entirely, with no
                                    // existence check and no duration.
                                    if (TextUtils.isEmpty(clickData.getAudio())) {
                                        continue;
                                    }
                                    File clickFile = new File(path, clickData.getAudio());
                                    if (!clickFile.exists()) {
                                        String errorMsg = "绘本" + key + " 缺失文件" + clickData.getAudio();
                                        AppLog.logError("绘本资源缺失",errorMsg);
                                        upErrorController.reportErrorDetail(null,"绘本资源缺失",path,"V4DataController$chechResouce$clickData$getAudio");
                                        if (callback != null) {
                                            callback.fail(errorMsg);
                                        }
                                        return false;
                                    }
                                    // Existence is always checked; durations are read only when
                                    // getTime is true.
                                    if (!getTime) {
                                        continue;
                                    }
                                    try {
                                        Long mapValue = map.get(clickFile.getAbsolutePath());
                                        if (mapValue == null) {
                                            MediaPlayer mediaPlayer = new MediaPlayer();
                                            try {
                                                mediaPlayer.setDataSource(clickFile.getAbsolutePath());
                                                mediaPlayer.prepare();
                                                long duration = mediaPlayer.getDuration();
                                                map.put(clickFile.getAbsolutePath(), duration);
                                                // The measured length replaces the wordTime that
                                                // writeLandJson copied from the source data;
                                                // intValue keeps milliseconds exactly for any length
                                                // below Integer.MAX_VALUE.
                                                clickData.setWordTime(Long.valueOf(duration).intValue());
                                            } finally {
                                                mediaPlayer.release();
                                            }
                                        } else {
                                            clickData.setWordTime(Long.valueOf(mapValue).intValue());
                                        }
                                    } catch (Exception ex) {
                                        // A failure to read a click's duration is only reported;
                                        // the check still goes on and can return true.
                                        upErrorController.reportErrorDetail(ex,clickFile.getAbsolutePath()+"资源获取时间异常",path,"V4DataController$chechResouce$MediaPlayer$catch");
                                    }
                                }
                            }
                        }
                    }
                }
                if (getTime) {
                    // Keeps the larger of the stored total and the measured sum: stored 12000 with
                    // measured 11500 stays 12000, while measured 13000 raises it to 13000.
                    v4PageData.setTotalAudioTime(Math.max(v4PageData.getTotalAudioTime(), totalTime));
                    AppLog.logDebug("时间", "page = " + v4PageData.getPageId() + " 服务端=" + totalTime + " 客户端=" + v4PageData.getTotalAudioTime());
                    // Rewrites the page file so the new total and the click wordTime values
                    // persist; without getTime the page file is left untouched.
                    FileStore.write(path, pageId, JSON.toJSONString(v4PageData));
                }
            }
            return true;
        } catch (Exception ex) {
            String errorMsg = "绘本" + key + ex.toString();
            upErrorController.reportErrorDetail(ex,"",path,"V4DataController$chechResouce");
            if (callback != null) {
                callback.fail(errorMsg);
            }
            return false;
        }
    }

    /**
     * Returns true only when the check file holds exactly sh and the downloaded flag reads "true";
     * a mismatch also resets the flag to false, while a match with an unset flag returns false
     * without writing.
     */
    public boolean check(String sh) {
        String path = new File(dir, key).getAbsolutePath();
        boolean b = false;

        if (FileStore.read(path, new MyFileControl().getCheckFileName()).equals(sh)) {
            if (FileStore.read(path, new MyFileControl().getDownloadedFlagFileName()).equals("true")) {
                b = true;
            }
        } else {
            writeFalse();
        }
        AppLog.logDebug("check", path + " check " + sh + " / " + b);
        return b;
    }

    /**
     * Reads only the downloaded flag, with no comparison against a check value; any content other
     * than exactly "true" gives false.
     */
    public boolean checkDownloaded() {
        boolean b = false;
        String path = new File(dir, key).getAbsolutePath();
        String read = FileStore.read(path, new MyFileControl().getDownloadedFlagFileName());
        if (read.equals("true")) {
            b = true;
        }
        AppLog.logDebug("check", path + " checkDownloaded " + read + " / " + b);
        return b;
    }

    /**
     * The exception is thrown and caught at once so the log gets a real exception with a stack
     * trace and the book id in its message.
     */
    public void error(String msg) {
        try {
            throw new Exception("bookid=" + key + "\n" + msg);
        } catch (Exception e) {
            AppLog.logException("202001061900", e.toString(), e);
        }
    }

    /**
     * Unlike the other readers, a failed parse here does not reset the downloaded flag or report
     * an error; null is simply returned.
     */
    public PbBookDto getJson() {
        String path = new File(dir, key).getAbsolutePath();
        String v4bookinfo = FileStore.read(path, NewJSON);
        return JSON.parseObject(v4bookinfo, PbBookDto.class);
    }

    public V4BookInfoData getLoacationBookInfo() {
        String path = new File(dir, key).getAbsolutePath();
        // Reads the basic info record that writeLandJson writes after the whole-book JSON.
        String v4bookinfo = FileStore.read(path, BookInfo);
        V4BookInfoData v4BookInfoData = JSON.parseObject(v4bookinfo, V4BookInfoData.class);
        if (v4BookInfoData == null) {
            writeFalse();
            upErrorController.reportErrorDetail(null,"本地绘本内简介获取错误",path,"V4DataController$getNavigation");
        }
        return v4BookInfoData;
    }

    /**
     * 获取整本绘本的歌词
     */
    public List<LyricBean> getLyric() {
        // Converts the stored LyrBean list into LyricBean objects, adding the book id and the
        // per-word timings from each sentence's srt JSON file.
        String path = new File(dir, key).getAbsolutePath();
        String lrcJSON = FileStore.read(path, LrcJSON);
        List<LyrBean> temList = JSON.parseArray(lrcJSON, LyrBean.class);
        if (temList != null) {
            List<LyricBean> list = new ArrayList<>();
            for(int i=0;i<temList.size();i++){
                LyricBean lyricBean= new LyricBean();
                lyricBean.setAudioUrl(temList.get(i).getAudioUrl());
                lyricBean.setPageWhat(temList.get(i).getPageWhat());
                lyricBean.setPage(temList.get(i).getPage());
                lyricBean.setTime(temList.get(i).getTime());
                lyricBean.setText(temList.get(i).getText());
                lyricBean.setBookId(key);
                lyricBean.setSentenceTime(temList.get(i).getSentenceTime());
                //确保每个页面的字、词的.srt格式的文件路径是正确的，并且文件存在
                String sentenceSrtUrl=temList.get(i).getSentenceSrtUrl();
                List<LyricBean.SentenceBean> strList=new ArrayList<>();
                if(!TextUtils.isEmpty(sentenceSrtUrl)){
                    // The srt path is relative to the book folder; a missing file or empty path
                    // leaves this sentence with an empty timing list, not null.
                    File file = new File(path,sentenceSrtUrl);
                    if(file.exists()){
                        // The file is read as UTF-8 and parsed as one SrtJsonDto; its data entries
                        // become SentenceBean items in the same order.
                        SrtJsonDto srtJsonDto=JSON.parseObject(FileUtils.readFile(file.getAbsolutePath(),"UTF-8").toString(),SrtJsonDto.class);
                        List<SrtJsonDto.DataBean> dataBeans=srtJsonDto.getData();
                        if(dataBeans!=null&&dataBeans.size()!=0){
                            for(int k=0;k<dataBeans.size();k++){
                                LyricBean.SentenceBean sentenceBean=new LyricBean.SentenceBean();
                                sentenceBean.setStartTime(dataBeans.get(k).getStartTime());
                                sentenceBean.setId(dataBeans.get(k).getId());
                                sentenceBean.setEndTime(dataBeans.get(k).getEndTime());
                                sentenceBean.setCharValue(dataBeans.get(k).getCharValue());
                                sentenceBean.setDur(dataBeans.get(k).getDur());
                                strList.add(sentenceBean);
                            }
                        }
                    }
                }
                lyricBean.setSentenceBeans(strList);
                list.add(lyricBean);
            }
            return list;
        }
        // Reached only when the lyric file could not be parsed into a list; an empty list is
        // returned normally instead.
        writeFalse();
        upErrorController.reportErrorDetail(null,"本地绘本音频模式获取错误",path,"V4DataController$getLyric");
        return null;
    }

    /**
     * 获取绘本导航
     */
    public ArrayList<NavitagateData> getNavigation() {
        String path = new File(dir, key).getAbsolutePath();
        String navigate = FileStore.read(path, Navigate);
        List<NavitagateData> parsed = JSON.parseArray(navigate, NavitagateData.class);
        // Copied into an ArrayList because callers expect that type, while parseArray gives a
        // List.
        ArrayList<NavitagateData> navitagateData = parsed == null ? null : new ArrayList<>(parsed);
        // A missing or empty navigation list sets the downloaded flag to false. Null or the empty
        // list is still returned.
        if (navitagateData == null || navitagateData.isEmpty()) {
            writeFalse();
            upErrorController.reportErrorDetail(null,"本地绘本内导航信息获取错误",path,"V4DataController$getNavigation");
        }
        return navitagateData;
    }

    /**
     * 根据PageId获取数据
     */
    public V4PageData getPageData(String pageId) {
        // The page file name is the page id built in writeLandJson, so bookId 12 with pageNo 3
        // reads the file "123".
        String path = new File(dir, key).getAbsolutePath();
        String v4PageData = FileStore.read(path, pageId);
        V4PageData pageData = JSON.parseObject(v4PageData, V4PageData.class);
        if (pageData == null) {
            writeFalse();
            upErrorController.reportErrorDetail(null,"本地绘本单页("+pageId+")获取错误",path,"V4DataController$getPageData");
        }
        return pageData;
    }

    public V4TextData getPageTextData(String pageId) {
        String path = new File(dir, key).getAbsolutePath();
        // Text files use a prefixed name, so page id "123" reads "v4text123", kept apart from the
        // action file "123".
        String pageText = FileStore.read(path, TEXT + pageId);
        V4TextData v4TextData = JSON.parseObject(pageText, V4TextData.class);
        if (v4TextData == null) {
            writeFalse();
            upErrorController.reportErrorDetail(null,"本地绘本单页文本("+pageId+")获取错误",path,"V4DataController$getPageTextData");
        }
        return v4TextData;
    }

    /**
     * Writes the literal "false" into the downloaded-flag file; check and checkDownloaded return
     * true only when that file reads "true".
     */
    public void writeFalse() {
        String path=null;
        try{
             path = new File(dir, key).getAbsolutePath();
            if (path == null) {
                path = "null";
            }
            FileStore.write(path, new MyFileControl().getDownloadedFlagFileName(), "false");
        }catch (Exception e){
            // path stays null only if building the File itself threw, so the report then falls
            // back to the key.
            if(TextUtils.isEmpty(path)){
                path=key;
            }
            upErrorController.reportErrorDetail(e,"写入绘本状态为false失败",path,"V4DataController$chechResouce$writeFalse$catch");
        }
    }


    /**
     * Synchronized on this instance, so two writes through the same controller never interleave; a
     * null DTO writes nothing.
     */
    public synchronized void writeLandJson(PbBookDto pbBookDto) {
        String path = new File(dir, key).getAbsolutePath();
        if (pbBookDto != null) {
            int bookId=0;
            // All files are written inside one try, so an exception stops the remaining writes and
            // can leave earlier files new and later ones old.
            try {
                //整本绘本的JSON字符串
                String json = JSON.toJSONString(pbBookDto);
                FileStore.write(path, NewJSON, json);
                int bookType = pbBookDto.getBookType();
                bookId = pbBookDto.getBookId();

  //整本绘本的基本信息 写入文件
                V4BookInfoData v4BookInfoData = new V4BookInfoData();
                v4BookInfoData.setBookId(bookId);
                v4BookInfoData.setBookName(pbBookDto.getBookName());
                v4BookInfoData.setBookType(bookType);
                v4BookInfoData.setCover(pbBookDto.getCover());
                v4BookInfoData.setDifficulty(pbBookDto.getDifficulty());
                v4BookInfoData.setIs_show(pbBookDto.getIs_show());
                v4BookInfoData.setMusic(pbBookDto.getMusic());
                v4BookInfoData.setNeedAudio(pbBookDto.getNeedAudio());
                v4BookInfoData.setType(pbBookDto.getType());
                v4BookInfoData.setZipUrl(pbBookDto.getZipUrl());
                String jsonStr = JSON.toJSONString(v4BookInfoData);
                FileStore.write(path, BookInfo, jsonStr);

                // One lyric entry per sentence of every page, in page order; s is the page index
                // and z the sentence index within it.
                List<LyrBean> bList=new ArrayList<>();
                //构建一个歌词的对象
                int times = 0;//开始写歌词的位置
                if(pbBookDto.getBooksDetailList() != null){
                    for (int s = 0; s < pbBookDto.getBooksDetailList().size() ; s++) {
                        List<BookPageData> booksdetail = pbBookDto.getBooksDetailList().get(s).getBookPageDataList();
                        if(booksdetail!=null&&booksdetail.size()!=0){
                            for (int z = 0; z < booksdetail.size(); z++) {
                                String sentenceSrtUrl=booksdetail.get(z).getSentenceSrtUrl();
                                String audioUrl = "", content = "";
                                int dur = 0;
                                // Missing url, time or content default to an empty string or zero,
                                // so one incomplete sentence doesn't stop the rest.
                                if(booksdetail.get(z).getUrl()!=null){
                                    audioUrl = booksdetail.get(z).getUrl();
                                }
                                if(booksdetail.get(z).getTime()!=null){
                                    dur = booksdetail.get(z).getTime();
                                }
                                if(booksdetail.get(z).getContent()!=null){
                                    content = booksdetail.get(z).getContent();
                                }

                                FileController control = new MyFileControl();
                                String audioURL="";
                                // Audio paths in the lyric entries are made absolute under the
                                // folder given by MyFileControl for this book id, not under
                                // dir/key.
                                String rootPath = control.getBookDir("" + pbBookDto.getBookId()).getAbsolutePath();
                                if (audioUrl != null) {
                                    audioURL=new File(rootPath, audioUrl).getAbsolutePath();
                                }
                                // The total is raised before the entry is built, so each entry
                                // carries the time at which its sentence ends: durations 3 and 5
                                // give 3 and then 8.
                                times += dur;
                                if (content == null || content.equals("")) {
                                    LyrBean bookLyric = new LyrBean(times,dur,"",s,z,audioURL);
                                    bookLyric.setSentenceSrtUrl(sentenceSrtUrl);
                                    bList.add(bookLyric);
                                } else {
                                    LyrBean bookLyric = new LyrBean(times,dur,content,s,z,audioURL);
                                    bookLyric.setSentenceSrtUrl(sentenceSrtUrl);
                                    bList.add(bookLyric);
                                }
                            }
                        }
                    }
                }

                String lqcJSON = JsonUtils.toJsonString(bList);
                // Read back by getLyric, which parses it with fastjson into LyrBean again.
                FileStore.write(path, LrcJSON, lqcJSON);

                List<PbBooksDetailDto> pbBooksDetailDtos = pbBookDto.getBooksDetailList();
                // With no pages only a report is made; no page, text or navigation file is
                // written, so an older navigation file is left in place.
                if (pbBooksDetailDtos != null && !pbBooksDetailDtos.isEmpty()) {
                    ArrayList<NavitagateData> navList = new ArrayList<>();
                    for (PbBooksDetailDto pageData : pbBooksDetailDtos) {
                        // The page id is the detail's book id and page number joined as strings,
                        // so bookId 12 and pageNo 3 give "123".
                        String pageId = String.valueOf(pageData.getBookId()) + String.valueOf(pageData.getPageNo());
//                路由
                        NavitagateData navData = new NavitagateData();
                        // The navigation entry and the page data each get their own V4Book holding
                        // the same dir, key and book id.
                        V4Book v4Book = new V4Book();
                        v4Book.setDir(dir);
                        v4Book.setFileName(key);
                        v4Book.setBookId(bookId);
                        navData.setBaseBookData(v4Book);
                        navData.setPageId(pageId);
                        navData.setPageNo(pageData.getPageNo());
                        navList.add(navData);

                        V4PageData v4PageData = new V4PageData();

                        V4Book v4PageBook = new V4Book();
                        v4PageBook.setDir(dir);
                        v4PageBook.setFileName(key);
                        v4PageBook.setBookId(bookId);
                        v4PageData.setBaseBookData(v4PageBook);
                        v4PageData.setPageId(pageId);
                        v4PageData.setPageNo(pageData.getPageNo());
                        // A missing total time becomes 0, so a later chechResouce with getTime
                        // sets the page total to the measured sum.
                        if (pageData.getTotalTime() == null) {
                            v4PageData.setTotalAudioTime(0L);
                        } else {
                            v4PageData.setTotalAudioTime(pageData.getTotalTime().intValue());
                        }

                        ArrayList<V4TextData.DataBean> v4TextDataArrayList = new ArrayList<>();
                        List<BookPageData> bookPageDataList = pageData.getBookPageDataList();
                        //=======v4PageData======
                        if (bookPageDataList != null && !bookPageDataList.isEmpty()) {
                            ArrayList<ActionData> actionDataList = new ArrayList<>();
                            // Actions are sorted 0, 1, 2 and so on in the order the sentences
                            // arrive.
                            int index = 0;
                            for (BookPageData bookPageData : bookPageDataList) {

//                        普通文本
                                String text = bookPageData.getContent();

                                String srtUrl = bookPageData.getWordSrtUrl();

                                String url = bookPageData.getUrl();
                                // Empty values become "" only for the text data; the action below
                                // keeps the raw url, which may still be null.
                                if (TextUtils.isEmpty(text)) text = "";
                                if (TextUtils.isEmpty(srtUrl)) srtUrl = "";
                                if (TextUtils.isEmpty(url)) url = "";

                                V4TextData.DataBean data = new V4TextData.DataBean();
                                data.setText(text);
                                data.setSrtWordUrl(srtUrl);
                                data.setAudioUrl(url);
                                v4TextDataArrayList.add(data);
//                        v4PageDate
                                ActionData actionData = new ActionData();
                                actionData.setSort(index++);
                                actionData.setText(text);
                                actionData.setAudio(bookPageData.getUrl());

                                actionData.setPicture(bookPageData.getPictureUrl());

//                    点读模式
                                ArrayList<ClickData> clickDataArrayList = new ArrayList<>();
                                // Click regions map the top-left corner to left and top and the
                                // bottom-right corner to right and bottom; wordTime starts as the
                                // source time and may be replaced by chechResouce.
                                List<BooksDetailRectangleR> booksDetailRectangleList = bookPageData.getClicks();
                                if (booksDetailRectangleList != null && !booksDetailRectangleList.isEmpty()) {
                                    for (BooksDetailRectangleR rectangle : booksDetailRectangleList) {
                                        ClickData clickData = new ClickData();
                                        clickData.setAudio(rectangle.getAudioUrl());
                                        clickData.setWordName(rectangle.getWord());
                                        clickData.setWordTime(rectangle.getTime());

                                        Rect rect = new Rect();
                                        rect.setLeft(rectangle.getLeftTopX());
                                        rect.setRight(rectangle.getRightBottomX());
                                        rect.setTop(rectangle.getLeftTopY());
                                        rect.setBottom(rectangle.getRightBottomY());

                                        clickData.setRect(rect);
                                        clickDataArrayList.add(clickData);
                                    }
                                }
                                actionData.setClicks(clickDataArrayList);

//                    跟读模式
                                ArrayList<LightData> lightDataList = new ArrayList<>();
                                List<BooksDetailRectangleR> booksDetailFiguresList = bookPageData.getFigures();
                                if (booksDetailFiguresList != null && !booksDetailFiguresList.isEmpty()) {
                                    for (BooksDetailRectangleR rectangle : booksDetailFiguresList) {
                                        LightData lightData = new LightData();
                                        // Highlight regions lacking a duration or start time are
                                        // dropped, while click regions have no such filter.
                                        if (rectangle.getDuration() == null || rectangle.getTime() == null) {
                                            continue;
                                        }
                                        lightData.setDuration(rectangle.getDuration());
                                        lightData.setWordName(rectangle.getWord());
                                        lightData.setStartTime(rectangle.getTime());

                                        Rect rect = new Rect();
                                        rect.setLeft(rectangle.getLeftTopX());
                                        rect.setRight(rectangle.getRightBottomX());
                                        rect.setTop(rectangle.getLeftTopY());
                                        rect.setBottom(rectangle.getRightBottomY());

                                        lightData.setRect(rect);
                                        lightDataList.add(lightData);
                                    }
                                }
                                actionData.setLights(lightDataList);
                                actionDataList.add(actionData);
                            }
                            v4PageData.setActions(actionDataList);
                        }
//                v4PageDate
                        {
                            String x = null;
                            // Each page write has its own try, so a failed page is reported and
                            // the loop still writes its text file and the remaining pages; x stays
                            // null when serialization itself failed.
                            try {
                                x = JSON.toJSONString(v4PageData);
                                FileStore.write(path, pageId, x);
                            } catch (Exception e) {
                                if(x==null){
                                    x="null";
                                }
                                AppLog.logDebug("show",x+" 写"+pageId+"到"+path);
                                upErrorController.reportErrorDetail(e,"pageJson写入"+pageId,path,"V4DataController$v4PageData回写");
                            }
                        }

                        // NewTextJSON
                        {
                            // The text file keeps the cleaned sentence text, srt word url and
                            // audio url for getPageTextData.
                            V4TextData v4TextData = new V4TextData();
                            v4TextData.setBookId(bookId);
                            v4TextData.setPageId(pageId);
                            v4TextData.setData(v4TextDataArrayList);

                            String jsons = JSON.toJSONString(v4TextData);
                            FileStore.write(path, TEXT + pageId, jsons);
                        }
                    }
//                =====Navigate=======
                    String nJson = JSON.toJSONString(navList);
                    FileStore.write(path, Navigate, nJson);
                } else {
                    upErrorController.reportErrorDetail(null,"此书0页",path,"V4DataController$pbBooksDetailDtos");
                }
            } catch (Exception e) {
                // Reports any failure in the steps above; nothing is rethrown and no flag is
                // changed.
                upErrorController.reportErrorDetail(e,"",path,"V4DataController$writeLandJson");
            }
        }
    }


}
