// Stands in for play-services' Preconditions.checkNotEmpty.
package checks;

public final class Validate {
    private Validate() {
    }

    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
