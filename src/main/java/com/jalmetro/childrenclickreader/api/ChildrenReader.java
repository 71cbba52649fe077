package com.jalmetro.childrenclickreader.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalmetro.childrenclickreader.core.ChildrenClickReaderView;
import com.jalmetro.childrenclickreader.model.BaseBookData;

import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 阅读器API
 * part1:阅读器初始化方法:setConfig(IBaseClickReadeActivity ac, Idirector director)
 *      说明：Idirector:为导演类，主要负责相关数据的保存。
 * part2:阅读器图书添加：addBook(BaseBookData data)
 * part3:阅读器页面打开图书：openBook(CopyOnWriteArrayList<BaseBookData> datas,FragmentManager fragmentManager,int pageNo)
 * part4:阅读器页面关闭图书:closeBook()
 * part5:阅读器页面删除图书:removeBook(BaseBookData data)
 * part6:阅读器页面暂停阅读:panseBook()
 * part7:阅读器页面恢复阅读:resumeBook()
 * part8:阅读器下一本图书:nextBook(BaseBookData old, BaseBookData data)
 *
 */
public class ChildrenReader extends ChildrenClickReaderView {
    public ChildrenReader(@NonNull Context context) {
        super(context);
    }

    public ChildrenReader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildrenReader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置阅读器对象
     * @param ac activity环境
     * @param director 阅读器导演
     */
    public void setConfig(IBaseClickReadeActivity ac, Idirector director){
        // If either argument is null, the reader stays unconfigured and no error is raised.
        if(ac==null||director==null){
            return ;
        }
        setPresent(director,ac);
    }
    /**
     * 添加图书
     * @param data 图书数据
     */
    public void addBook(BaseBookData data) throws Exception {
        // A null book is ignored silently, but add itself may still throw.
        if(data==null){
            return;
        }
        add(data);
    }

    /**
     * 删除图书
     * @param data 图书数据
     */
    public void removeBook(BaseBookData data){
        if(data==null){
            return;
        }
        remove(data);
    }

    /**
     * 打开图书
     * @param datas 图书集合
     * @param fragmentManager 支持新的调用
     * @param pageNo 打开页码
     */
    public void openBook(CopyOnWriteArrayList<BaseBookData> datas, FragmentManager fragmentManager, int pageNo){
        // A null list or fragment manager means nothing opens and nothing is reported.
        if(datas==null||fragmentManager==null){
            return ;
        }
        start(datas,fragmentManager,pageNo);
    }

    /**
     * 取出所有已经添加的图书
     * @return Vector<BaseBookData>
     */
    public Vector<BaseBookData> getAllBooks(){
        return getAllBook();
    }

    /**
     * 前往指定页码
     * @param pageNo 页码
     */
    public void turnPageNo(int pageNo){
        // pageNo is passed on unchecked, so turnPage alone decides what an out-of-range page does.
        turnPage(pageNo);
    }

    /**
     * 获取总页数
     * @return 总页数
     */
    public int getTotalPage(){
        return  getAdapterTotalPage();
    }

    /**
     * 回到第一页
     */
    public void toFirstPage4Refer(boolean b){
     turnFirstPage(b);
    }

    /**
     * 返回阅读器状态
     * @return 状态值
     */
    public int getChildrenReaderStatus(){
        return getStatus();
    }

    /**
     * 获取正在阅读的图书
     * @return 正在阅读的图书
     */
    public BaseBookData getCurrentBook(){
        // This may be null when no book is currently playing or none has been opened.
        return getCurrentPlayingBook();
    }

    /**
     * 关闭当前图书的阅读
     */
    public void closeBook(){
        stop();
    }

    /**
     * 暂停图书的阅读
     */
    public void panseBook(){
        pause();
    }

    /**
     * 恢复图书的阅读
     */
    public void resumeBook(){
        resume();
    }

    /**
     * 从一个图书跳转到另一个图书阅读
     * @param old 旧图书
     * @param data 新图书
     */
    public void nextBook(BaseBookData old, BaseBookData data){
        // Both books are required; if either is null, the switch is skipped without notice.
        if(old==null||data==null){
            return ;
        }
        next(old,data);
    }
}
