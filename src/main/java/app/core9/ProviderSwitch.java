/*
 * Builds a new object on each get(): a TaggedDispatcher over a TileLookup when kind is 0,
 * otherwise a TaggedHolder over an EventBus, both taken from the holder cast to
 * ApplicationProvider.
 */
package app.core9;

public final class ProviderSwitch implements x70.c_2 {
  public final int kind;

  public final x70.f_2 holder;

  public ProviderSwitch(x70.f_2 holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public Object get() {
    switch (kind) {
    case 0:
      return new TaggedDispatcher(((map.tiles.TileLookup) ((app.di.ApplicationProvider) holder).get()));
    default:
      return new app.cards.TaggedHolder(((messaging.EventBus) ((app.di.ApplicationProvider) holder).get()));
    }
  }
}
