/*
 * Config scheme pairing an endpoint picker scheme with resolver options. Both fields start null
 * and take part in equality, hashing and the string form.
 */
package endpoint;

import config.BaseScheme;

import java.util.Objects;

public final class EndpointOrchestratorScheme extends BaseScheme {

    public EndpointPickerScheme pickerScheme;

    public ResolverOptionsScheme resolverOptionsScheme;


    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;

        Class<?> objectClass = o.getClass();
        // Comparison needs the exact class, so an object of any other class is unequal whatever
        // its fields hold.
        if (EndpointOrchestratorScheme.class != objectClass) return false;

        EndpointOrchestratorScheme scheme = (EndpointOrchestratorScheme) o;

        // Objects.equals treats two null fields as equal, so two fresh schemes compare equal.
        if (!Objects.equals(pickerScheme, scheme.pickerScheme)) return false;
        if (!Objects.equals(resolverOptionsScheme, scheme.resolverOptionsScheme)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(pickerScheme, resolverOptionsScheme);
    }

    @Override
    public final String toString() {
        return "EndpointOrchestratorScheme"
                + "{"
                + "pickerScheme=" + pickerScheme
                + ", resolverOptionsScheme=" + resolverOptionsScheme
                + "}";
    }
}
