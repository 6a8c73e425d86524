// Stands for the player object whose listener the merged pause callback pauses (the player
// library is not identified).
package playback;

import media.PauseListener;

public class PlaybackHost {
    public PauseListener listener;
}
