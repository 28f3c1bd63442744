package com.galroza.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images (local paths or URLs) into views through Glide:
 * {@code ImageLoader.with(context).load(path).into(view)}.
 */
public final class ImageLoader {

    private final Context mContext;
    private String mPath;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Empties the memory cache; the disk cache lives in the cache directory, which
     * CacheDataManager clears.
     */
    public static void clear(Context context) {
        Glide.get(context).clearMemory();
    }

    public ImageLoader load(String path) {
        mPath = path;
        return this;
    }

    /**
     * Glide already plays animated images, so this changes nothing.
     */
    public ImageLoader gif() {
        return this;
    }

    public void into(ImageView view) {
        Glide.with(mContext).load(mPath).into(view);
    }
}
