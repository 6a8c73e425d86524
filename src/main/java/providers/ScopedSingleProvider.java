package providers;

import component.ComponentProvider;
import inject.Provider;

/**
 * Caches the value of a delegate after the first call, without locking; concurrent
 * first calls may each invoke the delegate.
 */
public final class ScopedSingleProvider implements ScopedProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;

  public volatile Object value;

  /**
   * Either caching kind is returned unchanged, so a locking provider is never rewrapped as a
   * non-locking one.
   */
  public static ScopedProvider wrap(ComponentProvider delegate) {
	if ((Object) delegate instanceof ScopedSingleProvider
		|| (Object) delegate instanceof ScopedCachingProvider) {
	  return delegate;
	}
	ScopedSingleProvider provider = new ScopedSingleProvider();
	provider.value = UNINITIALIZED;
	provider.delegate = delegate;
	return provider;
  }

  @Override
  public final Object get() {
	Object result = value;
	if (result == UNINITIALIZED) {
	  Provider provider = delegate;
	  // A null delegate means another call already cached the value, so value is read again.
	  if (provider == null) {
		result = value;
	  } else {
		result = provider.get();
		// Value is written before the delegate is cleared, so anyone who sees a null delegate also
		// sees the value.
		value = result;
		delegate = null;
	  }
	}
	return result;
  }
}
