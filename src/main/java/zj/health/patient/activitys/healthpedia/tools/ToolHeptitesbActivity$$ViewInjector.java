/*
 * Binds ToolHeptitesbActivity. It looks up the five radio groups and the submit button in source,
 * stores each group in its field on the target and makes submit clicks call target.submit. reset
 * nulls the five group fields so the target no longer holds those views.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ToolHeptitesbActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ToolHeptitesbActivity target, Object source)
  {
    // Groups are looked up in the order E, B, A, D, C. The first one missing throws
    // IllegalStateException, which leaves the later fields unset and no click listener attached.
    View view = finder.findById(source, R.id.tool_heptitesb_rg_e);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296458' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
    target.rgE = ((RadioGroup)view);
    view = finder.findById(source, R.id.tool_heptitesb_rg_b);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296455' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
    target.rgB = ((RadioGroup)view);
    view = finder.findById(source, R.id.tool_heptitesb_rg_a);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296454' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
    target.rgA = ((RadioGroup)view);
    view = finder.findById(source, R.id.tool_heptitesb_rg_d);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296457' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
    target.rgD = ((RadioGroup)view);
    view = finder.findById(source, R.id.tool_heptitesb_rg_c);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296456' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
    target.rgC = ((RadioGroup)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    // target is final so the listener can reach it; the clicked view is not passed on.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.submit();
      }
    });
  }

  public static void reset(ToolHeptitesbActivity target)
  {
    // Only the group fields are cleared; the click listener set in inject stays on the button.
    target.rgE = null;
    target.rgB = null;
    target.rgA = null;
    target.rgD = null;
    target.rgC = null;
  }
}
