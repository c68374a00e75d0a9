/*
 * Drives the frame browser with the three frames the app ships. It checks the grid and its lock
 * markers, then the locked frame's route through the watch-ad dialog, then that an unlocked frame
 * opens the editor.
 */
package com.mivatia.pongalphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.controller.activity.BrowseFrameActivity;
import com.mivatia.pongalphotoframes.controller.activity.FrameEditingActivity;
import com.mivatia.pongalphotoframes.util.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BrowseFramesTest extends AppTest {
    @Test
    public void framesAreListedInNameOrderWithTheLockedOneMarked() {
        BrowseFrameActivity activity = start(BrowseFrameActivity.class, null);
        // The progress bar is gone and the list is visible, so loading ended within the idle that
        // start performs.
        RecyclerView list = activity.findViewById(R.id.listFrames);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, item(activity, R.id.listFrames, 0).findViewById(R.id.txtLocked).getVisibility());
        assertEquals(View.VISIBLE, item(activity, R.id.listFrames, 2).findViewById(R.id.txtLocked).getVisibility());
    }

    @Test
    public void lockedFrameLeadsThroughTheDialogToTheToastAndStaysLocked() {
        BrowseFrameActivity activity = start(BrowseFrameActivity.class, null);
        item(activity, R.id.listFrames, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Watch closes the dialog and calls the listener; with no rewarded ad loaded, the screen
        // shows the not-loaded toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatch).performClick();
        assertEquals(activity.getString(R.string.toast_reward_ad_not_loaded), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the locked frame was not opened.
        assertNull(next(activity));
    }

    @Test
    public void unlockedFrameOpensTheEditorWithIt() {
        BrowseFrameActivity activity = start(BrowseFrameActivity.class, null);
        item(activity, R.id.listFrames, 1).performClick();
        // Position 1 is the second frame, and its asset path is checked through SELECTED_FRAME,
        // the static the browser fills before starting the editor.
        assertEquals(FrameEditingActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("frames/frame_2.png", AppConstants.SELECTED_FRAME.getImage());
    }
}
