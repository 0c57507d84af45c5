/*
 * Binds ToolChildbrithActivity. It finds the date picker and the submit button in source, stores
 * the picker on the target and makes submit clicks call target.submit; reset clears the picker
 * field.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.date.WheelDatePicker;

import zj.health.dyfb.R;

public class ToolChildbrithActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ToolChildbrithActivity target, Object source)
  {
    View view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    // A missing picker throws IllegalStateException before the submit button is even looked up.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296281' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    target.datePicker = ((WheelDatePicker)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    // The listener ignores the clicked view and calls the no-argument submit.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.submit();
      }
    });
  }

  public static void reset(ToolChildbrithActivity target)
  {
    target.datePicker = null;
  }
}
