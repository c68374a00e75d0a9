package com.mivatia.pongalphotoframes.controller.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mivatia.pongalphotoframes.controller.common.BaseActivity;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class :: MyWorkActivity <br></br>
 * Lists the saved works, newest first. A tap opens the share screen, where the work may be deleted.
 */
public class MyWorkActivity extends BaseActivity implements MyWorkView.Listener {

    private MyWorkView mMyWorkView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyWorkView = getControllerCompositionRoot().getViewMvcFactory()
                .getMyWorkView(null, getControllerCompositionRoot().getAdapterFactory());
        setContentView(mMyWorkView.getRootView());
        setSupportActionBar(mMyWorkView.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMyWorkView.registerListener(this);
        mMyWorkView.showProgressBar();
        List<String> works = getMyWorks();
        if (works.isEmpty()) {
            mMyWorkView.bindEmptyItem();
        } else {
            mMyWorkView.bindMyWorks(works);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mMyWorkView.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMyWorkView.onDestroy();
    }

    /** The paths of the image files in the My works folder, newest first. */
    private List<String> getMyWorks() {
        File[] files = AppConstants.getMyWorksFolder(this).listFiles();
        List<File> images = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                images.add(file);
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> paths = new ArrayList<>();
        for (File image : images) {
            paths.add(image.getAbsolutePath());
        }
        return paths;
    }

    @Override
    public void onWorkItemClicked(String path) {
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtra(AppConstants.EXTRA_IMAGE_PATH, path);
        intent.putExtra(AppConstants.EXTRA_CAN_DELETE, true);
        startActivity(intent);
    }
}
