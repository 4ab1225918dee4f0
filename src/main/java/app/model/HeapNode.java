/*
 * Bookkeeping for a heap element: its slot index and owning heap, with -1 meaning it is in no
 * heap.
 */
package app.model;

/**
 * A node of app.heap.NodeHeap (kotlinx.coroutines' ThreadSafeHeapNode): index is its slot, and
 * the heap it belongs to is set on add and cleared on remove. Subclasses give the order.
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    private HeapOwner heap;

    public HeapOwner getHeap() {
        return heap;
    }

    public void setHeap(HeapOwner heap) {
        this.heap = heap;
    }
}
