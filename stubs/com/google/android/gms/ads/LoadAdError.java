// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** Reports "no fill" later on the main thread, as a real load answers asynchronously. */
    public static void reportNoFill(Consumer<LoadAdError> report) {
        new Handler(Looper.getMainLooper()).post(
                () -> report.accept(new LoadAdError("No fill: this build has no ad SDK.")));
    }
}
