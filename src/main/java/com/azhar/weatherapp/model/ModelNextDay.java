/*
 * Holds one forecast day as plain mutable fields behind getters and setters. Nothing links or
 * checks them: tempMin is not kept at or below tempMax, unset text stays null and unset
 * temperatures read 0.0, so whoever fills a row must set every field.
 */
package com.azhar.weatherapp.model;

/**
 * One day row of the forecast list: date, weekday, description and the temperature range.
 */
public class ModelNextDay {
    private String nameDate;
    private String nameDay;
    private String descWeather;
    /**
     * Paired with tempMax as the day's range.
     */
    private double tempMin;
    private double tempMax;

    public String getNameDate() {
        return nameDate;
    }

    public void setNameDate(String nameDate) {
        this.nameDate = nameDate;
    }

    public String getNameDay() {
        return nameDay;
    }

    public void setNameDay(String nameDay) {
        this.nameDay = nameDay;
    }

    public String getDescWeather() {
        return descWeather;
    }

    public void setDescWeather(String descWeather) {
        this.descWeather = descWeather;
    }

    public double getTempMin() {
        return tempMin;
    }

    public void setTempMin(double tempMin) {
        this.tempMin = tempMin;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }
}
