// Stands for a player library's pause callback that the shrinker merged into the app's
// TaggedWrapper (the library is not identified): pause().
package media;

public interface PauseListener {
    void pause();
}
