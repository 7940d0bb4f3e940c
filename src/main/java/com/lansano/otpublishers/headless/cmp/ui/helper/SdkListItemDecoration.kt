package com.lansano.otpublishers.headless.cmp.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the rows of the TV SDK list: a small gap below every row but the last. */
class SdkListItemDecoration(private val spacingPx: Int = 4) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < count - 1) spacingPx else 0
    }
}
