package reactive;
// SKELETON
public class Pending {}
