/*
 * Holds a latitude and longitude pair as doubles that can be passed between Android components
 * through a Parcel. The parcel constructor reads the two values in the same order that
 * writeToParcel writes them, latitude first and then longitude, so the two methods must be changed
 * together.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLatLngModel implements Parcelable {
    private double myLatitude;
    private double myLongitude;

    /**
     * The Android framework uses this to rebuild instances from a Parcel. newArray only allocates
     * the array and leaves every slot null.
     */
    public static final Creator<MyLatLngModel> CREATOR = new Creator<MyLatLngModel>() {
        @Override
        public MyLatLngModel createFromParcel(Parcel in) {
            return new MyLatLngModel(in);
        }

        @Override
        public MyLatLngModel[] newArray(int size) {
            return new MyLatLngModel[size];
        }
    };

    public MyLatLngModel(double myLatitude, double myLongitude) {
        this.myLatitude = myLatitude;
        this.myLongitude = myLongitude;
    }

    protected MyLatLngModel(Parcel in) {
        myLatitude = in.readDouble();
        myLongitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(myLatitude);
        dest.writeDouble(myLongitude);

    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }
}
