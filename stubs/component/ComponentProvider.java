// Stands for the provider that Dagger's SingleCheck wraps (dagger.internal.Provider), under the
// name the shrinker gave it (component.ComponentProvider), as providers.ScopedSingleProvider takes it.
package component;

public interface ComponentProvider extends providers.ScopedProvider {
}
