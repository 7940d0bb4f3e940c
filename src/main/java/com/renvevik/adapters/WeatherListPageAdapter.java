/*
 * Binds a list of weather items to the rows of a ListView. Each row shows a city's current
 * forecast and an expandable strip of up to three later forecasts. getView inflates or reuses a
 * row and passes it to fillItemViewWithData. That method fills the summary from forecast index 0,
 * sizes the day panels to a third of the screen width, fills them through setInnerView and
 * attaches a click listener. Which row is expanded is kept in the MainController singleton as a
 * view plus a position. The click listener writes that state and every bind reads it, so an open
 * row stays open when rows are recycled.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvevik.controller.MainController;
import com.renvevik.objects.Forecast;
import com.renvevik.objects.WeatherItem;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class WeatherListPageAdapter extends BaseAdapter {


    /**
     * Per instance; each constructor sets it to the inflater of its own context.
     */
    private  LayoutInflater inflater = null;
    /**
     * Stored as passed; a null list makes getCount return 0 and getView skip filling the row.
     */
    private ArrayList<WeatherItem> weatherItems;
    /**
     * Must be an Activity, because fillItemViewWithData casts it to read the display width.
     */
    private Context context;

    public WeatherListPageAdapter(final Context v_context,ArrayList<WeatherItem> v_weatherItems) {
        super();

        inflater = (LayoutInflater)v_context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        context=v_context;
        weatherItems = v_weatherItems;
    }

    @Override
    public int getCount()
    {
        if(weatherItems !=null)
            return weatherItems.size();
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        // The position is not range-checked, so an index outside 0 to size-1 throws from
        // ArrayList.get.
        if(weatherItems !=null)
            return weatherItems.get(position);
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, so a row's id changes when items are inserted or removed before
        // it.
        return position;
    }

    /**
     * Holds the views of one row and is attached to it with setTag. The row views are found again
     * with findViewById on each bind and stored here, so the click listener works on the panels of
     * the most recent bind.
     */
    public static class ViewHolder {
        public TextView city;
        public TextView description;
        public TextView day;
        public TextView night;
        public ImageView icon;
        public View layout;
        public RelativeLayout innerLayout;

        public View firstInner;
        public TextView firstDayName;
        public TextView firstDesc;
        public ImageView firstIcon;
        public TextView firstDay;
        public TextView firstNight;

        public View secondInner;
        public TextView secondDayName;
        public TextView secondDesc;
        public ImageView secondIcon;
        public TextView secondDay;
        public TextView secondNight;

        public View thirdInner;
        public TextView thirdDayName;
        public TextView thirdDesc;
        public ImageView thirdIcon;
        public TextView thirdDay;
        public TextView thirdNight;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        // A new row is inflated without attaching it to the parent, then tagged with its holder so
        // a later reuse can recover it.
        if (convertView == null) {
            holder = new ViewHolder();
            View vi = inflater.inflate(R.layout.weather_item, null);
            if (weatherItems != null)
                fillItemViewWithData(weatherItems.get(position), vi, holder, parent, position);

            vi.setTag(holder);
            convertView = vi;
        }
        else
        {
            // A recycled row still carries the holder set when it was first inflated; it is
            // refilled for the new position.
            holder = (ViewHolder) convertView.getTag();
            if (weatherItems != null)
                fillItemViewWithData(weatherItems.get(position), convertView, holder, parent, position);
        }
        return convertView;
    }


    /**
     * Requires parent to be a ListView and the item to have at least one forecast, since index 0
     * feeds the summary line unconditionally.
     */
    private void fillItemViewWithData(WeatherItem weatherItem,View convertView,ViewHolder holder,ViewGroup parent,int position){
        ListView  listView = (ListView) parent;
        holder.city = (TextView) convertView.findViewById(R.id.weather_city_name);
        holder.city.setText(weatherItem.getName());
        holder.description = (TextView) convertView.findViewById(R.id.weather_desc);
        holder.description.setText(weatherItem.getForecastsList().get(0).getDescription());

        holder.day = (TextView)convertView.findViewById(R.id.weather_day);
        // Temperatures show their value followed by a degree sign, e.g. 12 becomes 12°.
        holder.day.setText(weatherItem.getForecastsList().get(0).getDay() + "°");

        holder.night = (TextView)convertView.findViewById(R.id.weather_night);
        holder.night.setText(weatherItem.getForecastsList().get(0).getNight()+ "°");

        holder.icon = (ImageView) convertView.findViewById(R.id.weather_icon);
        holder.icon.setImageResource(weatherItem.getForecastsList().get(0).getIcon());

        holder.layout =  convertView.findViewById(R.id.weather_item_layout);
        holder.innerLayout = (RelativeLayout)convertView.findViewById(R.id.weather_item_days_layout);

        // The strip opens only if the stored view is this row's layout and the stored index equals
        // position. A recycled row now showing another position stays closed even when its layout
        // is the stored view. After a collapse the stored view is null, so no row matches despite
        // the stored index being 0.
        if( MainController.getInstance().getOpenWeatherView() == holder.layout  && MainController.getInstance().getOpenWeatherIndex() == position){
           holder.innerLayout.setVisibility(View.VISIBLE);
        }else{
            holder.innerLayout.setVisibility(View.GONE);
        }

        int panel = 3;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // Integer division drops the remainder, e.g. a width of 720 px gives 240 px per panel and
        // 1000 px gives 333.
        int k = width/panel;

        holder.firstInner = convertView.findViewById(R.id.weather_first_day_layout);
        holder.secondInner = convertView.findViewById(R.id.weather_second_day_layout);
        holder.thirdInner = convertView.findViewById(R.id.weather_third_day_layout);
        // Index 0 is the summary, so panel n shows forecast n and is visible only when the list
        // has more than n entries. For example, with 3 forecasts the first two panels show and the
        // third is INVISIBLE, still keeping its space.
        int forecastCount = weatherItem.getForecastsList().size();
        holder.firstInner.setVisibility(forecastCount > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.secondInner.setVisibility(forecastCount > 2 ? View.VISIBLE : View.INVISIBLE);
        holder.thirdInner.setVisibility(forecastCount > 3 ? View.VISIBLE : View.INVISIBLE);

        if (weatherItem.getForecastsList().size() > 0) {
            // Starts at 1 to skip the summary forecast; indices above 3 have no panel and are
            // passed over.
            for(int i=1;i<weatherItem.getForecastsList().size();i++) {
                if (i == 1) {
                    setInnerView(weatherItem.getForecastsList().get(i), i, holder, holder.firstInner, holder.firstDayName, holder.firstDesc, holder.firstDay, holder.firstNight, holder.firstIcon, R.id.weather_first_day_name, R.id.weather_first_desc, R.id.weather_first_icon, R.id.weather_first_day, R.id.weather_first_night);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.firstInner.getLayoutParams();
                    layoutParams1.width = k;
                }
                else if (i == 2) {
                    setInnerView(weatherItem.getForecastsList().get(i), i, holder, holder.secondInner, holder.secondDayName, holder.secondDesc, holder.secondDay, holder.secondNight, holder.secondIcon, R.id.weather_second_day_name, R.id.weather_second_desc, R.id.weather_second_icon, R.id.weather_second_day, R.id.weather_second_night);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.secondInner.getLayoutParams();
                    layoutParams1.width = k;
                }
                else if (i == 3) {
                    setInnerView(weatherItem.getForecastsList().get(i), i, holder, holder.thirdInner, holder.thirdDayName, holder.thirdDesc, holder.thirdDay, holder.thirdNight, holder.thirdIcon, R.id.weather_third_day_name, R.id.weather_third_desc, R.id.weather_third_icon, R.id.weather_third_day, R.id.weather_third_night);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.thirdInner.getLayoutParams();
                    layoutParams1.width = k;
                }
            }
        }

        // The listener is set again on each bind so it captures this row's current position and
        // holder.
        setOnitemClick(holder.layout,holder.innerLayout,listView,position,holder);

    }

    /**
     * Looks up the five child views inside innerView by the given ids and writes the forecast's
     * day name, description, icon and both temperatures. An exception while filling is caught, so
     * the rest of that panel stays as it was and the bind continues.
     */
    private static void setInnerView(Forecast item,int pos,ViewHolder holder,final View innerView, TextView dayName,TextView desc, TextView d,TextView night, ImageView icon, int dayNameId,int descId,int iconId,int dayId,int nightId){
        try {
            TextView dName = (TextView) innerView.findViewById(dayNameId);
            String day = item.getDayOfWeek();
            dName.setText(day);

            TextView tDesc = (TextView) innerView.findViewById(descId);
            tDesc.setText(item.getDescription());

            ImageView tIcon = (ImageView) innerView.findViewById(iconId);
            tIcon.setImageResource(item.getIcon());

            TextView tNight = (TextView) innerView.findViewById(nightId);
            tNight.setText(item.getNight() + "°");

            TextView tDay = (TextView) innerView.findViewById(dayId);
            tDay.setText(item.getDay() + "°");
        }catch(Exception e){

        }
    }

    /**
     * Toggles a row's day strip on click and keeps MainController's open-row state in step with
     * it.
     */
    private void setOnitemClick(final View view,final View innerView,final ListView listView,final int position,final ViewHolder holder){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (innerView.getVisibility() == View.GONE) {
                    innerView.setVisibility(View.VISIBLE);
                    // Records the clicked view with its position so the next bind of this row
                    // reopens the strip; v is the same view as holder.layout, which
                    // fillItemViewWithData compares against.
                    MainController.getInstance().setOpenWeatherView(v,position);

                    // The handler runs on the click thread's looper. The scroll waits 100 ms and
                    // then animates over 500 ms, bringing the opened row to the top of the list.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.smoothScrollToPositionFromTop(position, 0, 500);
                        }
                    }, 100);

                } else {
                    innerView.setVisibility(View.GONE);
                    // Clearing with a null view means no row passes the open check in
                    // fillItemViewWithData.
                    MainController.getInstance().setOpenWeatherView(null,0);
                }

                // Measures the strip at exactly the row's width, with the row's height as an upper
                // bound, so its measured width equals the row's.
                innerView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));

                int k = innerView.getMeasuredWidth();
                int kk = k / 3;
                // Needs all three panel views, which fillItemViewWithData always sets.
                // Each panel gets a third of the measured row width,
                // e.g. 1080 px gives 360 px.
                holder.firstInner.getLayoutParams().width = kk;
                holder.secondInner.getLayoutParams().width = kk;
                holder.thirdInner.getLayoutParams().width = kk;

                // Specs of 0 are UNSPECIFIED, so the first panel reports the height its content
                // wants, and that height is used for both separators.
                holder.firstInner.measure(0,0);
                int height = holder.firstInner.getMeasuredHeight();

                // separator lines take the height of the day panels
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) innerView.findViewById(R.id.weather_item_days_sep1_line_layout).getLayoutParams();
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) innerView.findViewById(R.id.weather_item_days_sep2_line_layout).getLayoutParams();
                lp1.height = height;
                lp2.height = height;
            }
        });
    }
}
