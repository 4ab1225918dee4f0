// Stands in for the obfuscated Glide model type AppRequestBuilder.E loads (no member is called).
package U2;

public class d_2 {
}
