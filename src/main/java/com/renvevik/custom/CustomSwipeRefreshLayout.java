/*
 * SwipeRefreshLayout that allows or blocks pull-to-refresh according to a ListView or ScrollView
 * registered through setMyScrollableView, not according to its direct child. canChildScrollUp
 * reports whether that view is scrolled away from its top. With no view registered, any other view
 * type, or an exception, it reports false, so a downward pull starts a refresh.
 */
package com.renvevik.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

	View mMyScrollableView = null;
	
	public CustomSwipeRefreshLayout(Context context) {
        super(context);

    }//constructor

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }//constructor


    /**
     * Returning true hands the pull gesture to the content instead of starting a refresh.
     */
    @Override
    public boolean canChildScrollUp() {            
    	if(mMyScrollableView==null)
    		return false;
    	else{
    		boolean Result = false;
    		try{
    			//ListView
    			if(mMyScrollableView instanceof ListView){
	    			ListView lvList = (ListView) mMyScrollableView;
	                if(lvList != null) {
	                	if(lvList.getChildCount() > 0){
			                // if first item is visible and is on top (it means we are at the top)
			                View v = lvList.getChildAt(0);
			                int offset = v.getTop();
			                int position = lvList.getFirstVisiblePosition();
			                int heightItem = v.getHeight();
			                // Estimates the scrolled distance from the first visible row, assuming
			                // all rows have the same height. For example, position 2, row height
			                // 100 and row top -30 give 30 + 200 = 230, so the list can still
			                // scroll up. At the very top, position 0 with top 0 gives 0.
			                int firstVisiblePixel = -offset + (heightItem * position);
			                if(firstVisiblePixel > 0){
			                	Result = true;
			                }else{
			                	Result = false;
			                }
	                	}else{
	                		Result = false;	
	                	}
	                }else{
	                	Result = false;
	                }
    			}
    			//ScrollView 
    			else if(mMyScrollableView instanceof ScrollView){
    				ScrollView sv = (ScrollView) mMyScrollableView;
    				if(sv != null){
    					// Any positive vertical offset means some content lies above the visible
    					// area.
    					int top = sv.getScrollY();
    					if(top > 0)
    						Result = true;
    					else
    						Result = false;
    				}else{
    					Result = false;
    				}
    			}
	            return Result;
    		}catch(Exception e){
    			return false;
    		}
    	}
    }//canChildScrollUp 

    //call this to set the scrollable view in this control (ListView or ScrollView)
    public void setMyScrollableView(View v){
    	mMyScrollableView = v;
    }
}
