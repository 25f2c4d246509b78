package inject;

/**
 * What app.address.ServiceFactory implements: get builds one object of the kind the factory was
 * made for, anew on every call. SessionComponent hands its ServiceFactory objects to
 * InstanceFactory.cached, whose source is the injection library's provider (x70.f_2), so an
 * InstanceProvider is one of those providers.
 */
public interface InstanceProvider extends x70.f_2 {
    Object get();
}
