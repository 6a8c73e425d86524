// Stands for Gson's ObjectConstructor (construct) as the shrinker's merged copy of Gson's default
// constructors in the app's AppCallbacks implements it.
package app.provider;

public interface Provider {
    Object createContainer();
}
