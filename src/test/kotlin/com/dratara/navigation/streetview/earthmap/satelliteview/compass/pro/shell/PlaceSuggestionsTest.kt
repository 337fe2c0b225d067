/*
 * Runs MainViewModel.getData against the server that StandInServer.start returns, after pointing
 * ApiClient.BASE_URL at it, and takes only the first emission of each flow. A known query gives
 * parsed features, an unknown one an empty list, and a blank query an HTTP error thrown at the
 * collector.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.retrofit.ApiClient
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import standin.StandInServer

class PlaceSuggestionsTest {

    /** getData emits the places the search service finds for the query; an error reaches the collector. */
    @Test
    fun suggestionsForAQuery() = runBlocking {
        ApiClient.BASE_URL = StandInServer.start()
        val found = MainViewModel().getData("paris").first().features!!
        assertEquals(listOf("Paris", "Paris", "Eiffel Tower"), found.map { it.properties!!.name })
        // GeoJSON order: longitude first, then latitude.
        assertEquals(listOf(2.3483915, 48.8534951), found[0].geometry!!.coordinates)
        assertEquals("Texas", found[1].properties!!.state)

        assertTrue(MainViewModel().getData("atlantis").first().features!!.isEmpty())
        // first() rethrows the flow's failure, so the HttpException surfaces from this nested
        // runBlocking.
        assertThrows(HttpException::class.java) { runBlocking { MainViewModel().getData(" ").first() } }
        Unit
    }
}
