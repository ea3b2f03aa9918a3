/*
 * Binds a list of item records to grid cards in a RecyclerView: each card loads an image through
 * Universal Image Loader and sets up buttons that play audio, open video, show text in dialogs,
 * open a detail fragment or share the image. Sharing first checks the storage write permission,
 * then runs DownloadFileFromURL. That task saves the image into a hidden folder on external
 * storage unless a file of that name is already there, then sends it with an ACTION_SEND intent.
 * The host ImageListFragment pushes the detail fragment and shows an interstitial after each share
 * attempt. All downloads started from one adapter share one progress dialog field.
 */
package com.evlator.adapters;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.entities.item;
import com.evlator.fragments.DetailFragment;
import com.evlator.fragments.ImageListFragment;
import com.evlator.utilities.GifView;
import com.evlator.utilities.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public static ArrayList<item> Temp = new ArrayList<item>();
    /**
     * The list given by the caller is kept as is, not copied, so every position used in binding
     * and in click handlers indexes it directly.
     */
    ArrayList<item> itemArrayList = new ArrayList<item>();
    ArrayList<item> Temp2 = new ArrayList<item>();
    /**
     * Holds only the most recently created holder, overwritten by each onCreateViewHolder call.
     */
    ViewHolder viewHolder;
    final int progress_bar_type = 0;
    /**
     * One dialog is shared by every download task of this adapter; a new task cancels the old
     * dialog before making its own.
     */
    public ProgressDialog pDialog;
    private Context context;
    /**
     * Used to start activities and to request permissions, while context is used for toasts,
     * dialogs and the file provider.
     */
    FragmentActivity act;
    DisplayImageOptions options;
    /**
     * The host fragment, called to push the detail fragment and to show an interstitial after a
     * share.
     */
    ImageListFragment fr;

    /**
     * Looks up the card's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        GifView gifView;
        private ImageView img_troll;
        ImageButton btn_Karaoke, btn_Video, btn_Info, btn_Share;
        TextView txt_Heading;
        TextView txt_Description;
        TextView txt_more;

        public ViewHolder(View view, int position) {
            super(view);

            gifView = (GifView) view.findViewById(R.id.gifview);
            img_troll = (ImageView) view.findViewById(R.id.img_troll);
            btn_Karaoke = (ImageButton) view.findViewById(R.id.btn_Karaoke);
            btn_Video = (ImageButton) view.findViewById(R.id.btn_Video);
            btn_Info = (ImageButton) view.findViewById(R.id.btn_Info);
            btn_Share = (ImageButton) view.findViewById(R.id.btn_Share);

            txt_Heading = (TextView) view.findViewById(R.id.txt_Heading);
            txt_Description = (TextView) view.findViewById(R.id.txt_applied);
            txt_more = (TextView) view.findViewById(R.id.txt_more);
        }
    }

    public ImageAdapter(Context context, ArrayList<item> itemArrayList, FragmentActivity act, DisplayImageOptions options, ImageListFragment fr) {
        this.context = context;
        this.act = act;
        this.options = options;
        this.fr = fr;
        this.itemArrayList = itemArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder = null;
        try {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imagegrid, viewGroup, false);
            viewHolder = new ViewHolder(view, viewType);
            this.viewHolder = viewHolder;
        } catch (Exception ex) {
        }
        return viewHolder;
    }

    /**
     * Returns the image view of the last holder created, which need not be the card at any given
     * position.
     */
    public ImageView getimg_troll() {
        return viewHolder.img_troll;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, and init is called here on every bind with a
        // default configuration.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
        // Clearing the drawable first keeps a recycled card from showing the previous item's image
        // while the new one loads.
        viewHolder.img_troll.setImageDrawable(null);
        // The card image comes from getImageURLAlt, while the detail and share paths use
        // getImageURL; the gif view stays visible until loading ends, whether it succeeds or
        // fails.
        imageLoader.displayImage(itemArrayList.get(position).getImageURLAlt(), viewHolder.img_troll, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                viewHolder.gifView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                viewHolder.gifView.setVisibility(View.GONE);
            }
        });

        // The trim calls throw if the name or the description text is null, so every item must
        // carry non-null strings.
        viewHolder.txt_Description.setText("" + itemArrayList.get(position).getDescriptionAlt().trim());
        viewHolder.txt_Heading.setText("" + itemArrayList.get(position).getName().trim());
        // The share button always gets the enabled karaoke drawable, whatever the item holds.
        viewHolder.btn_Share.setImageResource(R.drawable.ic_karoake_enabled);
        // Each button's icon shows whether its field is non-blank after trimming, the same test
        // its click handler uses: karaoke reads DescriptionAlt, video reads NameAlt, info reads
        // Description.
        if (itemArrayList.get(position).getDescriptionAlt().trim().length() > 0) {
            viewHolder.btn_Karaoke.setImageResource(R.drawable.ic_karoake_enabled);
        } else {
            viewHolder.btn_Karaoke.setImageResource(R.drawable.ic_karoake_disabled);
        }
        if (itemArrayList.get(position).getNameAlt().trim().length() > 0) {
            viewHolder.btn_Video.setImageResource(R.drawable.ic_video_enabled);
        } else {
            viewHolder.btn_Video.setImageResource(R.drawable.ic_video_disabled);
        }
        if (itemArrayList.get(position).getDescription().trim().length() > 0) {
            viewHolder.btn_Info.setImageResource(R.drawable.ic_info_enabled);
        } else {
            viewHolder.btn_Info.setImageResource(R.drawable.ic_info_disabled);
        }

        // Position is captured at bind time, so the listener acts on the item that was at that
        // index when the card was bound.
        viewHolder.img_troll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ArrayList<String> ImageURLs = new ArrayList<String>();
                    if (itemArrayList.get(position).getImageURL().trim().length() > 0) {
                        String[] urls = itemArrayList.get(position).getImageURL().split(",");
                        if (urls.length > 0) {
                            for (String url : urls) {
                                if (url.startsWith("http")) {
                                    ImageURLs.add(url);
                                }
                            }
                        }
                    }
                    DetailFragment fragment = new DetailFragment();
                    Bundle data = new Bundle();
                    // ImageURLs is passed as the raw comma-separated string, not as the filtered
                    // list built above.
                    data.putInt("id", itemArrayList.get(position).getID());
                    data.putString("ImageURLs", itemArrayList.get(position).getImageURL());
                    data.putString("Title", itemArrayList.get(position).getName());
                    data.putString("Email", itemArrayList.get(position).getEmailID());
                    data.putString("Description", itemArrayList.get(position).getDescription());
                    data.putString("PhoneNumber", itemArrayList.get(position).getPhoneNumber());
                    fragment.setArguments(data);
                    // Pushes the detail fragment through the host fragment, which records it on
                    // the app's shared fragment stack.
                    fr.commitFragment(context, fragment, data, AppContainer.FragmentStack, true);
                } catch (Exception ex) {
                    // Any failure while building or committing the fragment is shown as a toast
                    // instead of crashing.
                    Utility.showToast(context, "" + ex);
                }
            }
        });

        // Three cases: a blank field shows a not-available message; a value starting with "http"
        // is opened as mp3 audio; any other text is shown in a dialog, so "Coming soon" appears as
        // the message.
        viewHolder.btn_Karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemArrayList.get(position).getDescriptionAlt().trim().length() > 0) {
                    if (itemArrayList.get(position).getDescriptionAlt().trim().startsWith("http")) {
                        try {
                            String audioPath = itemArrayList.get(position).getDescriptionAlt();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any exception here, including no app for the audio type, is
                            // shown as a toast.
                            intent.setDataAndType(Uri.parse(audioPath), "audio/mp3");
                            act.startActivity(intent);
                            // The toast is shown right after the activity is started, so it shows
                            // even if playback later fails.
                            Utility.showToast(context, "play" + audioPath);

                        } catch (Exception ex) {
                            Utility.showToast(context, "" + ex);
                        }
                    } else {
                        Utility.showAlertDialog(context, "Message", itemArrayList.get(position).getDescriptionAlt().trim(), R.drawable.ic_dialog_info, false, false, 0);
                    }
                } else {
                    Utility.showAlertDialog(context, "Message", "Karaoke is not available for this song", R.drawable.ic_dialog_info, false, false, 0);
                }
            }
        });
        viewHolder.btn_Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemArrayList.get(position).getNameAlt().trim().length() > 0) {
                    if (itemArrayList.get(position).getNameAlt().trim().startsWith("http")) {
                        try {
                            if (itemArrayList.get(position).getNameAlt().trim().contains("youtube.com")) {
                                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemArrayList.get(position).getNameAlt().trim())));
                            } else {
                                String audioPath = itemArrayList.get(position).getNameAlt().trim();
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(audioPath), "video/*");
                                act.startActivity(intent);
                            }
                        } catch (Exception ex) {
                            Utility.showToast(context, "" + ex);
                        }
                    } else {
                        Utility.showAlertDialog(context, "Message", itemArrayList.get(position).getNameAlt().trim(), R.drawable.ic_dialog_info, false, false, 0);
                    }
                } else {
                    Utility.showAlertDialog(context, "Message", "Video is not available for this song", R.drawable.ic_dialog_info, false, false, 0);
                }
            }
        });
        // Information is only shown, never opened: a non-blank description goes into a "More
        // Details" dialog.
        viewHolder.btn_Info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemArrayList.get(position).getDescription().trim().length() > 0) {
                    Utility.showAlertDialog(context, "More Details", itemArrayList.get(position).getDescription().trim(), R.drawable.ic_dialog_info, false, false, 0);
                } else {
                    Utility.showAlertDialog(context, "Message", "Information is not available for this song", R.drawable.ic_dialog_info, false, false, 0);
                }
            }
        });
        viewHolder.btn_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // Only the write permission is checked, but both read and write are requested.
                int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(act, PERMISSIONS_STORAGE, 1000);
                } else
                    // The image field may hold several comma-separated links; the first is shared.
                    new DownloadFileFromURL().execute(itemArrayList.get(position).getImageURL().split(",")[0].trim());
            }
        });
        // Does the same as tapping the card image: it opens the detail fragment with the same
        // bundle keys.
        viewHolder.txt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ArrayList<String> ImageURLs = new ArrayList<String>();
                    if (itemArrayList.get(position).getImageURL().trim().length() > 0) {
                        String[] urls = itemArrayList.get(position).getImageURL().split(",");
                        if (urls.length > 0) {
                            for (String url : urls) {
                                if (url.startsWith("http")) {
                                    ImageURLs.add(url);
                                }
                            }
                        }
                    }
                    DetailFragment fragment = new DetailFragment();
                    Bundle data = new Bundle();
                    data.putInt("id", itemArrayList.get(position).getID());
                    data.putString("ImageURLs", itemArrayList.get(position).getImageURL());
                    data.putString("Title", itemArrayList.get(position).getName());
                    data.putString("Email", itemArrayList.get(position).getEmailID());
                    data.putString("Description", itemArrayList.get(position).getDescription());
                    data.putString("PhoneNumber", itemArrayList.get(position).getPhoneNumber());
                    fragment.setArguments(data);
                    fr.commitFragment(context, fragment, data, AppContainer.FragmentStack, true);
                } catch (Exception ex) {
                    Utility.showToast(context, "" + ex);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per item in the list held by the adapter.
        return itemArrayList.size();
    }

    /**
     * Same permission flow as the share button, but it uses the caller's request code and
     * downloads getImageURLAlt rather than the first link of getImageURL.
     */
    public void shareToWhatsApp(ImageView img_troll, boolean isWhatsapp, int REQUEST_EXTERNAL_STORAGE, int position, String Mode) {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else
            new DownloadFileFromURL().execute(itemArrayList.get(position).getImageURLAlt(), Mode);
    }

    /**
     * The dialog opens before the download, then the send intent and interstitial follow. When the
     * download throws, doInBackground returns null and onPostExecute shares nothing.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Starts as the last path segment of the link and is replaced by the full local path,
         * which onPostExecute reads instead of its own argument.
         */
        String Filename = "";

        /**
         * Before starting background thread.....
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling an earlier dialog keeps a second share from leaving the first dialog on
            // screen.
            if (pDialog == null) {
                pDialog = new ProgressDialog(context, ProgressDialog.THEME_TRADITIONAL);
            } else {
                pDialog.cancel();
                pDialog = new ProgressDialog(context, ProgressDialog.THEME_TRADITIONAL);
            }
            // Horizontal style shows the 0 to 100 percentage sent by publishProgress;
            // ProgressDialog's maximum defaults to 100.
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Touching outside does not dismiss the dialog; only onPostExecute or the next task
            // cancels it.
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File ImageFile = null;
            try {
                boolean fileFound = false;
                // The leading dot makes the folder hidden by the Unix naming rule on external
                // storage.
                String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.PaattuPusthakam";

                Filename = f_url[0].split("/")[f_url[0].split("/").length - 1];
                ImageFile = new File(fullPath, Filename.replace(" ", "_").replace("/", "_").trim());
                File dir = new File(fullPath);
                if (!dir.exists())
                    dir.mkdir();
                // If the folder could not be made, listFiles returns null. The resulting exception
                // ends the task with nothing downloaded and nothing shared.
                File[] FileList = dir.listFiles();
                // A case-insensitive name match counts as already downloaded, so the same image is
                // shared again from disk without a new request.
                for (int i = 0; i < FileList.length; i++) {
                    if (FileList[i].getName().toLowerCase().equalsIgnoreCase(ImageFile.getName())) {
                        fileFound = true;
                        break;
                    }
                }
                // Filename becomes the saved file's path whether or not a download happened,
                // because onPostExecute attaches it.
                Filename = ImageFile.getPath();
                if (fileFound == false) {
                    // Reached only when no file of that name exists, so each image is fetched at
                    // most once.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    // Removes any file of the exact name that the listing did not match.
                    if (ImageFile.exists()) {
                        ImageFile.delete();
                    }
                    OutputStream output = new FileOutputStream(ImageFile);
                    // Reads in 1 KB chunks, and total is a long so that total * 100 does not
                    // overflow int on large files.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Registers the new file with the media store so gallery apps can see it.
                    Utility.scanMedia(act, ImageFile);
                }
                // Returns the local path whether the file was just downloaded or already cached.
                return Filename;
            } catch (Exception e) {
                // A partial copy would pass for a finished download on the next share.
                if (ImageFile != null)
                    ImageFile.delete();
            }

            // null means the download failed; onPostExecute then shares nothing.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pDialog.cancel();
            // A null result means doInBackground caught an exception, so the user gets a toast and
            // nothing is sent.
            if (file_url == null) {
                Toast.makeText(context, "The image could not be downloaded", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("image/*");
            // The store link text goes with the image, for receivers that accept both.
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Download Paattu Pusthakam \nhttps://play.google.com/store/apps/details?id=com.evlator.castingcalls");
            // The stream extra is a content URI for the file saved in doInBackground, readable by
            // the receiving app.
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(Filename)));
            // The receiving app needs this flag to read the content URI from the file provider.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                // If no app can handle the intent, the exception message is shown as a toast and
                // the method goes on to the ad.
                act.startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // The interstitial is shown after every share attempt, whether it was sent or not.
            fr.showInterstitialAd();
        }
    }
}
