/*
 * Backs an autocomplete dropdown with search terms, articles and authors held in one mutable list
 * that the adapter owns. Callers replace the suggestions through setItems, and the filter never
 * matches text itself; it just republishes whatever the list holds. getView picks a layout for
 * each kind of item, colours the first row differently and loads author avatars with Glide.
 */
package com.renvevik.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.renvevik.objects.AutoCompleteItem
import com.jalrevel.obradex.R

/**
 * The same items list is handed to ArrayAdapter, and the count, lookup and view methods below read
 * it directly, so its contents should change only through setItems.
 */
class AutoCompleteAdapter(
    context: Context,
    private val items: MutableList<AutoCompleteItem> = mutableListOf()
) : ArrayAdapter<AutoCompleteItem>(context, 0, items) {

    /**
     * These are the row type ids returned by getItemViewType, and they must stay below
     * getViewTypeCount, so adding a row type means raising that count.
     */
    companion object {
        private const val VIEW_RESULT = 0
        private const val VIEW_AUTHOR = 1
    }

    override fun getCount(): Int = items.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A non-null constraint returns the whole list and a null one returns an empty result
             * with count 0, so typed text never narrows the suggestions.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // Always show the items list when filtering is triggered
                if (constraint != null) {
                    results.values = items
                    results.count = items.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty result, from a null constraint or an empty list, skips the refresh and
                // leaves the dropdown as it was.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItem(position: Int): AutoCompleteItem = items[position]

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AutoCompleteItem.SearchTerm -> VIEW_RESULT
            is AutoCompleteItem.Author -> VIEW_AUTHOR
            // An article suggestion is a text row like a search term.
            is AutoCompleteItem.Article -> VIEW_RESULT
        }
    }

    override fun getViewTypeCount(): Int = 2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only the top row gets dark_blue, so positions 0, 1 and 2 are coloured dark_blue,
        // darker_blue and darker_blue.
        val color = ContextCompat.getColor(context, if (position == 0) R.color.dark_blue else R.color.darker_blue)
        val item = items[position]
        val view = when (item) {
            is AutoCompleteItem.SearchTerm -> {
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_autocomplete_result, null).apply {
                        findViewById<TextView>(R.id.text_autocomplete)?.apply {
                            text = item.text
                        }
                        setBackgroundColor(color)
                    }
            }
            // An article suggestion shows its title in a result row.
            is AutoCompleteItem.Article -> {
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_autocomplete_result, null).apply {
                        findViewById<TextView>(R.id.text_autocomplete)?.apply {
                            text = item.title
                        }
                        setBackgroundColor(color)
                    }
            }
            is AutoCompleteItem.Author -> {
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_autocomplete_author, null).apply {
                        findViewById<TextView>(R.id.text_autocomplete)?.apply {
                            text = item.name
                        }
                        findViewById<ImageView>(R.id.image)?.apply {
                            // The avatar is circle-cropped, and avatar_circle shows while the
                            // image loads and when it fails to load.
                            Glide.with(this@AutoCompleteAdapter.context)
                                .load(item.image)
                                .transform(CircleCrop())
                                .error(R.drawable.avatar_circle)
                                .placeholder(R.drawable.avatar_circle)
                                .into(this)
                        }
                        setBackgroundColor(color)
                    }
            }
        }
        return view
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list, then
     * notifies so that getCount and getView see the new contents.
     */
    fun setItems(items: List<AutoCompleteItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
