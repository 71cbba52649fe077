/*
 * Holds one preview image in a list where a single checked position gets a yellow rounded frame.
 * createView inflates the row, then sizes its card and sets its margins through ViewLayoutBuilder
 * with the given UiScaler, and rounds the card's corners. loadPreview and bind differ only in
 * where the image comes from: loadPreview passes the URL to GlideImageUtils.loadUncachedCover,
 * while bind treats the string as a local file path. Both record the position in the view tag,
 * then draw or clear the frame by comparing that position with checkedPosition.
 */
package com.ralvivex.main.shop.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;

import java.io.File;

public class PreReadViewHolder extends RecyclerView.ViewHolder {
    public PreReadViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static PreReadViewHolder createView(Context context, UiScaler scaler) {
        View view = View.inflate(context, R.layout.shop_viewholder_read_preread, null);

        CardView image = view.findViewById(R.id.card112);

        ViewLayoutBuilder builder = new ViewLayoutBuilder<CardView>(image);
        builder.setScaler(scaler);
        builder.updateSize(224, 168);
        builder.setConstraintMargins(10, 15, 10, 15);
        builder.apply();
        // The corner radius is scaled by the same scaler as the card size, so the rounding keeps
        // its proportion on every screen.
        image.setRadius(scaler.scaleValue(12.0F));
        return new PreReadViewHolder(view);
    }

    public void loadPreview(String url, int position, int checkedPosition, UiScaler scaler) {
        // The position is stored in the tag and read back in the check below, so the frame test
        // uses the position this call bound.
        itemView.setTag(position);
        ImageView imageView = itemView.findViewById(R.id.image112);
        ImageView frameView = itemView.findViewById(R.id.frame112);
        GlideImageUtils.loadUncachedCover(url, imageView);
        if (checkedPosition == (int) itemView.getTag()) {
            GradientDrawable frameDrawable = new GradientDrawable();
            frameDrawable.setStroke(scaler.scaleToInt(5.0F), Color.parseColor("#ffc602"));
            frameDrawable.setCornerRadius(scaler.scaleValue(8.0F));
            frameView.setImageDrawable(frameDrawable);
        } else {
            // Clearing matters because a recycled holder may still show a frame drawn for an
            // earlier checked position.
            frameView.setImageDrawable(null);
        }
    }

    public void bind(String url, int position, int checkedPosition, UiScaler scaler) {
        itemView.setTag(position);
        ImageView imageView = itemView.findViewById(R.id.image112);
        ImageView frameView = itemView.findViewById(R.id.frame112);

        // The string is wrapped as a file Uri, so here it must be a filesystem path, not a remote
        // URL.
        GlideApp.with(imageView)
                .load(Uri.fromFile(new File(url)))
                .into(imageView);

        if (checkedPosition == (int) itemView.getTag()) {
            GradientDrawable frameDrawable = new GradientDrawable();
            frameDrawable.setStroke(scaler.scaleToInt(5.0F), Color.parseColor("#ffc602"));
            frameDrawable.setCornerRadius(scaler.scaleValue(8.0F));
            frameView.setImageDrawable(frameDrawable);
        } else {
            frameView.setImageDrawable(null);
        }
    }
}
