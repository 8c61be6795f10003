package extras;

import java.util.Map;

/** Something that holds named values. */
public interface ExtrasSource {
    Map<String, Object> getValues();
}
