/*
 * Holds one webcam's country, title, coordinates and url, and implements Parcelable so an instance
 * can travel in an Intent or a Bundle. writeToParcel writes the five strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One webcam of a category, read from the webcam asset files. The url holds a video id.
 */
public class WebCamModel implements Parcelable {

    String country;
    String title;
    String latitude;
    String longitude;
    String url;

    /**
     * Android looks up this public static final field by name to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<WebCamModel> CREATOR = new Creator<WebCamModel>() {
        @Override
        public WebCamModel createFromParcel(Parcel in) {
            return new WebCamModel(in);
        }

        @Override
        public WebCamModel[] newArray(int size) {
            return new WebCamModel[size];
        }
    };

    public WebCamModel(String country, String title, String latitude, String longitude, String url) {
        this.country = country;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.url = url;
    }

    /**
     * The reads must keep the order used in writeToParcel; swapping two of these lines would
     * silently swap those fields.
     */
    protected WebCamModel(Parcel in) {
        country = in.readString();
        title = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        url = in.readString();
    }

    public String getCountry() {
        return country;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(title);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(url);
    }
}
