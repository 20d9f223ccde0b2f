/* Stand-in for the realtime database's NamedNode: a child key and its node. */
package com.google.firebase.database.snapshot;

public class NamedNode {
    public final String name;
    public final Node node;

    public NamedNode(String name, Node node) {
        this.name = name;
        this.node = node;
    }
}
