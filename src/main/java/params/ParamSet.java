package params;

import java.util.LinkedHashMap;

/** Named parameters with their values (keys of an extras bundle). */
public final class ParamSet extends LinkedHashMap<String, Object> {
}
