package streams;
// SKELETON
public class OperatorStream {}
