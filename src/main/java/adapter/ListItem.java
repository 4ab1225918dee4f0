package adapter;

/** Marks the models that a list adapter shows as rows. */
public interface ListItem {
}
