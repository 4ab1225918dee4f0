package app.model;

/** What a HeapNode records as the heap holding it: app.heap.NodeHeap. */
public interface HeapOwner {
}
