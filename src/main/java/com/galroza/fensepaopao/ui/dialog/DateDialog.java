/*
 * Builds a bottom-sliding date dialog from three NumberPickers whose starting values come from the
 * current Calendar date. The constructor calls onValueChange once, and it runs again on every year
 * or month change to set the day picker's upper bound for that month. onClick dismisses first,
 * then reports the three picker values for the confirm view or a cancel for any other clicked
 * view.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

import java.util.Calendar;

/**
 * Year, month and day pickers (the last 100 years, starting at today); either button closes the
 * dialog, then tells the listener. The month is 1-based.
 */
public final class DateDialog {

    public interface OnListener {

        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, NumberPicker.OnValueChangeListener {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_date);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mTitleView = findViewById(R.id.tv_date_title);
            mCancelView = findViewById(R.id.tv_date_cancel);
            mConfirmView = findViewById(R.id.tv_date_confirm);
            mYearView = findViewById(R.id.np_date_year);
            mMonthView = findViewById(R.id.np_date_month);
            mDayView = findViewById(R.id.np_date_day);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);

            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            // The year range holds 101 values: for the current year Y it runs from Y-100 to Y, and
            // Y is selected.
            mYearView.setMinValue(year - 100);
            mYearView.setMaxValue(year);
            mYearView.setValue(year);
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            // Calendar.MONTH is 0-based, so 1 is added to fit the picker's 1..12.
            mMonthView.setValue(today.get(Calendar.MONTH) + 1);
            mDayView.setMinValue(1);
            // The day range must be known before the day value is set. This call computes it for
            // the current year and month, passing null and zeros because the method reads none of
            // its arguments.
            onValueChange(null, 0, 0);
            mDayView.setValue(today.get(Calendar.DAY_OF_MONTH));
            // Listeners are attached only once all initial values are in place, and only to year
            // and month, because the day does not change a month's length.
            mYearView.setOnValueChangedListener(this);
            mMonthView.setOnValueChangedListener(this);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * Hides the day picker.
         */
        public Builder setIgnoreDay() {
            // The listener still receives the day picker's value, which stays at its last setting.
            mDayView.setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Keeps the day picker to the days of the chosen month.
         */
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // clear() drops the current time fields, and day 1 is set explicitly so the month
            // cannot roll over; Calendar months are 0-based, hence the -1. Example: month 2 gives
            // a maximum of 29 in a leap year and 28 otherwise.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            mDayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onClick(View v) {
            // The dialog closes even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(), mDayView.getValue());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
