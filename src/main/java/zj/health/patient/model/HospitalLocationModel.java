/*
 * Carries the hospital's coordinates, name and city between components as a Parcelable;
 * writeToParcel and the Parcel constructor must use the same field order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the hospital is: its coordinates, name and city.
 */
public class HospitalLocationModel implements Parcelable {
    public double latitude;
    public double longitude;
    public String name;
    public String city;

    public HospitalLocationModel() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, two doubles and then name and
     * city; a new field has to be added in both places at the same position.
     */
    protected HospitalLocationModel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        city = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(city);
    }

    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
