package job;

/** What each decode task is built from: the cache provider and the callback handler. */
public class JobFactory {
    public Object provider;
    public Object handler;

    public JobFactory(Object provider, Object handler) {
        this.provider = provider;
        this.handler = handler;
    }
}
