/*
 * Builds a dialog that shows an avatar image, a name and a QR code image, with one share view. The
 * images load through Glide from the given URLs into their ImageViews. A click on the share view
 * goes to the listener without dismissing the dialog.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

/**
 * The user's share card (avatar, name, invitation QR code) with a share button; the listener
 * decides when to close it.
 */
public final class ShareImgDialog {

    public interface OnListener {

        void onShare(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final ImageView mAvatarView;
        private final TextView mNameView;
        private final ImageView mQrcodeView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_share_img);
            mAvatarView = findViewById(R.id.iv_share_img_avatar);
            mNameView = findViewById(R.id.tv_share_img_name);
            mQrcodeView = findViewById(R.id.iv_share_img_qrcode);
            findViewById(R.id.tv_share_img_share).setOnClickListener(this);
        }

        public Builder setAvatar(Context context, String url) {
            // Glide loads asynchronously, so the image may appear after the dialog is shown; the
            // request is tied to the passed context, not to the builder's activity.
            Glide.with(context).load(url).into(mAvatarView);
            return this;
        }

        public Builder setName(String name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setQrcode(Context context, String url) {
            Glide.with(context).load(url).into(mQrcodeView);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Closing is left to the listener; with no listener set, the click does nothing and
            // the dialog stays open.
            if (mListener != null) {
                mListener.onShare(getDialog());
            }
        }
    }
}
