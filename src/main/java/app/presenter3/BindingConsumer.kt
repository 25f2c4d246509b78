/*
 * Fits many unrelated setters behind one two-argument callback. The constructor's kind chooses a
 * branch, which casts the first argument to the target object and the second to the value, then
 * applies the value. If the objects passed do not match that kind, the cast throws a
 * ClassCastException. Kinds 0 through 25 each have their own branch, and every other kind,
 * negative ones included, falls to the final branch that updates the onboarding step widget.
 */
package app.presenter3

import android.os.RemoteException
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.w_2
import com.google.android.gms.internal.measurement.n4_2
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity
import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit
import com.lanviren.taxi.design.customviews.textfield.ContextTextField
import com.taxif.passenger.R
import app.imaging.IntValueWrapper
import app.ui.binding.TaxiCodeBinding
import app.ui.binding.TextFieldBinding
import app.text2.LabelItem
import app.text2.ImageItem
import app.visibility.Visibility
import app.visibility.Toggleable
import app.map.MyLocationMapFragment
import app.ui.binding.ValueBinding
import app.recyclerlist.RecyclerListBase
import app.core2.KeyValueEntry
import maps.MapDelegateProxy
import maps.SettingsDelegateProxy
import ui.widget.LabelDispatcher
import ui.widget.RunnableDispatcher
import ui.widget.Renderer
import ui.widget.TextField2
import ui.widget.RangeControl
import ui.widget.StatusKind
import ui.widget.Animatable2
import ui.widget.TextView2
import content.IconResource
import content.ContentDescriptor
import java.util.function.BiConsumer

/**
 * kind is fixed at construction, so a given instance always takes the same branch on every call.
 */
class BindingConsumer(val kind: Int) : BiConsumer<Any?, Any?> {

