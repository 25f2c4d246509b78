package app.scheduling;
// SKELETON
public class Scheduler {}
