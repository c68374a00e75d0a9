/*
 * Runs the editor on real bitmaps. Before each test it selects the first frame, opens the editor,
 * picks a generated 40×40 blue photo and waits until both the photo and the frame are drawn. The
 * tests then read single pixels to tell which image a view shows, and check switching frames,
 * refusing a locked frame and the saved file.
 */
package com.mivatia.pongalphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivatia.pongalphotoframes.controller.activity.FrameEditingActivity;
import com.mivatia.pongalphotoframes.controller.activity.ShareActivity;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.util.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics make bitmaps hold real pixels, so getPixel returns the colors actually drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditingTest extends AppTest {
    /**
     * The colors expected at the sampled points. 0, which corner returns while nothing is drawn,
     * matches none of them, so waitFor keeps polling.
     */
    static final int FRAME_1 = Color.rgb(230, 120, 0);
    static final int FRAME_2 = Color.rgb(0, 150, 70);
    static final int PHOTO = Color.BLUE;

    FrameEditingActivity activity;

    @Before
    public void openTheEditorWithAPhoto() throws Exception {
        // The editor reads its frame from this static, so it must be set before start; 2 equals
        // Frame.TYPE_FRAME.
        AppConstants.SELECTED_FRAME = new Frame("frames/frame_1.png", 2, false);
        activity = start(FrameEditingActivity.class, null);
        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.btnPickPhoto).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker as if the user chose the file, passing its Uri as the result data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> corner(R.id.photo) == PHOTO && corner(R.id.frameOverlay) == FRAME_1);
    }

    /**
     * Samples pixel (2, 2) of the shown bitmap; any other drawable, or none, gives 0.
     */
    int corner(int imageId) {
        ImageView view = activity.findViewById(imageId);
        return view.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2) : 0;
    }

    @Test
    public void thePickedPhotoAndASwitchedFrameShowInThePicture() throws Exception {
        assertEquals(PHOTO, corner(R.id.photo));
        item(activity, R.id.listFrames, 1).performClick();
        waitFor(() -> corner(R.id.frameOverlay) == FRAME_2);
        assertEquals(FRAME_2, corner(R.id.frameOverlay));
    }

    @Test
    public void aLockedFrameIsNotAppliedAndOffersTheAd() throws Exception {
        item(activity, R.id.listFrames, 2).performClick();
        // A condition that never holds makes waitFor run its full 100 rounds, about two seconds of
        // sleep plus idling, so a frame wrongly applied would have time to appear.
        waitFor(() -> false);
        assertEquals(FRAME_1, corner(R.id.frameOverlay));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveWritesThePictureAndTheShareScreenOpensIt() throws Exception {
        item(activity, R.id.listEmoji, 0).findViewById(R.id.txt_names).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        Intent share = next(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The default is true, so only an explicit false passes: a fresh save is not deletable
        // from the share screen.
        assertFalse(share.getBooleanExtra(AppConstants.EXTRA_CAN_DELETE, true));
        File saved = new File(share.getStringExtra(AppConstants.EXTRA_IMAGE_PATH));
        assertEquals(AppConstants.getMyWorksFolder(activity), saved.getParentFile());
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(saved)) {
            picture = BitmapFactory.decodeStream(in);
        }
        // The corner shows the frame and a point a quarter of the way in shows the photo, so the
        // saved file has the frame drawn over the photo.
        assertEquals(FRAME_1, picture.getPixel(2, 2));
        assertEquals(PHOTO, picture.getPixel(picture.getWidth() / 4, picture.getHeight() / 4));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.picture)).getChildCount());
    }
}
