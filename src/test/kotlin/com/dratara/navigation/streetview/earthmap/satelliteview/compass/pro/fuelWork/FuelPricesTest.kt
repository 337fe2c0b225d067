/*
 * Walks the fuel-price flow. FuelDbActivity's country dialog, loaded from the country-info
 * service, and its currency dialog build the intent that TableActivity reads. The table's three
 * cards then switch its list between fuel, gas and electricity rows. prices flattens each laid-out
 * row into one string, so a whole table is compared in one assertion. The second test builds the
 * intent directly to check dollar prices and a name that matches no country.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.laidOutRows
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class FuelPricesTest {

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * A row named "Gasoline" with price "268.36" and unit "1 Liter" becomes "Gasoline 268.36 1
     * Liter".
     */
    private fun prices(table: TableActivity) = laidOutRows(table.findViewById(R.id.pricesRecycler)!!)
        .map { text(it, R.id.fuelNameTv) + " " + text(it, R.id.priceTv) + " " + text(it, R.id.literTv) }

    @Test
    fun chosenCountryAndCurrencyGivePriceRowsAndCardsSwitchThem() {
        // The static base URL is set before the activity loads its country list.
        RetrofitInstanceCountryInfo.baseUrl = StandInServer.start()
        val activity = Robolectric.buildActivity(FuelDbActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.countryConst)!!.performClick()
        val countryDialog = ShadowDialog.getLatestDialog()
        val countries = countryDialog.findViewById<RecyclerView>(R.id.countryRecycler)!!
        // The list gets an adapter only once the countries have loaded.
        waitUntil { countries.adapter != null }
        // Typing "pak" filters the list down to one row.
        countryDialog.findViewById<EditText>(R.id.countrySearchEt)!!.setText("pak")
        val rows = laidOutRows(countries)
        assertEquals(listOf("Pakistan"), rows.map { text(it, R.id.countryTv) })
        rows[0].performClick()
        assertEquals("Pakistan", activity.findViewById<TextView>(R.id.countryTv)!!.text.toString())

        activity.findViewById<View>(R.id.currencyConst)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.localRadioButton)!!.performClick()
        activity.findViewById<View>(R.id.checkPriceBtn)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The extra holds the string resource's text, so the comparison follows the resources in
        // use.
        assertEquals(activity.getString(R.string.local), intent.getStringExtra("currencyType"))

        // The table is started from the exact intent that the first activity produced.
        val table = Robolectric.buildActivity(TableActivity::class.java, intent).setup().get()
        assertEquals("Pakistan", table.findViewById<TextView>(R.id.nameTv)!!.text.toString())
        assertEquals(listOf("Gasoline 268.36 1 Liter", "Diesel 282.24 1 Liter", "Kerosene 183.71 1 Liter", "LPG 250.00 1 Liter"), prices(table))
        // Each card replaces the rows: gas and electricity both give household and business rows
        // priced per kWh, and the fuel card brings back the fuel list.
        table.findViewById<View>(R.id.gasPricesCardView)!!.performClick()
        assertEquals(listOf("Households 4.00 1 kWh", "Business 6.50 1 kWh"), prices(table))
        table.findViewById<View>(R.id.electPricesCardView)!!.performClick()
        assertEquals(listOf("Households 62.00 1 kWh", "Business 70.00 1 kWh"), prices(table))
        table.findViewById<View>(R.id.fuelPricesCardView)!!.performClick()
        assertEquals("Gasoline 268.36 1 Liter", prices(table)[0])
    }

    @Test
    fun usdShowsDollarPricesAndAnUnknownCountryNoRows() {
        val context = RuntimeEnvironment.getApplication()
        // Builds the intent by hand with only the two extras the table reads.
        fun table(country: String) = Robolectric.buildActivity(TableActivity::class.java,
            Intent(context, TableActivity::class.java).putExtra("countryName", country)
                .putExtra("currencyType", context.getString(R.string.usd))).setup().get()
        // Pakistan's gasoline in US dollars is 0.96 per litre, against 268.36 in local currency.
        assertEquals("Gasoline 0.96 1 Liter", prices(table("Pakistan"))[0])
        assertEquals(emptyList<String>(), prices(table("")))
    }
}
