package collect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A set that counts how often each element was added; its table maps element to count. */
public final class CountedSet {
    public static final CountedSet EMPTY = new CountedSet(new Table());

    public final Table table;

    public CountedSet(Table table) {
        this.table = table;
    }

    public void add(Object element) {
        Integer count = table.get(element);
        table.put(element, count == null ? 1 : count + 1);
    }

    /** Element to count. */
    public static final class Table extends LinkedHashMap<Object, Integer> {
        /** Drops the elements whose count fell to zero or below, so size counts live elements only. */
        public void prepare() {
            Iterator<Map.Entry<Object, Integer>> it = entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() <= 0) it.remove();
            }
        }
    }
}
