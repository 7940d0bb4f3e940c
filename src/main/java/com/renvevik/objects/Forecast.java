/*
 * Holds one day's weather forecast. Date and day strings are set directly, while setStatus stores
 * a status code and derives a description and drawable icon from it by matching against string
 * resources. The context from the constructor is kept for those lookups, so it must be non-null
 * whenever a non-null status is set.
 */
package com.renvevik.objects;

import android.content.Context;

import com.jalrevel.obradex.R;

public class Forecast {
	private Context context;
	private String date;
	private String day;
	private String dayOfWeek;
	private String description;
	/**
	 * A drawable resource id that stays 0 until a status matches, so code that shows the icon has
	 * to handle 0.
	 */
	private int icon;
	private String night;
	private String status;

	public Forecast(Context c) {
		this.context = c;
	}

	/**
	 * Compares the status, exactly and case-sensitively, with each shortcut string in turn; the
	 * first match sets both description and icon. The shortcuts are read from resources on every
	 * call, so the status must match their text in the current locale. Example: a status equal to
	 * the sunny shortcut gives the sunny text and the sunny drawable. A null or unmatched status
	 * leaves description and icon as they were, which on a fresh object means null and 0. Two
	 * codes map to partly_rainy and two to sunny, so the icon alone does not identify the status.
	 */
	private void setDescAndIconFromStatus() {
		if (this.status != null) {
			if (this.status.equals(this.context.getString(R.string.weather_text_cloudy_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_cloudy);
				this.icon = R.drawable.cloudy;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_part_cloudy_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_part_cloudy);
				this.icon = R.drawable.partly_cloudy;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_sunny_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_sunny);
				this.icon = R.drawable.sunny;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_part_rainy_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_part_rainy);
				this.icon = R.drawable.partly_rainy;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_stormy_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_stormy);
				this.icon = R.drawable.lightning;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_snow_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_snow);
				this.icon = R.drawable.snow;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_rainy_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_rainy);
				this.icon = R.drawable.rainy;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_rainfall_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_rainfall);
				this.icon = R.drawable.partly_rainy;
			} else if (this.status.equals(this.context.getString(R.string.weather_text_havil_shortcut))) {
				this.description = this.context.getString(R.string.weather_text_havil);
				this.icon = R.drawable.sunny;
			}
		}
	}

	public String getDate() {
		return this.date;
	}

	public String getDay() {
		return this.day;
	}

	public String getDayOfWeek() {
		return this.dayOfWeek;
	}

	public String getDescription() {
		return this.description;
	}

	public int getIcon() {
		return this.icon;
	}

	public String getNight() {
		return this.night;
	}

	public String getStatus() {
		return this.status;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public void setNight(String night) {
		this.night = night;
	}

	/**
	 * The only place description and icon change. Setting an unmatched status keeps the previous
	 * description and icon next to the new status.
	 */
	public void setStatus(String status) {
		this.status = status;
		setDescAndIconFromStatus();
	}
}
