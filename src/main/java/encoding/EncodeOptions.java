package encoding;

import java.util.HashMap;
import java.util.Map;

/** Options of an encode step (Glide's Options): named values. */
public class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
