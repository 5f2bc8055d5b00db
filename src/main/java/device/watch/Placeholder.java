/*
 * Holds an empty inner Node class; getNode always returns null.
 */
package device.watch;

public class Placeholder {

    public Node getNode() {
        return null;
    }

    public class Node {

    }
}
