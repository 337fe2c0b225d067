/*
 * Groups a category title with its list of web cams and lets the pair travel through a Parcel. The
 * parcel constructor must read the fields in the order writeToParcel writes them: the title first,
 * then a typed list rebuilt with WebCamModel.CREATOR.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WebCamMainModel implements Parcelable {

    String title;
    ArrayList<WebCamModel> webCamModelArrayList = new ArrayList<>();

    public static final Creator<WebCamMainModel> CREATOR = new Creator<WebCamMainModel>() {
        @Override
        public WebCamMainModel createFromParcel(Parcel in) {
            return new WebCamMainModel(in);
        }

        @Override
        public WebCamMainModel[] newArray(int size) {
            return new WebCamMainModel[size];
        }
    };

    /**
     * Leaves the title null and the list as an empty ArrayList.
     */
    public WebCamMainModel() {
    }

    protected WebCamMainModel(Parcel in) {
        this.title = in.readString();
        // createTypedArrayList returns null when a null list was written, and in that case it
        // replaces the empty default list.
        webCamModelArrayList = in.createTypedArrayList(WebCamModel.CREATOR);
    }

    public WebCamMainModel(String title, ArrayList<WebCamModel> webCamModelArrayList) {
        this.title = title;
        this.webCamModelArrayList = webCamModelArrayList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<WebCamModel> getWebCamModelArrayList() {
        return webCamModelArrayList;
    }

    public void setWebCamModelArrayList(ArrayList<WebCamModel> webCamModelArrayList) {
        this.webCamModelArrayList = webCamModelArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(webCamModelArrayList);
    }
}
