// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the Composer. It runs the content every time (x() is false), keeps remembered values
// in slots found by their place among groups and nodes, and builds a tree of Nodes.
package H;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class p_2 {
    /** Compound key hash: the stand-in keeps none, so it stays 0. */
    public int P_3;
    /** Inserting: always false, so nodes are opened with d0(). */
    public boolean O;
    /** Values given to composition locals; the others read their defaults. */
    public final Map<W0_2, Object> locals = new HashMap<>();
    /** Run after a node's callback, so that the screen composes again. */
    public Runnable onInput = () -> { };
    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> reached = new HashMap<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private Node node;
    private String slot;

    private static final class Frame {
        final String path;
        final Node node;
        final Map<String, Integer> seen = new HashMap<>();
        int slots;

        Frame(String path, Node node) {
            this.path = path;
            this.node = node;
        }
    }

    /** Composes content into a new tree; remembered values it did not reach again are dropped. */
    public Node compose(Function2<Object, Object, Object> content) {
        node = new Node("Screen", null);
        frames.clear();
        frames.push(new Frame("", node));
        content.invoke(this, 0);
        slots = reached;
        reached = new HashMap<>();
        return node;
    }

    public Node node() {
        return node;
    }

    private void push(String key, Node opened) {
        Frame parent = frames.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        frames.push(new Frame(parent.path + "/" + key + "." + n, opened));
    }

    /** Adds a node with no content. */
    public void add(Node leaf) {
        leaf.composer = this;
        leaf.parent = node;
        node.children.add(leaf);
    }

    /** Opens a node; p(true) closes it. */
    public void open(Node opened) {
        add(opened);
        node = opened;
        push("n", opened);
    }

    public boolean x() {
        return false;
    }

    public void L() {
    }

    public n0_2 m() {
        return n0_2.a;
    }

    public void U() {
        open(new Node("Column", null));
    }

    public void l(r0.n_2 factory) {
    }

    public void d0() {
    }

    public Object G() {
        Frame frame = frames.peek();
        slot = frame.path + "#" + frame.slots++;
        Object value = slots.getOrDefault(slot, l_2.a);
        if (value != l_2.a) {
            reached.put(slot, value);
        }
        return value;
    }

    public void a0(Object value) {
        reached.put(slot, value);
    }

    public void Q(int key) {
        push(Integer.toString(key), null);
    }

    /** Closes a node (true) or a group (false). */
    public void p(boolean closesNode) {
        if (frames.pop().node != null) {
            node = node.parent;
        }
    }

    /** Whether the value may have changed: always, as nothing is skipped. */
    public boolean f(Object value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public Object k(W0_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.a;
    }
}
