package com.mivatia.pongalphotoframes.controller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.adapter.EditingFrameAdapter;
import com.mivatia.pongalphotoframes.controller.adapter.EmojiAdapter;
import com.mivatia.pongalphotoframes.controller.common.BaseActivity;
import com.mivatia.pongalphotoframes.model.FrameTask;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.common.DialogViewMvc;
import com.mivatia.pongalphotoframes.view.dialog.WatchAdDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class :: FrameEditingActivity <br></br>
 * Puts the selected frame over the user's photo, adds emoji on it and saves the picture to My
 * works.
 */
public class FrameEditingActivity extends BaseActivity
        implements EditingFrameAdapter.Listener, FrameTask.Listener, WatchAdDialog.Listener {

    private static final int REQUEST_PICK_PHOTO = 101;

    private FrameLayout mPicture;
    private ImageView mPhoto;
    private ImageView mFrameOverlay;
    private EditingFrameAdapter mFrameAdapter;
    private FrameTask mFrameTask;
    private DialogViewMvc mDialogViewMvc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mPicture = findViewById(R.id.picture);
        mPhoto = findViewById(R.id.photo);
        mFrameOverlay = findViewById(R.id.frameOverlay);
        showFrame(AppConstants.SELECTED_FRAME);

        findViewById(R.id.btnPickPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_PHOTO);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePicture();
            }
        });

        mFrameAdapter = getControllerCompositionRoot().getAdapterFactory()
                .getEditingFrameAdapter(true, this, getControllerCompositionRoot().getViewMvcFactory());
        RecyclerView listFrames = findViewById(R.id.listFrames);
        listFrames.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        listFrames.setAdapter(mFrameAdapter);
        mFrameTask = new FrameTask();

        final ArrayList<String> emoji = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.emoji)));
        RecyclerView listEmoji = findViewById(R.id.listEmoji);
        listEmoji.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        listEmoji.setAdapter(new EmojiAdapter(this, emoji, new EmojiAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addEmoji(emoji.get(position));
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        mFrameTask.registerListener(this);
        mFrameTask.loadFrames();
    }

    @Override
    public void onStop() {
        super.onStop();
        mFrameTask.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogViewMvc != null) {
            mDialogViewMvc.onDestroy();
        }
    }

    private void showFrame(Frame frame) {
        Picasso.get().load("file:///android_asset/" + frame.getImage()).into(mFrameOverlay);
    }

    private void addEmoji(String emoji) {
        TextView emojiView = new TextView(this);
        emojiView.setText(emoji);
        emojiView.setTextSize(48);
        mPicture.addView(emojiView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Picasso.get().load(uri).into(mPhoto);
            mFrameAdapter.setUri(uri);
        }
    }

    /** Draws the picture into a new file in My works, then opens the share screen for it. */
    private void savePicture() {
        Bitmap bitmap = Bitmap.createBitmap(mPicture.getWidth(), mPicture.getHeight(), Bitmap.Config.ARGB_8888);
        mPicture.draw(new Canvas(bitmap));
        File folder = AppConstants.getMyWorksFolder(this);
        folder.mkdirs();
        File file = new File(folder, "work_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.toast_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtra(AppConstants.EXTRA_IMAGE_PATH, file.getAbsolutePath());
        intent.putExtra(AppConstants.EXTRA_CAN_DELETE, false);
        startActivity(intent);
    }

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        if (!frame.isLocked()) {
            showFrame(frame);
            return;
        }
        if (mDialogViewMvc != null) {
            mDialogViewMvc.dismissDialog();
        }
        mDialogViewMvc = getControllerCompositionRoot().getDialogFactory().getWatchAdDialog(this);
        mDialogViewMvc.openDialog(null);
    }

    @Override
    public void onFramesLoaded(List<Frame> frames) {
        mFrameAdapter.setFrames(frames);
    }

    @Override
    public void onFramesEmpty() {
    }

    @Override
    public void onWatchMenuClicked() {
        Toast.makeText(getContext(), getResources().getString(R.string.toast_reward_ad_not_loaded), Toast.LENGTH_LONG).show();
    }
}
