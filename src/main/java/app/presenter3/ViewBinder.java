package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.BaseBinder;

/**
 * Base of the mode, simple and image binders: a BaseBinder that maps the bound object to its view
 * through mapper and registers with its owner. Callers show and hide them with setVisible, and
 * subclasses extend attachView and detachView around the base's.
 */
public abstract class ViewBinder extends BaseBinder {

    public ViewBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
