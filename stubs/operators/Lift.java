package operators;
// SKELETON
public class Lift {}
