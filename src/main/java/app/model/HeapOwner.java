package app.model;

/** What a heap node (AnimeRepository) records as the heap holding it: app.heap.NodeHeap. */
public interface HeapOwner {
}
