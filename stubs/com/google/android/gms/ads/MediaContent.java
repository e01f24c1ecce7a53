package com.google.android.gms.ads;

import s1.v_2;

/**
 * Stand-in for the ad SDK's media content, which no registry here serves: a still placeholder
 * with no video, and its video controller.
 */
public class MediaContent {
    private v_2 videoController = new v_2();

    public v_2 getVideoController() {
        return videoController;
    }
}
