package app.bus;
// SKELETON
public class EventBus {}
