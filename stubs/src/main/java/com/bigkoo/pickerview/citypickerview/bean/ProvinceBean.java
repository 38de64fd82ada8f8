// Stand-in for the city picker's region beans (com.bigkoo.pickerview.citypickerview), which Maven
// Central does not serve: a province (code and name) with its cities.
package com.bigkoo.pickerview.citypickerview.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {

    private String id;
    private String name;
    private List<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
