package com.renvevik.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.objects.AuthorDetails
import com.jalrevel.obradex.databinding.ViewAuthorDetailBinding

/**
 * The author card at the top of the author page: one item, bound to view_author_detail, which
 * shows the name, image, biography and the follow button. The follow button reports through
 * AuthorCallback; the card reflects the new state when setAuthorDetails is called again.
 */
class AuthorDetailAdapter(private val callback: AuthorCallback) :
    RecyclerView.Adapter<AuthorDetailAdapter.ViewHolder>() {

    interface AuthorCallback {
        fun toggleAuthorNotification()
    }

    private var authorDetails: AuthorDetails = AuthorDetails()

    inner class ViewHolder(val binding: ViewAuthorDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(details: AuthorDetails) {
            binding.authorDetails = details
            binding.buttonFollow.setOnClickListener { callback.toggleAuthorNotification() }
            binding.executePendingBindings()
        }
    }

    fun setAuthorDetails(details: AuthorDetails) {
        authorDetails = details
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewAuthorDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(authorDetails)
    }

    override fun getItemCount(): Int = 1
}
