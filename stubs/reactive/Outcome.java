package reactive;
// SKELETON
public class Outcome {}
