/*
 * Screen that only inflates the activity_apply layout; it has no logic or listeners of its own.
 */
package com.talvitra.future_star.mine.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvitra.future_star.R;

public class ApplyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any view lookups added later must come after this call, since the layout's views exist
        // only once it is inflated.
        setContentView(R.layout.activity_apply);
    }
}
