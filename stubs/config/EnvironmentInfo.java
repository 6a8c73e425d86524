// Stands for a library's environment properties sink that the shrinker merged into the app's
// TaggedWrapper (data dir, external dir, package name and version; the library is not
// identified).
package config;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentInfo {
    public final Map<String, String> values = new HashMap<>();
}
