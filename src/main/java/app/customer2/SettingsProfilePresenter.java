/*
 * One presenter serves two screens, chosen by mode: 0 is the settings menu and any other value the
 * profile menu. initialize fills the fields per mode, and some fields hold a different type in
 * each. appearanceSettings holds AppearanceSettings or a DocumentsRepository, accountWrapper a
 * contact wrapper or an AccountProvider, and latestVersion a version string or SessionInfo.
 * subscribeEvents builds the menu, reactively from version updates in mode 0 and once in the other
 * mode. onEvent turns back and item clicks into navigation, an update or a logout confirmation.
 * initialize has to run first, since the later methods cast these fields to their mode's types.
 */
package app.customer2;

import app.account.AccountProvider;
import app.analytics.Analytics;
import app.appearance.AppearanceSettings;
import app.base.BaseScreen;
import app.cardflow.Interactor;
import constants.StringTable;
import app.image.TypedHolder;
import app.core5.ComposeUtils;
import notification.model.ActionModel;
import app.details.BackClickEvent;
import notification.model.DetailsModel;
import app.details.ItemClickEvent;
import app.di.AppComponent;
import app.di4.CoreComponent;
import app.dialogactions.DialogAction;
import app.dialogcallbacks.DialogCallback;
import app.dialogs.DialogBuilder;
import app.dialogs.DialogModel;
import app.documents.DocumentsRepository;
import app.eventparams.EventParams;
import app.eventparams.EventParamsFactory;
import app.icon.IconMapper;
import app.imaging.IntValueWrapper;
import app.info.SessionInfo;
import app.factory2.ObservableFactory;
import app.interaction.ProfileNavigationAction;
import app.interaction.ProfileNavigationCallback;
import app.messages.AccountInfo;
import app.messages.BrandContact;
import app.nav.NavigationAction;
import app.nav.NavigationArgsAction;
import app.nav.NavigationCallback;
import app.profile.ProfileStore;
import app.profile2.ProfileSection;
import app.session.LogoutErrorHandler;
import app.session2.TrackingProcessor;
import app.core.SessionState;
import app.storage.DocumentStorage;
import app.storage.ProfileStorage;
import app.stream.ConfigStream;
import app.ui.HandlerView;
import enumvalue.wrapper.ActionCode;
import app.ui.actions.JoinEvent;
import app.ui.actions.LogoutAction;
import app.update.UpdateService;
import app.update.UpdateType;
import app.wrapper.TaggedWrapper;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Optional;

public final class SettingsProfilePresenter extends BaseScreen {
  /**
   * Every switch in this class treats 0 as settings and any other value as profile.
   */
  public final int mode;
  public IconMapper iconProvider;
  public StringTable strings;
  public ProfileStore profileState;
  public ObservableFactory menuInteractor;
  public Object appearanceSettings;
  public Object accountWrapper;
  /**
   * In mode 0 initialize leaves this null; it becomes a string when MenuItemsLoader kind 1
   * receives a version update.
   */
  public Object latestVersion;

