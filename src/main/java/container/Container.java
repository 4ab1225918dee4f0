// Stands in for Firebase components' ComponentContainer (the factory's argument; no member is called).
package container;

public interface Container {
}
