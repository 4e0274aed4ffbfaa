/*
 * Glide BitmapTransformation that first centre-crops to the requested size, then draws the cropped
 * bitmap through a BitmapShader into a pooled ARGB_8888 bitmap of the same size. Only a rounded
 * rectangle is painted, which rounds the corners.
 */
package com.torremex.app.widget.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target size, then round the corners by radiusDp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.torremex.app.widget.ninegridview.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        // dp to pixels: a radius of 4 dp at density 2.0 gives 8 px.
        this.radius = context.getResources().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling never repeats, and the rect below is exactly the bitmap size, so each pixel
        // inside the rounded shape comes from the same spot in the source.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Transformations with the same radius count as equal, so Glide can reuse cached results
        // between them; hashCode and updateDiskCacheKey use the radius too, keeping all three
        // consistent.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // A radius of 8.0 gives ID.hashCode() + 8000; radii within a thousandth may share a hash,
        // which equals still tells apart.
        return ID.hashCode() + (int) (radius * 1000);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
