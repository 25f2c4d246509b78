package app.rx.maybe;
// SKELETON
public class MaybeOperator {}
