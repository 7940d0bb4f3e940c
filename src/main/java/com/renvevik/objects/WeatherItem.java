/*
 * Holds a name and a list of Forecast objects, kept in the order addForecast appends them.
 */
package com.renvevik.objects;

import java.util.ArrayList;

public class WeatherItem {
	/**
	 * Public, and starts empty. setForecastsList replaces it by reference, and if it is replaced
	 * with null, addForecast throws.
	 */
	public ArrayList<Forecast> forecastsList = new ArrayList();
	public String name;

	public void addForecast(Forecast f) {
		this.forecastsList.add(f);
	}

	public ArrayList<Forecast> getForecastsList() {
		return this.forecastsList;
	}

	public String getName() {
		return this.name;
	}

	public void setForecastsList(ArrayList<Forecast> forecastsList) {
		this.forecastsList = forecastsList;
	}

	public void setName(String name) {
		this.name = name;
	}
}
