package reactive;
// SKELETON
public class Flowables {}
