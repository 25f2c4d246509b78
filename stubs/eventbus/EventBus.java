package eventbus;
// SKELETON
public class EventBus {}
