/*
 * Carries a registration's patient, schedule and doctor details between screens as a Parcelable.
 * The no-argument constructor is for filling the fields directly. writeToParcel writes every field
 * in a fixed order, and CREATOR rebuilds an instance through the private constructor, which reads
 * the fields back in that same order.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterInfoModel implements Parcelable {
    public String schedult_id;
    public String queue_no;
    public String gender;
    public String name;
    public String phone;
    public String valid;
    public String admit_range;
    public String admit_date;
    public String address;
    public String idcard;
    public String deprt_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    public ArrayList<String> queues;

    public RegisterInfoModel() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them. Adding, removing or
     * reordering a field in one place and not the other shifts every later value into the wrong
     * field.
     */
    private RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        queue_no = in.readString();
        gender = in.readString();
        name = in.readString();
        phone = in.readString();
        valid = in.readString();
        admit_range = in.readString();
        admit_date = in.readString();
        address = in.readString();
        idcard = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        doctor_title = in.readString();
        fee = in.readString();
        // The list is read last because writeToParcel writes it last, as a string list and not as
        // a single string.
        queues = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(queue_no);
        dest.writeString(gender);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(valid);
        dest.writeString(admit_range);
        dest.writeString(admit_date);
        dest.writeString(address);
        dest.writeString(idcard);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(doctor_title);
        dest.writeString(fee);
        dest.writeStringList(queues);
    }

    /**
     * Required by Parcelable: Android finds this public static field by name to rebuild the type,
     * for example when it is read back from an Intent extra.
     */
    public static final Parcelable.Creator<RegisterInfoModel> CREATOR = new Parcelable.Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
