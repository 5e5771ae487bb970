/*
 * Holds the Action callback interface, whose execute returns a value of type T.
 */
package unnamed;

public interface Work {
    public interface Action<T> {
        T execute();
    }
}
