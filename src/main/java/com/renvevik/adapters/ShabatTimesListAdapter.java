package com.renvevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalrevel.obradex.databinding.ShabatTimesItemBinding;
import com.jalrevel.obradex.databinding.ShabatTimesTitleItemBinding;
import com.renvevik.objects.ShabatTimesItem;

import java.util.ArrayList;

/**
 * The rows of ShabatTimesActivity, in GetShabatTimesAsyncTask's order: a title row ("Israel",
 * "Starts", "Ends"), the Israel cities, a title row at worldTitlePosition ("World"), the world
 * cities. Title rows use shabat_times_title_item, city rows shabat_times_item; each shows the
 * name, the start and the end.
 */
public class ShabatTimesListAdapter extends BaseAdapter {
    private static final int CITY = 0;
    private static final int TITLE = 1;

    private final LayoutInflater inflater;
    private final ArrayList<ShabatTimesItem> items;
    private final int worldTitlePosition;

    public ShabatTimesListAdapter(Context context, ArrayList<ShabatTimesItem> items, int worldTitlePosition) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.worldTitlePosition = worldTitlePosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShabatTimesItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /** The first row and the world title are titles, as is any row marked so. */
    @Override
    public int getItemViewType(int position) {
        return position == 0 || position == worldTitlePosition || Boolean.TRUE.equals(getItem(position).getIsTitle()) ? TITLE : CITY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShabatTimesItem item = getItem(position);
        if (getItemViewType(position) == TITLE) {
            ShabatTimesTitleItemBinding binding = convertView == null
                    ? ShabatTimesTitleItemBinding.inflate(inflater, parent, false) : ShabatTimesTitleItemBinding.bind(convertView);
            binding.cityName.setText(item.getName());
            binding.startTime.setText(item.getStart());
            binding.endTime.setText(item.getEnd());
            return binding.getRoot();
        }
        ShabatTimesItemBinding binding = convertView == null
                ? ShabatTimesItemBinding.inflate(inflater, parent, false) : ShabatTimesItemBinding.bind(convertView);
        binding.cityName.setText(item.getName());
        binding.startTime.setText(item.getStart());
        binding.endTime.setText(item.getEnd());
        return binding.getRoot();
    }
}
