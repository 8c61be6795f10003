package api;

import java.lang.reflect.Type;

/** Adapts a call to the type a service method returns (Retrofit's CallAdapter). */
public interface ApiCallAdapter {
    Object adaptCall(ApiCall call);

    Type getType();
}
