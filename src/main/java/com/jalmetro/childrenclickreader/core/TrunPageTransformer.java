/*
 * Page-curl style transform for a ViewPager. The outgoing page is pinned in place and clipped from
 * the right, while the incoming page is pinned underneath so it is revealed. Shadow ImageViews are
 * added to each page lazily and found again by id on later frames. When a page comes to rest, its
 * offsets, clipping and shadows are reset.
 */
package com.jalmetro.childrenclickreader.core;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.jalmetro.childrenclickreader.R;

public class TrunPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        Log.d("show","transformPage ("+position+")\n"+view);
        // Pages further than one page away are hidden; the else branch below does the same for
        // positions above 1.
        if(position<-1){
            view.setAlpha(0);
        }else if (position<=0){
            view.setAlpha(1);
            // Cancels the ViewPager scroll so the outgoing page stays fixed while its visible
            // width shrinks.
            view.setTranslationX(-pageWidth*position);
            view.setScaleX(1);
            view.setScaleY(1);
            // Visible width of the outgoing page. Width 1000 at position -0.25 gives a clip of
            // 0..750, and at 0 it gives the full 1000.
            int mess=(int)(pageWidth*(position+1));
            view.setClipBounds(new Rect(0,0,mess,pageHeight));
            if(view instanceof ViewGroup){
                ViewGroup group=(ViewGroup)view;
                View imageView=group.findViewById(R.id.childrenclickreaderviewid1);
                // Shadow width scales with the short side: landscape 1920x1080 gives 1080*346/2160
                // = 173 px, portrait width 1080 gives 1080*146/2160 = 73 px.
                int width=pageWidth>pageHeight?pageHeight*346/2160:pageWidth*146/2160;
                if(imageView==null){
                    imageView=new ImageView(group.getContext());
                    ((ImageView) imageView).setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setId(R.id.childrenclickreaderviewid1);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(width,pageHeight));
                    imageView.setElevation(12f);
                    group.addView(imageView);
                    ((ImageView) imageView).setImageResource(R.drawable.turnpage);
                }
                // Puts the shadow's right edge on the clip edge, for example 750 - 173 = 577.
                imageView.setTranslationX((mess-width));
            }
        }else if (position<=1){
            // Pins the incoming page underneath; its position equals the outgoing page's position
            // plus 1, so pageWidth*position matches the outgoing clip edge.
            view.setTranslationX(pageWidth*(-position));
            if(view instanceof ViewGroup){
                ViewGroup group=(ViewGroup)view;
                View imageView=group.findViewById(R.id.childrenclickreaderviewid2);
                int width=pageHeight*148/2160;
                if(imageView==null){
                    imageView=new ImageView(group.getContext());
                    ((ImageView) imageView).setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setId(R.id.childrenclickreaderviewid2);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(width,pageHeight));
                    imageView.setElevation(12f);
                    group.addView(imageView);
                    ((ImageView) imageView).setImageResource(R.drawable.turnpage_2);
                }
                // Starts the second shadow just right of the shared curl edge, shifted 2 px left
                // so no gap shows.
                imageView.setTranslationX((pageWidth*position-2));
            }
        }else{
            view.setAlpha(0);
        }
        // Exact float equality only matches when a page is fully at rest, where this restores full
        // opacity, no offset and full clip bounds, and removes both shadow views so later frames
        // create them fresh.
        if(position==2||position==1||position==0||position==-1|| position==-2){
            view.setTranslationX(0);
            view.setAlpha(1);
            view.setClipBounds(new Rect(0,0,pageWidth,pageHeight));
            if(view instanceof ViewGroup){
                ViewGroup group=(ViewGroup)view;
                View imageView=group.findViewById(R.id.childrenclickreaderviewid1);
                if(imageView!=null)
                group.removeView(imageView);
                View imageView2=group.findViewById(R.id.childrenclickreaderviewid2);
                if(imageView2!=null)
                group.removeView(imageView2);
            }
        }
    }

}
