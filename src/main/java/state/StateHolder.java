package state;

import java.util.HashMap;
import java.util.Map;

/** Saved state values by key. */
public class StateHolder {
    public final Map<String, Object> values = new HashMap<>();
}
