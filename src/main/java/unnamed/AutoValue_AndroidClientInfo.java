/*
 * An immutable value holding device build facts: one SDK level and seven strings. Equality,
 * hashing and text all use all eight fields in the same order, and any string may be null.
 */
package unnamed;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
    public final int sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;

    public AutoValue_AndroidClientInfo(
            int sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint) {
        // Arguments are stored exactly as given, with no null checks, so a null string stays null
        // in every later method.
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false; each string is compared
        // null-safely, and two nulls count as equal.
        if (o instanceof AndroidClientInfo) {
            AutoValue_AndroidClientInfo that = (AutoValue_AndroidClientInfo) o;
            return this.sdkVersion == that.sdkVersion
                    && (this.model == null ? that.model == null : this.model.equals(that.model))
                    && (this.hardware == null ? that.hardware == null : this.hardware.equals(that.hardware))
                    && (this.device == null ? that.device == null : this.device.equals(that.device))
                    && (this.product == null ? that.product == null : this.product.equals(that.product))
                    && (this.osBuild == null ? that.osBuild == null : this.osBuild.equals(that.osBuild))
                    && (this.manufacturer == null ? that.manufacturer == null : this.manufacturer.equals(that.manufacturer))
                    && (this.fingerprint == null ? that.fingerprint == null : this.fingerprint.equals(that.fingerprint));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash follows the usual AutoValue pattern. Start at 1, then for each field multiply
        // by 1000003 and XOR in that field's hash, with null taken as 0. Because the order
        // matters, swapping two equal-typed values changes the hash. Example: with sdkVersion 5, 1
        // * 1000003 = 1000003, and 1000003 XOR 5 = 1000006. int overflow on the later
        // multiplications simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion;
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // A null field prints as "null", and the label always reads AndroidClientInfo.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion
                + ", model=" + model
                + ", hardware=" + hardware
                + ", device=" + device
                + ", product=" + product
                + ", osBuild=" + osBuild
                + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint
                + "}";
    }

}
