/*
 * Listens to a YouTube player and keeps its latest video id, current position, playing flag and
 * one error code in public fields, for other code to read. Each callback overwrites only its own
 * field, so the values reflect the most recent event of each kind.
 */
package youtube.player;

import Cg.Intrinsics;

import lb.YouTubePlayer;

import mb.AbstractPlayerListener;

import y.PlayerStates;

import G2.PreferenceWriter;

public final class PlaybackTracker extends AbstractPlayerListener {
    public String videoId;
    public float currentSecond;
    public boolean isPlaying;
    public boolean isReady;
    public int errorCode;

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.f(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, int error) {
        Intrinsics.f(youTubePlayer, "youTubePlayer");
        PreferenceWriter.checkValue(error, "error");
        // Only error 3 is recorded. Other errors leave errorCode as it was, and it is never reset
        // here.
        if (error == 3) {
            this.errorCode = error;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, int state) {
        Intrinsics.f(youTubePlayer, "youTubePlayer");
        PreferenceWriter.checkValue(state, "state");
        // States are first mapped to an index. Index 3 marks playback as running, 2 and 4 stop it,
        // and any other index leaves isPlaying unchanged.
        switch (PlayerStates.toIndex(state)) {
            case 2:
                this.isPlaying = false;
                return;
            case 3:
                this.isPlaying = true;
                return;
            case 4:
                // Case 4 falls through to the default return after clearing the flag.
                this.isPlaying = false;
            default:
                return;
        }
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.f(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }
}
