package streams;
// SKELETON
public class WorkScheduler {}
