package resolve;

/**
 * A host resolver as ValueMapper kind 26 sees it, paired with the hosts it returned: the check
 * reads only its name, which goes into the error thrown when the resolver gave no hosts.
 */
public final class ResultHolder {
    public String name;
}
