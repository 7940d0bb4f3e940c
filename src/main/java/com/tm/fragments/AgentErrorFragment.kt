package com.tm.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.jalrevel.obradex.R

/**
 * The agent registration's error sheet: AgentRegisterFragment adds it on top of the form when the
 * agent details could not be verified or registered. It says sorry with the general error text;
 * a tap anywhere removes it and shows the form again.
 */
open class AgentErrorFragment : Fragment() {

    /** The message under the "sorry" title. */
    protected open val messageRes: Int = R.string.general_error

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            setText(R.string.agent_sorry)
            textSize = 22f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }
        val message = TextView(context).apply {
            setText(messageRes)
            textSize = 16f
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, 0)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            isClickable = true
            addView(title)
            addView(message)
            setOnClickListener { dismiss() }
        }
    }

    private fun dismiss() {
        parentFragmentManager.commit { remove(this@AgentErrorFragment) }
    }
}
