// Stands for javax.inject.Provider under the name the shrinker gave it (inject.Provider), as the
// copy of Dagger's caching providers in providers/ implements it.
package inject;

public interface Provider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
