/*
 * Hosts the episode video player, whose ExoPlayer lives in StreamViewModel so that it outlives any
 * single view of the fragment. onViewCreated binds the views and sets up the controls for portrait
 * or landscape. It builds the player and its media source factory only when the view model has
 * none, registers the fragment as the player's listener, and observes the episode and source data.
 * saveProgress copies the player position into a History and writes it to the repository, the
 * in-memory anime detail and a background sync. It runs on pause, before an episode or quality
 * change and on player errors. Tap seeks add up a forward or rewind offset, and a replaceable job
 * hides it again.
 */
package app.player

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import control.ControllerVisibilityCallback
import app.binding.ControlsBinding
import app.binding.ItemCardBinding
import app.binding.PlayerOverlayBinding
import util.Extensions
import androidx.core.view.GestureDetectorCompat
import insets.InsetsListener
import java.io.File
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import menu.QualityClickListener
import motion.TransitionAdapter
import observers.ObserverAdapter as LambdaObserver
import report.ErrorReporter
import app.data.AppPrefs
import util.DefaultCallback
import app.data.AnimeConstants
import app.billing.BillingViewModel
import androidx.media3.extractor.DefaultExtractorsFactory
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.anime.StreamQuality
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.singleton.MyApp
import ixrerio.app.ixrerio.ui.main.MainActivity
import android.widget.ProgressBar
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import app.binding.ActivityPlayerBinding
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.pref.FloatPref
import ixrerio.app.ixrerio.model.pref.TogglePref

/**
 * As a Player.Listener the fragment gets onPlayerError from the kept player only between
 * addListener in onViewCreated and removeListener in onDestroyView.
 */
class PlayerFragment : Fragment(R.layout.activity_player), Player.Listener {
    /**
     * Scoped to the hosting activity, so detail, the history repository and last-watched state are
     * shared beyond this fragment, while playerViewModel (and the player in it) belongs to this
     * fragment alone.
     */
    val watchViewModel: BillingViewModel by activityViewModels()
    val playerViewModel: StreamViewModel by viewModels()

    /**
     * Both bindings are set in onViewCreated; any method that touches them before then throws,
     * because they are lateinit.
     */
    lateinit var binding: ItemCardBinding
    lateinit var controlBinding: ControlsBinding

    /**
     * Its first element is read as AnimeDetail by saveProgress, and playingEpisode casts the whole
     * pair.
     */
    @JvmField var animeResult: Pair<*, *>? = null

    lateinit var playerBinding: PlayerOverlayBinding

    /**
     * Running totals for the seek labels, of which at most one is non-zero at a time, since a seek
     * in one direction zeroes the other. Three +10000 ms taps give forwardSeekMs 30000 and the
     * label "+30s".
     */
    var forwardSeekMs = 0L
    var rewindSeekMs = 0L
    /**
     * Replaced on every seek, so only the hide task of the latest tap runs.
     */
    var seekHideJob: Job? = null
    @JvmField var controllerToggleJob: Job? = null

    /**
     * Cancels a still pending controller toggle and schedules a new one.
     */
    fun scheduleControllerToggle() {
        // A finished job is left alone; only a pending toggle is cancelled before the new one
        // starts.
        controllerToggleJob?.let { if (!it.isCompleted) it.cancel() }
        // Launched in the view's lifecycle scope, so a pending toggle is also cancelled when the
        // view is destroyed.
        controllerToggleJob = viewLifecycleOwner.lifecycleScope.launch { toggleControllerVisibility(this@PlayerFragment) }
    }

    /**
     * Updates the video resize behavior in one place.
     */
    fun applyResizeMode() {
        // 3 fills the view, 0 fits the video into it
        val resizeMode = if ((AppPrefs.expandVideoPref.value as TogglePref).get()) 3 else 0
        binding.playerView.setResizeMode(resizeMode)
        // Requests a new layout pass so that the changed resize mode is laid out.
        binding.playerView.requestLayout()
    }

