package emailbody;

import java.util.regex.Pattern;

import protocol.OrderInfo;

/**
 * Builds the body of an email to support: room for the user's text, then a block with the order
 * the mail is about (when there is one), the app and OS versions and the two detail lines, each
 * value on one line.
 */
public final class SupportEmailFormatter {

    /** Line breaks, which would split a value of the info block over several lines. */
    public static final Pattern pattern = Pattern.compile("[\\r\\n]+");

    private SupportEmailFormatter() {
    }

    public static String buildBody(OrderInfo order, String appVersion, String osVersion, String firstDetail, String secondDetail) {
        StringBuilder body = new StringBuilder("\n\n\n----------\n");
        if (order != null) {
            body.append("Order: ").append(order.id).append(" (").append(order.number).append(")\n");
        }
        body.append("App version: ").append(oneLine(appVersion)).append('\n');
        body.append("OS version: ").append(oneLine(osVersion)).append('\n');
        if (firstDetail != null) {
            body.append(oneLine(firstDetail)).append('\n');
        }
        if (secondDetail != null) {
            body.append(oneLine(secondDetail)).append('\n');
        }
        return body.toString();
    }

    private static String oneLine(String value) {
        return value == null ? "" : pattern.matcher(value).replaceAll(" ");
    }
}
