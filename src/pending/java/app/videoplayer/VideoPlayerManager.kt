package app.videoplayer

import androidx.media3.common.Metadata
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.builder.ui.InitialTrim
import app.rx2.unwrapResults
import app.rx2.wrapResult
import app.ixradex.ConstantTrueFunction
import app.ixradex.mapToFalse
import app.view.logException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.widget.BuilderVideoView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import p0.C_2
import p0.F_2
import p0.G_2
import p0.J_2
import p0.y_2
import video.player.ExoPlayerError
import video.player.MediaSourceFactory
import video.player.VideoPlayerController

class VideoPlayerManager(
    val player: ExoPlayer,
    val playerUtils: MediaSourceFactory,
    val uiScheduler: io.reactivex.Scheduler
) {

    var trimData: InitialTrim? = null
    var videoView: BuilderVideoView? = null
    var playerState: PlayerState? = null

    data class PlayerState(val isPlaying: Boolean)

    val playerController: VideoPlayerController = VideoPlayerController(player, uiScheduler)
    val actionRelay: ActionStream = ActionStream(uiScheduler)

    val videoIdSubject: Ib.a_2<m2.u_2<String>> = Ib.a_2()
    val videoInfoSubject: Ib.a_2<m2.u_2<VideoSizeInfo>> = Ib.a_2()
    val durationSubject: Ib.a_2<m2.u_2<Long>> = Ib.a_2()
    val videoSizeSubject: Ib.a_2<m2.u_2<VideoMeta>> = Ib.a_2()
    val sourceSubject: Ib.a_2<m2.u_2<VideoMeta>> = videoSizeSubject

    fun dispatch(action: PlayerAction) {
        actionRelay.actionProcessor.onNext(action)
    }

    fun subscribe(): CompositeDisposable {
        val actions = actionRelay.actions
        val actionObserver = Cb.c_2<PlayerAction>({
            when (it) {
                is PlayerAction.LoadVideo -> {
                    val id = it.videoId
                    val uri = it.url
                    val trim = it.initialTrimData
                    FirebaseCrashlytics.getInstance().log(
                        """
                    Load background video: 
                    id: $id, 
                    uri: $uri, 
                    initialTrimData:$trim
                """.trimIndent()
                    )
                    videoInfoSubject.onNext(m2.t_2.a)
                    videoIdSubject.onNext(m2.t_2.a)
                    videoSizeSubject.onNext(m2.t_2.a)
                    durationSubject.onNext(m2.t_2.a)
                    this.trimData = trim
                    this.videoIdSubject.onNext(m2.v_2.b(id))
                    val mediaSource = playerUtils.createMediaSource(uri)
                    this.player.m(mediaSource)
                    this.player.M(1)
                    this.player.b()
                    this.player.h()
                }

                is PlayerAction.PlayPause -> this.player.B(!player.k())
                is PlayerAction.Pause -> this.player.pause()
                is PlayerAction.SeekTo -> this.player.w(it.positionMs)
                is PlayerAction.Stop -> this.player.stop()
                // Volume changes for these are applied through playbackStateShared
                PlayerAction.ToggleMute, PlayerAction.Mute, PlayerAction.Unmute -> {}
            }
        }, vb.u_2.INSTANCE)
        actions.G(actionObserver)

        val muteObserver = Cb.c_2<Boolean>({
            when (it) {
                true -> {
                    this.player.g(0f)

                }

                false -> {
                    this.player.g(1f)
                }
            }
        }, vb.u_2.INSTANCE)
        playbackStateShared.G(muteObserver)

        val positions = playerController.positionChanges.w(uiScheduler)
        val trimObserver = Cb.c_2<Long>({ position: Long ->
            this.trimData?.let { trim ->
                if (position >= trim.end || position < trim.start) {
                    this.player.w(trim.start)
                }
            }
        }, vb.u_2.INSTANCE)
        positions.G(trimObserver)

        return CompositeDisposable(actionObserver, muteObserver, trimObserver)
    }

    val isPlayingFlow: io.reactivex.Flowable<Boolean> =
        RxJavaPlugins.onAssembly(vb.x_2(playerController.stateChanges.m(), TrimMapper))
            .D(false)
            .z()
            .P()

    val errorFlow: io.reactivex.Flowable<ExoPlayerError> =
        RxJavaPlugins.onAssembly(
            vb.j_2(
                RxJavaPlugins.onAssembly(vb.x_2(playerController.errorChanges, SourceIdMapper)),
                { error: ExoPlayerError ->
                    logException(
                        "VideoPlayerManager",
                        "Video player error: " + error.exception.a(),
                        error.exception
                    )
                },
                rb.a_2.d,
                rb.a_2.c
            )
        )

    val isVideoReady: io.reactivex.Flowable<Boolean> =
        RxJavaPlugins.onAssembly(vb.x_2(playerController.loadingChanges.m(), SourceIdMapper2))
            .v(RxJavaPlugins.onAssembly(vb.x_2(errorFlow, ErrorToFalseMapper)))
            .z()
            .P()

    val playbackStateShared: io.reactivex.Flowable<Boolean> = run {
        val actions = actionRelay.actions
        val toggleMutes = RxJavaPlugins.onAssembly(
            vb.x_2(
                RxJavaPlugins.onAssembly(vb.m_2(actions, PlayActionFilter<PlayerAction>())),
                IdentityMapperA<PlayerAction, PlayerAction.ToggleMute>()
            )
        )
        val toggled = RxJavaPlugins.onAssembly(
            vb.x_2(toggleMutes) { _: PlayerAction.ToggleMute -> player.r() > 0f }
        )
        val mutes = RxJavaPlugins.onAssembly(
            vb.x_2(
                RxJavaPlugins.onAssembly(vb.m_2(actions, PauseActionFilter<PlayerAction>())),
                IdentityMapperB<PlayerAction, PlayerAction.Mute>()
            )
        )
        val muted = RxJavaPlugins.onAssembly(vb.x_2(mutes, ConstantTrueFunction))
        val unmutes = RxJavaPlugins.onAssembly(
            vb.x_2(
                RxJavaPlugins.onAssembly(vb.m_2(actions, SeekActionFilter<PlayerAction>())),
                IdentityMapperC<PlayerAction, PlayerAction.Unmute>()
            )
        )
        io.reactivex.Flowable.u(toggled, muted, unmutes.mapToFalse()).B()
    }

    init {

        videoIdSubject.J(PresentValueMapper { _: String ->
            val loadingStates = playerController.loadingChanges.w(uiScheduler)
            val loaded = RxJavaPlugins.onAssembly(vb.m_2(loadingStates, DurationChecker(this)))
            RxJavaPlugins.onAssembly(vb.x_2(loaded, DurationProvider(this)))
                .K()
                .wrapResult()
        }).G(durationSubject)

        videoIdSubject.J(PresentValueMapper { videoId: String ->
            io.reactivex.Flowable.g(
                videoInfoSubject.unwrapResults(),
                durationSubject.unwrapResults()
            ) { videoInfo: VideoSizeInfo, duration: Long ->
                VideoMeta(videoId, videoInfo, duration)
            }

        }).G(sourceSubject)

        player.j(object : p0.z_2.c_2 {
            override fun d(videoSize: J_2) {
                if (videoSize != J_2.d) {
                    videoInfoSubject.onNext(
                        m2.v_2.b(
                            VideoSizeInfo(
                                width = videoSize.a,
                                height = videoSize.b
                            )
                        )
                    )
                }
                videoView?.let { playerView ->
                    val width = videoSize.a
                    val value = videoIdSubject.e.get()
                    val videoIdUpdated: m2.u_2<String> =
                        (if (!Eb.n_2.isComplete(value) && !Eb.n_2.isError(value)) {
                            Eb.n_2.getValue<m2.u_2<String>>(value)
                        } else null) ?: m2.t_2.a
                    val videoId = playerView.videoId
                    val idUpdated = videoId.e() != videoIdUpdated.e()
                    val height = videoSize.b
                    val sizeUpdated = (playerView.videoWidth != width || playerView.videoHeight != height)
                    playerView.videoId = videoIdUpdated
                    if (idUpdated || sizeUpdated) {
                        playerView.videoWidth = width
                        playerView.videoHeight = height
                        if (width != 0 && height != 0) {
                            playerView.requestLayout()
                        }
                    }
                }
            }

            override fun A(flag: Boolean) {}

            override fun B(error: ExoPlaybackException) {}

            override fun C(value: Int, flag: Boolean) {}

            override fun E(value: Float) {}

            override fun F(item: p0.v_2, value: Int) {}

            override fun G(value: Int) {}

            override fun J(item: C_2, value: Int) {}

            override fun L(flag: Boolean) {}

            override fun M(error: ExoPlaybackException) {}

            override fun N(item: p0.z_2.b_2) {}

            override fun O(value: Int, first: p0.z_2.d_2, second: p0.z_2.d_2) {}

            override fun P(item: androidx.media3.common.b_2) {}

            override fun S(value: Int) {}

            override fun U(item: p0.z_2.a_2) {}

            override fun X() {}

            override fun Z(list: List<*>) {}

            override fun b0(value: Int, flag: Boolean) {}

            override fun c0(item: F_2) {}

            override fun f0(item: y_2) {}

            override fun h0(first: Int, second: Int) {}

            override fun k0(item: G_2) {}

            override fun m0(flag: Boolean) {}

            override fun n(metadata: Metadata) {}

            override fun o(flag: Boolean) {}

            override fun v(item: r0.b_2) {}

            override fun z(value: Int) {}

        })
    }
}
