package app.di4;

import app.core.ScreenAnalytics;

import y8.OrderInfo;

/**
 * The service component an app component holds as serviceComponent. The order documents screen
 * (CustomerOrderDocumentsPresenter) takes its screen analytics and the order's info from here.
 */
public interface ServiceComponent {
    ScreenAnalytics getScreenAnalytics();

    OrderInfo getOrderInfo();
}
