package unnamed;

/**
 * Posted when a row of the pro page is clicked.
 */
public class ProClickEvent {
}
