package app.di4;

import app.navigation.Navigator;

import enumvalue.wrapper.ResultBundle;

/**
 * The presenter graph an app component holds as graph. The bonus screen (CustomerBonusPresenter.
 * showScreen) takes its navigator and the result bundle its screen is built with from here.
 */
public interface PresenterGraph {
    Navigator navigator();

    ResultBundle resources();
}
