/*
 * Shows navigation sections as a list, each with a main button, up to three sub-page buttons and
 * any further pages hidden behind a more button until it is tapped. setNavItems wraps each
 * Navigation in a MenuItem, and the expanded flag lives on that MenuItem, so it outlives recycled
 * holders. Each bind resets the holder's views and rebuilds the sub-item buttons from scratch, so
 * a reused holder shows only its new section's pages. Tapping a button that has a url reports the
 * name and url through onItemClick.
 */
package com.renvevik.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.data.remote.dto.Navigation
import com.jalrevel.obradex.R

class NavigationAdapter(
    val onItemClick: (sectionName: String?, sectionPath: String?) -> Unit,
) : RecyclerView.Adapter<NavigationAdapter.ViewHolder>() {
    /**
     * isExpanded is set only by the more button's listener, and it goes back to false only when
     * setNavItems builds new MenuItems.
     */
    data class MenuItem(val navInfo: Navigation, var isExpanded: Boolean = false)
    
    private var menuItems: List<MenuItem> = emptyList()

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val mainSectionButton: Button
        private val subItemsContainer: LinearLayout
        private val moreContainer: LinearLayout
        private val moreButton: Button

        init {
            mainSectionButton =
                view.findViewById(R.id.button_main_section)
            subItemsContainer =
                view.findViewById(R.id.container_sub_items)
            moreButton = view.findViewById(R.id.button_more)
            moreContainer = view.findViewById(R.id.container_more)
        }

        /**
         * This must stay below the init block, because initializers and init blocks run in source
         * order and mainSectionButton is assigned there. bind restores these saved colors so a
         * promotion color left by an earlier item does not carry over.
         */
        private val mainSectionTextColors = mainSectionButton.textColors

        private fun bindSubList(menuItem: MenuItem) {
            val subItems = menuItem.navInfo.pages

            resetViews()

            if (subItems.isNullOrEmpty()) return

            setSubItemsContainer(subItems)

            // Only pages after the third go into the more section, so a list of exactly three
            // pages shows no more button.
            if (subItems.size > 3) {
                setMoreContainer(subItems)
                handleMoreOnClick(menuItem)
            }
        }

        private fun getSubItemView(navInfo: Navigation): View {
            val subItemView = View.inflate(
                view.context,
                R.layout.item_navigation_subitem,
                null
            )

            // Sets a height of 32dp and a bottom margin of 6dp in pixels, so at density 2.0 that
            // is 64 px and 12 px. These are set here because inflating with a null parent gives
            // the view no layout params.
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (32 * subItemView.context.resources.displayMetrics.density).toInt()
            ).apply {
                setMargins(0, 0, 0, (6 * subItemView.context.resources.displayMetrics.density).toInt())
            }

            subItemView.layoutParams = lp

            (subItemView as? Button)?.let { button ->
                button.text = navInfo.name?.trim()
                setPromotionColor(navInfo, button)
                setSectionOnClick(button, navInfo.name, navInfo.url)
            }

            return subItemView
        }

        private fun handleMoreOnClick(menuItem: MenuItem) {
            // remember state on recycler view so the state survives scroll
            if (menuItem.isExpanded) {
                moreButton.visibility = View.GONE
                moreContainer.visibility = View.VISIBLE
            } else {
                // The listener is attached only while collapsed. It records the expansion on the
                // MenuItem rather than the holder, so the state survives when the row is rebound.
                moreButton.setOnClickListener {
                    moreButton.visibility = View.GONE
                    moreContainer.visibility = View.VISIBLE
                    menuItem.isExpanded = true
                }
            }
        }

        private fun resetViews() {
            // remove all subitems views so no duplicated items show on the list
            val numberOfSubItems = 3
            // Removes children from the front, where setSubItemsContainer inserts them, and keeps
            // the last two. For example, 5 children after a bind with three sub-items means
            // removing 3 from index 0, which leaves 2.
            if (subItemsContainer.childCount > numberOfSubItems - 1) {
                subItemsContainer.removeViewsInLayout(
                    0,
                    subItemsContainer.childCount - (numberOfSubItems - 1)
                )
            }

            moreContainer.removeAllViews()

            subItemsContainer.visibility = View.GONE
            moreButton.visibility = View.GONE
            moreContainer.visibility = View.GONE
        }

        private fun setMoreContainer(subItems: List<Navigation>) {
            for (i in 3 until subItems.size) {
                subItems.getOrNull(i)?.let { menuItem ->
                    val subItemView = getSubItemView(menuItem)

                    moreContainer.addView(subItemView)
                }
            }

            moreButton.visibility = View.VISIBLE
        }

        private fun setPromotionColor(navInfo: Navigation, button: Button) {
            // Any url containing "http", which includes "https", gets the promotion color. Other
            // buttons keep their current color.
            if (navInfo.url?.contains("http") == true) {
                button.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.promotionColor
                    )
                )
            }
        }

        private fun setSectionOnClick(
            button: Button,
            sectionName: String?,
            sectionPath: String?,
        ) {
            // Clearing the listener stops a reused main button from keeping the previous section's
            // click action.
            if (sectionPath == null) {
                button.setOnClickListener(null)
                return
            }


            button.setOnClickListener { onItemClick(sectionName, sectionPath) }
        }

        private fun setSubItemsContainer(subItems: List<Navigation>) {
            // added in reverse at index 0 so the first three keep their order
            for (i in 2 downTo 0) {
                subItems.getOrNull(i)?.let { menuItem ->
                    val subItemView = getSubItemView(menuItem)

                    subItemsContainer.addView(subItemView, 0)
                }
            }

            subItemsContainer.visibility = View.VISIBLE
        }

        fun bind(menuItem: MenuItem) {
            mainSectionButton.text = menuItem.navInfo.name?.trim()

            setSectionOnClick(mainSectionButton, menuItem.navInfo.name, menuItem.navInfo.url)
            mainSectionButton.setTextColor(mainSectionTextColors)
            setPromotionColor(menuItem.navInfo, mainSectionButton)

            bindSubList(menuItem)
        }
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For an out-of-range position, the holder keeps whatever it showed before.
        val menuItem = menuItems.getOrNull(position) ?: return

        holder.bind(menuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false)
        return ViewHolder(view)
    }

    fun setNavItems(navItems: List<Navigation>) {
        // Each call replaces every item, so all expansion flags are lost and the whole list is
        // redrawn.
        this.menuItems = navItems.map { MenuItem(navInfo = it) }
        notifyDataSetChanged()
    }
}
