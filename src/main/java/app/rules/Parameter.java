/*
 * Per-parameter result of RuleParser: the first field receives the default string and the list
 * holds the condition clauses in order.
 */
package app.rules;

import java.util.LinkedList;

public final class Parameter {
    public final String name;
    public final LinkedList clauses;

    public Parameter(String name, LinkedList linkedList) {
        this.name = name;
        this.clauses = linkedList;
    }
}
