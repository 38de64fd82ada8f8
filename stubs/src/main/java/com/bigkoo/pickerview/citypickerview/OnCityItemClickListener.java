// Stand-in for the city picker (com.bigkoo.pickerview.citypickerview), which Maven Central does not
// serve: told the chosen province, city and district (null for a level the wheel type leaves out),
// or that the picker was cancelled.
package com.bigkoo.pickerview.citypickerview;

import com.bigkoo.pickerview.citypickerview.bean.CityBean;
import com.bigkoo.pickerview.citypickerview.bean.DistrictBean;
import com.bigkoo.pickerview.citypickerview.bean.ProvinceBean;

public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
