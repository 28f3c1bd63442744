package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x: the system's content picker does the picking; the picked
 * content is copied into the app's cache so that callers get a file path.
 */
public final class PictureSelector {

    /** Kept from the last pick to copy its result: the application context and the mime type. */
    private static Context sContext;
    private static int sMimeType;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        sContext = (mActivity != null ? mActivity : mFragment.requireContext()).getApplicationContext();
        sMimeType = mimeType;
        return new PictureSelectionModel(mActivity, mFragment, mimeType);
    }

    /** The picked files, each copied into the cache folder of the picked mime type. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) {
                result.add(new LocalMedia(uri.getPath()));
                continue;
            }
            File dir = PictureFileUtils.getCacheDir(sContext, sMimeType);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + displayName(uri));
            try (InputStream in = sContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                result.add(new LocalMedia(file.getPath()));
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        return result;
    }

    /** The picked content's file name, or the last segment of its Uri. */
    private static String displayName(Uri uri) {
        try (Cursor cursor = sContext.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
        }
        return uri.getLastPathSegment();
    }
}
