package factory;

/** Makes a new object on each call (a component factory). */
public interface ObjectFactory {
    Object create();
}
