/*
 * Renders a single header row of navigation buttons: a fixed main-page button, plus up to two
 * "top" and two "recent" section buttons taken from lists the caller supplies. setTopSections and
 * setRecentSections replace the stored lists and ask the RecyclerView to rebind. bind then reads
 * those lists to set each button's visibility, label and click action. Every click goes to the
 * constructor callback as a title and a path; the main button's pair comes from string resources
 * rather than from a Section.
 */
package com.renvevik.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.objects.Section
import com.jalrevel.obradex.R

/**
 * The callback takes (title, path). Section buttons pass their path through !!, so a Section with
 * a null path throws only when its button is clicked, not when it is bound.
 */
class MenuHeaderAdapter(val onItemClick: (String?, String) -> Unit) :
    RecyclerView.Adapter<MenuHeaderAdapter.ViewHolder>() {

    /**
     * Both lists start empty, so until a setter is called only the main button is visible.
     */
    private var topSections: List<Section> = emptyList()
    private var recentSections: List<Section> = emptyList()

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val mainButton: Button = view.findViewById(R.id.button_main)
        private val mostReadButton: Button = view.findViewById(R.id.button_most_read)
        private val secondMostReadButton: Button = view.findViewById(R.id.button_second_most_read)
        private val lastReadButton: Button = view.findViewById(R.id.button_last_read)
        private val secondLastReadButton: Button = view.findViewById(R.id.button_second_last_read)

        // Both strings are resolved here, when the button is bound, and captured by the listener,
        // so a click reports the values from binding time.
        private fun setSectionOnClick(button: Button,titleId: Int, sectionPathId: Int) {
            val title = button.context.getString(titleId)
            val path = button.context.getString(sectionPathId)

            button.setOnClickListener {
                onItemClick(title, path)
            }
        }

        private fun setTitle(button: Button, textId: Int){
            button.text = button.context.getString(textId)
        }

        // Each branch sets visibility in both directions, because rebinding after a setter must
        // hide a button whose list has since shrunk.
        fun bind() {
            val mainSection = mainButton
            val mostReadSection = mostReadButton
            val secondMostReadSection = secondMostReadButton
            val lastReadSection = lastReadButton
            val secondLastReadSection = secondLastReadButton

            setTitle(mainSection,R.string.main_page_name)

            // Main -  always  exists
            setSectionOnClick(mainSection,R.string.main_page_name, R.string.main_page_path)

            // most read & second most read - shown for each available top section, second one only if its title differs

            val mostReadItem: Section? = topSections.getOrNull(0)
            if (mostReadItem != null) {
                mostReadSection.visibility = View.VISIBLE
                val sectionTitle = mostReadItem.title
                mostReadSection.text = sectionTitle
                mostReadSection.setOnClickListener {
                    onItemClick(mostReadItem.title, mostReadItem.path!!)
                }
            } else {
                mostReadSection.visibility = View.GONE
            }

            val secondMostReadItem: Section? = topSections.getOrNull(1)
            // topSections[0] cannot fail here, since a non-null element at index 1 means the list
            // has at least two entries. The second entry is shown only if its title differs from
            // the first: for example, top titles [A, A] show just A, while [A, B] show both.
            if (secondMostReadItem != null && !(secondMostReadItem.title.equals(topSections[0].title))) {
                secondMostReadSection.visibility = View.VISIBLE
                val sectionTitle = secondMostReadItem.title
                secondMostReadSection.text = sectionTitle
                secondMostReadSection.setOnClickListener {
                    onItemClick(secondMostReadItem.title, secondMostReadItem.path!!)
                }
            } else {
                secondMostReadSection.visibility = View.GONE
            }

            // last read & second last read - shown for each available recent section, second one only if its title differs

            val lastReadItem: Section? = recentSections.getOrNull(0)
            if (lastReadItem != null) {
                lastReadSection.visibility = View.VISIBLE
                val sectionTitle = lastReadItem.title
                lastReadSection.text = sectionTitle
                lastReadSection.setOnClickListener {
                    onItemClick(lastReadItem.title, lastReadItem.path!!)
                }
            } else {
                lastReadSection.visibility = View.GONE
            }

            val secondLastReadItem: Section? = recentSections.getOrNull(1)
            // Applies the same rule as the top pair: a second recent entry with the same title as
            // the first stays hidden.
            if (secondLastReadItem != null && !(secondLastReadItem.title.equals(recentSections[0].title))) {
                secondLastReadSection.visibility = View.VISIBLE
                val sectionTitle = secondLastReadItem.title
                secondLastReadSection.text = sectionTitle
                secondLastReadSection.setOnClickListener {
                    onItemClick(secondLastReadItem.title, secondLastReadItem.path!!)
                }
            } else {
                secondLastReadSection.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The adapter always reports exactly one row, so onBindViewHolder ignores position and every
     * holder binds the whole header.
     */
    override fun getItemCount(): Int = 1

    /**
     * Replaces the whole list; the full-data-set notification makes the single header rebind and
     * re-evaluate all four section buttons.
     */
    fun setRecentSections(sections: List<Section>) {
        recentSections = sections
        notifyDataSetChanged()
    }

    /**
     * Only the first two entries are ever read.
     */
    fun setTopSections(sections: List<Section>) {
        topSections = sections
        notifyDataSetChanged()
    }
}
