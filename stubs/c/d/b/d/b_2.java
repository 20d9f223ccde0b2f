/* Stand-in for the DataSnapshot children iterable (obfuscated name c.d.b.d.b_2): child snapshots in key order. */
package c.d.b.d;

import c.d.b.d.f.q;

import java.util.Iterator;

public class b_2 implements Iterable<c_2> {
    private final Iterator<q> children;

    public b_2(c_2 snapshot, Iterator<q> children) {
        this.children = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public c_2 next() {
                q child = children.next();
                return new c_2(child.a, child.b);
            }
        };
    }
}
