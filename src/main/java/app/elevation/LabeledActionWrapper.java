/*
 * Captures the arguments of a ComposeSection.actionRow call and replays it with a Composer when
 * invoked, returning Unit. The arguments are a modifier, three icon resources, three actions, two
 * labels and four enabled flags, plus two flag words and a defaults word. The constructor only
 * stores them.
 */
package app.elevation;

import hb.ComposeSection;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionWrapper implements Function2 {
    public final app.chain.Chain modifier;
    public final Integer firstIcon;
    public final boolean firstEnabled;
    public final Function0<Unit> firstAction;
    public final String label;
    public final boolean secondEnabled;
    public final Integer secondIcon;
    public final boolean thirdEnabled;
    public final Function0<Unit> secondAction;
    public final Integer thirdIcon;
    public final boolean fourthEnabled;
    public final String secondLabel;
    public final Function0<Unit> thirdAction;
    /**
     * Of the two flag words, only changed has bit 0 forced on at replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults is handed to actionRow as stored, with no adjustment.
     */
    public final int defaults;

    public LabeledActionWrapper(app.chain.Chain modifier, Integer firstIcon, boolean firstEnabled, Function0<Unit> firstAction, String label, boolean secondEnabled, Integer secondIcon, boolean thirdEnabled, Function0<Unit> secondAction, Integer thirdIcon, boolean fourthEnabled, String secondLabel, Function0<Unit> thirdAction, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstIcon = firstIcon;
        this.firstEnabled = firstEnabled;
        this.firstAction = firstAction;
        this.label = label;
        this.secondEnabled = secondEnabled;
        this.secondIcon = secondIcon;
        this.thirdEnabled = thirdEnabled;
        this.secondAction = secondAction;
        this.thirdIcon = thirdIcon;
        this.fourthEnabled = fourthEnabled;
        this.secondLabel = secondLabel;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;}

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // A stored changed of 2 is adjusted as 3. changed1 on the next line is adjusted without
        // any bit added.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        int changedContrastColor2 = ComposeUtils.updateChangedFlags(changed1);
        // The arguments follow constructor order. Swapping two of the booleans, Integer icons or
        // actions would still compile but would wire values to the wrong slots.
        ComposeSection.actionRow(modifier, firstIcon, firstEnabled, firstAction, label, secondEnabled, secondIcon, thirdEnabled, secondAction, thirdIcon, fourthEnabled, secondLabel, thirdAction, (Composer) compositionLocalProvider, changedContrastColor, changedContrastColor2, defaults);
        return Unit.INSTANCE;
    }

}
