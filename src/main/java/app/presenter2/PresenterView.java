/*
 * Extends BaseView and declares no further members.
 */
package app.presenter2;

import app.view.BaseView;

public abstract interface PresenterView extends BaseView {
}
