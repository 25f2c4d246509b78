package emojistate;

import emoji.EmojiSupport;
import state.StateFactory;

/**
 * Stand-in for the outside UI toolkit's text layer: sets the state to true once the emoji font is
 * loaded. The owner is the object that asked for the state.
 */
public final class FontLoadedCallback extends EmojiSupport.InitCallback {
    private final StateFactory.MutableState loaded;
    public final Object owner;

    public FontLoadedCallback(StateFactory.MutableState loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(true);
    }
}
