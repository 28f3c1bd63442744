/*
 * Lets the user pick one image, either from a three-column grid of gallery images with the newest
 * first or by taking a new photo with the system camera. start stores the caller's listener in a
 * static field. Whichever of select or finish runs first takes the listener and clears it, so each
 * listener gets one call: onSelect with a one-item list, or onCancel. The gallery loads only once
 * the read permission is held, and initData requests it if it is missing.
 */
package com.galroza.fensepaopao.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.base.BaseActivity;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyActivity;
import com.galroza.image.ImageLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *    desc   : 选择图片：相册（最新的在前）点一张即选中，右下角按钮拍照
 */
public final class PhotoActivity extends MyActivity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSION = 2;

    RecyclerView mRecyclerView;
    FloatingActionButton mFloatingView;

    /** 当前选择的回调 */
    private static OnPhotoSelectListener sListener;

    /**
     * Filled only by loadPhotos; the adapter reads it directly, so changes need
     * notifyDataSetChanged.
     */
    private final List<String> mPhotos = new ArrayList<>();
    /** 拍照保存的文件 */
    private File mCameraFile;

    /**
     * The listener is static so the new activity instance can reach it; a second start before the
     * first screen closes replaces the earlier listener, which then gets no callback.
     */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, PhotoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                ImageLoader.with(PhotoActivity.this).load(mPhotos.get(position)).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the adapter position at click time instead of the bound position,
                        // so the path matches the item even if rows moved after binding.
                        select(mPhotos.get(holder.getAdapterPosition()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mPhotos.size();
            }
        });
    }

    @Override
    protected void initData() {
        // TIRAMISU and later use the media-images permission; older versions use read external
        // storage.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial leaves the grid empty with no toast, since only loadPhotos shows the empty
        // hint.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    /**
     * 查询相册图片，最新的在前
     */
    private void loadPhotos() {
        // Cleared first so repeated calls do not append duplicates.
        mPhotos.clear();
        // Reads only the DATA column, the file path, sorted by DATE_ADDED descending, so position
        // 0 is the newest image.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query can return null; the list then stays empty and the empty hint is shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPhotos.add(cursor.getString(0));
            }
            cursor.close();
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        if (mPhotos.isEmpty()) {
            toast("相册里没有图片");
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.fab_photo_floating) {
            // 拍照：交给系统相机，保存到缓存目录
            File dir = new File(getCacheDir(), "photo");
            // The mkdirs result is ignored; it returns false when the folder already exists.
            dir.mkdirs();
            // A millisecond timestamp keeps names apart between shots; the field is kept for
            // onActivityResult because the camera returns no path.
            mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a content URI from the FileProvider with authority package name
            // plus ".fileprovider", plus write permission, because it cannot write to this app's
            // cache directory directly.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips a result that arrives when this instance never started a shot.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && mCameraFile != null) {
            select(mCameraFile.getPath());
        }
    }

    private void select(String path) {
        // The listener is taken and cleared before finish, so the finish override finds null and
        // does not also report onCancel.
        OnPhotoSelectListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onSelect(Collections.singletonList(path));
        }
        finish();
    }

    /**
     * 没有选择就离开（返回键、标题栏返回）：回调取消
     */
    @Override
    public void finish() {
        // Also runs at the end of select, where sListener is already null, so only leaving without
        // a selection reaches onCancel.
        OnPhotoSelectListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onCancel();
        }
        super.finish();
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        /**
         * In this class the list always holds exactly one path.
         */
        void onSelect(List<String> data);

        void onCancel();
    }
}
