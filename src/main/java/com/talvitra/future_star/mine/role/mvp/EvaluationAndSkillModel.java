/*
 * Sends a technical evaluation as a request whose body fields are copied from a string map. The
 * outcome is reported only through the given callback.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.utils.LogUtils;

import java.util.Map;

public class EvaluationAndSkillModel implements EvaluationAndSkillContract.Model {
    @Override
    public void evaluationAndSkill(Map<String, String> map, BaseCallBack baseCallBack) {
        // String concatenation logs the map's text form, which prints null when the map is null.
        LogUtils.e("评测元" + map);
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.app.example/future_star_member_web/common/technicalEvaluation/sendTechnicalEvaluation")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map still sends the request, just with no fields.
        if (map != null) {
            for (String key : map.keySet()) {
                builder.addReqBody(key, map.get(key));
            }
        }
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
