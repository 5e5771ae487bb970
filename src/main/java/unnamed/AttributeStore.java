/*
 * Holds a user id and a thread-safe map of string attributes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttributeStore {
  public String userId = null;
  public final ConcurrentHashMap<String, String> attributes = new ConcurrentHashMap<>();

  public AttributeStore() {}

  /**
   * Returns a read-only view: callers see later changes but cannot write through it.
   */
  public Map<String, String> getAttributes() {
    return Collections.unmodifiableMap(this.attributes);
  }

}
