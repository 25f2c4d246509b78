package activityresult;

import app.contract.ResultContract;

/**
 * What ActivityResultLifecycleObserver registers under its key when the owner starts: the callback
 * that gets the key's results and the contract that parses them.
 */
public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public CallbackAndContract(ActivityResultCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
