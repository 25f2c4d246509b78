package bh;

/**
 * Stand-in for the shrunk components library (outside code): one dependency that a component
 * declares: the key of what it needs (a), how many (b: 2 a set, otherwise one) and how (c: 0
 * directly, 2 deferred, otherwise through a provider).
 */
public final class j_2 {
    public final r_2 a;
    public final int b;
    public final int c;

    public j_2(r_2 key, int count, int injection) {
        this.a = key;
        this.b = count;
        this.c = injection;
    }
}
