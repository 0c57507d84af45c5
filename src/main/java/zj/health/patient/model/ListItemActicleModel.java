/*
 * An article list entry, built either from server JSON with snake_case keys such as html_content
 * and small_photo, or from a Parcel so it can travel in an Intent or Bundle.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemActicleModel implements Parcelable {

    public long id;
    public String title;
    public String date;
    public String htmlContent;
    public String smallPhoto;
    public String big_photo;

    public ListItemActicleModel(JSONObject json) {
        // Missing keys give 0 for id and empty strings for the rest.
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        htmlContent = json.optString("html_content");
        smallPhoto = json.optString("small_photo");
        big_photo = json.optString("big_photo");
    }

    /**
     * Reads in the same order writeToParcel writes: id, then title, date, html content, small
     * photo and big photo. The two sequences must change together.
     */
    protected ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        htmlContent = in.readString();
        smallPhoto = in.readString();
        big_photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(htmlContent);
        dest.writeString(smallPhoto);
        dest.writeString(big_photo);
    }

    public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel source) {
            return new ListItemActicleModel(source);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
