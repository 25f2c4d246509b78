package app.sync;
// SKELETON
public class Scheduler {}
