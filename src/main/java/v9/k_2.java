package v9;

import java.util.function.Function;

/**
 * A handler of one operand type in a type-to-handler table (app.grpc.ParamBuilder.findHandler):
 * apply turns a value of that type into the result the table's owner wants.
 */
public interface k_2 extends Function<Object, Object> {
}
