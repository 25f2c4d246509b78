package app.textaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.decode.SelectionRange;

import kotlin.Unit;

import lambdas.QuintFunction;

/**
 * Starts the chosen activity with ACTION_PROCESS_TEXT and passes it only the selected part of the
 * text.
 */
public final class ProcessTextAction implements QuintFunction {
   @Override
   public Object startProcessText(Object var1, Object var2, Object var3, Object var4, Object var5) {
      Context var6 = (Context)var1;
      ResolveInfo var10 = (ResolveInfo)var2;
      boolean var7 = ((Boolean)var3).booleanValue();
      CharSequence var9 = (CharSequence)var4;
      long var8 = ((SelectionRange)var5).packedValue;
      // The substring is cut with getMin and getMax of the packed range. An out-of-bounds range
      // throws from subSequence.
      String var11 = var9.subSequence(SelectionRange.getMin(var8), SelectionRange.getMax(var8)).toString();
      Intent var12 = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", var7);
      ActivityInfo var13 = var10.activityInfo;
      // The explicit class name sends the intent straight to the resolved activity rather than to
      // any matching one.
      var12 = var12.setClassName(var13.packageName, var13.name);
      var12.putExtra("android.intent.extra.PROCESS_TEXT", var11);
      var6.startActivity(var12);
      return Unit.INSTANCE;
   }
}
