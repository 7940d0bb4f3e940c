/*
 * Backs the navigation drawer's list. Each row shows an item's name, and a tap closes the drawer
 * and, once the drawer has closed, moves to the page at that row's position. On the main screen it
 * switches the view pager directly. From any other drawer screen it relaunches the main screen
 * with the position as an extra. Taps only act when the context is a DrawerLayoutActivity.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.renvevik.activities.DrawerLayoutActivity;
import com.renvevik.activities.MainActivity;
import com.renvevik.objects.NavigationItem;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class NavigationListAdapter extends BaseAdapter {
    /**
     * Per instance; each constructor sets it to the inflater of its own context.
     */
    private LayoutInflater inflater = null;
    /**
     * Must be a DrawerLayoutActivity for row taps to do anything. It must also be a MainActivity
     * for taps to switch pages in place rather than relaunch the main screen.
     */
    private Context context;
    private ArrayList<NavigationItem> navItems;

    public NavigationListAdapter(Context context, ArrayList<NavigationItem> navItems) {
        this.context = context;
        this.navItems = navItems;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return this.navItems != null ? this.navItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.navItems != null ? this.navItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so an ID follows the row slot, not the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Both branches bind the row the same way. Only a freshly inflated row needs its holder
        // stored as the tag, since a recycled view already carries one.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.drawer_navigation_item, null);
            NavigationItem navItem = this.navItems.get(position);
            fillItemViewWithData(navItem, convertView, holder,position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            NavigationItem navItem = this.navItems.get(position);
            fillItemViewWithData(navItem, convertView, holder,position);
        }
        return convertView;
    }

    private void fillItemViewWithData(final NavigationItem navItem, View convertView, ViewHolder holder, final int position) {
        // The holder's name view is looked up from this row on every bind, so it always points
        // into the row being filled.
        holder.nameView = convertView.findViewById(R.id.drawer_navigation_section_name);
        holder.nameView.setText(navItem.getName());

        // A new listener is set on each bind and replaces the one from the row's previous
        // position, so a recycled row navigates to its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof DrawerLayoutActivity){
                    final DrawerLayoutActivity activity = (DrawerLayoutActivity) context;
                    activity.closeDrawer();
                    // The listener is one-shot: navigation waits until the drawer reports it has
                    // closed, and the default listener is put back at the end.
                    activity.getDrawerLayout().setDrawerListener(new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerSlide(View drawerView, float slideOffset) {}

                        @Override
                        public void onDrawerOpened(View drawerView) {}

                        @Override
                        public void onDrawerClosed(View drawerView) {
                            activity.scrollToTop();
                            activity.closeBottomMenuWithoutAnimation();
                            // The row position is used directly as the pager page, so drawer items
                            // must be in the same order as the pager's pages; for example, tapping
                            // the third row shows page 2.
                            if(context instanceof MainActivity){
                                ViewPager viewPager = ((Activity)context).findViewById(R.id.mainPageViewPager);
                                viewPager.setCurrentItem(position,false);
                            }
                            else {
                                // Off the main screen, MainActivity is started with the position
                                // as the "position" extra. CLEAR_TOP drops activities above an
                                // existing MainActivity, and this screen is finished so Back does
                                // not return to it.
                                Intent intent = new Intent(context,MainActivity.class);
                                intent.putExtra("position",position);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            }

                            // Runs after either branch, so later drawer closes do not repeat this
                            // navigation.
                            activity.setDefaultDrawerListener();
                        }

                        @Override
                        public void onDrawerStateChanged(int newState) {}
                    });

                }
            }
        });
    }

    public static class ViewHolder{
        public TextView nameView;
    }
}
