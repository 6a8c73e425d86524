// Stands for a library interface that the shrinker merged into the app's AppCallbacks (the library
// is not identified): the scale of an engine's primary or secondary extent.
package app.engine;

public interface EngineCallbacks {
    float computeScale(Engine engine, boolean primary);
}
