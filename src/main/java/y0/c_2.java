package y0;

import java.io.Serializable;

/** Receives a result code with its data (profile installer diagnostics). */
public interface c_2 {
    void c(int code, Serializable data);
}
