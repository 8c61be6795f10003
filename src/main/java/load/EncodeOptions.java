package load;

import java.util.HashMap;
import java.util.Map;

/** Options an encoder reads (e.g. quality, format). */
public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
