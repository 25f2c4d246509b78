package app.callbacks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * The source of a Completable that ends with a play-services Task: once the task is done, a
 * successful task completes the Completable and a failed one signals the task's exception (a
 * cancelled task, which has none, signals a CancellationException). Each subscription listens to
 * the task anew; a task already done answers at once.
 */
public final class TaskCompletableSource implements CompletableOnSubscribe {
    public final Task<?> task;

    public TaskCompletableSource(Task<?> task) {
        this.task = task;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onComplete();
            } else {
                Exception error = done.getException();
                emitter.onError(error != null ? error : new CancellationException("Task was cancelled"));
            }
        });
    }
}
