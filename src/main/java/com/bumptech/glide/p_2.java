// Stands in for Glide's RequestManager under the obfuscated name the copied request-manager factory returns (see requests.RequestManager).
package com.bumptech.glide;

public abstract class p_2 {
}
