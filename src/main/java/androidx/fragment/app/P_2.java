package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** A fragment manager as the result callback reads it: the launched-for-result queue (E) and the fragments by their "who" key (c). */
public abstract class P_2 extends FragmentManager {
    public final ArrayDeque<L> E = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final Map<String, Fragment> byWho = new HashMap<>();

        public Fragment l(String who) {
            return byWho.get(who);
        }
    }
}