  @Override
  public final void subscribeEvents() {
    switch (this.mode) {
      case 0: {
        super.subscribeEvents();
        // Version updates pass through UpdateHandlers kind 12 and become the optional that
        // MenuItemsLoader kind 2 maps to a menu list; MenuItemsLoader kind 0 then posts each list.
        ConfigStream updateInfo = this.getServiceActor().versionUpdates;
        UpdateHandlers versionFilter = new UpdateHandlers(12);
        e90.l updateInfo3 = xa.g_2.q(new s90.i_2(updateInfo, versionFilter, 1)).n().E(Optional.empty());
        MenuItemsLoader loadUpdateInfo = new MenuItemsLoader(this, 2);
        e90.l menuItems = xa.g_2.p(new r90.i0_2(updateInfo3, loadUpdateInfo, 3));
        MenuItemsLoader loadProfileSettings = new MenuItemsLoader(this, 0);
        bj.b_2 onErrorMissing = j90.f_2.e;
        m90.i_2 menuObserver = new m90.i_2(loadProfileSettings, onErrorMissing);
        menuItems.e(menuObserver);
        // A second subscription on the same versionUpdates source stores the version string that
        // the update item uses later; both subscriptions are passed to disposables.
        e90.t_2 versionSource = this.getServiceActor().versionUpdates;
        MenuItemsLoader versionConsumer = new MenuItemsLoader(this, 1);
        m90.f_2 subscriber4 = new m90.f_2(1, versionConsumer, onErrorMissing);
        versionSource.j(subscriber4);
        this.disposables.d(new f90.c_2[] {menuObserver, subscriber4});
      }
      break;

      default: {
        super.subscribeEvents();
        // Builds the profile list once, in the order user info, documents, emergency contact,
        // logout, saved places. The documents entry appears only when the cached collection is
        // present and non-empty, so with no cached documents the list has four entries.
        IntValueWrapper backIcon = this.iconProvider.resolveIcon("ARROW_LEFT");
        String title = this.strings.getTitle();
        String subtitle = this.strings.getProfileSubtitle();
        LinkedList items = new LinkedList();
        IntValueWrapper userIcon = this.iconProvider.resolveIcon("IC_USER");
        String userInfoLabel = this.strings.getUserInfoLabel();
        ProfileSection userInfo = ProfileSection.USER_INFO;
        items.add(new ActionModel(userInfo, userIcon, userInfoLabel));
        Optional documents = ((DocumentsRepository) this.appearanceSettings).documentStore.cache.load();
        if (documents.isPresent() && !((Collection) documents.get()).isEmpty()) {
          IntValueWrapper folderIcon = this.iconProvider.resolveIcon("IC_FOLDER");
          String documentsLabel = this.strings.getDocumentsLabel();
          ProfileSection documentsSection = ProfileSection.DOCUMENTS;
          items.add(new ActionModel(documentsSection, folderIcon, documentsLabel));
        }
        IntValueWrapper emergencyIcon = this.iconProvider.resolveIcon("IC_LIFE_BUOY");
        // The emergency label comes from SessionInfo texts, which is why latestVersion holds
        // SessionInfo in this mode.
        String emergencyLabel = ((SessionInfo) this.latestVersion).texts().emergencyContactLabel();
        ProfileSection emergencySection = ProfileSection.EMERGENCY_CONTACT;
        items.add(new ActionModel(emergencySection, emergencyIcon, emergencyLabel));
        IntValueWrapper logoutIcon = this.iconProvider.resolveIcon("IC_LOGOUT");
        String logoutLabel = this.strings.getLogoutLabel();
        ProfileSection logoutSection = ProfileSection.LOGOUT;
        items.add(new ActionModel(logoutSection, logoutIcon, logoutLabel));
        IntValueWrapper placesIcon = this.iconProvider.resolveIcon("IC_SAVED_PLACES");
        String placesLabel = this.profileState.getSavedPlacesLabel();
        ProfileSection placesSection = ProfileSection.SAVED_PLACES;
        items.add(new ActionModel(placesSection, placesIcon, placesLabel));
        this.postAction(new DetailsModel(backIcon, true, title, false, subtitle, null, items));
      }
      break;
    }
  }

