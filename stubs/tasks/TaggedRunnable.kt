// Stand-in for badoo WeakHandler's WeakRunnable (the runnable as its wrapRunnable hands it to the handler), renamed tasks.TaggedRunnable by the shrinker; see scheduler.HandlerScheduler.
package tasks

abstract class TaggedRunnable : Runnable
