/*
 * Minimal activity base that only keeps a reference to itself for subclasses.
 */
package com.talvitra.future_star.coorlib.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 自己管理布局与控件绑定的页面基类，只提供 context。
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so subclasses may use context only from then on.
        context = this;
    }
}
