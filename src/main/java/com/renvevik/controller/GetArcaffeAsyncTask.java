/*
 * Checks on a background thread whether a URL from string resources answers a GET with HTTP 200,
 * and stores the answer in the arcaffe flag of the MainController singleton. Any other status or
 * any exception sets the flag false, and the task returns null, so callers read the flag instead.
 */
package com.renvevik.controller;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.jalrevel.obradex.R;

import java.net.HttpURLConnection;
import java.net.URL;

public class GetArcaffeAsyncTask extends AsyncTask<Object, Void, Object> {

	private Context context;
    
    public GetArcaffeAsyncTask(Application app){
    	context = app.getBaseContext();
    }
    
	@Override
	protected Object doInBackground(Object... args) {
		HttpURLConnection hc = null;
		try {
			URL url = new URL(context.getString(R.string.arcaffe_request_url));
            hc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            hc.setReadTimeout(10000);
        	hc.setConnectTimeout(13000);
        	hc.setRequestMethod("GET");
        	hc.setDoInput(true);
        	hc.connect();
        	// Only exactly 200 counts as success, so a 204 or a redirect status sets the flag
        	// false.
        	if(hc.getResponseCode() == 200){
        		MainController.getInstance().arcaffe = true;
        	}
        	else{
        		MainController.getInstance().arcaffe = false;
        	}
		}
		catch(Exception e){
			MainController.getInstance().arcaffe = false;
 		}
		finally {
			// A failure in building the URL or opening the connection leaves hc null, so there is
			// nothing to disconnect.
			if (hc != null) {
				hc.disconnect();
			}
		}
		return null;
	}
}
