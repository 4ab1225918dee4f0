/*
 * Fills a heap of test nodes keyed by int, removes one node from the middle, then drains the heap
 * from the top to show its order holds.
 */
package libpieces;

import static org.junit.Assert.*;

import app.heap.NodeHeap;
import app.model.HeapNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NodeHeapTest {
    /**
     * Ordered by key, so the smallest key sits at index 0.
     */
    static final class Node extends HeapNode {
        final int key;
        Node(int key) { this.key = key; }
        @Override public int compareTo(HeapNode o) { return Integer.compare(key, ((Node) o).key); }
    }

    @Test
    public void keepsItsOrderThroughAddsAndRemoves() {
        NodeHeap heap = new NodeHeap();
        List<Node> nodes = new ArrayList<>();
        for (int key : new int[] {7, 3, 9, 1, 8, 2, 6}) {
            Node node = new Node(key);
            nodes.add(node);
            heap.add(node);
            // Each added node records the heap that holds it.
            assertSame(heap, node.getHeap());
        }
        Node nine = nodes.get(2);
        // The node's own index removes it from the middle; afterwards its index is -1 and its heap
        // is null.
        assertSame(nine, heap.removeAt(nine.index));
        assertEquals(-1, nine.index);
        assertNull(nine.getHeap());
        List<Integer> order = new ArrayList<>();
        // Six nodes remain after 9 is removed, and taking index 0 each time yields them in
        // ascending order.
        for (int i = 0; i < 6; i++) {
            Node top = (Node) heap.removeAt(0);
            order.add(top.key);
        }
        assertEquals(List.of(1, 2, 3, 6, 7, 8), order);
    }
}
