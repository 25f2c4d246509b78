package evaluator;

import android.os.RemoteException;
import java.util.HashMap;

/**
 * Stand-in for an outside SDK: evaluates a named custom expression with its parameters, possibly in
 * another process (and then may fail with a RemoteException).
 */
public interface CustomEvaluator {
    Object evaluate(String name, HashMap<?, ?> params) throws RemoteException;
}
