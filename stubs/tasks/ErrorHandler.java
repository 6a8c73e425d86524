// Stands for a library's error callback that the shrinker merged into the app's TaggedWrapper
// (the library is not identified): handleError(Throwable).
package tasks;

public interface ErrorHandler {
    void handleError(Throwable error);
}
