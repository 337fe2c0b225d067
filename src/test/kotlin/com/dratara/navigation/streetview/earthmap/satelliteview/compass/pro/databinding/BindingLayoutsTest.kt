/*
 * Checks every generated view-binding class in this package by reflection. It lists the
 * *Binding.java sources and calls each class's static inflate(LayoutInflater, ViewGroup, boolean)
 * under the app theme. Every failure is collected together with its cause.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every binding class inflates its layout and finds each view it binds, of the type it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_StreetView)
        val inflater = LayoutInflater.from(context)
        // The source path is relative, so the working directory must be the module directory;
        // list() returns null for a missing folder, and !! then fails.
        val names = File("src/main/java/" + javaClass.`package`!!.name.replace('.', '/'))
            .list()!!.filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failures = names.mapNotNull { name ->
            val type = Class.forName(javaClass.`package`!!.name + "." + name)
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                // inflate is static, so the receiver is null; its exceptions arrive wrapped in an
                // InvocationTargetException, which is why the message prints e.cause.
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: Exception) {
                "$name: ${e.cause ?: e}"
            }
        }
        // Pinning the count at 84 stops a shorter listing from passing unnoticed.
        assertEquals(84, names.size)
        assertEquals("", failures.joinToString("\n"))
    }
}
