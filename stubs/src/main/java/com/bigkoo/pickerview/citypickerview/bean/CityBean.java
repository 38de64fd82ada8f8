// Stand-in for the city picker's region beans (com.bigkoo.pickerview.citypickerview), which Maven
// Central does not serve: a city (code and name) with its districts.
package com.bigkoo.pickerview.citypickerview.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {

    private String id;
    private String name;
    private List<DistrictBean> districtList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}
