/*
 * Contract for supplying the list of Firebase components to register.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
