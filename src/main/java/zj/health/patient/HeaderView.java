/*
 * Wraps a title bar layout shared by several activities. The constructor binds the bar's buttons,
 * title and progress bar through ButterKnife, and chained setters return this so callers can set
 * icons, title and loading state in one expression. The left small button acts as back: back()
 * finishes the activity and, when needStart is set, then starts clazz, which defaults to
 * HomeActivity. setHome always turns needStart on; setNeedStart and the two-argument setBackClass
 * set it to the value given.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {

    @InjectView(R.id.header_left_large)
    ImageButton leftLarge;

    @InjectView(R.id.header_left_small)
    ImageButton leftSmall;

    @InjectView(R.id.header_title)
    TextView title;

    @InjectView(R.id.header_right_large)
    ImageButton rightLarge;

    @InjectView(R.id.header_right_small)
    ImageButton rightSmall;

    @InjectView(R.id.header_progress)
    ProgressBar progressBar;
    private final Activity currentActivity;

    private boolean needStart;

    /**
     * Activity started after finishing when needStart is true; it stays HomeActivity unless a
     * setBackClass overload replaces it.
     */
    private Class<? extends Activity> clazz = HomeActivity.class;

    /**
     * Every setter dereferences an injected field, so binding has to happen here first. Injection
     * throws if the activity's current content lacks any of the six header ids, so construct this
     * only after setContentView, as WebClientActivity does.
     */
    public HeaderView(Activity activity) {
        ButterKnife.inject(this, activity);
        this.currentActivity = activity;
    }

    /**
     * Passes needGone to ViewUtils.setInvisible for leftSmall only; leftLarge is never changed by
     * this class.
     */
    public HeaderView goneLeft(boolean needGone) {
        ViewUtils.setInvisible(leftSmall, needGone);
        return this;
    }

    public HeaderView goneRight(boolean needGone) {
        ViewUtils.setInvisible(rightSmall, needGone);
        return this;
    }

    public HeaderView setLeftBackgroud(int resId) {
        leftSmall.setImageResource(resId);
        return this;
    }

    /**
     * Unlike setRightBackgroudNotShow, also passes false to ViewUtils.setGone for the button after
     * setting its image.
     */
    public HeaderView setRightBackgroud(int resId) {
        rightSmall.setImageResource(resId);
        ViewUtils.setGone(rightSmall, false);
        return this;
    }

    public HeaderView setRightBackgroudNotShow(int resId) {
        rightSmall.setImageResource(resId);
        return this;
    }

    /**
     * needLoad is inverted before the call, so setLoad(true) passes false to ViewUtils.setGone for
     * the progress bar.
     */
    public HeaderView setLoad(boolean needLoad) {
        ViewUtils.setGone(progressBar, !needLoad);
        return this;
    }

    /**
     * Pairs the home icon with needStart = true, so a tap on the button finishes this activity and
     * then starts clazz.
     */
    public HeaderView setHome() {
        needStart = true;
        leftSmall.setImageResource(R.drawable.ico_header_home);
        return this;
    }

    public HeaderView setBack() {
        leftSmall.setImageResource(R.drawable.ico_header_back);
        return this;
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * Converts the TextView's current text to a String, so any spans set through
     * setTitle(CharSequence) are dropped from the result.
     */
    public String getTitle() {
        return title.getText().toString();
    }

    public HeaderView setTitleBackgroud(int resId) {
        title.setBackgroundResource(resId);
        return this;
    }

    /**
     * This overload accepts exactly Class<Activity> and leaves needStart as it was.
     */
    public HeaderView setBackClass(Class<Activity> clazz) {
        this.clazz = clazz;
        return this;
    }

    public HeaderView setBackClass(Class<? extends Activity> clazz, boolean isNeedStart) {
        this.clazz = clazz;
        this.needStart = isNeedStart;
        return this;
    }

    public void setNeedStart(boolean needStart) {
        this.needStart = needStart;
    }

    /**
     * Runs for taps on the left small button through the listener set in the injector. finish() is
     * called first, so the follow-up activity is started from an activity that is already
     * finishing.
     */
    @OnClick(R.id.header_left_small)
    public void back() {
        currentActivity.finish();
        if(needStart&&currentActivity!=null) {
            ActivityUtils.startActivity(currentActivity,clazz);
        }
    }
}
