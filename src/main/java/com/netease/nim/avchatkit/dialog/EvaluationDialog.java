/*
 * Builds a bottom-animated post-call rating dialog that cannot be cancelled, showing the call
 * duration formatted by getTime, a coin count and a three-column grid of selectable tags. Tapping
 * a tag stores its index in select_position; the submit button hands that index to
 * OnListener.onSubmit, while the close button calls onClose and then dismisses the dialog.
 * setListener must be called before either button can be pressed, because onClick calls mListener
 * directly. If no tag is tapped, submit passes the field's default of 0.
 */
package com.netease.nim.avchatkit.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;
import com.netease.nim.avchatkit.R;
import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.common.MyDialogFragment;

import java.util.List;

/**
 * 主播评价
 */
public final class EvaluationDialog {

    public interface OnListener {

        /**
         * 提交评价
         */
        void onSubmit(BaseDialog dialog, int position);

        /**
         * 关闭弹窗
         */
        void onClose(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        private TextView pinjia;
        private TextView tonghuashijian;
        private TextView xiaohaojinbi;
        private TextView qianming;
        private TextView mTimeView;
        private TextView mCoinView;
        private FlowView mFvView;
        private TextView mSubmitView;
        private AppCompatImageView mCloseView;

        private OnListener mListener;
        /**
         * Index of the last tapped tag, as reported by the FlowView listener; it stays 0 until a
         * tag is clicked.
         */
        private int select_position;

        /**
         * The layout is set before the findViewById calls so that those views can be resolved; the
         * four labels then receive fixed text.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_evaluation);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(false);
            pinjia = findViewById(R.id.pinjia);
            tonghuashijian = findViewById(R.id.tonghuashijian);
            xiaohaojinbi = findViewById(R.id.xiaohaojinbi);
            qianming = findViewById(R.id.qianming);
            mTimeView = findViewById(R.id.tv_evaluation_time);
            mCoinView = findViewById(R.id.tv_evaluation_coin);
            mFvView = findViewById(R.id.fv_evaluation_flowview);
            mSubmitView = findViewById(R.id.tv_evaluation_submit);
            mCloseView = findViewById(R.id.iv_evaluation_close);
            pinjia.setText("主播评价");
            tonghuashijian.setText("通话时间");
            xiaohaojinbi.setText("已消耗金币");
            qianming.setText("个性签名");
            // 设置点击事件
            mSubmitView.setOnClickListener(this);
            mCloseView.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Each string in listItem becomes one tag, laid out three per row in a grid with selection
         * enabled; selected tags use white text and the select background.
         */
        public Builder setList(List<String> listItem, List<String> stringList) {

            mFvView.setAttr(R.color.home_fl_color, R.drawable.bg_home_fl_unselect)  //普通tab 的文本颜色，背景最好drawble
                    .setSelectedAttr(R.color.white, R.drawable.bg_home_fl_select)  //选中tab 的文本颜色，背景最好drawble
                    .addViewSingle(listItem, R.layout.textview_flow, 0, 1, false)
                    .setUseGrid(true)
                    .setOneLineCount(3)
                    .setUseSelected(true);
            mFvView.setOnFlowClickListener(new OnFlowClickListener() {
                @Override
                public void onClickedView(View view, Object o, int selPos, int type) {
                    super.onClickedView(view, o, selPos, type);
                    // Overwritten on every tap, so only the most recent choice reaches onSubmit.
                    select_position = selPos;
                }
            });
            return this;
        }

        /**
         * time must be a whole number of seconds in text form, since Integer.parseInt throws on
         * anything else; for example, "125" is shown as "02:05". The coin text gets the coin unit
         * appended.
         */
        public Builder setData(String anchor_name, String time, String coin) {
            mTimeView.setText(getTime(Integer.parseInt(time)));
            mCoinView.setText(coin + "金币");
            return this;
        }

        @Override
        public void onClick(View v) {
            // Close dismisses the dialog itself, but submit does not, so closing after a submit is
            // left to the listener.
            if (v == mCloseView) {
                mListener.onClose(getDialog());
                dismiss();
            } else if (v == mSubmitView) {
                mListener.onSubmit(getDialog(), select_position);
            }
        }
    }

    /**
     * 数据类型转换 秒 ---> 00：00
     *
     * @param time
     * @return
     */
    public static String getTime(int time) {
        // Any value below 10, negatives included, lands here; 7 gives "00:07".
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            // Covers 10 to 59 seconds; 45 gives "00:45".
            return "00:" + time;
        } else if (time < 60 * 60) {
            //分
            int mins = time / 60;
            // sec is the remainder after whole minutes; 754 gives mins 12 and sec 34, so "12:34",
            // while 125 gives "02:05".
            int sec = time - mins * 60;
            if (mins < 10) {
                if (sec < 10) {
                    return "0" + mins + ":0" + sec;
                } else {
                    return "0" + mins + ":" + sec;
                }
            } else {
                if (sec < 10) {
                    return mins + ":0" + sec;
                } else {
                    return mins + ":" + sec;
                }
            }
        }
        //一小时以上
        int hour = time / 3600;
        // sec holds the seconds left after whole hours and is then split into minutes and seconds;
        // 3725 gives hour 1, sec 125, mins 2, ss 5, so "01:02:05".
        int sec = time - hour * 3600;
        int mins = sec / 60;
        int ss = sec - mins * 60;
        if (hour < 10) {
            if (mins < 10) {
                if (ss < 10) {
                    return "0" + hour + ":0" + mins + ":0" + ss;
                } else {
                    return "0" + hour + ":0" + mins + ":" + ss;
                }
            } else {
                if (ss < 10) {
                    return "0" + hour + ":" + mins + ":0" + ss;
                } else {
                    return "0" + hour + ":" + mins + ":" + ss;
                }
            }
        } else {
            // Hours are not capped or padded here; 40000 gives "11:06:40", and 100 hours or more
            // print three digits.
            if (mins < 10) {
                if (ss < 10) {
                    return hour + ":0" + mins + ":0" + ss;
                } else {
                    return hour + ":0" + mins + ":" + ss;
                }
            } else {
                if (ss < 10) {
                    return hour + ":" + mins + ":0" + ss;
                } else {
                    return hour + ":" + mins + ":" + ss;
                }
            }
        }
    }

}