  @Override
  public final void onEvent(ActionCode action) {
    // Back always closes in both modes. In mode 0, an item click first logs Menu_ItemClick with
    // the item's name and then dispatches on MenuItemType: appearance and contact navigate through
    // menuInteractor, and update starts an update.
    int mode = this.mode;
    disposables.CompositeDisposable disposables = this.disposables;
    switch (mode) {
      case 0:
        if (action instanceof BackClickEvent) {
          this.close();
        } else if (action instanceof ItemClickEvent) {
          MenuItemType item = (MenuItemType) ((ItemClickEvent) action).item;
          String itemName = item.name();
          int defaultType = EventParamsFactory.DEFAULT_TYPE;
          Analytics.logEvent("Menu_ItemClick", new EventParams(itemName, 0));
          switch (item.ordinal()) {
            case 0: {
              Interactor interactor = this.menuInteractor;
              disposables.d(interactor.navigate(this, new NavigationAction(interactor, 2), new NavigationCallback(interactor, 15)).start());
            }
            break;

            case 1: {
              ObservableFactory interactor = this.menuInteractor;
              BrandContact contact = ((TaggedWrapper) this.accountWrapper).brandContact();
              // The contact screen gets the brand contact as it stands at click time.
              disposables.d(interactor.navigate(this, new NavigationArgsAction(14, interactor, contact), new ProfileNavigationCallback(interactor, 25)).start());
            }
            break;

            case 2: {
              // Sends the version string last stored by MenuItemsLoader kind 1, with the
              // RECOMMENDED update type, and passes the observer to disposables.
              UpdateService updateService = (UpdateService) this.processor.providers.updateServiceSupplier.get();
              String version = (String) this.latestVersion;
              e90.t_2 update = updateService.startUpdate(UpdateType.RECOMMENDED, version);
              UpdateHandlers updateHandler = new UpdateHandlers(11);
              bj.b_2 onErrorMissing = j90.f_2.e;
              m90.f_2 updateObserver = new m90.f_2(1, updateHandler, onErrorMissing);
              update.j(updateObserver);
              disposables.d(updateObserver);
            }
            break;

            default:
              break;
          }
        }
        return;

      default:
        if (action instanceof BackClickEvent) {
          this.close();
        } else if (action instanceof ItemClickEvent) {
          ObservableFactory interactor = this.menuInteractor;
          // In profile mode, ordinals 0 to 3 each start one navigation. Ordinal 4 only shows a
          // confirmation dialog; the logout itself runs when a JoinEvent with LOGOUT_CONFIRMED
          // arrives.
          switch (((ProfileSection) ((ItemClickEvent) action).item).ordinal()) {
            case 0: {
              // Account data is read at click time and passed as the navigation argument.
              AccountInfo account = ((AccountProvider) this.accountWrapper).account();
              disposables.d(interactor.navigate(this, new NavigationArgsAction(15, interactor, account), new ProfileNavigationCallback(interactor, 27)).start());
            }
            break;

            case 1:
              disposables.d(interactor.navigate(this, new ProfileNavigationAction(interactor, 10), new ProfileNavigationCallback(interactor, 24)).start());
              break;

            case 2:
              disposables.d(interactor.navigate(this, new ProfileNavigationAction(interactor, 6), new ProfileNavigationCallback(interactor, 17)).start());
              break;

            case 3:
              disposables.d(interactor.navigate(this, new ProfileNavigationAction(interactor, 12), new ProfileNavigationCallback(interactor, 28)).start());
              break;

            case 4: {
              // Asks for confirmation before logging out.
              StringTable dialogStrings = this.resources.strings();
              DialogBuilder builder = new DialogBuilder(3);
              builder.icon = this.iconProvider.resolveIcon("IC_TAXIF_LOGOUT");
              builder.title = dialogStrings.getLogoutTitle();
              builder.message = dialogStrings.getLogoutMessage();
              builder.setPositiveButton(new DialogAction(19), ((SessionInfo) this.latestVersion).texts().confirmLabel(), null);
              builder.setNegativeButton(new DialogCallback(21), ((SessionInfo) this.latestVersion).texts().cancelLabel());
              builder.setCancelAction(new DialogAction(19), ((SessionInfo) this.latestVersion).texts().confirmLabel());
              DialogModel dialog = builder.build();
              this.dialogHost.presenter.showDialog(dialog);
            }
            break;

            default:
              break;
          }
        } else if (action instanceof JoinEvent && ((JoinEvent) action).action == LogoutAction.LOGOUT_CONFIRMED) {
          TrackingProcessor processor = this.processor;
          // Logout errors go to LogoutErrorHandler; unlike the navigations above, this
          // subscription is not passed to disposables.
          e90.a_2 logout = processor.logout();
          j90.c_2 emptyAction = j90.f_2.c;
          LogoutErrorHandler errorHandler = new LogoutErrorHandler(processor);
          logout.l(new m90.f_2(0, errorHandler, emptyAction));
        }
        return;
    }
  }

