package com.evlator.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading mark in each card. It shows while the card's image loads; ImageAdapter hides it when
 * the load completes or fails.
 */
public class GifView extends View {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
