/*
 * Turns the SDK's share listener into OnShareListener calls that carry the app Platform chosen
 * when sharing began.
 */
package com.sellario.library.utils.umeng;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享的回调，转成 app 的平台
 */
public class UmengShare {

    public interface OnShareListener {
        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /**
     * The returned listener ignores the media the SDK passes and reports the captured platform
     * instead; the start event is dropped, so the app hears only success, error or cancel.
     */
    static UMShareListener callback(final Platform platform, final OnShareListener listener) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                listener.onSucceed(platform);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                listener.onError(platform, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                listener.onCancel(platform);
            }
        };
    }
}
