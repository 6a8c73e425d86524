// Stands for a library engine's settings (the library is not identified): its primary and
// secondary extents.
package app.engine.settings;

public class EngineSettings {
    public float primaryExtent;
    public float secondaryExtent;
}
