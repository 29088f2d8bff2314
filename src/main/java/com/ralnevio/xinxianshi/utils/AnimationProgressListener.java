package com.ralnevio.xinxianshi.utils;

/**
 * Rotate 3d animation progress listener
 */
public interface AnimationProgressListener {
    /**
     * Raised when the animation progress.
     */
    public void onProgress(float time);
}
