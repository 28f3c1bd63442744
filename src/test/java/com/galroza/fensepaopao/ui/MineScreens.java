package com.galroza.fensepaopao.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.galroza.fensepaopao.ui.activity.PhotoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

/**
 * Test steps shared by the Mine tab's screens: log in and open the tab, open the screen a click
 * starts, read texts and toasts, take a photo through PhotoActivity's camera button.
 */
public final class MineScreens {

    private MineScreens() {
    }

    /** Logs in from the launcher, selects the Mine tab and waits for the profile. */
    public static HomeActivity mine(String phone) {
        HomeActivity home = Backend.login(phone);
        home.findViewById(R.id.tv_home_tab3).performClick();
        Backend.await(() -> text(home, R.id.mine_tv_name).length() > 0);
        return home;
    }

    /** Clicks the view and builds the activity that the click started. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return next(from, type);
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the right side of the screen's title bar. */
    public static void rightTitle(Activity activity, int titleBarId) {
        ((ViewGroup) activity.findViewById(titleBarId)).getChildAt(2).performClick();
    }

    /** The title of the screen's title bar. */
    public static String title(Activity activity, int titleBarId) {
        return ((TextView) ((ViewGroup) activity.findViewById(titleBarId)).getChildAt(1)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void awaitText(Activity activity, int id, String text) {
        Backend.await(() -> text.equals(text(activity, id)));
    }

    public static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The rows the list shows (0 before its adapter is set). */
    public static int rows(View list) {
        ListAdapter adapter = ((ListView) list).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    public static void awaitRows(View list, int count) {
        Backend.await(() -> rows(list) == count);
    }

    /** The text of a HintLayout, or "" while it is not shown. */
    public static String hint(View hintLayout) {
        if (hintLayout.getVisibility() != View.VISIBLE) {
            return "";
        }
        return ((TextView) ((ViewGroup) hintLayout).getChildAt(1)).getText().toString();
    }

    public static void awaitHint(View hintLayout, String text) {
        Backend.await(() -> text.equals(hint(hintLayout)));
    }

    /**
     * Clicks the view once the main looper is idle: a ButterKnife listener skips a click that
     * follows another before the looper ran.
     */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Clicks a view of the dialog shown last. */
    public static void clickDialog(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Picks the entry of the MenuDialog shown last. */
    public static void pickMenu(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_menu_list);
        list.performItemClick(null, position, position);
    }
}
