/*
 * Displays the R.layout.privacy screen; onCreate only inflates that layout and binds no views or
 * listeners of its own.
 */
package com.evlator.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.castingcalls.R;

public class PrivacyActivity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Typed with the adapter class nested in WelcomeActivity.
     */
    private WelcomeActivity.MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts;
    private Button btnSkip;
    private Button btnNext;
    private PrefManager prefManager;
    TextView read_privacy;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.privacy);

}

}
