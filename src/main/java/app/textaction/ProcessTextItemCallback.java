package app.textaction;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.decode.SelectionRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import contextmenu.ListHolder;

/**
 * Click handler for one process-text entry. Every value it sends was fixed when the menu was
 * built.
 */
public final class ProcessTextItemCallback implements Function1 {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean readOnly;
   public final String text;
   public final long range;

   public ProcessTextItemCallback(Context var1, ResolveInfo var2, boolean var3, String var4, long var5) {
      this.context = var1;
      this.resolveInfo = var2;
      this.readOnly = var3;
      this.text = var4;
      this.range = var5;
   }

   @Override
   public Object invoke(Object var1) {
      ListHolder var2 = (ListHolder)var1;
      Boolean var3 = this.readOnly;
      SelectionRange var4 = new SelectionRange(this.range);
      ProcessTextAction var5 = ProcessTextMenu.processTextAction;
      var5.startProcessText(this.context, this.resolveInfo, var3, this.text, var4);
      // The menu is closed only after startActivity returns. If starting the activity throws, the
      // menu stays open.
      var2.close();
      return Unit.INSTANCE;
   }
}
