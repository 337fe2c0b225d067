// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment of the YouTube Android Player
// API, which no registry serves. A plain Fragment; the app only declares a field of this type.
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment {
}
