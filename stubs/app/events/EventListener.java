// Stands for a library interface that the shrinker merged into the app's AppCallbacks (the library
// is not identified): the waits it is asked for, which it completes at once.
package app.events;

import kotlin.coroutines.Continuation;

public interface EventListener {
    Object createWaiter(long waitMillis, long offsetMillis, Continuation continuation);

    Object createDelay(long millis, Continuation continuation);
}
