/*
 * Binds the seven views of the doctor detail layout to DoctorDetailActivity's fields, and clears
 * them again. inject looks up each id through the ButterKnife Finder on the given source. When a
 * lookup returns null it throws IllegalStateException naming the field; otherwise it casts the
 * view to the field's type. reset sets all seven fields back to null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class DoctorDetailActivity$$ViewInjector {
    /**
     * The source is handed to the Finder, which resolves each id against it. A view of the wrong
     * class fails at the cast with ClassCastException rather than with the message below.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, Object source) {
        // One local is reused for every lookup. Each value is stored in its field before the next
        // lookup overwrites it.
        View view;
        view = finder.findById(source, R.id.doctor_detail_position);
        // Every view here is required. The first missing one stops injection, so fields after it
        // stay unassigned.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296320' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.position = (TextView) view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296322' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.time = (TextView) view;
        view = finder.findById(source, R.id.doctor_detail_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296319' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296324' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.fee = (TextView) view;
        view = finder.findById(source, R.id.doctor_detail_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296318' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The layout must use NetworkedCacheableImageView for this id, because onLoadFinish calls
        // its loadImage.
        target.imageView = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.doctor_detail_good_at);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296321' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.good = (TextView) view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_place);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296323' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.place = (TextView) view;
    }

    /**
     * After reset all seven fields are null, so anything that writes to the views, such as
     * onLoadFinish, must not run afterwards.
     */
    public static void reset(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target) {
        target.position = null;
        target.time = null;
        target.name = null;
        target.fee = null;
        target.imageView = null;
        target.good = null;
        target.place = null;
    }
}
