package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.OnHomeClick

/** The same position callback as the home screen's. */
typealias OnItemClickListener = OnHomeClick
