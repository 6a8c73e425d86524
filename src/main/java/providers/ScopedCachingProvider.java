/*
 * wrap returns an instance of this class unchanged, so wrapping twice adds no second cache. get
 * locks only while value is UNINITIALIZED, and after storing the result it drops the delegate.
 */
package providers;

/**
 * Obtains the value of a delegate once, using double-checked locking, and caches it.
 */
public final class ScopedCachingProvider implements ScopedProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;

  public volatile Object value;

  public static ScopedProvider wrap(ScopedProvider delegate) {
	if (delegate instanceof ScopedCachingProvider) {
	  return delegate;
	}
	ScopedCachingProvider provider = new ScopedCachingProvider();
	provider.value = UNINITIALIZED;
	provider.delegate = delegate;
	return provider;
  }

  @Override
  public final Object get() {
	Object result = value;
	if (result == UNINITIALIZED) {
	  synchronized (this) {
		result = value;
		if (result == UNINITIALIZED) {
		  result = delegate.get();
		  // If delegate.get() re-enters this get on the same thread, the reentrant lock lets the
		  // inner call store a value first; a different outer result then throws.
		  Object currentValue = value;
		  // Guard against nonsensical reentrancy.
		  if (currentValue != UNINITIALIZED && currentValue != result) {
			throw new IllegalStateException(
				"Scoped provider was invoked recursively returning "
					+ "different results: "
					+ currentValue
					+ " & "
					+ result
					+ ". "
					+ "This is likely due to a circular dependency.");
		  }
		  value = result;
		  delegate = null;
		}
	  }
	}
	return result;
  }
}
