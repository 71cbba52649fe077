/*
 * Renders featured lessons in a horizontal BaseQuickAdapter list; each shows its image and, when
 * selected, a highlight background and a tick.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HorBuyLessonBean;
import com.ralvivex.main.utils.GlideImageUtils;

/**
 * @ Describe 首页特色课
 */
public class HorBuyLessonAdapter extends BaseQuickAdapter<HorBuyLessonBean, BaseViewHolder> {


    public HorBuyLessonAdapter() {
        super(R.layout.item_hor_buy_lesson);
    }

    @Override
    protected void convert(BaseViewHolder helper, HorBuyLessonBean item) {
        ImageView mIvLesson = helper.getView(R.id.iv_lesson);
        ImageView tv_selected = helper.getView(R.id.tv_selected);
        ConstraintLayout cons = helper.getView(R.id.cons143);
        GlideImageUtils.loadCoverSimple(item.getImgUrl(),mIvLesson);
        //设置选中状态
        if (item.getSelectedPos() == 0) {
            // AppCompatResources resolves the drawable, including vector drawables, on older
            // Android versions.
            cons.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_lesson_sel));
            tv_selected.setVisibility(View.VISIBLE);
        } else {
            cons.setBackground(null);
            tv_selected.setVisibility(View.GONE);
        }

    }
}
