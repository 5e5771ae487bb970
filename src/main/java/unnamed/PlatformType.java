/*
 * Groups the OsType enum, which tells Android apart from an unknown OS.
 */
package unnamed;

public abstract class PlatformType {

    public enum OsType {
        UNKNOWN,
        ANDROID
    }
}
