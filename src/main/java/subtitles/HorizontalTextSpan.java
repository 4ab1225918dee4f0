// Stands in for media3's HorizontalTextInVerticalContextSpan: marks text laid out horizontally inside vertical text.
package subtitles;

public final class HorizontalTextSpan {
}
