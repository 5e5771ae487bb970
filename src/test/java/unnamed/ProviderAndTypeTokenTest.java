/*
 * Unit tests for two small utilities. DoubleCheckProvider must cache whatever its delegate
 * returns, null included, after one call. TypeToken must compare by canonical type, so an
 * anonymous subclass and a token built from a ParameterizedType for the same List<String> are
 * equal and hash alike.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.internal.$Gson$Types;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ProviderAndTypeTokenTest {

    @Test
    public void doubleCheckCallsTheDelegateOnceEvenForNull() {
        AtomicInteger calls = new AtomicInteger();
        DoubleCheckProvider<String> provider = new DoubleCheckProvider<>(() -> {
            calls.incrementAndGet();
            // Returning null checks that the cache does not treat null as not yet computed.
            return null;
        });
        assertNull(provider.get());
        assertNull(provider.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void typeTokensAreEqualByCanonicalType() {
        TypeToken<List<String>> anonymous = new TypeToken<List<String>>() {};
        // Builds a ParameterizedType with no owner, List as raw type and String as argument,
        // matching what the anonymous subclass captures.
        TypeToken<Object> built = new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        assertEquals(anonymous, built);
        assertEquals(anonymous.hashCode(), built.hashCode());
        assertEquals(List.class, anonymous.rawType);
        assertNotEquals(anonymous, new TypeToken<List<Integer>>() {});
        // Argument order counts: swapping key and value types gives a different token.
        assertNotEquals(new TypeToken<Map<String, Integer>>() {}, new TypeToken<Map<Integer, String>>() {});
        try {
            // A raw anonymous subclass has no type argument to capture, so construction must
            // throw.
            new TypeToken() {};
            fail("a raw token has no type");
        } catch (RuntimeException expected) {
        }
    }
}
