/*
 * Hosts a list fragment chosen by the "type" extra. init(Bundle) reads or restores type and shows
 * the register-history tip above the list. init() then sets the title and places the fragment into
 * list_container by type. Only type 0, which is also the default, has a case.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.yaming.utils.ViewUtils;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserHistoryTreateCardActivity extends BaseFragmentActivity {
    @InjectView(R.id.header_msg)
    TextView header_msg;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);

        // The order matters: init(Bundle) must set type before init() switches on it.
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The fallback is the field's current value, which is still 0 here, so a missing extra
            // selects case 0.
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header_msg.setText(R.string.user_register_history_tip);
        ViewUtils.setGone(header_msg, false);
    }

    private void init() {
        // Any type other than 0 leaves the screen with no title and no fragment.
        switch (type) {
            case 0:
                new HeaderView(this)
                        .setTitle(R.string.user_register_record);
                // This runs on every onCreate, recreation included, so a new fragment instance
                // replaces whatever list_container holds.
                replace(UserHistoryTreateCardFragment.newInstance());
                break;
        }
    }

    private void replace(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
