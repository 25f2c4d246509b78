package fare;

/**
 * View types of the fares list, in the order of its holders: the header row (company name and
 * description), a fare row that expands, a plain fare row and a nested row under an expanded one.
 */
public enum FareViewType {
    HEADER,
    EXPANDABLE_INFO,
    INFO,
    NESTED_INFO
}
