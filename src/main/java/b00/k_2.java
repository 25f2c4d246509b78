package b00;

import java.util.function.Function;

/**
 * A handler of a type-to-handler table (app.grpc.ParamBuilder.addHandler); kind says how it works.
 * Kind 7 casts the value to its class and hands it to its function, so a String handler over
 * Function.identity() gives the string back.
 */
public final class k_2 implements v9.k_2 {
    private final int kind;
    private final Function<Object, Object> block;
    private final Class<?> type;

    @SuppressWarnings("unchecked")
    public k_2(int kind, Function<?, ?> block, Class<?> type) {
        this.kind = kind;
        this.block = (Function<Object, Object>) block;
        this.type = type;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 7) {
            return block.apply(type.cast(value));
        }
        throw new UnsupportedOperationException("k_2 kind " + kind);
    }
}
