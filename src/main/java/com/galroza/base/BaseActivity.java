package com.galroza.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens: an AppCompat (Fragment) activity that hands itself out as
 * {@link #getActivity()}, for the callers that need the activity from inside listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity getActivity() {
        return this;
    }
}