  @Override
  public final String getTag() {
    switch (this.mode) {
      case 0:
        return "CustomerSettings";
      default:
        return "CustomerProfile";
    }
  }

  @Override
  public final void initialize() {
    // Both modes set sessionState, screenModel, profileState, strings, iconProvider and
    // menuInteractor. Mode 0 adds the appearance settings and the contact wrapper; the other mode
    // adds a DocumentsRepository, an AccountProvider and SessionInfo. Values from the core
    // component and the appearance supplier are checked non-null, while profileState and the
    // account or contact wrapper are stored unchecked.
    switch (this.mode) {
      case 0: {
        AppComponent component = this.processor.appContainer.appComponent;
        CoreComponent internal = component.core;
        SessionState sessionState = internal.sessionState();
        ComposeUtils.checkComponentNonNull(sessionState);
        this.sessionState = sessionState;
        HandlerView handlerView = internal.handlerView();
        ComposeUtils.checkComponentNonNull(handlerView);
        this.screenModel = handlerView;
        this.profileState = (ProfileStore) component.profileStoreSupplier.get();
        AppearanceSettings appearance = (AppearanceSettings) component.session.appearanceSupplier.get();
        ComposeUtils.checkComponentNonNull(appearance);
        this.appearanceSettings = appearance;
        StringTable strings = internal.strings();
        ComposeUtils.checkComponentNonNull(strings);
        this.strings = strings;
        IconMapper icons = internal.icons();
        ComposeUtils.checkComponentNonNull(icons);
        this.iconProvider = icons;
        this.accountWrapper = component.contactWrapper();
        ObservableFactory interactor = component.navigation.interactor();
        ComposeUtils.checkComponentNonNull(interactor);
        this.menuInteractor = interactor;
      }
      break;

      default: {
        AppComponent component = this.processor.appContainer.appComponent;
        CoreComponent internal = component.core;
        SessionState sessionState = internal.sessionState();
        ComposeUtils.checkComponentNonNull(sessionState);
        this.sessionState = sessionState;
        HandlerView handlerView = internal.handlerView();
        ComposeUtils.checkComponentNonNull(handlerView);
        this.screenModel = handlerView;
        CoreComponent storage = component.core;
        ProfileStorage profileStorage = (ProfileStorage) storage.profileStorageSupplier.get();
        ComposeUtils.checkComponentNonNull(profileStorage);
        DocumentStorage documentStorage = (DocumentStorage) storage.documentStorageSupplier.get();
        ComposeUtils.checkComponentNonNull(documentStorage);
        // The repository combines profile and document storage; subscribeEvents reads its
        // documentStore cache to decide whether to show the documents entry.
        this.appearanceSettings = new DocumentsRepository(profileStorage, documentStorage);
        this.profileState = (ProfileStore) component.profileStoreSupplier.get();
        StringTable strings = internal.strings();
        ComposeUtils.checkComponentNonNull(strings);
        this.strings = strings;
        IconMapper icons = internal.icons();
        ComposeUtils.checkComponentNonNull(icons);
        this.iconProvider = icons;
        ObservableFactory interactor = component.navigation.interactor();
        ComposeUtils.checkComponentNonNull(interactor);
        this.menuInteractor = interactor;
        this.accountWrapper = internal.accountProvider();
        SessionInfo sessionInfo = internal.sessionInfo();
        ComposeUtils.checkComponentNonNull(sessionInfo);
        this.latestVersion = sessionInfo;
      }
      break;
    }
  }

  /**
   * mode is final, so one instance never switches between settings and profile.
   */
  public SettingsProfilePresenter(TypedHolder view, int mode1) {
    super(view);
    this.mode = mode1;
  }
}
