/*
 * WebView that passes the application context to its superclass rather than the caller's context,
 * so the view does not hold the activity context it was created with. On destroy it also clears
 * the static sConfigCallback field of android.webkit.BrowserFrame, which it locates by reflection.
 * MyWebViewClient keeps its activity only through a weak reference.
 */
package com.renvevik.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class NonLeakingWebView extends WebView
{
    public static class MyWebViewClient extends WebViewClient
    {
        protected WeakReference<Activity> activityRef;

        public MyWebViewClient(Activity activity)
        {
            activityRef=new WeakReference<Activity>(activity);
        }
    }

    private static Field sConfigCallback;

    static
    {
        try
        {
            // If the class or field does not exist on the running Android version, the lookup
            // fails silently and sConfigCallback stays null, and destroy then skips the reset.
            sConfigCallback=Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");

            sConfigCallback.setAccessible(true);
        }
        catch (Exception e)
        {
        }
    }

    public NonLeakingWebView(Context context)
    {
        super(context.getApplicationContext());
    }

    public NonLeakingWebView(Context context, AttributeSet attrs)
    {
        super(context.getApplicationContext(), attrs);
    }

    public NonLeakingWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context.getApplicationContext(), attrs, defStyle);
    }

    @Override
    public void destroy()
    {
        super.destroy();

        try
        {
            if (sConfigCallback!=null)
            {
                // The target is null because the field is static. Any reflection failure after
                // super.destroy() is rethrown as a RuntimeException.
                sConfigCallback.set(null, null);
            }
        }
        catch (RuntimeException e)
        {
            throw new RuntimeException(e);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

}//NonLeakingWebView
