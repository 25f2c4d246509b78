package bus;
// SKELETON
public class EventBus {}
