// Stands in for a media3 value stamped with a time in microseconds (e.g. a playback position).
package media;

public final class TimedValue {
    /**
     * A time in microseconds, fixed once at construction.
     */
    public final long timeUs;

    public TimedValue(long timeUs) {
        this.timeUs = timeUs;
    }
}
