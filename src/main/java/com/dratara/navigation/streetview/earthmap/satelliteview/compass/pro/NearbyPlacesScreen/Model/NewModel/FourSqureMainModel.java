package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel;

import java.util.List;

/** Answer of the places search: the "results" list. */
public class FourSqureMainModel {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
