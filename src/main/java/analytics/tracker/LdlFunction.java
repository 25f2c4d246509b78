/*
 * Native script function whose behavior is picked by selector, and every branch works on the owner
 * runtime's session. Selector 0 disables the session. Selector 1 reads a field from the stored
 * "_ldl" text only when its "conv" field equals the first argument. Selector 2 returns the session
 * data as a script value. Any other selector looks up a session parameter and can fall back to a
 * default.
 */
package analytics.tracker;

import common.Assert;

import java.util.Map;

import script.Context2;

public final class LdlFunction extends NativeFunction {
    /**
     * 0, 1 and 2 choose fixed behaviors, and any other value uses the parameter lookup in the
     * default branch.
     */
    public final int selector;
    public final RuntimeHolder owner;

    public LdlFunction(RuntimeHolder owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final JsValue call(Context2 context, JsValue... args) {
        switch (this.selector) {
            case 0:
                Assert.checkArgument(args.length == 0);
                this.owner.runtime.session.enabled = false;
                return UndefinedValue.INSTANCE;
            case 1:
                // Reads a value from the stored "_ldl" entry when its "conv" value matches the first argument.
                if (args.length == 0 || args[0] == UndefinedValue.INSTANCE) {
                    // In this branch, any missing argument, missing entry or mismatch yields an
                    // empty string, never undefined.
                    return new StringValue("");
                }
                Map<String, Object> userInfo = this.owner.runtime.session.getParams();
                Object ldlObject = userInfo.get("_ldl");
                if (ldlObject == null) {
                    return new StringValue("");
                }
                JsValue ldl = ArgumentChecks.toValue(ldlObject);
                // Only a stored value that converts to a string can be parsed for fields.
                if (!(ldl instanceof StringValue)) {
                    return new StringValue("");
                }
                String ldlInfo = ((StringValue) ldl).value;
                if (!SessionData.getParam(ldlInfo, "conv").equals(ArgumentChecks.asString(args[0]))) {
                    return new StringValue("");
                }
                // If the second argument is missing or undefined, the key passed to getParam stays
                // null.
                String ldlKey = null;
                if (args.length > 1 && args[1] != UndefinedValue.INSTANCE) {
                    ldlKey = ArgumentChecks.asString(args[1]);
                }
                String ldlRes = SessionData.getParam(ldlInfo, ldlKey);
                if (ldlRes != null) {
                    return new StringValue(ldlRes);
                }
                return new StringValue("");
            case 2:
                Assert.checkArgument(args.length == 0);
                return ArgumentChecks.toValue(this.owner.runtime.session.data);
            default:
                // The default branch requires a key argument.
                Assert.checkArgument(args.length > 0);
                String key = ArgumentChecks.asString(args[0]);
                Map<String, Object> sessionInfo = this.owner.runtime.session.getParams();
                // True means "use the default": the key is absent or maps to null, and a second
                // argument was given. For example, a missing "x" with args ("x", 5) returns 5,
                // while args ("x") converts null.
                boolean isContained = sessionInfo.get(key) == null && args.length > 1;
                return ArgumentChecks.toValue(isContained ? args[1] : sessionInfo.get(key));
        }
    }
}
