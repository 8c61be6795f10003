package resource;

/** A cached resource (an image loader's Resource): the object it holds. */
public interface CachedResource {
    Object get();
}
