package unnamed;

import java.io.IOException;

/**
 * Converts a value of type F into a T.
 */
public interface Converter<F, T> {
    /**
     * May fail with IOException, which callers must handle.
     */
    T convert(F value) throws IOException;
}
