/*
 * Binds the six header widgets of a HeaderView to views found through a ButterKnife finder, and
 * clears them again. inject looks up each id in turn, casts the view to the field's widget type
 * and stores it on the target. It throws IllegalStateException at the first missing id, so fields
 * set before it stay set and the rest stay unset. Only the left small button also gets a click
 * listener, which calls HeaderView.back. reset nulls all six fields but does not touch that
 * listener.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class HeaderView$$ViewInjector {
  /**
   * source is what the finder searches, here the Activity that the HeaderView constructor passes
   * to ButterKnife.inject. The cast on each found view throws ClassCastException if the layout
   * uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final HeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightSmall = (ImageButton) view;
    view = finder.findById(source, R.id.header_right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_large + "' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightLarge = (ImageButton) view;
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmall = (ImageButton) view;
    // The anonymous listener captures target, which is why the parameter is final. Every tap on
    // the left small button then calls back(), which finishes the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.back();
        }
      }
    );
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_progress + "' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findById(source, R.id.header_left_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_large + "' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftLarge = (ImageButton) view;
  }

  /**
   * Drops only the view references; the click listener attached in inject stays on the button and
   * keeps its reference to target.
   */
  public static void reset(HeaderView target) {
    target.rightSmall = null;
    target.rightLarge = null;
    target.leftSmall = null;
    target.title = null;
    target.progressBar = null;
    target.leftLarge = null;
  }
}
