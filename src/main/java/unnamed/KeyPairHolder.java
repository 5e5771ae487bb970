/*
 * Pairs a KeyPair with a creation time and gives the pair value equality.
 */
package unnamed;

import java.security.KeyPair;
import java.util.Arrays;

public final class KeyPairHolder {
    public final KeyPair keyPair;
    public final long createdAt;

    public KeyPairHolder(KeyPair keyPair, long createdAt) {
        this.keyPair = keyPair;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyPairHolder)) {
            return false;
        }
        KeyPairHolder other = (KeyPairHolder) o;
        // Compares the individual keys rather than the KeyPair objects, so holders built from
        // different KeyPair instances are equal when both keys and the time match.
        return this.createdAt == other.createdAt && this.keyPair.getPublic().equals(other.keyPair.getPublic()) && this.keyPair.getPrivate().equals(other.keyPair.getPrivate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal holders get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.keyPair.getPublic(), this.keyPair.getPrivate(), this.createdAt});
    }
}
