package emoji;

import android.text.Editable;

/** The editable factory an emoji-aware EditText uses; one instance, made under LOCK. */
public final class EmojiEditables extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditables instance;
    /** DynamicLayout's change watcher class, when the platform has it. */
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
