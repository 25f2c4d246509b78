package app.flow2;

import static org.junit.Assert.assertEquals;

import action.RetryableAction;
import app.ui.events.VerificationAction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TopUpRetryActionTest {
    private final List<Object> calls = new ArrayList<>();

    private final VerificationPresenter presenter = new VerificationPresenter() {
        @Override
        public void resend(RetryableAction message) {
            calls.add(message);
        }

        @Override
        public void emitEventWithData(Enum type, Object data) {
            calls.add(type);
            calls.add(data);
        }
    };

    @Test
    public void continueResendsTheFailedMessageAndOnlyThenReportsDone() {
        TopUpRetryAction failed = new TopUpRetryAction(presenter, () -> calls.add("done"), null);
        TopUpRetryAction retry = new TopUpRetryAction(presenter, () -> calls.add("done"), failed);

        retry.onContinue();

        assertEquals(List.of(failed, "done"), calls);
    }

    @Test
    public void theTryAgainControlIsToggledThroughEnableTryAgainEvents() {
        TopUpRetryAction retry = new TopUpRetryAction(presenter, () -> calls.add("done"), null);

        retry.showTryAgain();
        retry.hideTryAgain();

        assertEquals(List.of(VerificationAction.ENABLE_TRY_AGAIN, true, VerificationAction.ENABLE_TRY_AGAIN, false), calls);
    }
}
