/*
 * Adds nothing to PushDispatcher; the switch id passes straight to its constructor and picks the
 * message kind.
 */
package handlers;

import app.core.util.PushDispatcher;

/**
 * MessagingService's name for PushDispatcher: 25 handles "anime_update" (a new episode of a
 * subscribed anime), any other id a "reply" to the user's comment.
 */
public final class UpdateHandler extends PushDispatcher {
    public UpdateHandler(int switchId) {
        super(switchId);
    }
}
