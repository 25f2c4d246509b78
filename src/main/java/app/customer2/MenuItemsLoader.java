/*
 * Callback object for SettingsProfilePresenter whose kind selects its role as a consumer. As a
 * function, it turns an optional update result into the settings menu list: the appearance item
 * always, the contact item when any support channel has text, and the update item when the
 * optional is present. As a consumer, kind 0 posts that list as the screen's DetailsModel with a
 * back arrow, title and subtitle. Any other kind stores the value it receives as the latest
 * version string.
 */
package app.customer2;

import app.appearance.AppearanceSettings;
import app.core2.CollectionUtils;
import notification.model.ActionModel;
import notification.model.DetailsModel;
import app.imaging.IntValueWrapper;
import app.messages.BrandContact;
import app.wrapper.TaggedWrapper;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class MenuItemsLoader implements h90.f_2, h90.j_2 {
  public final int kind;
  public final SettingsProfilePresenter presenter;

  @Override
  public void accept(Object value) {
    // Kind 0 receives a built item list; every other kind receives a version string, as with the
    // presenter's kind 1 subscription on version updates.
    switch (this.kind) {
      case 0: {
        List items2 = (List) value;
        SettingsProfilePresenter presenter = this.presenter;
        IntValueWrapper iconWrapper = presenter.iconProvider.resolveIcon("ARROW_LEFT");
        String title2 = presenter.strings.getTitle();
        String subtitle2 = presenter.strings.getSubtitle();
        presenter.postAction(new DetailsModel(iconWrapper, true, title2, false, subtitle2, null, items2));
      }
      break;

      default: {
        String latestVersion = (String) value;
        this.presenter.latestVersion = latestVersion;
      }
      break;
    }
  }

  @Override
  public Object apply_2(Object update) {
    // apply_2 ignores kind. Items are added in a fixed order, so with a present update and only an
    // email contact set, the list is APPEARANCE, GET_IN_TOUCH, UPDATE_AVAILABLE; with no contact
    // text and an empty optional, it holds only APPEARANCE.
    Optional updateInfo2 = (Optional) update;
    var items1 = new LinkedList();
    SettingsProfilePresenter presenter = this.presenter;
    IntValueWrapper iconWrapper = presenter.iconProvider.resolveIcon("IC_APPEARANCE");
    // The current appearance is read while the list is built, so a later change shows only on the
    // next build.
    String currentAppearance = ((AppearanceSettings) presenter.appearanceSettings).currentAppearance();
    MenuItemType menuItemType1 = MenuItemType.APPEARANCE;
    var actionModel1 = new ActionModel(menuItemType1, iconWrapper, currentAppearance);
    items1.add(actionModel1);
    BrandContact support = ((TaggedWrapper) presenter.accountWrapper).brandContact();
    // The contact item is shown only when at least one contact channel is set.
    if (CollectionUtils.hasText(support.phone) || CollectionUtils.hasText(support.email) || CollectionUtils.hasText(support.whatsApp) ||
        CollectionUtils.hasText(support.telegram) || CollectionUtils.hasText(support.viber) ||
        CollectionUtils.hasText(support.website) || CollectionUtils.hasText(support.facebook) || CollectionUtils.hasText(support.instagram) ||
        CollectionUtils.hasText(support.twitter) || CollectionUtils.hasText(support.messenger) || CollectionUtils.hasText(support.chatUrl)) {
      iconWrapper = presenter.iconProvider.resolveIcon("IC_MESSAGE");
      String supportHint = presenter.profileState.getSupportHint();
      MenuItemType menuItemType2 = MenuItemType.GET_IN_TOUCH;
      var actionModel2 = new ActionModel(menuItemType2, iconWrapper, supportHint);
      items1.add(actionModel2);
    }
    if (updateInfo2.isPresent()) {
      iconWrapper = presenter.iconProvider.resolveIcon("IC_UPDATE");
      String updateText = presenter.profileState.getUpdateText();
      MenuItemType menuItemType3 = MenuItemType.UPDATE_AVAILABLE;
      var actionModel3 = new ActionModel(menuItemType3, iconWrapper, updateText);
      items1.add(actionModel3);
    }
    return items1;
  }


  public MenuItemsLoader(SettingsProfilePresenter presenter, int kind1) {
    this.kind = kind1;
    this.presenter = presenter;
  }


}
