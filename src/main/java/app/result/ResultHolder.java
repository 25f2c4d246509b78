package app.result;

/**
 * Names what a list of resolved hosts was resolved for: the kind of lookup and the name that was
 * looked up (a domain name for an address lookup). It travels beside the hosts, so an empty result
 * can name the lookup that gave it.
 */
public final class ResultHolder {
    public final int kind;
    public final String name;

    public ResultHolder(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
