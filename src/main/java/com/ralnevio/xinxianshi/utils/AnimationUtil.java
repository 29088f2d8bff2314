package com.ralnevio.xinxianshi.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Builds view translate animations that keep their end position after finishing.
 */
public class AnimationUtil {

    /**
     * Creates a translate animation that keeps its end position.
     *
     * @param fromXDelta
     * @param toXDelta
     * @param fromYDelta
     * @param toYDelta
     * @param duration
     * @return Animation
     */
    public static Animation createTranslateAnimation(float fromXDelta, float toXDelta,
            float fromYDelta, float toYDelta, long duration) {
        // Deltas are absolute pixel offsets from the view's laid-out position.
        TranslateAnimation translate = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta,
                toYDelta);
        translate.setDuration(duration);
        // Only the drawing stays at the end point; the view's layout position and touch area do
        // not move.
        translate.setFillAfter(true);

        return translate;
    }

    /**
     * Creates a slide in animation from one own height above.
     * The duration argument is ignored; it always runs for 500 ms.
     *
     * @param duration
     * @return
     */
    public static TranslateAnimation createSlideInAnimation(long duration) {
        // Y runs from -1.0 to 0 of the view's own height, so a 200 px tall view starts 200 px
        // above its spot.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

}
