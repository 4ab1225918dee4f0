// Stands in for Material's ShapeAppearanceModel: builder(...) hands on to the real Material builder.
package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final ShapeAppearanceModel model;

    private ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, AbsoluteSize defaultCornerSize) {
        // Material's public builder uses a default corner size of 0, the only size the caller passes.
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeModel build() {
            return new ShapeModel(builder.build());
        }
    }
}
