/*
 * Shows a list of articles in a RecyclerView, binds each row through data binding, and sends row
 * actions to a Listener: open, delete, set a reminder for tomorrow or next week, or cancel the
 * reminder. The adapter owns the list. setArticles copies its input, and delete clicks then remove
 * items from that copy in place. The notify button either cancels an active reminder or opens an
 * overlay. Choosing tomorrow or week in the overlay marks the button active and hides the overlay
 * after a delay.
 */
package com.renvevik.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.renvevik.data.remote.dto.Article
import com.renvevik.util.extension.ViewExtensions
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.ItemReadingListBinding

class ReadingListAdapter(val listener: Listener) :
        RecyclerView.Adapter<ReadingListAdapter.ViewHolder>() {

    interface Listener {
        fun onClickArticle(article: Article)
        fun removeArticle(articleId: String, articles: List<Article>)
        fun notifyTomorrow(articleId: String)
        fun notifyNextWeek(articleId: String)
        fun cancelNotification(articleId: String)
    }

    /**
     * setArticles and clearArticles replace this list, while delete clicks remove items from it in
     * place, so getArticles returns the live list rather than a snapshot.
     */
    private var articles: MutableList<Article> = mutableListOf()

    fun getArticles() = articles
    /**
     * toMutableList makes a new list, so later row deletions do not change the caller's list;
     * every row is redrawn because no diff is computed.
     */
    fun setArticles(articles: List<Article>) {
        this.articles = articles.toMutableList()
        notifyDataSetChanged()
    }

    fun clearArticles() {
        articles = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(articles[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReadingListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))

    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        private val view: View = binding.root
        // The !! makes building the holder throw if the inflated layout lacks any of these ids.
        private val buttonNotify: Button = view.findViewById<Button>(R.id.button_notify)!!
        private val buttonDelete: Button = view.findViewById<Button>(R.id.button_delete)!!
        private val overlay: ViewGroup = view.findViewById<ViewGroup>(R.id.overlay)!!
        private val buttonContainer: MaterialButtonToggleGroup = view.findViewById<MaterialButtonToggleGroup>(R.id.button_container)!!
        private val buttonWeek: Button = view.findViewById<Button>(R.id.button_week)!!
        private val buttonTomorrow: Button = view.findViewById<Button>(R.id.button_tomorrow)!!
        private val buttonClose: Button = view.findViewById<Button>(R.id.button_close)!!

        fun bind(article: Article) {
            with(binding) {
                // 1 is the generated binding variable id of the article
                setVariable(1, article)
                executePendingBindings()
            }

            // Without an id, the listeners are cleared so a recycled row cannot act on a previous
            // article's id; buttonClose keeps its listener, which only hides the overlay.
            val id = article.id ?: run {
                view.setOnClickListener(null)
                buttonNotify.setOnClickListener(null)
                buttonDelete.setOnClickListener(null)
                buttonTomorrow.setOnClickListener(null)
                buttonWeek.setOnClickListener(null)
                return
            }

            setArticleOnClick(article)
            setNotifyOnClick(article)
            setDeleteOnClick(id)
            setOverlayOnClick(id)
        }

        private fun setArticleOnClick(article: Article) {
            view.setOnClickListener { listener.onClickArticle(article) }
        }

        private fun setNotifyOnClick(article: Article) {
            // The activated state starts from hasAlert and then serves as the on/off flag that the
            // click handler reads.
            buttonNotify.isActivated = article.hasAlert
            if (article.id == null) return
            buttonNotify.setOnClickListener {
                // An active alert is cancelled at once; otherwise the toggle group is unchecked
                // first, so no earlier choice shows when the overlay opens.
                when {
                    buttonNotify.isActivated -> {
                        listener.cancelNotification(article.id!!)
                        buttonNotify.isActivated = false
                    }
                    else -> {
                        buttonContainer.clearChecked()
                        toggleOverlay(true)
                    }
                }
            }
        }

        private fun setDeleteOnClick(id: String) {
            buttonDelete.setOnClickListener {
                // The position is read at click time because rows shift after earlier deletions;
                // NO_POSITION means the holder has no current adapter position, so the click is
                // ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                articles.removeAt(position)
                notifyItemRemoved(position)
                // The listener gets the list after removal: deleting row 2 of 5 passes the 4 rows
                // that remain.
                listener.removeArticle(id, articles)
            }
        }

        private fun setOverlayOnClick(id: String) {
            buttonTomorrow.setOnClickListener {
                listener.notifyTomorrow(id)
                buttonNotify.isActivated = true
                // The button is marked active before the overlay hides, with 500 passed as the
                // delay.
                toggleOverlay(false, 500L)
            }

            buttonWeek.setOnClickListener {
                listener.notifyNextWeek(id)
                buttonNotify.isActivated = true
                toggleOverlay(false, 500L)
            }

            buttonClose.setOnClickListener { toggleOverlay(false) }
        }

        // Opening and hiding both go through ViewExtensions.fadeIn on the overlay and its parent,
        // with show choosing the direction.
        private fun toggleOverlay(show: Boolean, delay: Long = 0L) {
            with(ViewExtensions) {
                overlay.fadeIn(
                    R.id.overlay,
                    overlay.parent as ViewGroup,
                    show,
                    delay,
                    500L
                )
            }
        }
    }
}
