package unnamed;

/**
 * Posted before MainActivity opens another screen or a dialog, so its next pause does not finish it.
 */
public class KeepScreenEvent {
}
