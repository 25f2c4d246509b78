package app.di4;

import app.core.SessionState;

import y8.OrderInfo;

/**
 * The service component an app component holds as serviceComponent. The order documents screen
 * (CustomerOrderDocumentsPresenter) takes its screen analytics and the order's info from here; it
 * stores the analytics in a SessionState local and then in ScreenController.screenAnalytics.
 */
public interface ServiceComponent {
    SessionState getScreenAnalytics();

    OrderInfo getOrderInfo();
}
