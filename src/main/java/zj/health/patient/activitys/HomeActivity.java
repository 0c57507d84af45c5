/*
 * Drives the app's home screen. onCreate reads the app_type string resource, picks one of four
 * layouts for it, binds views through ButterKnife, sets up the auto-looping banner pager and then
 * calls UpdateUitl.update. The same app_type value later decides whether the banner caption is
 * hidden, which image the login button shows and whether the more button opens anything. Each home
 * item opens one feature activity, except askonline, which only shows a toast. onResume and
 * onPause forward to the pager, and the back key finishes only on a second press within three
 * seconds.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchNewActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {

    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;

    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;

    @InjectView(R.id.home_header_text)
    TextView note;

    @InjectView(R.id.pager)
    AutoLoopViewPager pager;

    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;

    @InjectView(R.id.home_login)
    ImageButton home ;

    private long delayedTime = 50;

    /**
     * Holds a default until onCreate replaces it with the resource value. Every later branch
     * compares it as a string, so it must be set before init and initLogin run.
     */
    String app_type ="100";

    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press always takes the toast branch.
     */
    private long currentTime;

    private HomePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen layout must hold every view the injector requires, or ButterKnife.inject throws.
        app_type = getResources().getString(R.string.app_type);
        // Example: app_type 103 loads layout_home_czyy, while 101 or any unlisted value falls
        // through to layout_home.
        if(app_type.equals("102")){
            setContentView(R.layout.layout_home_nbyy);
        }else if(app_type.equals("103")){
            setContentView(R.layout.layout_home_czyy);
        }else if(app_type.equals("104")){
            setContentView(R.layout.layout_home_xyyy);
        }else {
            setContentView(R.layout.layout_home);
        }

        // Must follow setContentView so the finder sees the chosen layout's views; init then
        // relies on the injected pager, dots and note.
        ButterKnife.inject(this);
        init();
        UpdateUitl.update(this,false);
    }

    private void init(){
        // The pager is given the caption view, the three dots in order, and the focused and normal
        // dot drawables. For app_type 103 the caption is set to GONE but is still passed to the
        // pager.
        adapter = new HomePagerAdapter(this);
        if(app_type.equals("103")){
            note.setVisibility(View.GONE);
        }
        pager.setNoteText(note);
        pager.setAdapter(adapter);
        pager.addDots(dot1);
        pager.addDots(dot2);
        pager.addDots(dot3);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        pager.setChange(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying the boolean extra exit set to true finishes this activity; any other
        // intent leaves the screen as it is.
        exit(intent);
    }

    /**
     * Returns true only when it called finish(); a null intent or a missing extra gives false.
     */
    private boolean exit(Intent intent)
    {
         boolean ret = false;
         if(intent!=null)
        {
            boolean exit = intent.getBooleanExtra("exit", false);
            if(exit)
            {
                finish();
                ret = true;
            }
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pager.onResume pairs with pager.onPause below. initLogin runs on every resume, so the
        // login image follows AppContext.isLogin after returning from another screen.
        pager.onResume();
        initLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.onPause();
    }

    /**
     * Only app types 101, 102 and 103 change the image, and 101 and 102 use the same drawables.
     * For 104 or any other value the button keeps the image its layout gave it.
     */
    private void initLogin(){
        if(AppContext.isLogin){
            if(app_type.equals("101")){
                home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
            }else if(app_type.equals("102")){
                home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
            }else if(app_type.equals("103")){
                home.setImageResource(R.drawable.btn_user_login_selector_czyy);
            }
        }else{
            if(app_type.equals("101")){
                home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
            }else if(app_type.equals("102")){
                home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
            }else if(app_type.equals("103")){
                home.setImageResource(R.drawable.btn_user_nologin_selector_czyy);
            }
        }

    }

    @OnClick(R.id.home_item_1)
    public void register() {
        startActivity(new Intent(this, RegisterNoteActivity.class));
    }

    @OnClick(R.id.home_item_2)
    public void report() {
        startActivity(new Intent(this, ReportSearchNewActivity.class));
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View v) {
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        startActivity(intent);

    }

    /**
     * Shows the function_tip toast instead of opening a screen.
     */
    @OnClick(R.id.home_item_4)
    public void askonline() {
        Toast.makeText(HomeActivity.this, R.string.function_tip, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.home_item_5)
    public void depart() {
        Intent intent = new Intent(this, DepartmentListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_6)
    public void navigation() {
        Intent intent = new Intent(this, HospitalWebDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_7)
    public void article() {
        Intent intent = new Intent(this, ArticleTabCategroryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia() {
        Intent intent = new Intent(this, HealthCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_more)
    public void more(View v) {
        // For app_type 104 the click is accepted but opens nothing.
        if(!app_type.equals("104")){
        Intent intent = new Intent(this, MoreMainActivity.class);
        startActivity(intent);
        }
    }

    @OnClick(R.id.home_login)
    public void info() {
        Intent intent = new Intent(this, UserCenterActivity.class);
        startActivity(intent);
    }

    /**
     * Example: a back press at 10000 ms with currentTime 0 shows exit_tip, stores 10000 and
     * returns true to consume the key. A second press at 12000 ms is within 3000 ms and finishes
     * the activity. The finishing path and every non-back key return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime < 3 * 1000) {
                finish();
            } else {
                currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            }
        }
        return false;
    }

}
