package com.evlator.activities;

/**
 * Declares the pager adapter type of PrivacyActivity's unused field.
 */
public class WelcomeActivity {

    public class MyViewPagerAdapter {
    }
}
