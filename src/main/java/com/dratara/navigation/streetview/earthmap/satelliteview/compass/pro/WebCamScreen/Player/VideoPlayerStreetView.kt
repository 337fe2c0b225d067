/*
 * Plays one YouTube video full screen. The video id comes from WebCamContext.videoID, which the
 * caller must set before it starts this activity. The player view follows the process lifecycle
 * and reports through a listener when the player is ready. The canPause flag links pause timing to
 * that ready callback: a pause that comes before the player is ready still takes effect once it is
 * ready.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayerFragment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util.WebCamContext
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoPlayerStreetView : YouTubeBaseActivity() {

    private val TAG = "MyErrLog:"
    private var myYouTubePlayer: YouTubePlayer? = null
    private lateinit var youTubePlayerFragment: YouTubePlayerFragment
    private var canPause: Boolean = false
    private var cancelBtn: ImageButton? = null
    private var youTubePlayerView: YouTubePlayerView? = null

    companion object {
        private val RECOVERY_REQUEST = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView; Android throws if they are
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_video_player)

        youTubePlayerView = findViewById(R.id.youtubePlayerView)
        // YouTubeBaseActivity is not a LifecycleOwner, so the process lifecycle drives the player view
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.youTubePlayerView!!)
        youTubePlayerView?.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            // Runs once the player has started, which may be after onPause has already run; the
            // video loads from 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                myYouTubePlayer = youTubePlayer
                youTubePlayer.loadVideo(WebCamContext.videoID, 0f)
                // Pauses at once if the screen went to the background before the player became
                // ready.
                if (canPause && myYouTubePlayer != null) myYouTubePlayer!!.pause()
            }
        })
    }

    override fun onDestroy() {
        // The process lifecycle outlives this screen, so the view leaves it here.
        youTubePlayerView?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        // Frees the player's resources after the view has left the lifecycle.
        youTubePlayerView?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag so a player that becomes ready while the screen is in the foreground
        // keeps playing.
        canPause = false
    }

    override fun onPause() {
        // The flag is set before pausing so that a player that is not ready yet, when
        // myYouTubePlayer is still null, pauses itself in onReady.
        canPause = true
        myYouTubePlayer?.pause()
        super.onPause()

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


}
