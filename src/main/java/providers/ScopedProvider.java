/*
 * Adds no members to Provider; ScopedCachingProvider and ScopedSingleProvider implement it.
 */
package providers;

import inject.Provider;

public interface ScopedProvider extends Provider {}
