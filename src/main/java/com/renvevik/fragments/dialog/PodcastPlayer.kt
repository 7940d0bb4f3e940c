/*
 * A dialog fragment plays an article's podcast through an activity-scoped AudioViewModel and keeps
 * its views in step with playback. newInstance stores the article in the arguments bundle, and
 * onCreate reads it back before any view exists. onCreateView wires every control and slides the
 * player card in. The playbackState flow then drives the UI: RESUME starts a once-a-second
 * main-thread tick that refreshes the slider and time labels, PAUSE stops that tick, and STOP
 * closes the dialog. Each user action also sends an analytics action carrying a podcast title.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.dto.Article
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.DateTimeUtil
import com.renvevik.viewmodel.AudioViewModel
import com.renvevik.viewmodel.AudioViewModel.PlaybackEvent.PAUSE
import com.renvevik.viewmodel.AudioViewModel.PlaybackEvent.RESUME
import com.renvevik.viewmodel.AudioViewModel.PlaybackEvent.STOP
import com.renvevik.viewmodel.AudioViewModel.PlaybackEvent.UNINITIALIZED
import com.renvevik.viewmodel.AudioViewModel.PlaybackSpeed.DOUBLE
import com.renvevik.viewmodel.AudioViewModel.PlaybackSpeed.ONE
import com.renvevik.viewmodel.AudioViewModel.PlaybackSpeed.ONE_AND_HALF
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogPodcastPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PodcastPlayer : Hilt_PodcastPlayer() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that window,
     * while code that may run later, such as onTick, checks this nullable field instead.
     */
    private var _binding: FragmentDialogPodcastPlayerBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Scoped to the host activity, so the same view model and its playback state survive when this
     * dialog is dismissed and shown again.
     */
    private val audioViewModel: AudioViewModel by activityViewModels()

    private lateinit var article: Article
    /**
     * Bound to the main looper in onCreate, so every onTick run touches views on the main thread.
     */
    private lateinit var handler: Handler

    companion object {
        private const val BUNDLE_ARTICLE = "bundle_article"
        val TAG = PodcastPlayer::class.java.name

        /**
         * The article travels in the arguments bundle rather than a constructor, so it is still
         * there when the system recreates the fragment; Article must therefore be Serializable.
         */
        fun newInstance(article: Article): PodcastPlayer {
            return PodcastPlayer().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_ARTICLE, article)
                }
            }
        }
    }

    /**
     * Refreshes the slider and time labels once a second. It reposts itself unconditionally, so
     * the chain ends only through removeCallbacks (on PAUSE, in closeDialog and in onDestroyView).
     */
    private val onTick by lazy {
        object : Runnable {
            override fun run() {
                audioViewModel.getPlaybackStatus()?.let {
                    _binding?.apply {
                        // The status reports milliseconds, but the slider and labels work in whole
                        // seconds; for example, 90500 ms becomes 90.
                        val duration = TimeUnit.MILLISECONDS.toSeconds(it.duration)
                        val position = TimeUnit.MILLISECONDS.toSeconds(it.position)
                        val remaining = TimeUnit.MILLISECONDS.toSeconds(it.remaining)

                        slider.apply {
                            // valueTo is updated before value, so the new position is checked
                            // against the current duration.
                            valueTo = duration.toFloat()
                            // The position is clamped because a Material Slider rejects a value
                            // above valueTo; for example, position 121 with duration 120 shows
                            // 120.
                            value = if (position < duration) {
                                position.toFloat()
                            } else {
                                duration.toFloat()
                            }
                        }
                        textTimePlayed.text = DateTimeUtil.getDuration(position)
                        textTimeRemaining.text = DateTimeUtil.getDuration(remaining)
                    }
                }
                // This reposts even when the status or binding is null, so the chain keeps running
                // until a removeCallbacks call ends it.
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Stops the tick first so no update outlives the dialog, then slides the card down over 500 ms
     * and calls dismiss only when the transition ends, so the exit animation is seen. It is
     * reached from the outside area, the minimize button and the STOP state.
     */
    fun closeDialog() {
        handler.removeCallbacks(onTick)
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 500L
            addTarget(R.id.player_card)
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    dismiss()
                }
            })
        }
        // beginDelayedTransition must come before the visibility change, or the card would vanish
        // without animating.
        TransitionManager.beginDelayedTransition(binding.root, slide)
        binding.playerCard.visibility = View.GONE


        analytics.action(161, null, null, null, null, null,
            "Minimize Player", article.title, "Podcast Player", "Content",
            null, null, null, null, AnalyticsUtil.getCurrentPageType(this)
        )
    }

    private fun initSlider() {
        binding.slider.apply {
            // The thumb label reads the slider value as seconds, matching the units onTick writes.
            setLabelFormatter { value: Float ->
                DateTimeUtil.getDuration(value.toLong())
            }

            addOnChangeListener(Slider.OnChangeListener { _, value, fromUser ->
                if (!fromUser) return@OnChangeListener
                // Seconds are turned back into milliseconds for the view model; for example, 75
                // becomes 75000, narrowed to Int.
                audioViewModel.seekTo(
                    TimeUnit.SECONDS.toMillis(value.toLong()).toInt()
                )
            })

            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}
                override fun onStopTrackingTouch(slider: Slider) {
                    // This fires once when a drag is released, not on every value change during
                    // it.
                    analytics.action(161, null, null, null, null, null,
                        "Scroll Bar", article.title, "Podcast Player", "Content",
                        null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                    )
                }
            })
        }
    }

    private fun setImage() {
        // With no podcastImage, nothing is loaded and the view keeps whatever the layout gives it.
        article.podcastImage?.let {
            val requestOptions = RequestOptions().centerCrop()
            val drawable = Glide.with(requireContext())
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)

            drawable.into(binding.podcastImage)
        }
    }

    private fun setPlayButton() {
        binding.buttonPlay.apply {
            setOnClickListener {
                // A tap is routed by the current state: STOP or UNINITIALIZED start this article,
                // RESUME pauses, and PAUSE resumes. The icon and other views change only in the
                // collector below, once the new state is emitted.
                when(audioViewModel.playbackState.value) {
                    STOP, UNINITIALIZED -> {
                        audioViewModel.play(article)
                        // The reported title comes from the view model's active podcast, not from
                        // this dialog's article.
                        analytics.action(161, null, null, null, null, null,
                            "Play", audioViewModel.activePodcast.value?.title, "Podcast Player", "Content",
                            null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                        )

                    }
                    RESUME -> {
                        audioViewModel.pause()
                        analytics.action(161, null, null, null, null, null,
                            "Pause", audioViewModel.activePodcast.value?.title, "Podcast Player", "Content",
                            null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                        )
                    }
                    PAUSE -> {
                        audioViewModel.resume()
                        analytics.action(161, null, null, null, null, null,
                            "Play", audioViewModel.activePodcast.value?.title, "Podcast Player", "Content",
                            null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                        )
                    }
                    else -> {}
                }
            }
        }

        // Collection stops when the fragment drops below STARTED and starts again when it returns
        // to STARTED.
        lifecycleScope.launch {
            audioViewModel.playbackState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when(it) {
                        UNINITIALIZED -> {
                            binding.slider.isEnabled = false
                            binding.podcastAnimation.pauseAnimation()
                            binding.buttonPlay.setIconResource(
                                R.drawable.ic_play_large
                            )
                        }
                        RESUME -> {
                            binding.progressIndicator.visibility = View.INVISIBLE
                            binding.buttonPlay.visibility = View.VISIBLE
                            binding.slider.isEnabled = true
                            binding.podcastAnimation.playAnimation()
                            binding.buttonPlay.setIconResource(
                                R.drawable.ic_pause_large
                            )
                            // Starts the tick chain one second after playback resumes.
                            handler.postDelayed(onTick, 1000L)
                        }
                        PAUSE -> {
                            binding.progressIndicator.visibility = View.INVISIBLE
                            binding.buttonPlay.visibility = View.VISIBLE
                            binding.podcastAnimation.pauseAnimation()
                            binding.buttonPlay.setIconResource(
                                R.drawable.ic_play_large
                            )
                            // Ends the tick chain; the slider stays enabled, so the user can still
                            // seek while paused.
                            handler.removeCallbacks(onTick)
                        }
                        STOP -> {
                            binding.slider.isEnabled = false
                            binding.podcastAnimation.pauseAnimation()
                            // Playback ended, so the dialog closes with the slide-out animation.
                            closeDialog()
                        }
                    }
                }
        }
    }

    private fun setPlaybackSpeedButton() {
        binding.buttonSpeed.apply {
            // The label is taken from the view model's current speed, since that value outlives
            // this dialog.
            text = when(audioViewModel.playbackSpeed) {
                ONE -> getString(R.string.speed_one)
                ONE_AND_HALF -> getString(R.string.speed_one_and_half)
                DOUBLE -> getString(R.string.speed_double)
            }
        }

        binding.buttonSpeed.setOnClickListener {
            // Speed changes only while playing; taps in any other state do nothing.
            if (audioViewModel.playbackState.value != RESUME) return@setOnClickListener
            // Cycles ONE to ONE_AND_HALF to DOUBLE and back to ONE. The label is set before the
            // analytics call, so the event name carries the new speed.
            when(audioViewModel.playbackSpeed) {
                ONE -> {
                    binding.buttonSpeed.text = getString(R.string.speed_one_and_half)
                    audioViewModel.setPlaybackSpeed(ONE_AND_HALF)
                }
                ONE_AND_HALF -> {
                    binding.buttonSpeed.text = getString(R.string.speed_double)
                    audioViewModel.setPlaybackSpeed(DOUBLE)
                }
                DOUBLE -> {
                    binding.buttonSpeed.text = getString(R.string.speed_one)
                    audioViewModel.setPlaybackSpeed(ONE)
                }
            }
            analytics.action(161, null, null, null, null, null,
                "Speed - ${binding.buttonSpeed.text}", article.title, "Podcast Player", "Content",
                null, null, null, null, AnalyticsUtil.getCurrentPageType(this)
            )
        }
    }

    private fun setSeekButtons() {
        binding.apply {
            buttonForward.setOnClickListener {
                audioViewModel.seekForward()
                analytics.action(161, null, null, null, null, null,
                    "Skip 15 sec forward", article.title, "Podcast Player", "Content",
                    null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                )
            }

            buttonBackward.setOnClickListener {
                audioViewModel.seekBackward()
                analytics.action(161, null, null, null, null, null,
                    "Skip 15 sec backward", article.title, "Podcast Player", "Content",
                    null, null, null, null, AnalyticsUtil.getCurrentPageType(this@PodcastPlayer)
                )
            }
        }
    }

    private fun setSubscribeOnClick() {
        // Without a link, the button is hidden but still keeps its space in the layout.
        if (article.googlePodcast != null) {
            binding.buttonSubscribe.setOnClickListener {
                // First tries any app that handles the link, adding a referrer built from this
                // app's package name. If starting it throws, the same link is sent again
                // restricted to one fixed browser package.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(article.googlePodcast)
                    intent.putExtra(
                        Intent.EXTRA_REFERRER,
                        Uri.parse("android-app://" + requireContext().packageName)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(article.googlePodcast)
                    intent.setPackage("com.android.chrome")
                    startActivity(intent)
                }
            }
        } else {
            binding.buttonSubscribe.visibility = View.INVISIBLE
        }
    }

    private fun setTitle() {
        // With no title, podcastTitle keeps the text from the layout.
        article.title?.let {
            article.exclusive?.let { exclusive ->
                val spanned = SpannableString(exclusive + getString(R.string.pipe_char_format, it))
                spanned.setSpan(
                    StyleSpan(Typeface.BOLD),
                    exclusive.length + 1,
                    spanned.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.podcastTitle.text = spanned

            } ?: run {
                // With no exclusive prefix, the whole title is bold.
                val spanned = SpannableString(it)
                spanned.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spanned.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.podcastTitle.text = spanned
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-Article argument leads to dismiss.
        arguments?.let {
            (it.getSerializable(BUNDLE_ARTICLE) as? Article)?.let { article1 ->
                article = article1
            } ?: run { dismiss() }
        }
        // Created here, before any view callback, because closeDialog, the state collector and
        // onDestroyView all use it.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the title bar and makes the window background transparent, so only the
            // layout's own views draw.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentDialogPodcastPlayerBinding.inflate(inflater, container, false)

        // The empty listener consumes taps on the card, so they do not reach dialogContainer,
        // whose tap closes the dialog.
        binding.playerCard.setOnClickListener { }
        binding.dialogContainer.setOnClickListener { closeDialog() }
        binding.buttonMinimize.setOnClickListener { closeDialog() }

        setImage()
        setTitle()
        initSlider()
        setSubscribeOnClick()
        setPlayButton()
        setPlaybackSpeedButton()
        setSeekButtons()

        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 500L
            addTarget(R.id.player_card)
        }

        // Slides the card in over 500 ms, using binding.root as the scene root when no container
        // is given.
        TransitionManager.beginDelayedTransition(container ?: binding.root, slide)
        binding.playerCard.visibility = View.VISIBLE

        return binding.root
    }

    override fun onDestroyView() {
        // Removes pending ticks before the binding is cleared.
        handler.removeCallbacks(onTick)
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // The window is sized here rather than at creation: full width and wrapped to its
            // content height.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts this article only when nothing is playing or paused; otherwise the current
        // playback continues untouched.
        if (audioViewModel.playbackState.value == UNINITIALIZED ||
                audioViewModel.playbackState.value == STOP) {
            audioViewModel.play(article)
        }
    }
}
