/*
 * Builds a bottom-sliding dialog that lists provinces read from a raw JSON resource, then swaps
 * the same list over to that province's cities. The constructor parses the whole resource once
 * into mProvinces and shows the province names. onItemClick drives the two stages through
 * mProvince, and the cancel view ends either stage through onClick. Both exits dismiss the dialog
 * first and only then call the listener, if one is set.
 */
package com.galroza.fensepaopao.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.common.MyDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Picks a province, then one of its cities, from res/raw/province.json
 * ([{"name": province, "city": [city, ...]}, ...]). Picking the city closes the dialog and tells
 * the listener; the data holds no areas, so the area is always "".
 */
public final class AddressDialog {

    public interface OnListener {

        void onSelected(BaseDialog dialog, String province, String city, String area);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        /**
         * Shows the chosen province's name once the city stage begins; until then the layout's own
         * text stays.
         */
        private final TextView mTitleView;
        private final ListView mListView;
        private final JSONArray mProvinces;
        /** The chosen province, or -1 while provinces are listed. */
        private int mProvince = -1;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_address);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mTitleView = findViewById(R.id.tv_address_title);
            mListView = findViewById(R.id.lv_address_list);
            mListView.setOnItemClickListener(this);
            findViewById(R.id.tv_address_cancel).setOnClickListener(this);
            // Reads the whole resource as one string: the \A delimiter matches only at the start
            // of input, so next() returns everything; try-with-resources closes the stream.
            try (InputStream in = activity.getResources().openRawResource(R.raw.province)) {
                mProvinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                // Any read or parse failure, including an empty resource where next() finds no
                // token, stops construction with IllegalStateException, so a Builder never exists
                // without province data.
                throw new IllegalStateException(e);
            }
            List<String> names = new ArrayList<>();
            // Names are listed in file order, so a list position is also the index into
            // mProvinces.
            for (int i = 0; i < mProvinces.length(); i++) {
                names.add(mProvinces.optJSONObject(i).optString("name"));
            }
            mListView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        }

        /**
         * Areas are never asked for: the data ends at cities.
         */
        public Builder setIgnoreArea() {
            // Changes nothing; it only keeps the chained call style.
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // First tap, so position is a province index. Example: tapping position 2 stores 2,
            // retitles the dialog with that province's name and replaces the adapter with its city
            // strings; mProvince never goes back to -1, so every later tap is a city.
            if (mProvince == -1) {
                mProvince = position;
                JSONObject province = mProvinces.optJSONObject(position);
                JSONArray cities = province.optJSONArray("city");
                List<String> names = new ArrayList<>();
                for (int i = 0; i < cities.length(); i++) {
                    names.add(cities.optString(i));
                }
                mTitleView.setText(province.optString("name"));
                mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                return;
            }
            // Second tap: the list now holds city strings, so the city is read back from the
            // adapter at position, while the province name comes from the stored index.
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), mProvinces.optJSONObject(mProvince).optString("name"),
                        (String) parent.getItemAtPosition(position), "");
            }
        }

        @Override
        public void onClick(View v) {
            // Cancel is reported whether or not a province was picked.
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }
}
