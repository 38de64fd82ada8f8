// Stand-in for the city picker's region beans (com.bigkoo.pickerview.citypickerview), which Maven
// Central does not serve: a district (code and name).
package com.bigkoo.pickerview.citypickerview.bean;

public class DistrictBean {

    private String id;
    private String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
