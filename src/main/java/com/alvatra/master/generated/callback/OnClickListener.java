// Stand-in for the data-binding processor's output: the click callback class it generates for
// layouts with android:onClick bindings (here activity_mvvm_test), used by
// ActivityMvvmTestBindingImpl. Written by hand because the build does not run that processor.
package com.alvatra.master.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
