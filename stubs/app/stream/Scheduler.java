package app.stream;
// SKELETON
public class Scheduler {}
