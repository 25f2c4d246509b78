/*
 * Provider whose kind selects what get builds, fetching the PreferenceStore from the application
 * provider on each call.
 */
package app.queue;

import app.di.ApplicationProvider;
import app.sync2.PreferenceStore;

import holders.ConfigHolder;

import inject.Provider;

public final class ChatRepositoryFactory implements Provider {
  public final ApplicationProvider provider;

  public final int kind;

  public ChatRepositoryFactory(ApplicationProvider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      // Each call builds a new ChatRepository over the current store.
      case 0: {
        PreferenceStore store = (PreferenceStore) this.provider.get();
        ChatRepository repository = new ChatRepository(store);
        return repository;
      }
      default: {
        PreferenceStore store = (PreferenceStore) this.provider.get();
        ConfigHolder holder = new ConfigHolder();
        // Removes the savedAddresses entry as a side effect before the fresh ConfigHolder is
        // returned.
        store.remove("savedAddresses");
        return holder;
      }
    }
  }
}
