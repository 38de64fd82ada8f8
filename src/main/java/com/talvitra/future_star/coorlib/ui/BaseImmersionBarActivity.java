/*
 * An activity base that only passes onCreate through to AppCompatActivity and adds no behaviour.
 */
package com.talvitra.future_star.coorlib.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class BaseImmersionBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

}
