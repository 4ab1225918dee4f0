// Stands in for Firebase's ComponentContainer: what a component factory is handed to build its instance.
package container;

public interface ComponentContainer {
}
