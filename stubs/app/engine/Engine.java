// Stands for a library's engine object (the library is not identified): its settings.
package app.engine;

import app.engine.settings.EngineSettings;

public class Engine {
    public EngineSettings settings;
}
