/*
 * Keeps HeapNode elements in an array ordered as a binary heap by compareTo, with the smallest at
 * index 0, and grows the array as needed. add appends at the end and calls siftUp. removeAt swaps
 * the target with the last element, restores order around that slot by moving the moved node up or
 * down, then detaches and returns the target. Every placement updates the node's index field, so
 * index matches its slot while the node is in the heap. The element count lives in _size and is
 * read and written through sizeUpdater.
 */
package app.heap;

import app.model.HeapNode;
import app.model.HeapOwner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binary min-heap with O(log n) `removeAt` helper.
 */
public class NodeHeap implements HeapOwner {
    /**
     * Built from the field name, so renaming _size or changing it from a volatile int makes class
     * initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater<NodeHeap> sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class, "_size");
    /**
     * Null until the first add, which allocates four slots. Slots at or beyond the size hold null,
     * both after growth and after a removal.
     */
    public HeapNode[] heap;
    private volatile int _size;

    /**
     * The array doubles only when the size has reached its length; for example, a fifth add copies
     * the 4 slots into 8. The new node is then written at index size and sifted up.
     */
    public final void add(HeapNode node) {
        node.setHeap((HeapOwner) this);

        HeapNode[] curArray = heap;
        if (curArray == null) {
            heap = curArray = new HeapNode[4];
        } else if (sizeUpdater.get(this) >= curArray.length) {
            int n = sizeUpdater.get(this);
            HeapNode[] copyOf = Arrays.copyOf(curArray, n * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            curArray = copyOf;
            heap = copyOf;
        }

        int curSize = sizeUpdater.get(this);
        sizeUpdater.set(this, curSize + 1);
        curArray[curSize] = node;
        node.index = curSize;
        siftUp(curSize);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] curArr = heap;
        Intrinsics.checkNotNull(curArr);
        // The size drops first, so the old last slot now sits at index size, outside the range the
        // sift loops examine. For example, with 5 nodes and i = 1, the size becomes 4, slots 1 and
        // 4 swap, and sifting down from 1 sees only child 3.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // When i equals the new size, the target was already last, so no reordering is needed.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            int k = (i - 1) / 2;
            // An element smaller than its parent only needs to move up.
            boolean movedUp = false;
            if (i > 0) {
                HeapNode heapNode = curArr[i];
                Intrinsics.checkNotNull(heapNode);
                HeapNode heapNode2 = curArr[k];
                Intrinsics.checkNotNull(heapNode2);
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, k);
                    siftUp(k);
                    movedUp = true;
                }
            }
            // Sifts down: picks the smaller child, taking the right one only if it exists and
            // compares strictly less, and swaps while the moved node is greater than that child.
            while (!movedUp) {
                int k2 = (i * 2) + 1;
                if (k2 < sizeUpdater.get(this)) {
                    HeapNode[] heapNodes = heap;
                    Intrinsics.checkNotNull(heapNodes);
                    int i2 = k2 + 1;
                    if (i2 < sizeUpdater.get(this)) {
                        HeapNode heapNode3 = heapNodes[i2];
                        Intrinsics.checkNotNull(heapNode3);
                        HeapNode heapNode4 = heapNodes[k2];
                        Intrinsics.checkNotNull(heapNode4);
                        if (heapNode3.compareTo(heapNode4) < 0) {
                            k2 = i2;
                        }
                    }
                    HeapNode heapNode5 = heapNodes[i];
                    Intrinsics.checkNotNull(heapNode5);
                    HeapNode heapNode6 = heapNodes[k2];
                    Intrinsics.checkNotNull(heapNode6);
                    if (heapNode5.compareTo(heapNode6) <= 0) {
                        break;
                    }
                    swap(i, k2);
                    i = k2;
                } else {
                    break;
                }
            }
        }
        // After any swap the target sits at index size. It is unlinked from this heap, given index
        // -1 and its slot cleared before it is returned.
        HeapNode heapNode7 = curArr[sizeUpdater.get(this)];
        Intrinsics.checkNotNull(heapNode7);
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        curArr[sizeUpdater.get(this)] = null;
        return heapNode7;
    }

    /**
     * Moves the node at i toward the root while its parent compares greater; an equal key stops
     * the climb.
     */
    public final void siftUp(int i) {
        int j = i;
        while (j > 0) {
            HeapNode[] heapNodes = this.heap;
            Intrinsics.checkNotNull(heapNodes);
            int iPeerParent = (j - 1) / 2;
            HeapNode parent = heapNodes[iPeerParent];
            HeapNode heapNode = heapNodes[j];
            HeapNode it = parent;
            Intrinsics.checkNotNull(it);
            HeapNode child = heapNode;
            Intrinsics.checkNotNull(child);
            if (it.compareTo(child) <= 0) {
                return;
            }
            swap(j, iPeerParent);
            j = iPeerParent;
        }
    }

    /**
     * Both nodes get their index fields updated so they stay in step with their new slots; both
     * slots must be non-null.
     */
    public final void swap(int i, int j) {
        HeapNode[] heapNodes = this.heap;
        Intrinsics.checkNotNull(heapNodes);
        HeapNode heapNode = heapNodes[j];
        HeapNode heapNode2 = heapNodes[i];
        HeapNode tmp = heapNode;
        Intrinsics.checkNotNull(tmp);
        HeapNode tmp2 = heapNode2;
        Intrinsics.checkNotNull(tmp2);
        heapNodes[i] = tmp;
        heapNodes[j] = tmp2;
        tmp.index = i;
        tmp2.index = j;
    }
}
