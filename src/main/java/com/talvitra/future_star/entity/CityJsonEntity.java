/*
 * Holds a list of CityJsonInnerEntity entries behind a getter and setter.
 */
package com.talvitra.future_star.entity;

import java.util.ArrayList;
import java.util.List;

public class CityJsonEntity {

	private List<CityJsonInnerEntity> city;

	public List<CityJsonInnerEntity> getCity() {
		List<CityJsonInnerEntity> city = this.city;
		// When the field is unset, each call returns a fresh empty list, so anything added to that
		// list is not kept.
		return city == null ? new ArrayList<>() : city;
	}

	public void setCity(List<CityJsonInnerEntity> city) {
		this.city = city;
	}
}
