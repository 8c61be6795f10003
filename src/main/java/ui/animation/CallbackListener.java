package ui.animation;

/** Marks the store callbacks that CorruptionHandler is registered as. */
public interface CallbackListener {
}
