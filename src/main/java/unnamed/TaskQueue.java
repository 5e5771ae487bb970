package unnamed;

/**
 * Queue of Job items supporting adding, insertion at the front, lookup and removal.
 */
public interface TaskQueue {
    void addItem(Job job);

    boolean isEmpty();

    void pushFront(Job job);

    boolean hasItem(Job job);

    boolean contains(Job job);

    boolean removeItem(Job job);
}
