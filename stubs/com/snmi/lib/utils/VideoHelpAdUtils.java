/*
 * Stand-in for the maker's rewarded-video ads (an ad service, not rebuilt): there is no video
 * here, so each request reports a finished, rewarded video to the callback.
 */
package com.snmi.lib.utils;

public class VideoHelpAdUtils {

    public interface OnClickCallBack {
        void onRewardArrived(boolean isRewardValid);

        void onVideoComplete();

        void onAdClose();

        void onError();

        void onAdCloseForResult(int result);
    }

    public static void initVideoAd(OnClickCallBack callBack) {
        callBack.onVideoComplete();
        callBack.onRewardArrived(true);
        callBack.onAdClose();
    }
}
