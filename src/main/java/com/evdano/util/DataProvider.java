/*
 * Contract through which callers read one station's geographic, tide, weather and moon data for a
 * selected date, without depending on where the data comes from. Three getters take an int named
 * toTomorrow, whose handling is left to each implementation.
 */
package com.evdano.util;

import com.evdano.network.pojo.geoData.Astronomy;
import com.evdano.network.pojo.geoData.Forecast;
import com.evdano.network.pojo.geoData.HourlyCondition;
import com.evdano.network.pojo.geoData.NextMoonPhases;
import com.evdano.network.pojo.geoData.Station;
import com.evdano.network.pojo.geoData.Tide;
import com.evdano.pojo.Date;

import java.util.List;

public interface DataProvider {

	Station getStation();

	Date getSelectedDate();

	Astronomy getAstronomy(int toTomorrow);

	List<Tide> getTides(int toTomorrow);

	List<HourlyCondition> getHourlyConditions(int toTomorrow);

	List<Forecast> getForecast();

	NextMoonPhases getNextMoonPhases();

	boolean isCurrentDate();
}
