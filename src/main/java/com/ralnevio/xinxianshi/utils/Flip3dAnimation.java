package com.ralnevio.xinxianshi.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis. This animation also
 * adds a translation on the Z axis (depth) to improve the effect.
 */
public class Flip3dAnimation extends Animation {
    private float mCenterX;
    private float mCenterY;
    private Camera mCamera;

    private AnimationProgressListener mListener;

    /**
     * Selects the rotation: when set it goes from 0 to 180 degrees,
     * otherwise from 360 to 180 degrees.
     * @see #applyTransformation(float, Transformation)
     */
    private boolean mReverse;

    /**
     * @param centerX  the X of the centre the view turns around
     * @param centerY  the Y of the centre the view turns around
     * @param reverse  selects the direction, see {@link #mReverse}
     * @param listener told each frame's progress; may be null
     */
    public Flip3dAnimation(float centerX, float centerY, boolean reverse, AnimationProgressListener listener) {
        mCenterX = centerX;
        mCenterY = centerY;
        mReverse = reverse;
        mListener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created here, so applyTransformation relies on initialize having run
        // first.
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Call the listener if we have one
        if (mListener != null) {
            // Called on every frame, before the matrix for that frame is built.
            mListener.onProgress(interpolatedTime);
        }

        float fromDegrees = 0;
        float toDegrees = 0;
        if (mReverse) {
            fromDegrees = 0;
            toDegrees = 180;
        } else {
            toDegrees = 180;
            fromDegrees = 360; 
        }

        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final Matrix matrix = t.getMatrix();

        camera.save();
        // Past halfway the angle is shifted by 180 so the far side is not drawn mirrored: reverse
        // at t=0.75 gives 135-180=-45, otherwise 225-180=45.
        if (interpolatedTime > 0.5) {
            degrees = degrees - 180;
        }
        /**
         * Depth grows towards the middle of the animation and shrinks back to 0
         */
        float depth = 310 * (0.5f - Math.abs(interpolatedTime - 0.5f));
        // Worked values: t=0 or t=1 gives depth 0, t=0.5 gives 155.
        camera.translate(0.0f, 0.0f, depth);
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // Restore undoes the translate and rotate so the next frame starts from an unchanged
        // camera.
        camera.restore();

        // Together these make the rotation turn around (mCenterX, mCenterY) instead of the
        // top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
