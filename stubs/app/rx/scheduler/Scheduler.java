package app.rx.scheduler;
// SKELETON
public class Scheduler {}
