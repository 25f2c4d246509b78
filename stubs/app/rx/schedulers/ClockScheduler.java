package app.rx.schedulers;
// SKELETON
public class ClockScheduler {}
