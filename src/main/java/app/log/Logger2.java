package app.log;

/** Another name of the app's debug log (logging.Logger2). */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(Object... parts) {
        logging.Logger2.log(parts);
    }
}
