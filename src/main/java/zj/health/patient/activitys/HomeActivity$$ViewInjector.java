/*
 * Connects HomeActivity to its home layout. inject looks up the pager, three indicator dots, the
 * banner caption and the login button and stores them in the activity's fields. It then attaches
 * click listeners that route taps on the login button, the eight home items and the more button to
 * the matching activity methods. Every lookup is required, so a missing id makes inject throw
 * IllegalStateException at that point, after the earlier fields and listeners are already set.
 * reset clears only the six stored fields and leaves every listener in place.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.dyfb.R;

public class HomeActivity$$ViewInjector {
  /**
   * Lookups run in the fixed order written here, not in layout order. If an id is absent, the
   * exception message names the field or handler method that needed it, which points to the layout
   * that lacks it.
   */
  public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.home_header_dot_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_2 + "' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot2 = (ImageView) view;
    view = finder.findById(source, R.id.home_header_dot_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_3 + "' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot3 = (ImageView) view;
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_header_text + "' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.note = (TextView) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast expects the looping pager widget class, so a plain ViewPager under this id would
    // fail with ClassCastException.
    target.pager = (AutoLoopViewPager) view;
    view = finder.findById(source, R.id.home_header_dot_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_1 + "' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot1 = (ImageView) view;
    view = finder.findById(source, R.id.home_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_login + "' for field 'home' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // home is both stored and given a listener, so initLogin can swap its image while taps still
    // open the user center through info().
    target.home = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.info();
        }
      }
    );
    // From here on the views serve only as click targets: the local variable is reused for each
    // one and no field keeps them.
    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_7 + "' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.article();
        }
      }
    );
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_3 + "' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    // selftest and more receive the clicked view as p0, matching their View parameter; the other
    // handlers are called with no arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selftest(p0);
        }
      }
    );
    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_4 + "' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.askonline();
        }
      }
    );
    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_5 + "' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.depart();
        }
      }
    );
    // Routes to more(), which starts nothing when app_type is 104, so for that type the listener
    // is attached but the tap has no effect.
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_more + "' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.more(p0);
        }
      }
    );
    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_2 + "' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.report();
        }
      }
    );
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_1 + "' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.register();
        }
      }
    );
    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_8 + "' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.healthPedia();
        }
      }
    );
    view = finder.findById(source, R.id.home_item_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.home_item_6 + "' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.navigation();
        }
      }
    );
  }

  /**
   * Only the six view fields are cleared; listeners set by inject remain on their views and still
   * reference target.
   */
  public static void reset(HomeActivity target) {
    target.dot2 = null;
    target.dot3 = null;
    target.note = null;
    target.pager = null;
    target.dot1 = null;
    target.home = null;
  }
}
