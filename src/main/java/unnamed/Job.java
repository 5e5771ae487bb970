package unnamed;

/**
 * A unit of work a TaskQueue holds.
 */
public interface Job extends Runnable {
}
