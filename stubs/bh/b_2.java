package bh;

import java.util.Set;

/**
 * Stand-in for the shrunk components library (outside code): a container of components, asked
 * for a dependency by type (a, c, h) or by key (b, d, e, f, g): directly (a, d), through a
 * provider (b, c), as a set (e), as a provider of a set (f), or deferred (g, h).
 */
public interface b_2 {
    Object a(Class cls);

    qi.b_2 b(r_2 key);

    qi.b_2 c(Class cls);

    Object d(r_2 key);

    Set e(r_2 key);

    qi.b_2 f(r_2 key);

    p_2 g(r_2 key);

    p_2 h(Class cls);
}
