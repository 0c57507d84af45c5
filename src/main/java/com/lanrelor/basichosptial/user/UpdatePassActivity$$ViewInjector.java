/*
 * Binds UpdatePassActivity's three password fields and its submit button by id, throwing
 * IllegalStateException if any view is missing. It wires the button's clicks to target.submit().
 * reset nulls the four fields but leaves the click listener in place.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class UpdatePassActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdatePassActivity target, Object source) {
        View view;
        // All four views are required; the first one not found stops binding before the later
        // fields are set.
        view = finder.findById(source, R.id.user_old_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296488' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.oldPass = (EditText) view;

        view = finder.findById(source, R.id.user_config_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296490' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.configPass = (EditText) view;

        view = finder.findById(source, R.id.user_new_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296489' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.newPass = (EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.submit();
                    }
                });
    }

    public static void reset(com.lanrelor.basichosptial.user.UpdatePassActivity target) {
        target.oldPass = null;
        target.configPass = null;
        target.newPass = null;
        target.submit = null;
    }
}
