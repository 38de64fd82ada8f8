/*
 * Holds a list of City entries behind a getter and setter.
 */
package com.talvitra.future_star.entity;

import java.util.ArrayList;
import java.util.List;

public class CityJsonBean {

	private List<City> city;

	public List<City> getCity() {
		List<City> city = this.city;
		// A null field yields a new empty list that is not stored back.
		return city == null ? new ArrayList<>() : city;
	}

	public void setCity(List<City> city) {
		this.city = city;
	}
}
