package app.stream.maybe;
// SKELETON
public class MaybeOperator {}
