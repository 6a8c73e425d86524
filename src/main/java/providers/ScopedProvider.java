package providers;

import javax.inject.Provider;

/**
 * Adds nothing to Provider; both caching providers implement it.
 */
public interface ScopedProvider extends Provider {}
