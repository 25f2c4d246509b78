package app.stream.ops;
// SKELETON
public class FilterOperator {}
