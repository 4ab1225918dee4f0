// Stands in for Material's AbsoluteCornerSize (a corner size in pixels).
package shape;

public final class AbsoluteSize {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }
}
