// Part of the Compose stand-in (Compose, a UI toolkit and renderer, is not rebuilt): a node of the
// composed tree. It keeps what it shows and its callbacks, so that a run can print the screen and
// press a button, tick a box or type into a field by calling what the node holds.
package H;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    /** Screen, Column, Row, Box, LazyColumn, Card, Text, Checkbox, Button or Field. */
    public String kind;
    /** A Text's text or a Field's value. */
    public final String text;
    /** A Text is struck through, a Checkbox is ticked. */
    public boolean flag;
    public Function0 onClick;
    public Function1 onChange;
    public final List<Node> children = new ArrayList<>();
    Node parent;
    p_2 composer;

    public Node(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** The first node of this kind, here or below, whose line holds part. */
    public Node find(String kind, String part) {
        if (this.kind.equals(kind) && line().contains(part)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.find(kind, part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void click() {
        onClick.invoke();
        composer.onInput.run();
    }

    public void tick() {
        onChange.invoke(!flag);
        composer.onInput.run();
    }

    public void type(String value) {
        onChange.invoke(value);
        composer.onInput.run();
    }

    /** The node on one line: struck text as ~~text~~, a box as [x] or [ ], a button in brackets. */
    public String line() {
        List<String> parts = new ArrayList<>();
        for (Node child : children) {
            parts.add(child.line());
        }
        String inner = String.join("  ", parts);
        switch (kind) {
            case "Text":
                return flag ? "~~" + text + "~~" : text;
            case "Checkbox":
                return flag ? "[x]" : "[ ]";
            case "Button":
                return "(" + inner + ")";
            case "Field":
                return inner + ": [" + text + "]";
            default:
                return inner;
        }
    }

    /** The screen as text: a line per child of a column, box or list, nested ones indented. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        for (Node child : children) {
            if (List.of("Column", "Box", "LazyColumn").contains(child.kind)) {
                child.print(out, indent + "  ");
            } else {
                out.append(indent).append(child.line()).append('\n');
            }
        }
    }
}
