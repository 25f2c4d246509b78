/*
 * Adds text-processing entries to a context menu. launchProcessTextChooser queries matching
 * activities and, if any are found, appends one labelled entry per activity between two dividers,
 * each wired to a ProcessTextItemCallback. It adds nothing when the selection is collapsed, the
 * text is empty or no activity is found.
 */
package app.textaction;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.compose.ui.SwitchLambda;
import app.decode.SelectionRange;
import app.state3.DualStateHolder;

import collection.ItemVector;

import java.util.List;

import contextmenu.ListDivider;
import contextmenu.ListEntry;
import contextmenu.ListIndex;

public abstract class ProcessTextMenu {
   public static final SwitchLambda queryActivities;
   public static final ProcessTextAction processTextAction;

   static {
      // Shared across calls; invoked with a Context, it returns the list of activities to offer.
      queryActivities = new SwitchLambda(11);
      processTextAction = new ProcessTextAction();
   }

   public static final void launchProcessTextChooser(DualStateHolder menu, Context context, boolean readOnly, String text, long selection) {
      // A collapsed selection has nothing to process, so the menu is left unchanged.
      if (!SelectionRange.isCollapsed(selection)) {
         if (text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List)queryActivities.invoke(context);
            if (!activities.isEmpty()) {
               ItemVector items = menu.first;
               items.add(ListDivider.INSTANCE);
               items = menu.first;
               // Each entry's index matches its position in the activity list; for example, the
               // third activity gets ListIndex(2).
               int count = activities.size();

               for(int index = 0; index < count; ++index) {
                  ResolveInfo resolveInfo = (ResolveInfo)activities.get(index);
                  ListIndex listIndex = new ListIndex(index);
                  String label = resolveInfo.loadLabel(packageManager).toString();
                  ProcessTextItemCallback onClick = new ProcessTextItemCallback(context, resolveInfo, readOnly, text, selection);
                  ListEntry entry = new ListEntry(listIndex, label, 0, onClick);
                  items.add(entry);
               }

               // A second divider closes the group, so the entries sit between two dividers.
               items.add(ListDivider.INSTANCE);
            }

         }
      }
   }
}
