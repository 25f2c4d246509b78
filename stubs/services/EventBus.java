package services;
// SKELETON
public class EventBus {}
