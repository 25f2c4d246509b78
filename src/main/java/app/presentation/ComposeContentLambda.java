/*
 * Builds document-screen content from a DocumentTextHolder. Type 0 creates a type-1 instance for
 * the same holder, passes it with a fixed key through s2.g_2.d and wraps it with
 * ThemeHost.wrapWithTheme. Any other type reads the holder's Lazy text, filter and choice states
 * and its header, subtitle, footer and action values, and hands them to DocumentScreen.Content.
 */
package app.presentation;

import screens.DocumentScreen;
import app.theme.ThemeHost;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import uistate.TextField2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int type;
    public final DocumentTextHolder state;

    public ComposeContentLambda(DocumentTextHolder state, int i) {
        this.type = i;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            case 0: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                // Drawing is skipped, with a call to Q, when the low two flag bits are 0b10.
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ThemeHost.wrapWithTheme(s2.g_2.d(1443345656, new ComposeContentLambda(this.state, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final DocumentTextHolder documentState = this.state;
                    final TextField2 textField2 = (TextField2) ((kotlin.Lazy) documentState.textState).getValue();
                    final FilteredTextState filteredTextState = (FilteredTextState) ((kotlin.Lazy) documentState.viewModel).getValue();
                    final TextField2 secondTextField = (TextField2) ((kotlin.Lazy) documentState.secondaryTextState).getValue();
                    // All values are read again on every call. The Lazy ones keep returning the
                    // object created on first access, while the four method values are fetched
                    // fresh each time.
                    DocumentScreen.Content(null, documentState.headerState(), documentState.subtitleState(), textField2,
                            filteredTextState, secondTextField, null, documentState.footerState(), documentState.actionState(),
                            (ChoiceItem) ((kotlin.Lazy) documentState.choiceState).getValue(), composer, 0, 65);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
