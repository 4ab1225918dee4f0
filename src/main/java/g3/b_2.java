// Stands in for Glide's TransitionOptions (obfuscated g3.b_2; no member is called).
package g3;

public class b_2 {
}
