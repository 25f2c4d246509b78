package services;

/**
 * The service type the account screens hand to their dialogs: RideViewModel.resolveServiceType's
 * servicegroup.ServiceGroup, which is one. Its callers call nothing on it.
 */
public interface ServiceType {
}
