/*
 * Holds one forecast step as plain mutable fields behind getters and setters, with nothing checked
 * or derived. Unset text fields stay null, humidity stays 0 and tempMax stays 0.0, so whoever
 * builds a step must set every field it will show.
 */
package com.azhar.weatherapp.model;

/**
 * One 3-hour step of the forecast list: time text, humidity, description and temperature.
 */
public class ModelHourly {
    private int humidity;
    private String nameDate;
    private String descWeather;
    private double tempMax;

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getNameDate() {
        return nameDate;
    }

    public void setNameDate(String nameDate) {
        this.nameDate = nameDate;
    }

    public String getDescWeather() {
        return descWeather;
    }

    public void setDescWeather(String descWeather) {
        this.descWeather = descWeather;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }
}
