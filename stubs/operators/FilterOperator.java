package operators;
// SKELETON
public class FilterOperator {}
