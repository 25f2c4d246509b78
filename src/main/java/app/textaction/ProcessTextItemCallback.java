/*
 * Click handler for one text-processing entry in a context menu. It forwards its stored context,
 * target activity, read-only flag, text and packed selection to the shared ProcessTextAction, then
 * closes the menu.
 */
package app.textaction;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.decode.SelectionRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import contextmenu.ListHolder;

public final class ProcessTextItemCallback implements Function1 {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean readOnly;
   public final String text;
   /**
    * The selection packed into a long; each click wraps it in a new SelectionRange.
    */
   public final long range;

   public ProcessTextItemCallback(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.readOnly = readOnly;
      this.text = text;
      this.range = range;
   }

   @Override
   public Object invoke(Object menuArg) {
      ListHolder menu = (ListHolder)menuArg;
      Boolean readOnly = this.readOnly;
      SelectionRange selection = new SelectionRange(this.range);
      ProcessTextAction action = ProcessTextMenu.processTextAction;
      // The activity is started before the menu is closed.
      action.startProcessText(this.context, this.resolveInfo, readOnly, this.text, selection);
      menu.close();
      return Unit.INSTANCE;
   }
}
