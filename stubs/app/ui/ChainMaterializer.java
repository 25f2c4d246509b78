package app.ui;

import app.core6.Composer;
import app.ui2.ModifierMaterializer;

/**
 * Stand-in for the Compose UI's modifier-chain materializing (outside code), as the box
 * composables call it: before a layout node takes its chain, composed elements in it would be
 * expanded with the composer, which is ModifierMaterializer.materialize's work.
 */
public final class ChainMaterializer {
    private ChainMaterializer() {
    }

    public static <T> T PlacementPos(Composer composer, T chain) {
        return ModifierMaterializer.materialize(composer, chain);
    }
}
