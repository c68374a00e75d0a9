package com.mivatia.pongalphotoframes.model.pojo;

/**
 * Class :: Frame <br></br>
 * A frame image in the assets, its item type and whether it is locked.
 */
public class Frame {
    /** The item type of a frame. */
    public static final int TYPE_FRAME = 2;

    private final String mImage;
    private final int mType;
    private final boolean mLocked;

    public Frame(String image, int type, boolean locked) {
        mImage = image;
        mType = type;
        mLocked = locked;
    }

    /** The image's path inside the assets, such as frames/frame_1.png. */
    public String getImage() {
        return mImage;
    }

    public int getType() {
        return mType;
    }

    public boolean isLocked() {
        return mLocked;
    }
}
