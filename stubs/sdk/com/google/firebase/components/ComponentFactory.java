// Stand-in for Firebase's ComponentFactory (firebase-components, not served here): builds one component's instance from the container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
