/*
 * Builds a bottom-sliding share dialog whose chained setters only store a title, description, logo
 * URL and link URL; nothing is sent until a platform view is clicked. onClick dismisses the
 * dialog, maps the clicked view's id to a Platform, and hands the stored values and the listener
 * to UmengShare.share. The cancel view matches no platform and only closes the dialog.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;
import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

/**
 * The share platforms (微信, 朋友圈, QQ, QQ空间) at the bottom of the screen; a tap shares the link
 * there through UmengShare and closes the dialog.
 */
public final class ShareDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        /**
         * These fields stay null unless set. They are read only when a platform is clicked, so the
         * setters may be called in any order before that.
         */
        private String mTitle;
        private String mDescription;
        private String mLogo;
        private String mUrl;
        private UmengShare.OnShareListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            findViewById(R.id.tv_share_wechat).setOnClickListener(this);
            findViewById(R.id.tv_share_circle).setOnClickListener(this);
            findViewById(R.id.tv_share_qq).setOnClickListener(this);
            findViewById(R.id.tv_share_qzone).setOnClickListener(this);
            findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        }

        public Builder setShareTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setShareDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setShareLogo(String url) {
            mLogo = url;
            return this;
        }

        public Builder setShareUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setListener(UmengShare.OnShareListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            dismiss();
            Platform platform;
            // Each platform view maps to one Platform constant; any other id, which here means the
            // cancel view, leaves the method after the dismiss.
            switch (v.getId()) {
                case R.id.tv_share_wechat:
                    platform = Platform.WECHAT;
                    break;
                case R.id.tv_share_circle:
                    platform = Platform.CIRCLE;
                    break;
                case R.id.tv_share_qq:
                    platform = Platform.QQ;
                    break;
                case R.id.tv_share_qzone:
                    platform = Platform.QZONE;
                    break;
                default:
                    return;
            }
            // ShareData takes the link before the logo, the reverse of the order the fields are
            // declared in, so the argument order matters here.
            UmengShare.share(getActivity(), platform, new UmengShare.ShareData(mTitle, mDescription, mUrl, mLogo), mListener);
        }
    }
}
