/*
 * Checks the altitude-driven screens. OxygenLevelMapStreetView takes a simulated altitude and
 * opens OxygenCalculatorActivityStreetView, which maps the altitude to an oxygen percentage band.
 * AltitudeMeterStreetView shows the address, the coordinates and the altitude in metres or feet.
 * The altitude travels from the map to the calculator through the static
 * OxygenLeveContext.altitude string, which calculatorFor sets directly before it builds a
 * calculator.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.liveearth

import android.graphics.Color
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.AltitudeMeterScreen.AltitudeMeterStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity.OxygenCalculatorActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity.OxygenLevelMapStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Util.OxygenLeveContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class OxygenAltitudeTest {

    @Before
    fun setUp() {
        FakeGeocoder.places = listOf(place("Mont Blanc", 45.8326, 6.8652, "Mont Blanc, 74400 Chamonix, France"))
    }

    private fun calculatorFor(metres: String?): OxygenCalculatorActivityStreetView {
        // The calculator reads this static value when it is built; null is allowed and is tested
        // as its own case.
        OxygenLeveContext.altitude = metres
        return Robolectric.buildActivity(OxygenCalculatorActivityStreetView::class.java).setup().get()
    }

    /** The map takes the fix's altitude and the calculator shows the percentage of its band. */
    @Test
    fun fixAltitudeThenCalculator() {
        val fix = gpsFix(45.8326, 6.8652, 1200.7)
        val activity = Robolectric.buildActivity(OxygenLevelMapStreetView::class.java).setup().get()
        activity.binding!!.oxygenPercentageCal.performClick()
        // Before any location arrives, a tap only shows a toast.
        assertEquals("Altitude not fetch yet", ShadowToast.getTextOfLatestToast())

        simulate(fix)
        waitUntil { activity.altitude != null }
        // 1200.7 becomes 1200: the fraction is dropped, not rounded up to 1201.
        assertEquals(1200, activity.altitude)
        // The button ignores taps for a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding!!.oxygenPercentageCal.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OxygenCalculatorActivityStreetView::class.java.name, next.component!!.className)
        // The map passes the altitude on as the string "1200".
        assertEquals("1200", OxygenLeveContext.altitude)

        val calc = Robolectric.buildActivity(OxygenCalculatorActivityStreetView::class.java, next).setup().get()
        assertEquals("1200m", calc.binding!!.altitude.text.toString())
        // 1200 m is 3937 ft: the 3001-4000 ft band.
        assertEquals("17.9%", calc.binding!!.altitudePercentage.text.toString())
    }

    /** Band edges: the last whole metres inside a band and the first of the next, and the red top band. */
    @Test
    fun bandEdges() {
        // Neighbouring values straddle band limits: 304 m ≈ 997 ft and 306 m ≈ 1004 ft fall either
        // side of 1000 ft, and 609 m ≈ 1998 ft and 611 m ≈ 2005 ft either side of 2000 ft; a null
        // altitude gives "01.1%".
        val cases = mapOf("0" to "20.1%", "304" to "20.1%", "306" to "19.4%", "609" to "19.4%",
            "611" to "18.6%", "8838" to "6.9%", "9143" to "6.3%", null to "01.1%")
        for ((metres, percent) in cases) {
            // The key's string, "null" for the null case, is the failure message, so a failure
            // names the case that broke.
            assertEquals(metres.toString(), percent, calculatorFor(metres).binding!!.altitudePercentage.text.toString())
        }
        // Only the top band turns red: 9143 is red and 8838 is not.
        assertEquals(Color.RED, calculatorFor("9143").binding!!.altitudePercentage.currentTextColor)
        assertTrue(calculatorFor("8838").binding!!.altitudePercentage.currentTextColor != Color.RED)
    }

    /** Address, coordinates and altitude of the fix, in metres and then in feet and back. */
    @Test
    fun altitudeInMetresAndFeet() {
        val fix = gpsFix(45.8326, 6.8652, 1200.7)
        val activity = Robolectric.buildActivity(AltitudeMeterStreetView::class.java).setup().get()
        val altitude = activity.findViewById<TextView>(R.id.altitudeTxt)!!
        simulate(fix)
        waitUntil { altitude.text.toString() == "1200 m" }
        assertEquals("Mont Blanc, 74400 Chamonix, France", activity.findViewById<TextView>(R.id.current_address)!!.text.toString())
        // 45.8326° gives 0.8326 × 60 = 49.96', shown as 49', and 6.8652° gives 51.9', shown as
        // 51': minutes are cut off.
        assertTrue(activity.findViewById<TextView>(R.id.latitude)!!.text.toString().startsWith("Latitude:\n45°49'"))
        assertTrue(activity.findViewById<TextView>(R.id.longitude)!!.text.toString().startsWith("Longitude:\n6°51'"))

        val feet = activity.findViewById<RadioButton>(R.id.feetCheckBox)!!
        val metres = activity.findViewById<RadioButton>(R.id.meterCheckBox)!!
        assertTrue(metres.isChecked)
        feet.performClick()
        // 3939 matches 1200.7 × 3.28084 ≈ 3939.3, not 1200 × 3.28084 ≈ 3937, so feet come from the
        // altitude before its fraction is dropped.
        assertEquals("3939 ft", altitude.text.toString())
        // The two buttons act as a pair: checking one unchecks the other, and checking metres
        // again restores "1200 m".
        assertTrue(!metres.isChecked)
        metres.performClick()
        assertEquals("1200 m", altitude.text.toString())
        assertTrue(!feet.isChecked)
    }
}
