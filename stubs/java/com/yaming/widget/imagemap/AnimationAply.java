// Stand-in for com.yaming.widget.imagemap.AnimationAply (image-map library): flips one photo view to the other.
package com.yaming.widget.imagemap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class AnimationAply {

    /** Turns from's view about Y from start to end degrees, then shows to's view turning from -end back to 0. */
    public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, float start, final float end) {
        final ImageView fromView = from.getImageView();
        final ImageView toView = to.getImageView();
        ObjectAnimator out = ObjectAnimator.ofFloat(fromView, "rotationY", start, end);
        out.setDuration(250);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
                fromView.setRotationY(0);
                toView.setVisibility(View.VISIBLE);
                ObjectAnimator in = ObjectAnimator.ofFloat(toView, "rotationY", -end, 0);
                in.setDuration(250);
                in.start();
            }
        });
        out.start();
    }
}