    /**
     * With forward false, seeks to deltaMs as an absolute position; otherwise seeks by deltaMs
     * and shows the summed offset next to the controls.
     */
    fun seekBy(forward: Boolean, deltaMs: Long) {
        // Nothing happens without a player or when the current item cannot be seeked, and the
        // labels are left untouched.
        val player = playerViewModel.player ?: return
        if (!player.isCurrentMediaItemSeekable) return

        if (!forward) {
            player.seekTo(deltaMs)
            return
        }

        binding.playerView.showController()
        // Clamped to the duration, so a forward seek near the end stops at the end instead of
        // passing it.
        player.seekTo((player.currentPosition + deltaMs).coerceAtMost(player.duration))

        // The sign picks the label: a deltaMs of 0 takes the rewind branch, adds nothing and shows
        // the current rewind total.
        if (deltaMs > 0) {
            forwardSeekMs += deltaMs
            rewindSeekMs = 0L
            controlBinding.rewindText.visibility = View.INVISIBLE
            val forwardText = controlBinding.forwardText
            forwardText.visibility = View.VISIBLE
            forwardText.alpha = 0.4f
            // The label starts faded and 8 dp off its place (left for forward, right for rewind)
            // and slides back in over 400 ms.
            forwardText.translationX = Extensions.dpToPx(-8)
            forwardText.animate().alpha(1.0f).translationX(0.0f).setDuration(400L).start()
            // Integer division drops the remainder, so 15500 ms shows as "+15s".
            controlBinding.forwardText.text = "+${forwardSeekMs / 1000}s"
        } else {
            rewindSeekMs += abs(deltaMs)
            forwardSeekMs = 0L
            controlBinding.forwardText.visibility = View.INVISIBLE
            val rewindText = controlBinding.rewindText
            rewindText.visibility = View.VISIBLE
            rewindText.alpha = 0.4f
            rewindText.translationX = Extensions.dpToPx(8)
            rewindText.animate().alpha(1.0f).translationX(0.0f).setDuration(400L).start()
            controlBinding.rewindText.text = "-${rewindSeekMs / 1000}s"
        }

        // Cancelling the previous hide job keeps the label up while taps keep coming; only the
        // last tap's job hides it.
        seekHideJob?.let { it.cancel() }
        seekHideJob = viewLifecycleOwner.lifecycleScope.launch { hideControls(this@PlayerFragment) }
    }

    /**
     * Stores the current playback progress in the episode history.
     */
    fun saveProgress() {
        // Without a loaded episode there is nothing to save, and none of the updates below take
        // place.
        val episodeDetail = playerViewModel.episodeDetail.value ?: return
        (AppPrefs.lazyDeviceToken.value as TogglePref).toggle(true)
        val history: History = episodeDetail.getHistory()
        // Without a player the history is still saved, but its progress, maxProgress and createdAt
        // stay as they were.
        playerViewModel.player?.let { player ->
            val progress = player.currentPosition.coerceAtMost(3 * 60 * 60 * 1000L)
            history.progress = if (progress < 0) 0L else progress

            val duration = player.duration
            val maxProgress = duration.coerceAtMost(3 * 60 * 60 * 1000L)
            // A non-positive duration (not known yet) only writes maxProgress when none is stored.
            // Stored 1,440,000 with duration -1 stays 1,440,000; stored 0 with duration -1 is
            // written as 0.
            if (history.maxProgress <= 0L || duration > 0L) {
                history.maxProgress = if (maxProgress < 0) 0L else maxProgress
            }
            history.createdAt = Date()
        }

        // Each step has its own try, so a failed repository save does not stop the last-watched
        // update or the sync below.
        try {
            watchViewModel.historyRepository.save(history)
        } catch (e: Exception) {
            Logger.log("Error: ", e.message)
        }

        try {
            (animeResult?.first as AnimeDetail?)?.let { watchViewModel.updateLastWatched(it) }
        } catch (e: Exception) {
            Logger.log("Error: ", e.message)
        }

        // Runs in a new scope on the IO dispatcher that is not tied to the view, so the sync goes
        // on after the fragment is gone.
        CoroutineScope(Dispatchers.IO).launch { historySync(history, this@PlayerFragment) }

        // The anime's cached history is updated in place when it holds this id; otherwise the
        // entry is put first, so the loaded detail shows the new progress without a reload.
        val history2 = (animeResult?.first as AnimeDetail?)?.history?.firstOrNull { it.id == history.id }
        if (history2 != null) {
            history2.progress = history.progress
            history2.maxProgress = history.maxProgress
            history2.createdAt = history.createdAt
        } else {
            (animeResult?.first as AnimeDetail?)?.history?.add(0, history)
        }
    }

