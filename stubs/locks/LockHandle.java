// Stands for a library's lock abstraction that the shrinker merged into the app's TaggedWrapper
// (the library is not identified): lock() and unlock() over a java.util.concurrent Lock.
package locks;

public interface LockHandle {
    void lock();

    void unlock();
}
