// Stands in for Firebase components' ComponentFactory (create an instance from a component container).
package components;

import container.Container;

public interface InstanceFactory {
    Object getComponents(Container container);
}
