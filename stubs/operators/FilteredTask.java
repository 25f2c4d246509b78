package operators;
// SKELETON
public class FilteredTask {}
