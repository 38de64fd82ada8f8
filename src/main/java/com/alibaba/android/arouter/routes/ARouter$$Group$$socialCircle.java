/*
 * Registers one activity route in the socialCircle group: loadInto adds an entry mapping its path
 * to metadata naming PhotoViewActivity as the target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvitra.future_star.activity.PhotoViewActivity;

import java.util.Map;

public class ARouter$$Group$$socialCircle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the stored path and group are lowercase.
    atlas.put("/socialCircle/PhotoViewActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoViewActivity.class, "/socialcircle/photoviewactivity", "socialcircle", new java.util.HashMap<String, Integer>(){{put("bundle", 9); }}, -1, Integer.MIN_VALUE));
  }
}
