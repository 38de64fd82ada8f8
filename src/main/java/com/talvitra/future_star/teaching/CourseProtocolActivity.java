/*
 * Course agreement screen: it only sets the title bar text and turns on the back button, so the
 * page shows whatever the layout holds.
 */
package com.talvitra.future_star.teaching;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 课程协议：报名确认页（RefundActivity）点"课程协议"打开，只显示协议正文。
 */
public class CourseProtocolActivity extends BaseViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_protocol;
    }

    @Override
    protected void initView() {
        TopTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("课程协议");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }
}