    override fun accept(t: Any?, u: Any?) {
        when (kind) {
            0 -> {
                val holder = t as TaxiCodeBinding
                // The value is nullable, and a null value leaves the edit field as it is.
                val inputFlags = u as Int?
                if (inputFlags != null) {
                    val editText = holder.view as TaxiFCodeEdit
                    editText.inputType = n4_2.J(inputFlags)
                    // A password transformation is installed only when bit 0x200 is set, and this
                    // branch never clears it, so a field once masked stays masked when later flags
                    // lack the bit.
                    if ((inputFlags and 0x200) != 0) {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
            1 -> {
                val holder = t as TaxiCodeBinding
                // A null digit set is ignored, so the previously set digits stay in force.
                val field = u as String?
                if (field != null) {
                    val editText = holder.view as TaxiFCodeEdit
                    editText.setDigits(field)
                }
            }
            2 -> {
                val item = t as LabelItem
                val resource = u as IconResource?
                item.applyOptionalResult(resource)
            }
            3 -> {
                val item = t as LabelItem
                val resource = u as IconResource?
                item.applyResult(resource)
            }
            4 -> {
                val holder = t as TextFieldBinding
                // The hint is forwarded even when null, unlike kinds 0 and 1, which skip null
                // values.
                val hint = u as String?
                val field = holder.view as ContextTextField
                field.setEditTextHintText(hint)
            }
            5 -> {
                val dispatcher = t as LabelDispatcher
                val text = u as String?
                dispatcher.setLabel(text)
            }
            6 -> {
                val fixedValue = t as RunnableDispatcher
                val other = u as ContentDescriptor?
                fixedValue.dispatch(other)
            }
            7 -> {
                val renderer = t as Renderer
                val lifecycle = u as ContentDescriptor?
                renderer.paint(lifecycle)
            }
            8 -> {
                val holder = t as ImageItem
                val boundVariable = u as ContentDescriptor?
                val field = holder.imageName
                // A null descriptor clears the image name, while a non-null descriptor that is not
                // an IntValueWrapper leaves the previous value untouched.
                if (boundVariable == null) {
                    field.value = null
                } else if (boundVariable is IntValueWrapper) {
                    field.value = boundVariable.value
                }
            }
            9 -> {
                val holder = t as ImageItem
                val lifecycle = u as IconResource?
                holder.applyImageResource(lifecycle)
            }
            10 -> {
                val holder = t as ImageItem
                val boundVariable = u as ContentDescriptor?
                val field = holder.imageSource
                // Follows the same rule as kind 8, applied to imageSource instead of imageName.
                if (boundVariable == null) {
                    field.value = null
                } else if (boundVariable is IntValueWrapper) {
                    field.value = boundVariable.value
                }
            }
            11 -> {
                val holder = t as Toggleable
                val v = u as Visibility?
                val fragment = holder as MyLocationMapFragment
                val button = fragment.findMyLocationButton()
                // With no button found, nothing is updated and no error is logged.
                if (button == null) return
                try {
                    // Only MULTI_ON shows the route icon; every other state, null included, shows
                    // the my-location icon.
                    button.setImageResource(
                        if (v == Visibility.MULTI_ON) R.drawable.ic_route
                        else R.drawable.ic_my_location
                    )
                    // When focusEnabled is false, the activated state is left as it was.
                    if (fragment.focusEnabled) {
                        button.isActivated = (v == Visibility.ON || v == Visibility.MULTI_ON)
                    }
                    // Only INVISIBLE hides the button, so null and every other state make it
                    // visible.
                    button.visibility = if (v == Visibility.INVISIBLE) android.view.View.INVISIBLE else android.view.View.VISIBLE
                } catch (e: Exception) {
                    fragment.logger.error("Error on update myLocation button", e)
                    button.visibility = android.view.View.INVISIBLE
                }
            }
            12 -> {
                val holder = t as Toggleable
                // The value is cast to a non-null Boolean, so a null value fails here.
                val enable = u as Boolean
                val fragment = holder as MyLocationMapFragment
                fragment.locationController.trackingEnabled = enable
            }
            13 -> {
                val holder = t as Toggleable
                val enable = u as Boolean
                val fragment = holder as MyLocationMapFragment
                val googleMap = fragment.googleMap
                try {
                    val remote = googleMap.delegate as MapDelegateProxy
                    val parcel = remote.d0()
                    // The boolean travels as the int 1 or 0, and 18 is the code passed with it.
                    parcel.writeInt(if (enable) 1 else 0)
                    remote.g0(parcel, 18)
                } catch (e: RemoteException) {
                    // A RemoteException does not escape as is; it is rethrown wrapped in w_2.
                    throw w_2(14, e)
                }
            }
            14 -> {
                val holder = t as Toggleable
                val enable = u as Boolean
                val fragment = holder as MyLocationMapFragment
                val googleMap = fragment.googleMap
                val camera = googleMap.getSettings()
                try {
                    val remote = camera.delegate as SettingsDelegateProxy
                    val parcel = remote.d0()
                    parcel.writeInt(if (enable) 1 else 0)
                    // Same encoding as kind 13, with code 5 on the settings delegate.
                    remote.g0(parcel, 5)
                } catch (e: RemoteException) {
                    throw w_2(14, e)
                }
                // These updates run only if the remote call did not throw, because the wrapped
                // exception leaves the branch first.
                fragment.locationController.buttonEnabled = enable
                camera.updateEnabled(enable)
            }
            15 -> {
                val textField = t as TextField2
                // A null maximum is passed through to setMaxLength unchanged.
                val max = u as Int?
                textField.setMaxLength(max)
            }
            16 -> {
                val textField = t as TextField2
                val maxLength = u as String?
                textField.setTitle(maxLength)
            }
            17 -> {
                val holder = t as ValueBinding
                val v = u as StatusKind?
                holder.applyValue(v)
            }
            18 -> {
                val animatable = t as Animatable2
                val text = u as Boolean?
                animatable.setAnimated(text)
            }
            19 -> {
                val textView = t as TextView2
                val helper = u as String?
                textView.setHelper(helper)
            }
            20 -> {
                val textView = t as TextView2
                val prefix = u as String?
                textView.setPrefix(prefix)
            }
            21 -> {
                val textView = t as TextView2
                val suffix = u as String?
                textView.setSuffix(suffix)
            }
            22 -> {
                val rangeControl = t as RangeControl
                val boundVariable = u as KeyValueEntry?
                if (boundVariable != null) {
                    rangeControl.setRange(boundVariable.key as Long?, boundVariable.value as Long?)
                }
            }
            23 -> {
                val rangeControl = t as RangeControl
                val step = u as Int?
                rangeControl.setStep(step)
            }
            24 -> {
                val list = t as RecyclerListBase
                val show = u as Boolean
                val adapter = list.getAdapter()
                val notifier = adapter.notifier
                // Insert and remove are reported only on a real change, so repeating the same
                // value sends no duplicate notifications, yet refreshAdapter still runs on every
                // call.
                if (adapter.hasFooter != show) {
                    adapter.hasFooter = show
                    if (show) {
                        // The position is read after hasFooter is updated, so footerPosition()
                        // already sees the new state.
                        notifier.notifyInserted(adapter.footerPosition(), 1)
                    } else {
                        // Removal is reported one slot past footerPosition(), which is computed
                        // after hasFooter became false.
                        notifier.notifyRemoved(adapter.footerPosition() + 1, 1)
                    }
                }
                list.refreshAdapter()
            }
            25 -> {
                val activity = t as CustomerOnboardingActivity
                // The step count must be non-null, or the cast fails.
                val numSteps = u as Int
                val widget = activity.pageFiveTitle.value
                widget.setStepsCount(numSteps)
            }
            else -> {
                // The value must be a KeyValueEntry with an Int key and a Float value, or the
                // casts throw.
                val activity = t as CustomerOnboardingActivity
                val entry = u as KeyValueEntry
                val step = entry.key as Int
                val scaleFactor = entry.value as Float
                val widget = activity.pageFiveTitle.value
                widget.e = step
                widget.f = scaleFactor
                // The widget is invalidated after both fields are set, so one redraw follows the
                // change.
                widget.invalidate()
            }
        }
    }
}
