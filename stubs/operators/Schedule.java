package operators;
// SKELETON
public class Schedule {}
