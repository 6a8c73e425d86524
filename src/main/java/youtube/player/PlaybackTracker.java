package youtube.player;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import y.PlayerStates;


public final class PlaybackTracker extends AbstractYouTubePlayerListener {
    public String videoId;
    public float currentSecond;
    public boolean isPlaying;
    public boolean isReady;
    public int errorCode;

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, int error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only error 3 is kept and other codes are dropped. Nothing in this class resets
        // errorCode, so it stays 3 for every later video.
        if (error == 3) {
            this.errorCode = error;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, int state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Index 3 sets isPlaying, and 2 and 4 clear it. Any other index leaves the last value in
        // place.
        switch (PlayerStates.toIndex(state)) {
            case 2:
                this.isPlaying = false;
                return;
            case 3:
                this.isPlaying = true;
                return;
            case 4:
                this.isPlaying = false;
            default:
                return;
        }
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }
}
