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
      queryActivities = new SwitchLambda(11);
      processTextAction = new ProcessTextAction();
   }

   /**
    * Adds nothing when the selection is collapsed, the text is empty, or no activity handles the
    * query.
    */
   public static final void launchProcessTextChooser(DualStateHolder var0, Context var1, boolean var2, String var3, long var4) {
      if (!SelectionRange.isCollapsed(var4)) {
         if (var3.length() != 0) {
            PackageManager var7 = var1.getPackageManager();
            List var6 = (List)queryActivities.invoke(var1);
            if (!var6.isEmpty()) {
               ItemVector var8 = var0.first;
               // When at least one activity exists, its entries are framed by one divider before
               // and one after.
               var8.add(ListDivider.INSTANCE);
               var8 = var0.first;
               int var9 = var6.size();

               for(int var10 = 0; var10 < var9; ++var10) {
                  ResolveInfo var11 = (ResolveInfo)var6.get(var10);
                  // Each entry's index is its position in the query result, so menu order follows
                  // the activity list.
                  ListIndex var12 = new ListIndex(var10);
                  String var13 = var11.loadLabel(var7).toString();
                  // Each entry captures the context, activity, read-only flag, text and range at
                  // build time.
                  ProcessTextItemCallback var15 = new ProcessTextItemCallback(var1, var11, var2, var3, var4);
                  ListEntry var14 = new ListEntry(var12, var13, 0, var15);
                  var8.add(var14);
               }

               var8.add(ListDivider.INSTANCE);
            }

         }
      }
   }
}
