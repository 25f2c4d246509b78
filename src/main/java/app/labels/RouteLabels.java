package app.labels;

/**
 * Trip detail copy in one locale: the labels of the extra fee row and of the comment.
 */
public interface RouteLabels {
    String extraFeeLabel();

    String commentLabel();
}
