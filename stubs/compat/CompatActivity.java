package compat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import activityresult.ActivityResultCallback;
import activityresult.RequestCodeGenerator;
import app.contract.ResultContract;
import app.result.ResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppCompat activity (outside code): an activity with a lifecycle whose state
 * follows its callbacks, its observers told of each move, a dispatcher that hands back presses to
 * registered callbacks, and contracts registered for results: each gets its own request code, and
 * a result under that code is parsed by the contract and handed to the callback.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CompatActivity extends Activity implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::platformBack);
    private final Map<Integer, Object[]> registrations = new HashMap<>();

    @Override
    public Lifecycle E() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final ResultLauncher registerForResult(ActivityResultCallback callback, ResultContract contract) {
        int requestCode = RequestCodeGenerator.INSTANCE.invoke();
        registrations.put(requestCode, new Object[] {contract, callback});
        return (input, options) -> startActivityForResult(contract.createIntent(this, input), requestCode, (Bundle) options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] registration = registrations.get(requestCode);
        if (registration != null) {
            Object result = ((ResultContract) registration[0]).parseResult(data, resultCode);
            ((ActivityResultCallback) registration[1]).onResult(result);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void platformBack() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(this, Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(this, Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(this, Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(this, Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(this, Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(this, Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
