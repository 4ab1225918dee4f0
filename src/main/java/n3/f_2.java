// Stands in for Glide's RequestOptions in the obfuscated shape AppRequestOptions extends.
package n3;

public class f_2 extends a_2 {
}
