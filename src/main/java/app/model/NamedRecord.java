/*
 * Pairs a name and a key with an index and a count, and sorts by key in descending order.
 */
package app.model;

public class NamedRecord implements Comparable<NamedRecord> {
    public String name;
    public String key;
    public int index;
    public int count;

    public NamedRecord() {
    }

    public NamedRecord(final String name, final String key, final int index, final int count) {
        this.name = name;
        this.key = key;
        this.index = index;
        this.count = count;
    }

    /**
     * The argument's key is compared with this one's, so "b" sorts before "a"; name, index and
     * count play no part, and a null key throws NullPointerException.
     */
    @Override
    public int compareTo(final NamedRecord o) {
        return o.getKey().compareTo(this.getKey());
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    public String getKey() {
        return this.key;
    }

    public int getIndex() {
        return this.index;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setIndex(final int index) {
        this.index = index;
    }
}
