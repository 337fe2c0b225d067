/*
 * Wraps the place search in a cold Flow that makes one network request per collection on the IO
 * dispatcher.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

import androidx.lifecycle.ViewModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.models.MainPlacesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.retrofit.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class MainViewModel : ViewModel() {
    /**
     * Nothing runs until collection; each collection builds a fresh client, and a failed request
     * throws to the collector.
     */
    suspend fun getData(query: String): Flow<MainPlacesModel> = flow {
        emit(ApiClient.create().getPlaces(query))
    }.flowOn(Dispatchers.IO)
}
