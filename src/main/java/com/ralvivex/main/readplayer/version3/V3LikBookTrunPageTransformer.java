/*
 * Gives a ViewPager a book-like page turn. The outgoing page, between -1 and 0, is held in place
 * over the incoming one and clipped from the right, with a curl image that follows the clip edge.
 * The incoming page, between 0 and 1, is also held in place, with a second shade image at its left
 * edge. Pages beyond ±1 are hidden. At whole positions, clip, translation and both overlays are
 * reset so that a page at rest looks normal.
 */
package com.ralvivex.main.readplayer.version3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;

public class V3LikBookTrunPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        //改变值大小：-1，-0.99 -0.01 0,0.xx 大于1
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            // Translating by -width*position cancels the pager's own scroll, so the page stays put
            // while its clip shrinks. E.g. position -0.25 on a 1000px page gives translation 250
            // and a clip width of 750.
            page.setTranslationX(-pageWidth * position);
            page.setScaleX(1);
            page.setScaleY(1);
            int translatewidth = (int) ((1 + position) * pageWidth);
            page.setClipBounds(new Rect(0, 0, translatewidth, pageHeight));
            if(page instanceof ViewGroup) {
                ViewGroup page1 = (ViewGroup) page;
                View viewById = page1.findViewById(R.id.viewid1);
                int height = page.getHeight();

                int i2;
                // The curl width scales with the page: height*346/2160 in landscape and
                // width*146/2160 in portrait, e.g. a 1080px-high landscape page gives 173.
                if(pageWidth>pageHeight){
                    i2= pageHeight * 346 / 2160;
                }else {
                    i2= pageWidth * 146 / 2160;
                }
                // The overlay is created once per page and found again by id on later frames.
                if (viewById == null ) {
                    ImageView child = new ImageView(page1.getContext());
                    child.setScaleType(ImageView.ScaleType.FIT_XY);
                    child.setId(R.id.viewid1);
                    child.setLayoutParams(new ViewGroup.LayoutParams(i2, height));
                    page1.addView(child);
                    child.setImageResource(R.drawable.turnpage);
                    viewById=child;
                }
                // Puts the curl's right edge on the clip edge, so it moves with the turning page.
                viewById.setTranslationX(translatewidth - i2);
            }
        } else if (position <= 1) {
            page.setTranslationX(-position * pageWidth);

            if(page instanceof ViewGroup){
                ViewGroup page1= (ViewGroup) page;
                View viewById2 = page1.findViewById(R.id.viewid2);
                // The shade width is height*148/2160, e.g. 74 for a 1080px-high page.
                int i2 = pageHeight * 148 / 2160;
                if(viewById2==null){
                    ImageView child=new ImageView(page1.getContext());
                    child.setScaleType(ImageView.ScaleType.FIT_XY);
                    child.setId(R.id.viewid2);
                    child.setLayoutParams(new ViewGroup.LayoutParams(i2,pageHeight));
                    page1.addView(child);
                    child.setImageResource(R.drawable.turnpage_2);
                    viewById2=child;
                }
                // Since the page itself is shifted by -position*width, this offset keeps the shade
                // at the page's visible left edge.
                viewById2.setTranslationX(pageWidth*position-2);
            }
        } else {
            page.setAlpha(0);

        }
        // Exact whole positions mean the page is at rest, so clip, translation and alpha are
        // restored and both overlays are removed until the next turn.
        if (position == 2f || position == 1f || position == 0f || position == -1f || position == -2f) {
            page.setTranslationX(0);
            page.setAlpha(1);
            page.setClipBounds(new Rect(0,0,pageWidth,pageHeight));
            if(page instanceof ViewGroup) {
                ViewGroup page1 = (ViewGroup) page;
                View viewById = page1.findViewById(R.id.viewid1);
                if (viewById != null) {
                    page1.removeView(viewById);
                }
                View viewById2 = page1.findViewById(R.id.viewid2);
                if (viewById2 != null) {
                    page1.removeView(viewById2);
                }
            }
        }
    }
}
