package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's selection options. The system picker has its own look and
 * rules, so the options are taken and change nothing; forResult starts the picker.
 */
public class PictureSelectionModel {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final int mMimeType;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType) {
        mActivity = activity;
        mFragment = fragment;
        mMimeType = mimeType;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel theme(int styleRes) { return this; }

    public PictureSelectionModel maxSelectNum(int count) { return this; }

    public PictureSelectionModel minSelectNum(int count) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean enable) { return this; }

    public PictureSelectionModel setTitleBarBackgroundColor(int colorRes) { return this; }

    public PictureSelectionModel isChangeStatusBarFontColor(boolean enable) { return this; }

    public PictureSelectionModel setStatusBarColorPrimaryDark(int colorRes) { return this; }

    public PictureSelectionModel setUpArrowDrawable(int drawableRes) { return this; }

    public PictureSelectionModel setDownArrowDrawable(int drawableRes) { return this; }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean enable) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel compress(boolean enable) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel previewEggs(boolean enable) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }

    public PictureSelectionModel openClickSound(boolean enable) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }

    /** Hands the system's content picker the work; the result comes to the fragment's onActivityResult. */
    public void forResult(int requestCode) {
        // The stub sets no EXTRA_ALLOW_MULTIPLE and drops maxSelectNum, so the system picker
        // normally returns a single item, whereas PictureSelector opens its own screen where up to
        // maxSelectNum items can be picked.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mMimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }
}
