package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * Base of the switch binders: an OutputPresenter whose value, set through setValue, reaches the
 * bound view converted by the third function (SwitchBinder passes one that reads it as an
 * IconResource, so CheckoutStateMachine sets the demand badge's icon this way). SwitchBinder adds
 * its own properties with createProperty and shows or hides itself with setVisible.
 */
public abstract class OutputBinder extends OutputPresenter {

    public OutputBinder(BaseConfig baseConfig, Function function, Function valueMapper) {
        super(baseConfig, function, valueMapper);
    }
}
