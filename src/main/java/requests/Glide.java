// Stands in for the Glide singleton the app's generated request classes are built with; holds nothing.
package requests;

/**
 * RequestManager passes the instance unchanged to every RequestBuilder it creates.
 */
public class Glide {
}
