package bindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import proto.MessageBuilder;

/**
 * Base of several roles, picked by kind. Kind 5 is a message registry: state holds the enum
 * classes (modelClasses), animator the message classes (messageClasses) and view the factories
 * by message id (factories), which the reader uses to create a nested message from its id.
 * Other kinds keep an action list in animator.
 */
public class MinimizableView {
    public final int kind;
    public Object state;
    public Object animator;
    public Object view;

    protected HashSet<Class<?>> modelClasses;
    protected HashSet<Class<?>> messageClasses;
    public HashMap<Integer, MessageBuilder> factories;

    public MinimizableView(int kind) {
        this.kind = kind;
        if (kind == 5) {
            modelClasses = new HashSet<>();
            messageClasses = new HashSet<>();
            factories = new HashMap<>();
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
}
