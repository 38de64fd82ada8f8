package com.talvitra.future_star.coorlib.ui.view;

/**
 * 日期选择弹窗。资料编辑页只留有这个字段，日期实际由 WheelChooseUtils 选择。
 */
public class CustomDatePicker {
}
