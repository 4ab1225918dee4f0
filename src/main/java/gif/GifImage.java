// Stands in for Glide's GifDrawable: only its state's frame loader is read.
package gif;

public final class GifImage {
    public final State state;

    public GifImage(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        /**
         * Typed Object, so a reader must cast it back to FrameLoader before reaching its decoder's
         * data.
         */
        public final Object frameLoader;

        State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
