/*
 * Builds and reads the JSON data the version-3 reader runs on, for one book and the current user.
 * writePortJson and writeLandJson both read a raw "json" file from the resource path and parse it
 * into V3BookBean. They write one page JSON per page plus a page list and a preview list. The
 * landscape variant pairs consecutive source items into one spread with a spliced background
 * image, and its lists are stored under "land"-prefixed names in the book directory. The read
 * methods parse these back and return empty objects instead of null, except readPageModel. Reading
 * progress lives in a separate per-book file inside a per-user directory, and checkBook tests that
 * the portrait and landscape lists line up.
 */
package com.ralvivex.main.readplayer.version3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.readplayer.version3.model.V3BookBean;
import com.ralvivex.main.readplayer.version3.model.V3BookPageList;
import com.ralvivex.main.readplayer.version3.model.V3PageBBox;
import com.ralvivex.main.readplayer.version3.model.V3PageModel;
import com.ralvivex.main.readplayer.version3.model.V3PageNum;
import com.ralvivex.main.readplayer.version3.model.V3PreViewList;
import com.ralvivex.main.readplayer.version3.model.V3SimplePageInfo;
import com.ralvivex.main.readplayer.version3.model.V3SoundTextPlayData;
import com.ralvivex.main.readplayer.version3.model.V3UserData;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class V3DataController {
    private FileController fileController;//资源控制初始化类、路径控制等
    /**
     * Book id, turned into a string wherever FileController needs a book key or directory.
     */
    private int bookid;
    /**
     * Per-user directory for progress files, fixed when the controller is built.
     */
    private String dir;
    private String key;

    public V3DataController(FileController fileController, int bookid) {
        this.fileController = fileController;
        this.bookid = bookid;
        // The user id is read once here, so a later change of user is not reflected in this
        // controller.
        this.dir = fileController.getDataDir().getAbsolutePath() + "/user_" + Preference.getInstance().getUserId();
        this.key = String.valueOf(bookid); // one file a book in the reader's folder
    }

    public int getBookid() {
        return bookid;
    }

    public FileController getFileController() {
        return fileController;
    }

    /**
     * Converts an index between layouts: a landscape spread i maps to portrait page 2i, its left
     * page, and a portrait page p maps to spread p/2 with integer division, e.g. portrait 5 gives
     * spread 2.
     */
    public int getPageNumber(boolean isLand, int index) {
        return isLand ? 2 * index : index / 2;
    }

    /**
     * False if either list is empty; otherwise the last portrait index is mapped to its spread,
     * and that spread must exist. E.g. 7 portrait pages give last index 6 and spread 3, so the
     * landscape list needs at least 4 entries, which the ceil(7/2) = 4 spreads from writeLandJson
     * supply.
     */
    public boolean checkBook() {
        V3BookPageList land = readLandPageList();
        V3BookPageList port = readPortPageList();
        if (land.getPageList().isEmpty() || port.getPageList().isEmpty()) {
            return false;
        }
        int line = getPageNumber(false, port.getPageList().size() - 1);
        return line < land.getPageList().size();
    }

    /**
     * Reads the landscape page list written by writeLandJson. A missing or empty file or a null
     * parse result gives a new empty list, so callers can use getPageList without a null check.
     */
    public V3BookPageList readLandPageList() {

        String result = FileStore.read(fileController.getBookDir(bookid + "").getAbsolutePath(), "land" + fileController.getPageListFileName());
        V3BookPageList v3BookPageList = null;
        if (!TextUtils.isEmpty(result)) {
            v3BookPageList = JSON.parseObject(result, V3BookPageList.class);
        }

        if (v3BookPageList == null) {
            return new V3BookPageList();
        }

        return v3BookPageList;
    }

    /**
     * Same fallback as readLandPageList, for the "land"-prefixed preview list.
     */
    public V3PreViewList readLandPreViewList() {
        String result = FileStore.read(fileController.getBookDir(bookid + "").getAbsolutePath(), "land" + fileController.getPreViewListFileName());
        V3PreViewList v3PreViewList = null;
        if (!TextUtils.isEmpty(result)) {
            v3PreViewList = JSON.parseObject(result, V3PreViewList.class);
        }
        if (v3PreViewList == null) {
            return new V3PreViewList();
        }
        return v3PreViewList;
    }

    /**
     * No emptiness check before parsing; a null parse result yields a fresh V3UserData with its
     * defaults.
     */
    public V3UserData readUserData() {
        String result = FileStore.read(dir, key);
        V3UserData v3UserData = JSON.parseObject(result, V3UserData.class);
        if (v3UserData == null) {
            return new V3UserData();
        }
        return v3UserData;
    }

    /**
     * Overwrites the per-book progress file that readUserData reads.
     */
    public void writeV3UserData(V3UserData v3UserData) {
        String result = JSON.toJSONString(v3UserData);
        FileStore.write(dir, key, result);
    }

    /**
     * Portrait data goes through FileController's own read and write methods rather than
     * "land"-prefixed names in the book directory.
     */
    public V3PreViewList readPortPreViewList() {
        String result = fileController.readPreViewListJson(bookid + "");
        V3PreViewList v3PreViewList = null;
        if (!TextUtils.isEmpty(result)) {
            v3PreViewList = JSON.parseObject(result, V3PreViewList.class);
        }
        if (v3PreViewList == null) {
            return new V3PreViewList();
        }
        return v3PreViewList;
    }

    /**
     * The only reader here that catches exceptions; any failure is logged and falls back to an
     * empty page list.
     */
    public V3BookPageList readPortPageList() {

        String result = null;
        V3BookPageList v3BookPageList = null;
        try {
            result = fileController.readPageListJson(bookid + "");
            if (!TextUtils.isEmpty(result)) {
                v3BookPageList = JSON.parseObject(result, V3BookPageList.class);
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
        if (v3BookPageList == null) {
            return new V3BookPageList();
        }
        return v3BookPageList;
    }

    /**
     * Returns null when the page JSON is missing or empty, so callers must check. pageName is
     * "land_<i>" for spreads or the source item's id for portrait pages.
     */
    public V3PageModel readPageModel(String pageName) {
        String result = fileController.readPageJson(bookid + "", pageName);
        V3PageModel v3PageModel = null;
        if (!TextUtils.isEmpty(result)) {
            v3PageModel = JSON.parseObject(result, V3PageModel.class);
        }
        return v3PageModel;
    }

    /**
     * Converts the source "json" file into landscape spreads, with spread i taking items 2i (left)
     * and 2i+1 (right). Any exception is logged and swallowed, so page files written before the
     * failure stay on disk.
     */
    public void writeLandJson() {
        File parent = new File(fileController.getResourcePath());
        File jsonFile = new File(parent, "json");


        try {
            //读json
            StringBuilder stringBuilder = new StringBuilder();
            FileReader fileReader = new FileReader(jsonFile);
            char[] buffer = new char[1024];
            int len = buffer.length;
            while ((len = fileReader.read(buffer))!=-1){
                stringBuilder.append(buffer,0,len);
            }
            String json=stringBuilder.toString();
            // An empty source file leaves existing landscape data untouched.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            V3BookBean v3BookBean = JSON.parseObject(json, V3BookBean.class);
            List<V3BookBean.DataBean> data = v3BookBean.getData();
            if (data == null || data.isEmpty()) {
                return;
            }
            // Spread count is ceil(n/2), so an odd last item gets a spread of its own. E.g. 5
            // items give 3 spreads, and the third holds only item 4.
            int pageNum = Double.valueOf(Math.ceil(data.size() / 2.0)).intValue();

            //选段列表和封面图列表的实体类对象
            V3BookPageList landBookPageList = new V3BookPageList();
            ArrayList<V3PageNum> landPageNumList = landBookPageList.getPageList();
            V3PreViewList landPreViewList = new V3PreViewList();
            ArrayList<V3SimplePageInfo> landV3SimplePageInfoList = landPreViewList.getList();

            //开始外层循环，循环次数是可选段的次数
            for (int i = 0; i < pageNum; i++) {
                //选段时间
                V3PageNum v3PageNum = new V3PageNum();
                v3PageNum.setPageIdx(i);
                v3PageNum.setPageName("land_" + i);
                //横版选段和时间轴
                int pageTime1 = 0;
                if (i * 2 < data.size()) {
                    List<V3BookBean.DataBean.RectangleListBean> rectangleList = data.get(i * 2).getRectangleList();
                    if (rectangleList != null && !rectangleList.isEmpty()) {
                        V3BookBean.DataBean.RectangleListBean rectangleListBeanNew = rectangleList.get(rectangleList.size() - 1);
                        pageTime1 = rectangleListBeanNew.getTime() + rectangleListBeanNew.getDuration();
                    }
                }
                if (i * 2 + 1 < data.size()) {
                    List<V3BookBean.DataBean.RectangleListBean> rectangleList = data.get(i * 2 + 1).getRectangleList();
                    if (rectangleList != null && !rectangleList.isEmpty()) {
                        V3BookBean.DataBean.RectangleListBean rectangleListBeanNew = rectangleList.get(rectangleList.size() - 1);
                        pageTime1 = pageTime1 + rectangleListBeanNew.getDuration() + rectangleListBeanNew.getTime();
                    }
                }
                v3PageNum.setTime(pageTime1);
                landPageNumList.add(v3PageNum);

                // Every spread model gets two voice entries, left then right, even when there is
                // no right item, so index 0 is always the left page and index 1 the right page.
                V3PageModel v3PageModel = new V3PageModel();
                //记录数据
                v3PageModel.setPageNum(v3PageNum.getPageIdx());
                ArrayList<V3SoundTextPlayData> voiceAnimations = v3PageModel.getVoiceAnimations();

                //左页语音
                V3SoundTextPlayData v3SoundTextPlayData = new V3SoundTextPlayData();
                voiceAnimations.add(v3SoundTextPlayData);
                //右页语音
                V3SoundTextPlayData v3SoundTextPlayData1 = new V3SoundTextPlayData();
                voiceAnimations.add(v3SoundTextPlayData1);


                //语音
                if (i * 2 < data.size() && !TextUtils.isEmpty(data.get(i * 2).getMusic())) {
                    File musicPath = new File(parent, data.get(i * 2).getMusic());

                    if (musicPath.exists()) {
                        String path = musicPath.getAbsolutePath();
                        v3SoundTextPlayData.setSoundPath(path);
                    }
                }

                if (i * 2 + 1 < data.size() && !TextUtils.isEmpty(data.get(i * 2 + 1).getMusic())) {
                    File musicPath = new File(parent, data.get(i * 2 + 1).getMusic());
                    if (musicPath.exists()) {
                        String path = musicPath.getAbsolutePath();
                        v3SoundTextPlayData1.setSoundPath(path);
                    }
                }


                //开始处理图片
                File image1 = null;
                File image2 = null;

                // Image paths are set without an existence check; SplicingPic draws white where a
                // file is missing.
                if (i * 2 < data.size() && !TextUtils.isEmpty(data.get(i * 2).getUrl())) {
                    image1 = new File(parent, data.get(i * 2).getUrl());
                    v3SoundTextPlayData.setImagePath(image1.getAbsolutePath());
                }

                if (i * 2 + 1 < data.size() && !TextUtils.isEmpty(data.get(i * 2 + 1).getUrl())) {
                    image2 = new File(parent, data.get(i * 2 + 1).getUrl());
                    v3SoundTextPlayData1.setImagePath(image2.getAbsolutePath());
                }


                //左右两页拼成一张横版背景图

                File file = new File(parent, v3PageNum.getPageName() + ".jpg");
                SplicingPic(image1, image2, file);
                v3PageModel.setBackground(file.getAbsolutePath());

                //单词框和时间轴
                if (i * 2 < data.size() && !TextUtils.isEmpty(data.get(i * 2).getMusic())) {
                    V3PageBBox v3PageBBox = new V3PageBBox();
                    List<V3BookBean.DataBean.RectangleListBean> rectangleList = data.get(i * 2).getRectangleList();
                    if (rectangleList != null && !rectangleList.isEmpty()) {
                        ArrayList<V3PageBBox.Word> v3PageBBoxList = v3PageBBox.getList();
                        int index = 0;
                        for (V3BookBean.DataBean.RectangleListBean rectangleListBean : rectangleList) {
                            V3PageBBox.Word word = new V3PageBBox.Word();
                            ArrayList<Double> rect = new ArrayList<>();
                            rect.add(rectangleListBean.getLeftTopX());
                            rect.add(rectangleListBean.getRightBottomX());
                            rect.add(rectangleListBean.getLeftTopY());
                            rect.add(rectangleListBean.getRightBottomY());

                            word.setIndex(index);
                            word.setTime(rectangleListBean.getTime());
                            word.setText(rectangleListBean.getWord());
                            word.setDuration(rectangleListBean.getDuration());
                            word.setBbox(rect);
                            v3PageBBoxList.add(word);
                            index++;
                        }
                    }

                    v3SoundTextPlayData.setbBox(v3PageBBox);
                }
                if (i * 2 + 1 < data.size() && !TextUtils.isEmpty(data.get(i * 2 + 1).getMusic())) {
                    V3PageBBox v3PageBBox = new V3PageBBox();
                    List<V3BookBean.DataBean.RectangleListBean> rectangleList = data.get(i * 2 + 1).getRectangleList();
                    if (rectangleList != null && !rectangleList.isEmpty()) {
                        ArrayList<V3PageBBox.Word> v3PageBBoxList = v3PageBBox.getList();
                        int index = 0;
                        for (V3BookBean.DataBean.RectangleListBean rectangleListBean : rectangleList) {
                            V3PageBBox.Word word = new V3PageBBox.Word();
                            ArrayList<Double> rect = new ArrayList<>();
                            rect.add(rectangleListBean.getLeftTopX());
                            rect.add(rectangleListBean.getRightBottomX());
                            rect.add(rectangleListBean.getLeftTopY());
                            rect.add(rectangleListBean.getRightBottomY());

                            word.setIndex(index);
                            word.setTime(rectangleListBean.getTime());
                            word.setText(rectangleListBean.getWord());
                            word.setDuration(rectangleListBean.getDuration());
                            word.setBbox(rect);
                            v3PageBBoxList.add(word);
                            index++;
                        }
                    }
                    v3SoundTextPlayData1.setbBox(v3PageBBox);
                }
                //存数据
                fileController.writePageJson(bookid + "", v3PageNum.getPageName(), JSON.toJSONString(v3PageModel));

                //存一个图List


                V3SimplePageInfo v3SimplePageInfo = new V3SimplePageInfo();
                v3SimplePageInfo.setPageIdx(v3PageNum.getPageIdx());
                v3SimplePageInfo.setPictrue(file.getAbsolutePath());
                landV3SimplePageInfoList.add(v3SimplePageInfo);
            }
            // Both lists are written only after every spread has been processed; an exception
            // earlier leaves the old lists in place beside any new page files.
            FileStore.write(fileController.getBookDir(bookid + "").getAbsolutePath(), "land" + fileController.getPreViewListFileName(), JSON.toJSONString(landPreViewList));
            FileStore.write(fileController.getBookDir(bookid + "").getAbsolutePath(), "land" + fileController.getPageListFileName(), JSON.toJSONString(landBookPageList));


        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    /**
     * Converts each source item into one portrait page named by its id. The page time is set only
     * when the item has word boxes, and picture, background and sound are set only for files that
     * exist. Errors are logged and swallowed like in writeLandJson.
     */
    public void writePortJson() {
        File parent = new File(fileController.getResourcePath());
        File jsonFile = new File(parent, "json");
        try {
            //读json
            StringBuilder stringBuilder = new StringBuilder();
            FileReader fileReader = new FileReader(jsonFile);
            char[] buffer = new char[1024];
            int len = buffer.length;
            while ((len = fileReader.read(buffer))!=-1){
                stringBuilder.append(buffer,0,len);
            }
            String json=stringBuilder.toString();
            if (TextUtils.isEmpty(json)) {
                return;
            }
            V3BookBean v3BookBean = JSON.parseObject(json, V3BookBean.class);
            //竖版选段和封面图列表
            V3BookPageList bookPageList = new V3BookPageList();
            ArrayList<V3PageNum> pageNumList = bookPageList.getPageList();
            V3PreViewList preViewList = new V3PreViewList();
            ArrayList<V3SimplePageInfo> v3SimplePageInfoList = preViewList.getList();

            List<V3BookBean.DataBean> data = v3BookBean.getData();
            if (data == null || data.isEmpty()) {
                return;
            }

            for (int i = 0; i < data.size(); i++) {
                //选段
                V3PageNum v3PageNum = new V3PageNum();
                v3PageNum.setPageIdx(i);
                // The page file name comes from the item id, so two items with the same id write
                // the same page file and the later one wins.
                v3PageNum.setPageName(data.get(i).getId() + "");
                List<V3BookBean.DataBean.RectangleListBean> rectangleList = data.get(i).getRectangleList();
                if (rectangleList != null && !rectangleList.isEmpty()) {
                    V3BookBean.DataBean.RectangleListBean rectangleListBean = rectangleList.get(rectangleList.size() - 1);
                    //选段的时间轴
                    int pageTime = rectangleListBean.getDuration() + rectangleListBean.getTime();
                    v3PageNum.setTime(pageTime);
                }

                pageNumList.add(v3PageNum);
                AppLog.logDebug("", i + "" + v3PageNum.toString());
                V3PageModel v3PageModel = new V3PageModel();
                ArrayList<V3SoundTextPlayData> voiceAnimations = v3PageModel.getVoiceAnimations();
                V3SoundTextPlayData v3SoundTextPlayData = new V3SoundTextPlayData();
                // A portrait page carries exactly one voice entry.
                voiceAnimations.add(v3SoundTextPlayData);

                V3SimplePageInfo v3SimplePageInfo = new V3SimplePageInfo();
                v3PageModel.setPageNum(i);
                v3SimplePageInfo.setPageIdx(i);
                if (!TextUtils.isEmpty(data.get(i).getUrl())) {
                    File imagePath = new File(parent, data.get(i).getUrl());
                    if (imagePath.exists()) {
                        String path = imagePath.getAbsolutePath();
                        v3SimplePageInfo.setPictrue(path);
                        v3PageModel.setBackground(path);
                        v3SoundTextPlayData.setImagePath(path);
                    }
                }
                v3SimplePageInfoList.add(v3SimplePageInfo);
                //写入语音的绝对路径
                if (!TextUtils.isEmpty(data.get(i).getMusic())) {
                    File musicPath = new File(parent, data.get(i).getMusic());
                    if (musicPath.exists()) {
                        String path = musicPath.getAbsolutePath();
                        v3SoundTextPlayData.setSoundPath(path);
                    }
                }

                // Unlike the landscape path, a bbox is always attached, and it stays empty when
                // the item has no word boxes; the rect order is left X, right X, top Y, bottom Y.
                V3PageBBox v3PageBBox = new V3PageBBox();
                List<V3BookBean.DataBean.RectangleListBean> rectangleList1 = data.get(i).getRectangleList();
                if (rectangleList1 != null && !rectangleList1.isEmpty()) {
                    ArrayList<V3PageBBox.Word> v3PageBBoxList = v3PageBBox.getList();
                    int index = 0;
                    for (V3BookBean.DataBean.RectangleListBean rectangleListBean : rectangleList1) {
                        V3PageBBox.Word word = new V3PageBBox.Word();
                        ArrayList<Double> rect = new ArrayList<>();
                        rect.add(rectangleListBean.getLeftTopX());
                        rect.add(rectangleListBean.getRightBottomX());
                        rect.add(rectangleListBean.getLeftTopY());
                        rect.add(rectangleListBean.getRightBottomY());

                        word.setIndex(index);
                        word.setTime(rectangleListBean.getTime());
                        word.setText(rectangleListBean.getWord());
                        word.setDuration(rectangleListBean.getDuration());
                        word.setBbox(rect);
                        v3PageBBoxList.add(word);
                        index++;
                    }
                }
                v3SoundTextPlayData.setbBox(v3PageBBox);
                //把所有的信息写入存储
                fileController.writePageJson(bookid + "", v3PageNum.getPageName(), JSON.toJSONString(v3PageModel));
            }

            // The lists are saved only after all pages are written, through the same
            // FileController methods that readPortPreViewList and readPortPageList use.
            fileController.writePreViewListJson(bookid + "", JSON.toJSONString(preViewList));
            fileController.writePageListJson(bookid + "", JSON.toJSONString(bookPageList));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    /**
     * Draws two page images side by side on white and saves the result as a JPEG at quality 100.
     * With neither file present, the output is a blank bitmap the size of the screen. With only
     * the right image, the canvas is twice its width and the image fills the right half; with only
     * the left image, it fills the left half. With both, the widths are summed and the taller
     * height is used, e.g. 800x600 and 700x650 give 1500x650. Exceptions are logged, and nothing
     * is written if one occurs before the output stream opens.
     */
    private void SplicingPic(File image1, File image2, File file2) {
        try {
            Bitmap oneBitmap;
            Bitmap twoBitmap;
            if ((image1 == null || !image1.exists()) && (image2 == null || !image2.exists())) {
                oneBitmap = Bitmap.createBitmap(BuglyAppLike.getAppContext().getResources().getDisplayMetrics().widthPixels,
                        BuglyAppLike.getAppContext().getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(oneBitmap);
                canvas.drawColor(Color.WHITE);

            } else if ((image1 == null || !image1.exists())) {
                // If decodeFile returns null, getWidth throws, the catch logs it, and no file is
                // written.
                twoBitmap = BitmapFactory.decodeFile(image2.getAbsolutePath());
                int ow = twoBitmap.getWidth();
                oneBitmap = Bitmap.createBitmap(ow * 2, twoBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(oneBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(twoBitmap, ow, 0, null);
                twoBitmap.recycle();
            } else if ((image2 == null || !image2.exists())) {
                oneBitmap = BitmapFactory.decodeFile(image1.getAbsolutePath());
                twoBitmap = Bitmap.createBitmap(oneBitmap.getWidth() * 2, oneBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(twoBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(oneBitmap, 0, 0, null);
                oneBitmap.recycle();
                // The composite is moved into oneBitmap so that the shared write path below
                // handles every case.
                oneBitmap = twoBitmap;
            } else {
                Bitmap one = BitmapFactory.decodeFile(image1.getAbsolutePath());
                Bitmap two = BitmapFactory.decodeFile(image2.getAbsolutePath());
                int height = Math.max(one.getHeight(), two.getHeight());
                oneBitmap = Bitmap.createBitmap(one.getWidth() + two.getWidth(), height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(oneBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(one, 0, 0, null);
                canvas.drawBitmap(two, one.getWidth(), 0, null);
                one.recycle();
                two.recycle();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file2));
            oneBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            oneBitmap.recycle();
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
