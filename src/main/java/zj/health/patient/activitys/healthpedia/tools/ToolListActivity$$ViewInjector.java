/*
 * Wires the four tool buttons of ToolListActivity. Each button is found in source and given a
 * click listener that calls the matching method on the target. No view is stored on the target, so
 * reset has nothing to clear.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ToolListActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ToolListActivity target, Object source)
  {
    View view = finder.findById(source, R.id.tool_btn_smoke);
    // Buttons are looked up in the order smoke, childbrith, septitesB, bmi. A missing one throws
    // IllegalStateException and leaves the buttons after it without listeners.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296467' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.smoke();
      }
    });
    view = finder.findById(source, R.id.tool_btn_childbrith);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296466' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
    // view is reused for each lookup, but each listener is attached before the variable moves on,
    // so every button keeps its own call.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.childbrith();
      }
    });
    view = finder.findById(source, R.id.tool_btn_septitesB);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296465' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.hepatitisB();
      }
    });
    view = finder.findById(source, R.id.tool_btn_bmi);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296468' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.bmi();
      }
    });
  }

  public static void reset(ToolListActivity target)
  {
  }
}
