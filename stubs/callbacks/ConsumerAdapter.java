package callbacks;
// SKELETON
public class ConsumerAdapter {}
