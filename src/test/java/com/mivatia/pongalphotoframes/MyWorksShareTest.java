/*
 * Tests the My works list and the share screen against files written directly into the My works
 * folder. Works are listed newest first and the text file is left out. A tap opens the share
 * screen, which offers delete only when told it may, and sends the file through the app's file
 * provider.
 */
package com.mivatia.pongalphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.controller.activity.MyWorkActivity;
import com.mivatia.pongalphotoframes.controller.activity.ShareActivity;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.screen.share.ShareView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyWorksShareTest extends AppTest {
    /**
     * Creates an empty file with the given modified time in the My works folder, making the folder
     * first if needed.
     */
    static File saveWork(String name, long modified) throws Exception {
        File folder = AppConstants.getMyWorksFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        File work = new File(folder, name);
        work.createNewFile();
        work.setLastModified(modified);
        return work;
    }

    static ShareActivity share(File work, boolean canDelete) {
        // Opens the share screen on the file's path, with the deletion flag as given.
        return start(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra(AppConstants.EXTRA_IMAGE_PATH, work.getPath())
                .putExtra(AppConstants.EXTRA_CAN_DELETE, canDelete));
    }

    @Test
    public void withNoWorksTheEmptyStateShows() {
        MyWorkActivity activity = start(MyWorkActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listMyWorks).getVisibility());
    }

    @Test
    public void savedWorksAreListedNewestFirstAndATapOpensTheShareScreen() throws Exception {
        saveWork("old.png", 1_000_000L);
        File newest = saveWork("new.png", 2_000_000L);
        // The text file is the newest, yet the item count of 2 below shows it was filtered out.
        saveWork("notes.txt", 3_000_000L);
        MyWorkActivity activity = start(MyWorkActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.listMyWorks);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 must be new.png, modified at 2,000,000 ms against 1,000,000 ms for old.png.
        item(activity, R.id.listMyWorks, 0).performClick();
        Intent share = next(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), share.getStringExtra(AppConstants.EXTRA_IMAGE_PATH));
        // The default is false, so only an explicit true passes: works opened from the list may be
        // deleted.
        assertTrue(share.getBooleanExtra(AppConstants.EXTRA_CAN_DELETE, false));
    }

    @Test
    public void deleteRemovesTheFileAndClosesTheScreen() throws Exception {
        File work = saveWork("work.png", 1_000_000L);
        ShareActivity activity = share(work, true);
        activity.findViewById(R.id.btnDelete).performClick();
        assertFalse(work.exists());
        assertTrue(activity.isFinishing());
        // A second share screen on the same path with the flag set to false must hide the delete
        // button.
        assertEquals(View.GONE, share(work, false).findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void aShareButtonSendsThePictureToItsApp() throws Exception {
        ShareActivity activity = share(saveWork("work.png", 1_000_000L), false);
        activity.findViewById(R.id.btnWhatsApp).performClick();
        Intent send = next(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ShareView.WHATS_APP, send.getPackage());
        // The picture is sent as a content Uri under the app's own file provider authority, not as
        // a file path.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AppConstants.FILE_PROVIDER_AUTHORITY, stream.getAuthority());
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(activity).getAction());
    }
}
