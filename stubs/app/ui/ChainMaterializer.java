package app.ui;

import app.core6.Composer;

/**
 * Stand-in for the Compose UI's modifier-chain materializing (outside code), as the box
 * composables call it: before a layout node takes its chain, composed elements in it would be
 * expanded with the composer. The stand-in chains hold no composed elements, so the chain comes
 * back as it was handed in.
 */
public final class ChainMaterializer {
    private ChainMaterializer() {
    }

    public static <T> T PlacementPos(Composer composer, T chain) {
        return chain;
    }
}
