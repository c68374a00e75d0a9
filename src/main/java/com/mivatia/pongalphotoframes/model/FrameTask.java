package com.mivatia.pongalphotoframes.model;

import com.mivatia.pongalphotoframes.application.GlobalApplication;
import com.mivatia.pongalphotoframes.model.pojo.Frame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class :: FrameTask <br></br>
 * Lists the frames in the assets' frames folder and hands them to its listeners.
 */
public class FrameTask {
    static final String FRAMES_FOLDER = "frames";
    static final String LOCKED_PREFIX = "locked_";

    public interface Listener {
        void onFramesLoaded(List<Frame> frames);

        void onFramesEmpty();
    }

    private final Set<Listener> mListeners = new HashSet<>();

    public void registerListener(Listener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        mListeners.remove(listener);
    }

    /** The PNG files of the frames folder in name order; a name starting locked_ is locked. */
    public void loadFrames() {
        List<Frame> frames = new ArrayList<>();
        try {
            String[] names = GlobalApplication.getInstance().getAssets().list(FRAMES_FOLDER);
            Arrays.sort(names);
            for (String name : names) {
                if (name.toLowerCase().endsWith(".png")) {
                    frames.add(new Frame(FRAMES_FOLDER + "/" + name, Frame.TYPE_FRAME, name.startsWith(LOCKED_PREFIX)));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (Listener listener : new ArrayList<>(mListeners)) {
            if (frames.isEmpty()) {
                listener.onFramesEmpty();
            } else {
                listener.onFramesLoaded(frames);
            }
        }
    }
}
