// The model type AppRequestBuilder.E loads (no member is called).
package requests;

/**
 * RequestBuilder.load stores an instance as its model without reading it.
 */
public class ImageModel {
}
