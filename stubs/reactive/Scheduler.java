package reactive;
// SKELETON
public class Scheduler {}
