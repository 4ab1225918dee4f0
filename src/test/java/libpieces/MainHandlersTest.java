/*
 * Checks that MainHandlers builds a handler on the given looper whose messages are asynchronous
 * and still run when the looper is idled.
 */
package libpieces;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.mainthread.MainHandlers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlersTest {
    @Test
    public void createsAnAsyncMainThreadHandler() {
        Handler handler = MainHandlers.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        boolean[] ran = new boolean[1];
        Message message = Message.obtain(handler, () -> ran[0] = true);
        handler.sendMessage(message);
        // Asynchronous messages are not held back by sync barriers on the main looper.
        assertTrue(message.isAsynchronous());
        // The callback runs only when the paused looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
