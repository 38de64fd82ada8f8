/*
 * Sends the course-list request by copying every entry of the caller's map into the request body,
 * then passes the built bean and the callback to HttpExecutor.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MyCoursesModel implements MyCoursesContract.Model {
    @Override
    public void onCourseList(Map<String, Object> params, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.sportsapp.example/future_star_member_web/app/courseRegister/courseList")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map is allowed and gives a request with no body fields. For example, a map of
        // pageNum 1 and pageSize 10 adds exactly those two fields.
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }

        HttpExecutor.execute(builder.build(),callBack);
    }
}
