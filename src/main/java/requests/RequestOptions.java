// Stands in for Glide's RequestOptions as AppRequestOptions extends it.
package requests;

/**
 * Adds nothing to BaseRequestOptions; each RequestManager's default options start as a new one.
 */
public class RequestOptions extends BaseRequestOptions {
}
