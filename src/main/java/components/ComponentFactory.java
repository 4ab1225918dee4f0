// Stands in for Firebase's ComponentFactory: builds one component's instance from the container.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
