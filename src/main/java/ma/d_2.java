package ma;

import v9.k_2;

/**
 * One entry of a type-to-handler table (app.grpc.ParamBuilder): the class a the handler b takes.
 */
public class d_2 {
    public final Class<?> a;
    public final k_2 b;

    public d_2(Class<?> a, k_2 b) {
        this.a = a;
        this.b = b;
    }
}
