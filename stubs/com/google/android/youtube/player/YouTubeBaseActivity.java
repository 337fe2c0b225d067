// Stand-in for com.google.android.youtube.player.YouTubeBaseActivity of the YouTube Android Player
// API, which no registry serves. A plain Activity; the app's player uses its own YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
