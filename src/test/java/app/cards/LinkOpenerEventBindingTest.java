package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.EditText;

import app.model.BaseConfig;
import subjects.CallbackList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkOpenerEventBindingTest {

    @Test
    public void boundSourcesBecomeScreenEventsUntilDisposed() {
        BiFunction<Object, Object, Object> combiner = (action, value) -> action + ":" + value;
        LinkOpener opener = new LinkOpener(this, combiner);

        BaseConfig exitButton = new BaseConfig(2, false);
        Button button = new Button(RuntimeEnvironment.getApplication());
        exitButton.attachView(button);
        BaseConfig nameField = new BaseConfig(2, false);
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        nameField.attachView(edit);
        CallbackList selections = new CallbackList();
        CallbackList dialogResults = new CallbackList();

        opener.bindClick(exitButton, "EXIT");
        opener.bindText(nameField, "NAME");
        opener.bindSelection(selections, "SELECT", (Function<Object, Object>) v -> ((Integer) v) * 10);
        opener.merge(dialogResults);

        List<Object> events = new ArrayList<>();
        Disposable d = Observable.wrap(opener.build()).subscribe(events::add);
        button.performClick();
        edit.setText("Ann");
        selections.onNext(4);
        dialogResults.onNext("dismissed");
        assertEquals(List.of("EXIT:null", "NAME:Ann", "SELECT:40", "dismissed"), events);

        d.dispose();
        assertFalse(button.hasOnClickListeners());
        edit.setText("Bob");
        assertEquals(4, events.size());
    }
}
