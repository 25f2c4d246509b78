/*
 * Binds place-sheet rows to their view holders, and the kind picks the binder. Kind 0 fills a
 * priority message row with the speaker icon and the saved place's title. Every other kind
 * dispatches on the item's class. The add-new row gets the plus icon. A place-info row gets its
 * name in normal status and an icon keyed by its address. A place-type row gets the owner's
 * localized home or work name and icon. All icons are resolved through the owner's IconMapper by
 * FormatUtil.applyIcon.
 */
package app.places2;

import formatting.FormatUtil;
import app.icon.IconMapper;
import items.ItemBinder;
import items.ItemContract;
import app.presentation.TextStyleResolver;
import app.customer.screens.AddNewPlaceHolder;
import app.customer.screens.PriorityMessageHolder;
import app.customer.screens.SavedPlaceViewHolder;
import ui.widget.StatusKind;
import camera.StringFormatter;
import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;

public final class PlaceActionHandler implements ItemBinder {
    public final int kind;
    public final PlaceSheetPresenter owner;

    public PlaceActionHandler(PlaceSheetPresenter placeSheetPresenter, int kind) {
        this.kind = kind;
        this.owner = placeSheetPresenter;
    }

    @Override
    public final void bind(Object obj, ItemContract itemContract) {
        ImageWidget imageWidget;
        String str;
        switch (this.kind) {
            case 0:
                SavedPlaceItem savedPlaceItem = (SavedPlaceItem) obj;
                PriorityMessageHolder priorityMessageHolder = (PriorityMessageHolder) ((PlaceSheetScreen) itemContract);
                FormatUtil.applyIcon(this.owner.iconMapper, "IC_SPEAKER", priorityMessageHolder.image);
                TextBinding textBinding = priorityMessageHolder.title;
                String title = savedPlaceItem.place.title;
                textBinding.showText(title);
                return;
            default:
                PlaceListItem placeListItem = (PlaceListItem) obj;
                PlaceSheetPresenter placeSheetPresenter = this.owner;
                IconMapper iconMapper = placeSheetPresenter.iconMapper;
                // Branches that only pick an icon set imageWidget and str and fall through to the
                // shared applyIcon call; branches that bind everything themselves return early.
                if (placeListItem instanceof AddNewPlaceItem) {
                    imageWidget = ((AddNewPlaceHolder) ((PlaceSheetRoute) itemContract)).addIcon;
                    str = "IC_PLUS";
                } else {
                    if (!(placeListItem instanceof PlaceTypeItem)) {
                        if (placeListItem instanceof PlaceInfoItem) {
                            PlaceInfoItem placeInfoItem = (PlaceInfoItem) placeListItem;
                            SavedPlaceViewHolder savedPlaceViewHolder3 = (SavedPlaceViewHolder) ((PlaceSheetDialog) itemContract);
                            TextStyleResolver textStyleResolver = savedPlaceViewHolder3.title;
                            String name = placeInfoItem.name;
                            textStyleResolver.showText(name);
                            textStyleResolver.setStatus(StatusKind.NORMAL);
                            // The place's address string, not a fixed icon name, is used as the
                            // icon key.
                            FormatUtil.applyIcon(iconMapper, placeInfoItem.address, savedPlaceViewHolder3.icon);
                        }
                        // Returns after a place-info row is bound, and also for an item of any
                        // other class, which is left unbound.
                        return;
                    }
                    int placeType = ((PlaceTypeItem) placeListItem).placeType;
                    PlaceSheetDialog placeSheetDialog = (PlaceSheetDialog) itemContract;
                    // placeType 1 selects home and 2 selects work; for example, 2 fails this test,
                    // passes the next one, and binds workPlaceName with ICON_WORK.
                    if (StringFormatter.isSame(placeType, 1)) {
                        SavedPlaceViewHolder savedPlaceViewHolder = (SavedPlaceViewHolder) placeSheetDialog;
                        TextBinding textBinding2 = savedPlaceViewHolder.title;
                        String homeName = placeSheetPresenter.strings().homePlaceName();
                        textBinding2.showText(homeName);
                        imageWidget = savedPlaceViewHolder.icon;
                        str = "ICON_HOME";
                    } else {
                        if (!StringFormatter.isSame(placeType, 2)) {
                            // Any other placeType returns before the shared applyIcon call, so the
                            // row gets neither text nor icon.
                            return;
                        }
                        SavedPlaceViewHolder savedPlaceViewHolder2 = (SavedPlaceViewHolder) placeSheetDialog;
                        TextBinding textBinding3 = savedPlaceViewHolder2.title;
                        String workName = placeSheetPresenter.strings().workPlaceName();
                        textBinding3.showText(workName);
                        imageWidget = savedPlaceViewHolder2.icon;
                        str = "ICON_WORK";
                    }
                }
                FormatUtil.applyIcon(iconMapper, str, imageWidget);
                return;
        }
    }
}
