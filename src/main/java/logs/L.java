// Another name of the app's debug log (logging.Logger2).
package logs;

public final class L {
    private L() {
    }

    public static void debug(Object message) {
        logging.Logger2.log(message);
    }
}
