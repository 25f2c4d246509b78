package reactive;
// SKELETON
public class OptionalResult {}
