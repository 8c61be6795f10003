package providers;

/** Provides the instance a component needs (javax.inject Provider). */
public interface InstanceProvider {
    Object get();
}
