/*
 * Shows the registration notes with an expandable section and two actions: one starts registration
 * by department, the other opens the call number list. Starting registration first checks the
 * login flag and the profile, and a user who is not logged in or has an incomplete profile is sent
 * to LoginActivity or UpdateUserInfoActivity instead.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {
    @InjectView(R.id.register_note_more)
    View more;
    @InjectView(R.id.register_note_open)
    ImageView open;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_title);
    }
    @OnClick(R.id.register_note_submit_1)public void submit(){
        if(isLogin()){
            startActivity(new Intent(this, RegisterDepartListStackActivity.class));
        }
    }
    @OnClick(R.id.register_note_submit_2)public void call(){
        startActivity(new Intent(this, CallNumberListActivity.class));
    }
    @OnClick(R.id.register_note_open)public void open(){
        // When more is visible it calls setGone with true and shows the open icon; otherwise it
        // calls setGone with false and shows the close icon, so each tap flips both.
        if(more.getVisibility() == View.VISIBLE){
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        }
        else{
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }
    /**
     * Returns true only when the user is logged in and AppConfig reports a full profile. In the
     * other two cases it starts LoginActivity or UpdateUserInfoActivity with from set to 1 and
     * returns false, so submit() opens nothing else.
     */
    private boolean isLogin(){
        if (AppContext.isLogin) {
            AppConfig appConfig = AppConfig.getInstance(this);
            if(!appConfig.isFull()){
                Intent intent = new Intent(this,UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return  false;
            }
        } else {
            Intent intent = new Intent(this,
                    LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
            return false;
        }
        return true;
    }
}
