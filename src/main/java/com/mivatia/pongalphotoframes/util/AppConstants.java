package com.mivatia.pongalphotoframes.util;

import android.content.Context;
import android.os.Environment;

import com.mivatia.pongalphotoframes.model.pojo.Frame;

import java.io.File;

/**
 * Class :: AppConstants <br></br>
 * Ad unit ids and the values that the screens hand to one another.
 */
public class AppConstants {
    public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static final String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_APP_OPEN = "ca-app-pub-3940256099942544/3419835294";

    public static final String UNITY_GAME_ID = "0000000";
    public static final boolean TESTMODE = true;
    public static final String UNITY_BANNER = "Banner_Android";
    public static final String UNITY_INTERSTITIAL = "Interstitial_Android";

    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MORE_APPS_URL = "https://play.google.com/store/apps";
    public static final String PRIVACY_URL = "https://www.google.com/";

    /** The frame that BrowseFrameActivity hands to FrameEditingActivity. */
    public static Frame SELECTED_FRAME;

    /** Extras of ShareActivity: the image's file path, and whether it may be deleted. */
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_CAN_DELETE = "can_delete";

    public static final String FILE_PROVIDER_AUTHORITY = "com.mivatia.pongalphotoframes.fileprovider";

    /** The My works folder: saved pictures go under the app's own pictures folder. */
    public static File getMyWorksFolder(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyWorks");
    }
}
