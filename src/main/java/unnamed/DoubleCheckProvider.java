package unnamed;

import javax.inject.Provider;

/**
 * Calls the delegate at most once and returns the cached result on every later get.
 */
public class DoubleCheckProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  /**
   * A sentinel rather than null, so a null result from the delegate is cached too.
   */
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock so two threads that both saw UNINITIALIZED do not both call the
        // delegate.
        result = instance;
        if (result == UNINITIALIZED) {
          instance = result = delegate.get();
          /*
           * Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          delegate = null;
        }
      }
    }
    return (T) result;
  }

}
