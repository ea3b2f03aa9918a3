/*
 * Builds the dialog's view from the imageview layout and hands the URL from the fragment's
 * arguments to the shared Universal Image Loader instance, which loads it into the ImageView with
 * memory and disk caching; the fragment must be created with an arguments Bundle.
 */
package com.evlator.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlator.castingcalls.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows the image at the "URL" argument full size in a dialog.
 */
public class ImageViewFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.imageview, container, false);
        ImageView img_Full = (ImageView) rootView.findViewById(R.id.img_Full);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        // The call returns at once, so the view is returned before the image arrives.
        imageLoader.displayImage(getArguments().getString("URL"), img_Full, options);
        return rootView;
    }
}