    /**
     * Reports the error, stops playback and loads the current episode again.
     */
    override fun onPlayerError(error: PlaybackException) {
        // Logged before the early returns, so every error is reported even when no reload follows.
        ErrorReporter.log("Player Error: $error")
        val episodeDetail = playerViewModel.episodeDetail.value ?: return
        // With no stream sources there is nothing to reload, so playback is left as it is.
        if (episodeDetail.stream_sources.isNullOrEmpty()) return

        playerViewModel.isLoading = false
        // Track player errors
        try {
            // Null fields are written as text: a missing quality or anime id becomes "null"
            // through toString.
            val analytics = FirebaseAnalytics.getInstance(MyApp.instance.applicationContext)
            val bundle = Bundle()
            bundle.putString("error", error.toString())
            val episodeDetail1 = playerViewModel.episodeDetail.value
            val episodeName = episodeDetail1?.name
            bundle.putString("episode", episodeName)
            val streamSource = playerViewModel.loadedSource.value
            val quality = streamSource?.streamSource?.quality
            bundle.putString("quality", quality.toString())

            val animeResult1 = watchViewModel.detail.value
            val animeDetail1 = animeResult1?.first as AnimeDetail?
            val animeTitle = animeDetail1?.title
            bundle.putString("anime", animeTitle)

            val animeResult2 = watchViewModel.detail.value
            val animeId: Long? = (animeResult2?.first as AnimeDetail?)?.id
            bundle.putString("anime_id", animeId.toString())

            val deviceId = AnimeConstants.getDeviceId()
            bundle.putString("device_id", deviceId)

            analytics.logEvent(
                "stream_error", bundle
            )
        } catch (trackError: Exception) {
            // Any failure in tracking resets watchViewModel and is logged; the same pattern guards
            // each step below, so one failing step does not skip the rest.
            try {
                watchViewModel.reset()
            } catch (e: Exception) {
                Logger.log("Error 1_2: ", e.message)
            }
            Logger.log("Error 1: ", trackError.message)
        }
        try {
            // Progress is saved before playback stops and the episode reloads, so the position
            // reached before the error is kept in history.
            saveProgress()
        } catch (te: Exception) {
            try {
                watchViewModel.reset()
            } catch (e: Exception) {
                Logger.log("Error 2_2: ", e.message)
            }
            Logger.log("Error 2: ", te.message)
        }
        try {
            // With no player the !! throws, which is caught and handled as a failed step.
            playerViewModel.player!!.playWhenReady = false
        } catch (te: Exception) {
            try {
                watchViewModel.reset()
            } catch (e: Exception) {
                Logger.log("Error 3_2: ", e.message)
            }
            Logger.log("Error 3: ", te.message)
        }
        try {
            // Throws if episodeDetail was cleared since the check at the top; that is caught like
            // the other steps.
            playerViewModel.loadEpisodeData(
                viewLifecycleOwner.lifecycleScope,
                watchViewModel,
                playerViewModel.episodeDetail.value!!,
                true
            )
        } catch (te: Exception) {
            try {
                watchViewModel.reset()
            } catch (e: Exception) {
                Logger.log("Error 4_2: ", e.message)
            }
            Logger.log("Error 4: ", te.message)
        }
    }

