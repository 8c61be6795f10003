package pool;

import java.util.List;

/** An entry of a grouped linked map: the values kept under one key, linked in recency order. */
public final class GroupEntry {
    public final Object key;
    public List values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
