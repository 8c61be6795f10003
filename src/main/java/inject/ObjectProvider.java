package inject;

/** Provides an instance (javax.inject Provider, as the datatransport runtime uses it). */
public interface ObjectProvider {
    Object create();
}
