/*
 * Holds a list of ProvinceEntity entries, exposed through a getter and setter.
 */
package com.talvitra.future_star.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceJsonEntity {

	private List<ProvinceEntity> province;

	public List<ProvinceEntity> getProvince() {
		List<ProvinceEntity> province = this.province;
		// Null never escapes: an unset field gives a new empty list on each call.
		return province == null ? new ArrayList<>() : province;
	}

	public void setProvince(List<ProvinceEntity> province) {
		this.province = province;
	}
}
