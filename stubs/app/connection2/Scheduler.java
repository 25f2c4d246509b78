package app.connection2;
// SKELETON
public class Scheduler {}
