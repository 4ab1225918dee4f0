// Stands in for Glide's Glide under the obfuscated name the copied request-manager factory takes (see requests.Glide).
package com.bumptech.glide;

public class c_2 extends requests.Glide {
}