    override fun onDestroyView() {
        // Removed before super so that the kept player no longer calls into a fragment without a
        // view; the next onViewCreated adds the listener again.
        playerViewModel.player?.removeListener(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved on every pause, but in picture-in-picture the player keeps playing.
        saveProgress()
        if (requireActivity().isInPictureInPictureMode) {
            return
        }
        playerViewModel.player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Every resume sets playWhenReady to true, whatever the state was before the pause.
        playerViewModel.player?.playWhenReady = true
    }

    /**
     * Binds the views, sets up controls and subtitles, creates the player when there is none yet
     * and observes the view models.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ActivityPlayerBinding.bind(requireView())
        // The controls and overlay bindings are taken from child views inside the motion layout.
        controlBinding = ControlsBinding.bind(binding.layout.findViewById<View>(2131362166))
        playerBinding = PlayerOverlayBinding.bind(binding.layout.findViewById<View>(2131362191))

        val activity = requireActivity() as MainActivity
        // Dragging the motion layout is enabled only in portrait; collapseIfExpanded turns it on
        // again when it transitions.
        binding.layout.setInteractionEnabled(activity.isPortrait)
        // The polling runs as long as the view exists, since it is launched in the view's
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { launchProgressPolling(this@PlayerFragment, activity) }

        if (!activity.isPortrait) {
            // An empty dimensionRatio drops the aspect constraint so the player fills the
            // landscape screen. The stored resize mode is applied only in this branch.
            val layoutParams = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = ""
            binding.playerView.layoutParams = layoutParams
            binding.episodeList.visibility = View.GONE
            binding.progressBar.visibility = View.INVISIBLE
            controlBinding.episodeText.visibility = View.VISIBLE
            controlBinding.titleText.visibility = View.VISIBLE
            controlBinding.backButton.visibility = View.VISIBLE
            applyResizeMode()
            controlBinding.backButton.setOnClickListener(PlayerClickListener(this, 4))
            binding.scrollTopButton.visibility = View.INVISIBLE
        } else {
            // In portrait the episode list stays and gets a scroll listener that moves the
            // scroll-top button between 70 dp (hidden) and -16 dp (shown).
            ViewCompat.setOnApplyWindowInsetsListener(binding.layout, InsetsListener(this, 14))
            binding.scrollTopButton.visibility = View.VISIBLE
            controlBinding.backButton.visibility = View.INVISIBLE
            binding.playerView.setControllerVisibilityListener(ControllerVisibilityCallback(activity, 20, this))
            (binding.progressBar as ProgressBar).isIndeterminate = true
            val hiddenOffset = Extensions.dpToPx(70)
            val shownOffset = Extensions.dpToPx(-16)
            val manager = binding.episodeList.layoutManager as LinearLayoutManager
            binding.scrollTopButton.setOnClickListener(ScrollTopClickListener(manager, this, hiddenOffset))
            binding.episodeList.addOnScrollListener(ImageTranslateScrollListener(this, manager, hiddenOffset, shownOffset))
        }

        // The controller hides itself after 5000 ms without interaction.
        binding.playerView.setControllerShowTimeoutMs(5000)
        controlBinding.qualityText.setOnClickListener(QualityClickListener(4))
        controlBinding.qualityText.text =
            qualityTag(AppPrefs.getPlaybackQuality().get())
        controlBinding.speedText.text =
            (AppPrefs.playbackSpeedPref.value as FloatPref).get().toString().replace(".0", "") + "x"
        controlBinding.speedText.setOnClickListener(PlayerClickListener(this, 0))
        controlBinding.settingsButton.setOnClickListener(PlayerClickListener(this, 1))
        controlBinding.forwardText.visibility = View.INVISIBLE
        controlBinding.rewindText.visibility = View.INVISIBLE
        controlBinding.nextButton.setOnClickListener(PlayerClickListener(this, 2))
        controlBinding.fullscreenButton.setOnClickListener(PlayerClickListener(this, 3))

        // Each tap area gets its own detector and listener, so taps on the left and right side are
        // told apart.
        val leftTapDetector = GestureDetectorCompat(requireContext(), PlayerGestureListener(this, 1))
        val rightTapDetector = GestureDetectorCompat(requireContext(), PlayerGestureListener(this, 0))
        playerBinding.leftTapArea.setOnTouchListener(DoubleTapTouchListener(this, leftTapDetector, 0))
        playerBinding.rightTapArea.setOnTouchListener(DoubleTapTouchListener(this, rightTapDetector, 1))

        // Embedded font sizes are ignored so that the fixed size set below always applies: 15 sp
        // in portrait and 23 sp in landscape.
        playerBinding.subtitleView.setApplyEmbeddedFontSizes(false)
        val captionStyle = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            Color.BLACK,
            Typeface.DEFAULT_BOLD
        )
        playerBinding.subtitleView.setStyle(captionStyle)
        if (activity.isPortrait) {
            playerBinding.subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
        } else {
            playerBinding.subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 23.0f)
        }

        binding.closeButton.setOnClickListener(PlayerClickListener(this, 5))
        binding.layout.addTransitionListener(TransitionAdapter(PlayerCallback(this, 7), 2))

        // The player is kept in the view model and built only when none exists yet, so the
        // buffering and cache setup below run once per view model.
        if (playerViewModel.player == null) {
            val viewModel = playerViewModel
            val applicationContext = MyApp.instance.applicationContext
            // Buffers up to 300,000 ms (5 minutes) of media, and starts or resumes after a
            // rebuffer once 1000 ms is buffered.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(300000, 300000, 1000, 1000)
                .build()
            // Built on the application context, so the kept player does not hold on to the
            // activity.
            val newPlayer = ExoPlayer.Builder(applicationContext).setLoadControl(loadControl).build()
            viewModel.player = newPlayer

            // NoOpCacheEvictor removes nothing, so the "mmedia" cache directory keeps every cached
            // segment.
            val evictor = NoOpCacheEvictor()
            val databaseProvider = StandaloneDatabaseProvider(MyApp.instance.applicationContext)
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            httpDataSourceFactory.setUserAgent(
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36")
            // The cache is created once per view model. If creating it throws, the source factory
            // reads straight from HTTP with no caching.
            if (viewModel.cache == null) {
                try {
                    val cacheDir = MyApp.instance.applicationContext.cacheDir
                    viewModel.cache = SimpleCache(File(cacheDir, "mmedia"), evictor, databaseProvider)
                    val cacheDataSourceFactory = CacheDataSource.Factory()
                    cacheDataSourceFactory.setCache(viewModel.cache!!)
                    cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)
                    viewModel.mediaSourceFactory = ProgressiveSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory())
                } catch (e: Exception) {
                    viewModel.mediaSourceFactory = ProgressiveSourceFactory(httpDataSourceFactory)
                }
            } else {
                // Reuses the existing cache, wrapping the same HTTP upstream as the first branch.
                val cacheDataSourceFactory = CacheDataSource.Factory()
                cacheDataSourceFactory.setCache(viewModel.cache!!)
                cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)
                viewModel.mediaSourceFactory = ProgressiveSourceFactory(cacheDataSourceFactory)
            }

            val player = playerViewModel.player!!
            val speed = (AppPrefs.playbackSpeedPref.value as FloatPref).get()
            // The stored speed is applied while the player's current pitch is kept.
            player.setPlaybackParameters(PlaybackParameters(speed, player.playbackParameters.pitch))
        }
        // Each view listens to the kept player until it is destroyed (onDestroyView), so a
        // recreated fragment gets the player's errors and the destroyed one no longer does.
        playerViewModel.player!!.addListener(this)

        // Observed with viewLifecycleOwner, so these callbacks stop when the view is destroyed;
        // each change is handed to a PlayerCallback.
        watchViewModel.detail.observe(viewLifecycleOwner, LambdaObserver(2, PlayerCallback(this, 0)))
        playerViewModel.episodeDetail.observe(viewLifecycleOwner, LambdaObserver(2, PlayerCallback(this, 3)))
        playerViewModel.loadedSource.observe(viewLifecycleOwner, LambdaObserver(2, PlayerCallback(this, 6)))
    }

    /**
     * Saves the progress, then lets the watch view model load the given episode.
     */
    fun playEpisode(episode: Episode) {
        // Saved first because episodeDetail refers to the new episode once loading has started,
        // and the old progress would be lost.
        saveProgress()
        // Throws if no detail has been loaded yet, because of the !! on detail.value.
        watchViewModel.loadEpisode(this, watchViewModel.detail.value!!.first as AnimeDetail?, episode, DefaultCallback(9))
    }

    /**
     * Returns true when the motion layout is already in the target state; otherwise starts
     * the transition to it and returns false.
     */
    fun collapseIfExpanded(): Boolean {
        val motionLayout = binding.layout

        return if (motionLayout.getCurrentState() == R.id.endPlayer) {
            true
        } else {
            // Interaction is turned on before the transition, so it also works in landscape, where
            // onViewCreated disabled it.
            motionLayout.setInteractionEnabled(true)

            motionLayout.transitionToState(
                R.id.endPlayer
            )
            false
        }
    }

    /** The (anime, episode) pair being played; the comment tasks read its episode. */
    @Suppress("UNCHECKED_CAST")
    val playingEpisode: Pair<AnimeDetail, Episode>?
        get() = animeResult as Pair<AnimeDetail, Episode>?

    /** Removes the deleted comment from the list (DeleteCommentCoroutine) on the view's scope. */
    fun removeComment(commentId: Long) {
        // Launched in the view's lifecycle scope, so the deletion task is cancelled if the view is
        // destroyed first.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = DeleteCommentCoroutine(this, commentId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The quality sheet over the episode's sources: the chosen quality is saved and the episode's
     * source chosen again for it, resuming at the saved progress.
     */
    fun showQualitySheet(detail: EpisodeDetail?) {
        // Falls back to the currently loaded episode, and does nothing when neither is there.
        val episodeDetail = detail ?: playerViewModel.episodeDetail.value ?: return
        // Premium is true only when a user is stored and reports isPremium as true.
        val premium = (AppPrefs.appUser.get() as ixrerio.app.ixrerio.model.user.AppUser?)?.isPremium() == true
        app.ui2.UiHelper.showStreamSourcesSheet(requireContext(), premium, episodeDetail.stream_sources, object : (Any?) -> Any? {
            override fun invoke(value: Any?): Any? {
                // The chosen value is read as a Number. The quality is stored and the label
                // updated before the progress is saved and the source loaded again.
                val quality = (value as Number).toInt()
                AppPrefs.getPlaybackQuality().set(quality)
                controlBinding.qualityText.text = qualityTag(quality)
                saveProgress()
                playerViewModel.loadEpisodeData(viewLifecycleOwner.lifecycleScope, watchViewModel, episodeDetail, false)
                return Unit
            }
        })
    }

    /** Minimises the player before another screen opens over it (MainActivityHandler, profile). */
    fun closePlayer() {
        // Guarded because collapseIfExpanded reads binding, which is only set while a view exists;
        // its result is ignored here.
        if (view != null) {
            collapseIfExpanded()
        }
    }
}
