package com.mivatia.pongalphotoframes.controller.common;

import android.content.Context;

import com.mivatia.pongalphotoframes.controller.adapter.EditingFrameAdapter;
import com.mivatia.pongalphotoframes.controller.adapter.myworks.MyWorksAdapter;
import com.mivatia.pongalphotoframes.controller.adapter.myworks.MyWorksAdapterImpl;

/**
 * Class :: AdapterFactory <br></br>
 */
public class AdapterFactory {
    private final Context mContext;

    public AdapterFactory(Context context) {
        mContext = context;
    }

    public EditingFrameAdapter getEditingFrameAdapter(boolean isFrame, EditingFrameAdapter.Listener listener,
                                                      ViewMvcFactory viewMvcFactory) {
        return new EditingFrameAdapter(mContext, isFrame, listener, viewMvcFactory);
    }

    /**
     * showNativeAds asks for native ad rows; they need a native ads manager, which this app never
     * makes, so only work rows are built.
     */
    public MyWorksAdapter getMyWorksAdapter(boolean showNativeAds, MyWorksAdapterImpl.Listener listener,
                                            ViewMvcFactory viewMvcFactory) {
        return new MyWorksAdapterImpl(listener, viewMvcFactory);
    }
}
