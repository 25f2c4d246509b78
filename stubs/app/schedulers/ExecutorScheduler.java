package app.schedulers;
// SKELETON
public class ExecutorScheduler {}
