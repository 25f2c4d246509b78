package schedulers;
// SKELETON
public class SchedulerPool {}
