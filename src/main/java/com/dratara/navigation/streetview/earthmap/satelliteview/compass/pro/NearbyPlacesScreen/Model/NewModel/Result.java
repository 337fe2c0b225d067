package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One place of the places search, with the fields the screens read. */
public class Result {
    public String name;
    public List<Category> categories;
    public Geocodes geocodes;
    public Location location;

    public static class Category {
        public String name;
        public Icon icon;
    }

    /** The icon's address is prefix + size + suffix. */
    public static class Icon {
        public String prefix;
        public String suffix;
    }

    public static class Geocodes {
        public Main main;
    }

    public static class Main {
        public double latitude;
        public double longitude;
    }

    public static class Location {
        @SerializedName("formatted_address")
        public String formattedAddress;
    }
}
