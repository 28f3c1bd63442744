/*
 * Builds a bottom-sliding menu. setList stores the strings and shows them in a ListView;
 * onItemClick reports the tapped position with its string, and the cancel view reports a cancel.
 * Both paths dismiss before calling the listener.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

import java.util.List;

/**
 * A list of choices at the bottom of the screen; a choice or cancel closes it, then tells the
 * listener (positions from 0).
 */
public final class MenuDialog {

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        private final ListView mListView;
        /**
         * Kept alongside the adapter so onItemClick can hand back the string itself. The adapter
         * shows this same list, so one position indexes both.
         */
        private List<String> mData;
        private OnListener<String> mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mListView = findViewById(R.id.lv_menu_list);
            mListView.setOnItemClickListener(this);
            findViewById(R.id.tv_menu_cancel).setOnClickListener(this);
        }

        public Builder setList(List<String> data) {
            mData = data;
            // Each call replaces the adapter; until setList is called, the list has no rows to
            // tap.
            mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, data));
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dismiss();
            if (mListener != null) {
                // Example: with data ["Edit", "Delete"], tapping the second row reports position 1
                // and "Delete".
                mListener.onSelected(getDialog(), position, mData.get(position));
            }
        }

        @Override
        public void onClick(View v) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }
}
