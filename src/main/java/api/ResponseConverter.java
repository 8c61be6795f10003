package api;

import java.lang.reflect.Type;

/** Turns a response body into the value a call returns (Retrofit's Converter). */
public interface ResponseConverter {
    default Object convert(Object value) {
        return value;
    }

    /** Reads a response body into its value (the Gson body converter role); by default convert(value). */
    default Object fromJson(Object value) throws java.io.IOException {
        return convert(value);
    }

    /** The type the converter produces. */
    default Type getType() {
        return Object.class;
    }
}
