package app.common;

import app.core6.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composes the footer of a box after its content, into the same node, so the footer follows the
 * content in child order. onAction is what the footer runs when it is acted on; changed carries
 * the composer's change bits for the call.
 */
public interface FooterRenderer {
    void render(Function0<Unit> onAction, Composer composer, int changed);
}
