// Stands in for the copied (obfuscated) Glide singleton the generated request classes are built with; holds nothing.
package requests;

public class Glide {
}
