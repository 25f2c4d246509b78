/*
 * Implements ListenerHost by keeping only the consumer passed to addListener.
 */
package app.presentation;

import ui.widget.ListenerHost;

import java.util.function.Consumer;

public final class ConsumerBinder implements ListenerHost
{
    /**
     * Stays null until the first addListener, and each later call replaces the consumer stored
     * before it.
     */
    public Consumer consumer;

    @Override
    public final void addListener(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void setEnabled(final boolean b) {
    }

    @Override
    public final void setValue(final Object o) {
        final String s = (String) o;
    }

    @Override
    public final void setVisible(final boolean b) {
    }
}
