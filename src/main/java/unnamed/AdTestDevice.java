package unnamed;

/**
 * Test device ids added to ad requests.
 */
public enum AdTestDevice {
    /**
     * The only constant, and the id it passes on as given.
     */
    DEFAULT("YOUR_TEST_DEVICE_ID");

    public final String id;

    AdTestDevice(String id) {
        this.id = id;
    }
}
