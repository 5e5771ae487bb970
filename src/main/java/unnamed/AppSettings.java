package unnamed;

/**
 * Settings state of the app as the server reports it: status "new", "configured" or another.
 */
public class AppSettings {
    /**
     * Kept as the raw string, so states other than "new" and "configured" pass through.
     */
    public final String status;
    public final String id;
    public final String url;
    public final boolean updateRequired;

    public AppSettings(String status, String id, String url, boolean updateRequired) {
        this.status = status;
        this.id = id;
        this.url = url;
        this.updateRequired = updateRequired;
    }
}
