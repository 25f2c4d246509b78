package operators;
// SKELETON
public class FilteredStream {}
