// Stand-in for Firebase's ComponentContainer (firebase-components, not served here): what a component factory is handed to build its instance; the app calls none of its members.
package com.google.firebase.components;

public interface ComponentContainer {
}
