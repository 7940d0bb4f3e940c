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
import app.belberel.SuccessClickListener
import com.jalrevel.obradex.R

/**
 * The agent registration's success screen: AgentRegisterFragment (an updated agent) and the SMS
 * code step (a newly registered agent) add it on top. It confirms the registration; its body opens
 * the agent sub-page (SuccessClickListener 0) and the terms line opens the terms and conditions
 * page (SuccessClickListener 1). Built in code in the style of AgentErrorFragment.
 */
class AgentSuccessFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            setText(R.string.registration_successful)
            textSize = 22f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setOnClickListener(SuccessClickListener(this@AgentSuccessFragment, 0))
        }
        val terms = TextView(context).apply {
            setText(R.string.CONDITIONS_AND_TERMS)
            textSize = 14f
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, 0)
            setOnClickListener(SuccessClickListener(this@AgentSuccessFragment, 1))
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
            // Taps do not reach the form underneath.
            isClickable = true
            addView(title)
            addView(terms)
        }
    }
}
