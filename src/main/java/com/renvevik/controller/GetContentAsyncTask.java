/*
 * Loads content in the background, either through a file cache refreshed from a URL or by handing
 * the URL straight to the JSON parser, optionally under a spinner dialog. It then gives the result
 * to an INetworkListener on the UI thread. The constructors take the listener from the activity,
 * service or fragment and set whether the dialog appears. execute must receive five arguments in a
 * fixed order: url, file name, array name, isMain and isCheckTime. onPostExecute reads the isMain
 * flag stored by doInBackground to choose between delivering the whole result and only its
 * articles entry.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.SectionPageFragment;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.DataInfo;
import com.renvevik.util.FileUtil;
import com.renvevik.util.JSONParserUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.HashMap;

public class GetContentAsyncTask extends AsyncTask<Object, Void, Object> {

    private INetworkListener listener;
    private Activity activity;
    private Context context;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    private String url;
    private Fragment fragment;
    private String fileName,arrName;
    private Boolean isMain, isCheckTime;
    private String dialogTitle;

    private boolean showProgressDialog = false;

    /**
     * The activity must implement INetworkListener or the cast throws ClassCastException. A null
     * activity leaves context and listener null, so both loading paths are skipped and no callback
     * is made.
     */
    public GetContentAsyncTask(Activity s_activity) {
        this.activity = s_activity;
        if (activity != null) {
            context = activity.getBaseContext();
            listener = (INetworkListener) s_activity;
        }
    }

    public GetContentAsyncTask(Activity s_activity,boolean s_progress_dialog) {
        this.activity = s_activity;
        if (activity != null) {
            context = activity.getBaseContext();
            listener = (INetworkListener) s_activity;
        }
        this.showProgressDialog = s_progress_dialog;
    }

    public GetContentAsyncTask(Activity s_activity,boolean s_progress_dialog,String dialogTitle) {
        this.activity = s_activity;
        if (activity != null) {
            context = activity.getBaseContext();
            listener = (INetworkListener) s_activity;
        }
        this.showProgressDialog = s_progress_dialog;
        this.dialogTitle = dialogTitle;
    }

    /**
     * A service supplies no activity or context, so onPreExecute builds no dialog and
     * doInBackground skips both loading paths, even though showProgressDialog is true.
     */
    public GetContentAsyncTask(Service s_service) {
        listener = (INetworkListener) s_service;
        showProgressDialog = true;
    }

    /**
     * The key argument is not stored. When the fragment has no activity, the context falls back to
     * the fragment's own, and onPreExecute builds no dialog because it needs an activity.
     */
    public GetContentAsyncTask(Fragment s_fragment, String key, boolean s_progress_dialog) {
        listener = (INetworkListener) s_fragment;
        activity = s_fragment.getActivity();
        if (activity != null) {
            context = activity.getBaseContext();
        } else {
            context = s_fragment.getContext();
        }
        showProgressDialog = s_progress_dialog;
        this.fragment = s_fragment;
    }

    public GetContentAsyncTask(Fragment s_fragment) {
        listener = (INetworkListener) s_fragment;
        activity = s_fragment.getActivity();

        if (activity != null) {
            context = activity.getBaseContext();
        } else {
            context = s_fragment.getContext();
        }
        showProgressDialog = true;
        this.fragment = s_fragment;
    }

    @Override
    protected void onPreExecute() {

        // A ProgressDialog needs an activity window, so tasks from a service or a detached
        // fragment show nothing here.
        if (activity == null) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        if (dialogTitle != null) {
            progressDialog.setTitle(dialogTitle);
        } else if(context != null){
            progressDialog.setTitle(context.getString(R.string.data_loader_title));
        }

        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        // With an activity, the dialog is built and configured even when it is not shown. onPostExecute still
        // dismisses it, which has no visible effect in that case.
        if (showProgressDialog) {
            progressDialog.show();
            if (context != null) {
                Utils.paintDialog(context,
                        activity.getResources().getColor(R.color.main_blue_color), progressDialog);
            }
        }
    }

    @Override
    protected Object doInBackground(Object... params) {

        // The casts assume exactly this order and these types. Fewer than five params throws
        // ArrayIndexOutOfBoundsException before the try block is reached, and a wrong type throws
        // ClassCastException.
        this.url = (String) params[0];
        this.fileName = (String) params[1];
        this.arrName = (String) params[2];
        this.isMain = (Boolean) params[3];
        this.isCheckTime = (Boolean) params[4];

        Object response = null;
        if (url != null && !url.equals("")) {
            try {
                DataInfo updateDataInfo = new DataInfo();
                if (context != null) {
                    if (fileName != null && !fileName.equals("")) {
                        // With a file name the data goes through the file cache. Its refresh value
                        // comes from the file_refresh_minutes string resource parsed as an
                        // integer: "30" gives 30, while a non-numeric value throws, is caught, and
                        // leaves response null.
                        updateDataInfo = FileUtil.updateFile(
                                context,
                                fileName,
                                url,
                                Integer.parseInt(context.getString(R.string.file_refresh_minutes)),
                                isCheckTime,
                                arrName,
                                isMain);
                    } else {
                        // Without a file name, the url string itself is passed to
                        // JSONParserUtil.getObjectFromJson instead of going through the file
                        // cache.
                        updateDataInfo.setData(JSONParserUtil.getObjectFromJson(context.getResources(), url, arrName, isMain, true));
                    }
                }
                // An exception, a null DataInfo or null data all leave response null.
                if(updateDataInfo != null && updateDataInfo.getData() != null) {
                    response = updateDataInfo.getData();
                }
            } catch (Exception e) {
            }
        }
        return response;
    }




    @Override
    protected void onPostExecute(Object result) {

        // A null result is passed to the listener as is, on either path.
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (listener != null) {
                // When isMain is true or the result is null, the whole result goes to the listener.
                // Otherwise the result is read as a HashMap, and only its articles entry is passed on; a
                // SectionPageFragment first receives the banner image.
                if (isMain || result == null) {
                    listener.onSuccess(result);
                } else {
                    if (fragment != null && fragment instanceof SectionPageFragment) {
                        // Both map keys come from string resources. A result that is not a HashMap
                        // throws ClassCastException, which the catch swallows, so the listener is
                        // then never called.
                        String banner_image = (String) ((HashMap) result).get(context.getString(R.string.banner_json_field));
                        ((SectionPageFragment) fragment).setBannerImage(banner_image);
                    }
                    listener.onSuccess(((HashMap) result).get(context.getString(R.string.main_page_data_map_articles)));
                }
            }
        } catch (Exception e) {
        } finally {
            // The field is cleared on every path, so the finished task keeps no dialog reference.
            progressDialog = null;
        }
    }
}
