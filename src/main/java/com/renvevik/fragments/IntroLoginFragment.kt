/*
 * Runs a login intro screen. onCreateView sizes two background images to the screen and reads a
 * LoginIntro object stored in Preferences under "loginIntro". It then fills the title, subtitle
 * and button labels, makes both buttons the same width, wires the buttons and sets
 * "loginIntroShown" to true. The subscription button opens the pre-login destination, and the
 * other button pops the back stack.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.dto.LoginIntro
import com.renvevik.util.Utils
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentIntroLoginBinding
import java.lang.reflect.Type

class IntroLoginFragment : Fragment(R.layout.fragment_intro_login) {

    private var _binding: FragmentIntroLoginBinding? = null
    /**
     * Throws if read while _binding is null, so it can only be used after onCreateView has
     * assigned the inflated binding.
     */
    private val binding get() = _binding!!
    private var loginIntro: LoginIntro? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroLoginBinding.inflate(layoutInflater)

        setLayoutBackground()
        // The TypeToken subclass keeps the generic type at runtime, so Preferences can deserialize
        // the stored JSON-style object into a LoginIntro.
        val loginIntroType: Type = object : TypeToken<LoginIntro?>() {}.type
        loginIntro = Preferences.getInstance()
            .getObjectPreference("loginIntro", loginIntroType) as LoginIntro
        setText()
        setOnclickListeners()

        // The flag is written as soon as the view is built, before the user has tapped either
        // button.
        Preferences.getInstance().setBooleanPreference("loginIntroShown", true)
        return binding.root
    }

    private fun setLayoutBackground() {
        // Any exception thrown while sizing or loading is caught and ignored. The images keep
        // their layout sizes, and onCreateView carries on.
        try {
            val widthInPx: Int = Utils.getScreenWidth(requireContext())
            // Background
            var layoutParams = binding.introLoginBg.layoutParams
            layoutParams.width = widthInPx
            // The status bar height is added to the screen height, so the background can also span
            // the status bar area.
            layoutParams.height =
                Utils.getScreenHeight(requireContext()) + Utils.getStatusBarHeight(requireContext())
            binding.introLoginBg.layoutParams = layoutParams
            Glide.with(this).load(R.drawable.login_intro_bg).into(binding.introLoginBg)
            // Background circles
            layoutParams = binding.introLoginBgCirclesBottom.layoutParams
            layoutParams.width = widthInPx
            // The height keeps a width-to-height ratio of 1.83, so a 1080 px screen gives 1080 /
            // 1.83 = 590.16, truncated to 590 px.
            layoutParams.height = (widthInPx / 1.83).toInt()
            binding.introLoginBgCirclesBottom.layoutParams = layoutParams
            Glide.with(this).load(R.drawable.circles).into(binding.introLoginBgCirclesBottom)
        } catch (e: Exception) {
        }
    }

    private fun setOnclickListeners() {
        binding.subscriptionButton.setOnClickListener {
            findNavController().navigate(NavGraphDirections.actionGlobalPreLoginFragment())
        }
        binding.nonSubscriptionButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setText() {
        if (loginIntro != null) {
            binding.title.text = loginIntro!!.title
            binding.subTitle.text = loginIntro!!.text
            binding.subscriptionButton.text = loginIntro!!.buttonText
            binding.nonSubscriptionButton.text = loginIntro!!.skipButtonText
        }
        // measure(0, 0) passes UNSPECIFIED specs, which gives each button its natural width for
        // the labels just set. This is why it runs after the texts are assigned.
        binding.subscriptionButton.measure(0, 0)
        val subscriptionButtonWidth: Int = binding.subscriptionButton.measuredWidth
        binding.nonSubscriptionButton.measure(0, 0)
        val nonSubscriptionButtonWidth: Int = binding.nonSubscriptionButton.measuredWidth
        // The narrower button is widened to match the wider one. For measured widths of 300 and
        // 240, nonSubscriptionButton becomes 300. On a tie, nonSubscriptionButton is set to the
        // same value.
        if (subscriptionButtonWidth >= nonSubscriptionButtonWidth) {
            binding.nonSubscriptionButton.width = subscriptionButtonWidth
        } else {
            binding.subscriptionButton.width = nonSubscriptionButtonWidth
        }
    }

    private fun sendBiImpression() {
    }

    override fun onResume() {
        super.onResume()
        sendBiImpression()
    }
}
