// Stands for a library animation interface that the shrinker merged into the app's AppCallbacks
// (the library is not identified): duration, offset and the value between two bounds.
package app.result;

public interface ResultHandler {
    long getDuration(int targetState, long baseDuration);

    long getOffset(long targetState, long baseOffset, int alpha);

    Object interpolate(float progress, Number startValue, Number endValue);
}
