/*
 * Binds the login screen's views to LoginActivity's fields and click handlers. inject looks up
 * each view by id in source through the finder, casts it to the field's widget type, stores it on
 * the target, and for clickable views installs a listener that calls the matching target method.
 * Every lookup is required: a missing id stops binding with an IllegalStateException naming the
 * field or method. reset clears the six view fields again, but the listeners stay on the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class LoginActivity$$ViewInjector {
    /**
     * The layout must already be set on source, because every id here must be found; LoginActivity
     * calls setContentView before ButterKnife.inject. The order of lookups only decides which
     * missing view is reported first.
     */
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.LoginActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296493' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (EditText) view;

        // The remember box is both stored and wired. Android's CompoundButton toggles itself
        // before calling the click listener, so target.rember() sees the new checked state.
        view = finder.findById(source, R.id.user_rember_psw);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296495' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rember = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.rember();
                    }
                });

        view = finder.findById(source, R.id.header_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296269' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.title = (TextView) view;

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

        view = finder.findById(source, R.id.user_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296494' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pass = (EditText) view;

        // The auto-login click passes the clicked view, cast back to CheckBox, to target.auto.
        view = finder.findById(source, R.id.user_auto_login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296496' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.auto = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.auto((CheckBox) v);
                    }
                });

        // Register, find-password and back are click targets only. No field holds them, so reset
        // has nothing to clear for them.
        view = finder.findById(source, R.id.user_register);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296497' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.register();
                    }
                });

        view = finder.findById(source, R.id.user_password_find);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296492' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.pass();
                    }
                });

        view = finder.findById(source, R.id.header_left_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.back();
                    }
                });
    }

    /**
     * Sets each injected field to null so the activity keeps no view references; the click
     * listeners are not removed.
     */
    public static void reset(com.lanrelor.basichosptial.user.LoginActivity target) {
        target.name = null;
        target.rember = null;
        target.title = null;
        target.submit = null;
        target.pass = null;
        target.auto = null;
    }
}
