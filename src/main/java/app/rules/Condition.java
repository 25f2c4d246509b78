/*
 * Contract for a rule that tests a targeting context and answers true or false.
 */
package app.rules;

import targeting.TargetingContext;

public interface Condition {
    boolean matches(TargetingContext context);
}
