/*
 * Drives MainActivity under Robolectric: each test builds a fresh activity, taps a row of the
 * picture list, lets the main looper run the fragment transaction, then checks the dialog that
 * opens. Expected titles and messages come from the upanlapa_items and upanlapa_vistara arrays,
 * read by the same index, so one entry number picks both.
 */
package com.caltario.dehalakshana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.caltario.dehalakshana.adapter.ImageListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView imageListView;
    private String[] titles;
    private String[] texts;

    @Before
    public void start() {
        // setupActivity runs creation, so the adapter and click listener are already attached when
        // the tests start.
        activity = Robolectric.setupActivity(MainActivity.class);
        imageListView = activity.findViewById(R.id.imageListView);
        titles = activity.getResources().getStringArray(R.array.upanlapa_items);
        texts = activity.getResources().getStringArray(R.array.upanlapa_vistara);
    }

    @Test
    public void listShowsBodyMapReducedAndBirthmarksAtFullSize() {
        assertEquals(2, imageListView.getCount());
        Bitmap bodyMap = rowBitmap(imageListView.getAdapter(), 0);
        // The body map row is expected at 1000 by 750 and the birthmarks row at 800 by 300.
        assertEquals(1000, bodyMap.getWidth());
        assertEquals(750, bodyMap.getHeight());
        Bitmap birthmarks = rowBitmap(imageListView.getAdapter(), 1);
        assertEquals(800, birthmarks.getWidth());
        assertEquals(300, birthmarks.getHeight());

        // A resource that cannot be found still gives a row, with no picture in it.
        ImageListAdapter notPicture = new ImageListAdapter(RuntimeEnvironment.getApplication(),
                R.layout.image_list_item, new int[]{0});
        assertNull(rowBitmap(notPicture, 0));
    }

    @Test
    public void bodyMapPictureOpensItsOwnEntry() {
        openRow(0);
        activity.findViewById(R.id.ImageView01).performClick();
        // This dialog cannot be cancelled, so only the positive button can close it; the picture
        // is expected to open entry 2.
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        assertDialogClosesWithBack(2);
    }

    @Test
    public void birthmarkListOpensTappedEntry() {
        openRow(1);
        ListView infoListView = activity.findViewById(R.id.infoListView);
        assertEquals(16, infoListView.getCount());
        // The listener gets position 9 even with a null view, and that position picks title and
        // text 9.
        infoListView.performItemClick(null, 9, 9);
        assertDialogClosesWithBack(9);
    }

    private Bitmap rowBitmap(Adapter adapter, int position) {
        View row = adapter.getView(position, null, imageListView);
        ImageView picture = row.findViewById(R.id.picImageView);
        // The cast requires the row's ImageView to hold a BitmapDrawable.
        return ((BitmapDrawable) picture.getDrawable()).getBitmap();
    }

    private void openRow(int position) {
        imageListView.performItemClick(imageListView.getChildAt(position), position, position);
        // Fragment commits are asynchronous, so the looper must idle before the new fragment's
        // views can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertDialogClosesWithBack(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ShadowAlertDialog shadow = shadowOf(dialog);
        // Both checks read the same index, so the two string arrays must stay in step.
        assertEquals(titles[index], shadow.getTitle().toString());
        assertEquals(texts[index], shadow.getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
