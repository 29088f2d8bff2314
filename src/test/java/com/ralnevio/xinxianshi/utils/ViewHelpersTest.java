/*
 * Checks Flip3dAnimation, AnimationUtil and ResourceIdUtil under Robolectric. matrixAt initializes
 * an animation for a 100 x 200 view in a 400 x 800 parent and samples its transformation at a
 * chosen time, so tests can read translations and reported progress. The flip's camera turns are
 * captured through a custom shadow, because Robolectric's Camera would drop them.
 */
package com.ralnevio.xinxianshi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    /** The matrix of animation at the given time after its start, for a 100 x 200 view. */
    static float[] matrixAt(Animation animation, long time) {
        // initialize must come before getTransformation. With the start time set to 0, time is the
        // elapsed milliseconds.
        animation.initialize(100, 200, 400, 800);
        animation.setStartTime(0);
        Transformation t = new Transformation();
        animation.getTransformation(time, t);
        float[] values = new float[9];
        // getValues fills the 3x3 matrix row by row, and the tests read it through Matrix.MTRANS_X
        // and MTRANS_Y.
        t.getMatrix().getValues(values);
        return values;
    }

    /** Records the camera's turns, which Robolectric's inert Camera would drop. */
    @Implements(Camera.class)
    public static class ShadowTurningCamera {
        /**
         * Static, so the turns from every Camera the flips use land in one list, in call order.
         */
        static final List<Float> turns = new ArrayList<>();

        @Implementation
        protected void rotateY(float degrees) {
            turns.add(degrees);
        }
    }

    @Test
    @Config(shadows = ShadowTurningCamera.class)
    public void flipReportsProgressAndTurnsEitherWay() {
        List<Float> progress = new ArrayList<>();
        // Only the forward flip gets a progress listener; the reverse flip gets null.
        Flip3dAnimation forward = new Flip3dAnimation(50, 100, false, progress::add);
        Flip3dAnimation reverse = new Flip3dAnimation(50, 100, true, null);
        for (Animation flip : Arrays.asList(forward, reverse)) {
            flip.setDuration(1000);
            flip.setInterpolator(new LinearInterpolator());
            // With a 1000 ms duration and a linear interpolator, sampling at 250 ms gives progress
            // 0.25, which the forward flip reports once. The camera then turns 315 degrees forward
            // and 45 in reverse, in loop order.
            matrixAt(flip, 250);
        }
        assertEquals(Arrays.asList(0.25f), progress);
        assertEquals(Arrays.asList(315f, 45f), ShadowTurningCamera.turns);
    }

    @Test
    public void translateKeepsEndAndSlideInRuns500ms() {
        Animation translate = AnimationUtil.createTranslateAnimation(0, 30, 0, 40, 300);
        assertEquals(300, translate.getDuration());
        assertTrue(translate.getFillAfter());
        // Sampling at 300 ms, the full duration, gives the end offsets 30 and 40.
        float[] end = matrixAt(translate, 300);
        assertEquals(30, end[Matrix.MTRANS_X], 0.01);
        assertEquals(40, end[Matrix.MTRANS_Y], 0.01);

        Animation slideIn = AnimationUtil.createSlideInAnimation(100);
        assertEquals(500, slideIn.getDuration());
        assertTrue(slideIn.getFillAfter());
        // At time 0 the slide-in starts with a y translation of -200 for the 100 x 200 view that
        // matrixAt sets up.
        assertEquals(-200, matrixAt(slideIn, 0)[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void resourceIdByName() {
        Context context = RuntimeEnvironment.getApplication();
        // A qualified package:type/name resolves a framework id; a name that does not resolve
        // gives 0.
        assertEquals(android.R.id.text1, ResourceIdUtil.getResourceId(context, "android:id/text1"));
        assertEquals(0, ResourceIdUtil.getResourceId(context, "no_such_id"));
    }
}
