package events;

/** An event handed to CommonUtils.onEvent by subclasses. */
public class Event {
}
