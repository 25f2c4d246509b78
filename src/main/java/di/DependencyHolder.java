package di;

/**
 * A binding as di4.AppComponent holds it (each provider field, made by RegistryFactory.cache) and as
 * ServiceFactoryProvider takes it for sourceProvider, whose get() it casts by kind. AppComponent
 * hands one into SwitchProvider's (app.inject) DependencyHolder slot, so it is a held
 * binding of that kind too and extends inject.DependencyHolder, whose get() callers use.
 */
public interface DependencyHolder extends inject.DependencyHolder {
}
