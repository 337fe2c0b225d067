package com.andyMStone.locationTracking.NumberLocator

/**
 * One country of the phone-code list: ISO region code, country name and calling code.
 */
class LocateModel(var cIso: String?, var cName: String?, var cCode: String?)
