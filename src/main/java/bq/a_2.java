package bq;

import v9.k_2;

/**
 * The entry app.grpc.ParamBuilder.addHandler puts in its type-to-handler table: the class a and
 * the handler b that takes it. The table reads every entry as an ma.d_2, so this is one.
 */
public final class a_2 extends ma.d_2 {
    public a_2(Class<?> a, k_2 b) {
        super(a, b);
    }
}
