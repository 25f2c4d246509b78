package bindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

import app.content.ContentDescriptor;
import buttons.ButtonModel;
import buttons.ButtonStyle;
import location.actions.SupplierHolder;
import proto.MessageBuilder;

/**
 * Base of several roles, picked by kind. Kind 5 is a message registry: state holds the enum
 * classes (modelClasses), animator the message classes (messageClasses) and view the factories
 * by message id (factories), which the reader uses to create a nested message from its id.
 * Other kinds keep an action list in animator; a dialog builder (kind 3) keeps its buttons
 * there in the order added, each a SupplierHolder of the result it gives and its button, and in
 * view the close action, offered apart from the buttons.
 */
public class MinimizableView {
    public final int kind;
    public Object state;
    public Object animator;
    public Object view;

    protected HashSet<Class<?>> modelClasses;
    protected HashSet<Class<?>> messageClasses;
    public HashMap<Integer, MessageBuilder> factories;

    /**
     * What eight messages' readField are given (AppThemes, BrandConfigUpdatedEvent,
     * ClientNotificationsResponse, CustomerInfoSignedQueryResponse, DeletePaymentAccountResponse,
     * DriverLadderLevel, MtnPaymentOrder, WorkingZone) and hand to the reader's readMessage for a
     * nested message. It carries the registry view whose factories build a message from its id.
     */
    public static final class Builder {
        public final MinimizableView registry;

        public Builder(MinimizableView registry) {
            this.registry = registry;
        }
    }

    /**
     * The factory table of a registry view: MessageRegistry puts its factories through it as a
     * registry.TypeRegistryMap, ModelRegistry as an app.factory.FactoryMap, the reader looks them
     * up in factories.
     */
    static final class FactoryTable extends HashMap<Integer, MessageBuilder>
            implements registry.TypeRegistryMap, app.factory.FactoryMap {
    }

    public MinimizableView(int kind) {
        this.kind = kind;
        if (kind == 5) {
            modelClasses = new HashSet<>();
            messageClasses = new HashSet<>();
            factories = new FactoryTable();
            state = modelClasses;
            animator = messageClasses;
            view = factories;
        } else {
            animator = new ArrayList<>();
        }
    }

    public MinimizableView(Object animator, Object view) {
        this.kind = 0;
        this.animator = animator;
        this.view = view;
    }

    /** Appends a main (primary) button giving action's result. */
    public final void addPrimaryAction(Supplier action, String label) {
        ((ArrayList) animator).add(new SupplierHolder(action, new ButtonModel(label, ButtonStyle.PRIMARY)));
    }

    /** Appends a plain (secondary) button giving action's result; icon may be null. */
    public final void addSecondaryAction(Supplier action, String label, ContentDescriptor icon) {
        ((ArrayList) animator).add(new SupplierHolder(action, new ButtonModel(label, ButtonStyle.SECONDARY, icon)));
    }

    /** Sets the close action, replacing any earlier one. */
    public final void setCancelAction(Supplier action, String label) {
        view = new SupplierHolder(action, new ButtonModel(label, ButtonStyle.SECONDARY));
    }
}
