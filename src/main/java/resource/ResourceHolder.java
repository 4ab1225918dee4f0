// Stands in for Glide's Resource: get() gives the held object.
package resource;

public interface ResourceHolder {
    Object get();
}
