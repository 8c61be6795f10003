package settings;

import app.notify.TaggedHolder;

/** Settings of a download client: the holder whose tag is the value sent with each request. */
public class ApiConfig {
    public final TaggedHolder holder;

    public ApiConfig(TaggedHolder holder) {
        this.holder = holder;
    }
}
