/*
 * Starts one chosen app's text-processing activity with the selected part of a text, using the
 * standard Android PROCESS_TEXT action.
 */
package app.textaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.decode.SelectionRange;

import kotlin.Unit;

import lambdas.QuintFunction;

public final class ProcessTextAction implements QuintFunction {
   @Override
   public Object startProcessText(Object contextArg, Object activityArg, Object readOnlyArg, Object textArg, Object selectionArg) {
      Context context = (Context)contextArg;
      ResolveInfo resolveInfo = (ResolveInfo)activityArg;
      boolean readOnly = ((Boolean)readOnlyArg).booleanValue();
      CharSequence text = (CharSequence)textArg;
      long range = ((SelectionRange)selectionArg).packedValue;
      // The bounds come from the packed range through getMin and getMax, so subSequence gets a
      // valid start and end whether the selection runs forwards or backwards.
      String selectedText = text.subSequence(SelectionRange.getMin(range), SelectionRange.getMax(range)).toString();
      Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      // Setting the class name targets exactly the resolved activity instead of letting the system
      // pick one.
      intent = intent.setClassName(activityInfo.packageName, activityInfo.name);
      intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
      // Only the selected substring is sent, and the read-only extra tells the target that it may
      // not return replacement text.
      context.startActivity(intent);
      return Unit.INSTANCE;
   }
}
