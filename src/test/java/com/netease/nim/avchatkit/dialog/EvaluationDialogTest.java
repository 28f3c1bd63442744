/*
 * Tests the end-of-call evaluation dialog three ways: through the call screen's EvaluationExample
 * after a real call, through its static getTime formatter, and through its Builder. The first test
 * creates and connects a call so the server has "room-1". It then opens the dialog, picks a label
 * and submits, and reads the anchor detail back to see the label stored. The last test shows two
 * dialogs in turn with one shared listener to check that a pick does not carry into the next
 * dialog.
 */
package com.netease.nim.avchatkit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroza.base.BaseDialog;
import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.ViewRecorder;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.LabelBean;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;
import com.galroza.fensepaopao.ui.activity.HomeActivity;
import com.netease.nim.avchatkit.R;
import com.netease.nim.avchatkit.example.EvaluationExample;
import com.netease.nim.avchatkit.net.module.MainContract;
import com.netease.nim.avchatkit.net.presenter.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The evaluation at the end of a call as the call screen (EvaluationExample) opens it, and its
 * call-time format.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationDialogTest {

    @Test
    public void labelPickedAfterACallIsGivenToTheAnchor() {
        Backend.start();
        HomeActivity home = Backend.login("13800000001");
        // The token saved at login is read from preferences, as the app's screens get it; "null"
        // is the string returned when none is stored.
        String token = SharePreferencesUtils.getString(home, "token", "null");
        ViewRecorder view = new ViewRecorder();
        MainPresenter presenter = new MainPresenter(home, view.of(MainContract.View.class));
        presenter.createVideoCall(token, "600011", "room-1");
        assertEquals("setMessage:创建成功", view.next());
        presenter.connectVideoCall(token, "room-1");
        assertEquals("setMessage:连接成功", view.next());

        // The latest dialog is noted first, so the wait ends only when EvaluationExample has shown
        // a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        EvaluationExample.show(home, "room-1");
        Backend.await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String time = ((TextView) dialog.findViewById(R.id.tv_evaluation_time)).getText().toString();
        // The call lasted only seconds, so the time reads "00:0" plus one digit.
        assertTrue(time, time.matches("00:0\\d"));
        assertEquals("30金币", ((TextView) dialog.findViewById(R.id.tv_evaluation_coin)).getText().toString());
        ViewGroup labels = dialog.findViewById(R.id.fv_evaluation_flowview);
        // The flow view has one TextView per label, 8 in all; the fourth child, index 3, is "幽默".
        assertEquals(8, labels.getChildCount());
        TextView humour = (TextView) labels.getChildAt(3);
        assertEquals("幽默", humour.getText().toString());

        humour.performClick();
        dialog.findViewById(R.id.tv_evaluation_submit).performClick();
        // Waiting for the toast makes sure the server answered before the closed state is checked.
        Backend.await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        // The detail for the same room lists the anchor's labels, with the newly given "幽默" after
        // the ones already there.
        presenter.getZhuBoDetail(token, "room-1", "");
        assertEquals("getBean", view.next());
        List<String> names = new ArrayList<>();
        for (LabelBean label : view.<Bean>arg().getLabel()) {
            names.add(label.getName());
        }
        assertEquals(List.of("温柔", "颜值高", "声音好听", "幽默"), names);
    }

    @Test
    public void callTimeShowsHoursFromOneHourOn() {
        // Below 3600 seconds the format is mm:ss, e.g. 75 gives 01:15 and 3599 gives 59:59. From
        // 3600 on, hours are added as hh:mm:ss, e.g. 3725 is 1 h 2 min 5 s, giving 01:02:05.
        assertEquals("00:05", EvaluationDialog.getTime(5));
        assertEquals("00:42", EvaluationDialog.getTime(42));
        assertEquals("01:15", EvaluationDialog.getTime(75));
        assertEquals("59:59", EvaluationDialog.getTime(3599));
        assertEquals("01:00:00", EvaluationDialog.getTime(3600));
        assertEquals("01:02:05", EvaluationDialog.getTime(3725));
        assertEquals("10:00:00", EvaluationDialog.getTime(36000));
    }

    @Test
    public void aNewDialogSubmitsOnlyItsOwnPick() {
        Backend.start();
        HomeActivity home = Backend.login("13800000001");
        List<Integer> submitted = new ArrayList<>();
        // The first dialog taps index 2 and submits; the second taps nothing and submits.
        for (int pick : new int[]{2, -1}) {
            new EvaluationDialog.Builder(home)
                    .setList(List.of("温柔", "颜值高", "幽默"), null)
                    .setListener(new EvaluationDialog.OnListener() {
                        @Override
                        public void onSubmit(BaseDialog dialog, int position) {
                            // The listener records the position each submit reports, in order.
                            submitted.add(position);
                        }

                        @Override
                        public void onClose(BaseDialog dialog) {
                        }
                    })
                    .show();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (pick >= 0) {
                ((ViewGroup) dialog.findViewById(R.id.fv_evaluation_flowview)).getChildAt(pick).performClick();
            }
            dialog.findViewById(R.id.tv_evaluation_submit).performClick();
        }
        // The second submit reports 0, not 2, so a new dialog does not keep the pick of the one
        // before it.
        assertEquals(List.of(2, 0), submitted);
    }
}
