package com.galroza.fensepaopao.ui.childactivity;

import static com.galroza.fensepaopao.Backend.PNG;
import static com.galroza.fensepaopao.ui.MineScreens.awaitText;
import static com.galroza.fensepaopao.ui.MineScreens.awaitToast;
import static com.galroza.fensepaopao.ui.MineScreens.mine;
import static com.galroza.fensepaopao.ui.MineScreens.open;
import static com.galroza.fensepaopao.ui.MineScreens.pickMenu;
import static com.galroza.fensepaopao.Backend.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.fensepaopao.Backend;
import com.galroza.fensepaopao.R;
import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.ui.activity.ImageActivity;
import com.galroza.fensepaopao.ui.fragment.mydata_fragment.PhotoFragment;
import com.galroza.fensepaopao.ui.fragment.mydata_fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The anchor's own page: photos (add, view large, set as cover, delete) and videos (upload, play,
 * delete).
 */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest {

    private MyDataActivity page;

    @Before
    public void setUp() {
        Backend.start();
        page = open(mine("13900000001"), R.id.mine_tv_anchordata, MyDataActivity.class);
        awaitText(page, R.id.mydata_tv_name, "甜甜");
    }

    /** The grid of the tab, once the tab is selected and its list (plus the add tile) is shown. */
    private RecyclerView grid(int tab, Class<? extends Fragment> type, int items) {
        ((ViewPager) page.findViewById(R.id.mydata_viewpager)).setCurrentItem(tab);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView grid = f.getView().findViewById(R.id.rv_selectImage_image);
                awaitItems(grid, items);
                return grid;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static void awaitItems(RecyclerView grid, int items) {
        // the first two rows (four tiles) are on the screen
        Backend.await(() -> grid.getAdapter().getItemCount() == items
                && grid.findViewHolderForAdapterPosition(Math.min(items, 4) - 1) != null);
    }

    private static void tap(RecyclerView grid, int position) {
        View tile = grid.findViewHolderForAdapterPosition(position).itemView;
        tile.findViewById(R.id.iv_imageSelect_item_img).performClick();
    }

    @Test
    public void addViewSetAsCoverAndDeleteAPhoto() throws Exception {
        RecyclerView grid = grid(0, PhotoFragment.class, 4);
        tap(grid, 3);
        takePhoto(page);
        awaitToast("添加成功");
        awaitItems(grid, 5);

        tap(grid, 3);
        pickMenu(0);
        Intent large = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(4, large.getStringArrayListExtra("picture").size());
        assertEquals(3, large.getIntExtra("index", -1));

        tap(grid, 3);
        pickMenu(1);
        awaitToast("修改成功");

        tap(grid, 0);
        pickMenu(2);
        awaitToast("删除成功");
        awaitItems(grid, 4);
    }

    /** Taps the add tile at the position and hands the picker's clip back. */
    private void pick(RecyclerView grid, int position) throws Exception {
        tap(grid, position);
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // the picked clip; its bytes are a picture, so Glide draws its thumbnail without a video decoder
        File clip = new File(page.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), PNG);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }

    /** A clip picked at the position, then its upload's answer and the grid read again. */
    private void upload(RecyclerView grid, int position) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        pick(grid, position);
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        awaitItems(grid, position + 2);
    }

    @Test
    public void uploadPlayAndDeleteAVideo() throws Exception {
        RecyclerView grid = grid(1, VideoFragment.class, 3);
        pick(grid, 2);
        // the new tile, tapped while its upload is on its way, has nothing to play or delete yet
        awaitItems(grid, 4);
        ShadowDialog.reset();
        tap(grid, 2);
        assertNull("menu of a video not uploaded yet", ShadowDialog.getLatestDialog());
        awaitToast("上传成功");
        awaitItems(grid, 4);

        tap(grid, 2);
        pickMenu(0);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<Bean> videos = (List<Bean>) play.getSerializableExtra("list_bean");
        assertTrue(videos.get(0).getVideo().startsWith("http"));

        tap(grid, 0);
        pickMenu(1);
        awaitToast("删除成功");
        awaitItems(grid, 3);
    }

    @Test
    public void uploadFromTheEndOfAScrolledGrid() throws Exception {
        RecyclerView grid = grid(1, VideoFragment.class, 3);
        upload(grid, 2);
        upload(grid, 3);
        // the add tile is on a third row: the grid is scrolled to it, its first row off the screen
        grid.scrollToPosition(4);
        Backend.await(() -> grid.findViewHolderForAdapterPosition(4) != null);
        assertEquals(2, grid.getChildAdapterPosition(grid.getChildAt(0)));
        upload(grid, 4);
    }
}
