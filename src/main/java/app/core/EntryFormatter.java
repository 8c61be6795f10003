/*
 * Turns a map entry into one indented line of the form "  name = value", used per entry when
 * preferences are printed; FORMATTER is the shared instance.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import i5.j_2;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    public EntryFormatter(int size) {
        super(size);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        j_2.f(entry, "entry");
        // The key must be a NameKey; its name (held in value) is printed, and the value is printed through
        // string concatenation, so a null value shows as "null".
        return "  " + ((NameKey) entry.getKey()).value + " = " + entry.getValue();
    }
}
