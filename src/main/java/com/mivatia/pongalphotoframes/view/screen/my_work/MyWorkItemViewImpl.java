/*
 * Inflates one item_my_work cell and sizes its preview from the screen width. On bind it loads the
 * image file with Picasso and routes container taps to listeners.
 */
package com.mivatia.pongalphotoframes.view.screen.my_work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;
import com.squareup.picasso.Picasso;

import java.io.File;

public class MyWorkItemViewImpl extends ObservableBaseViewMvc<MyWorkItemView.Listener> implements MyWorkItemView {
    private ImageView ivPreview;

    public MyWorkItemViewImpl(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        setRootView(layoutInflater.inflate(R.layout.item_my_work,viewGroup,false));
        ivPreview = findViewById(R.id.preview);

        // The cast needs the preview's parent in item_my_work to be a FrameLayout; any other
        // parent throws ClassCastException here.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)ivPreview.getLayoutParams();
        // Height is the full screen width scaled by 235/300 and truncated to int; a
        // 1080-pixel-wide screen gives 846 pixels.
        lp.height = (int)(235.0F *getContext().getResources().getDisplayMetrics().widthPixels/300.0F);
        ivPreview.setLayoutParams(lp);
    }

    @Override
    public void bindImage(String path) {

        Picasso.get()
                .load(new File(path))
                .into(ivPreview);

        // Set again on every bind, so a recycled cell reports the path it currently shows, not an
        // earlier one.
        findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Listener listener : getListeners()){
                    listener.onWorkItemClicked(path);
                }
            }
        });
    }
}
