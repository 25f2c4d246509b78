/*
 * Measures children with a constraint solver and hands placement off to ChildPlacement. The
 * incoming Constraints become the parent reference's horizontal and vertical Dimensions, either
 * fixed at the maximum or wrap content with a minimum. The widget tree is rebuilt from the state's
 * references only when rootNode is dirty or some child's parent data differs from
 * rootNode.knownParentData; otherwise the existing mapping is reused. The root container is then
 * measured and its size returned. The measuredWidgets map is shared in two places: it is stored as
 * measureStateHolder.placeables and also passed to ChildPlacement.
 */
package app.dispatch3

import app.core6.MutableValueState
import constraintlayout.InlineConstraintSet
import constraintlayout.Measurer
import constraintlayout.ParentData
import corestate.Dimension
import corestate.HelperReference
import corestate.Reference
import helpers.GuidelineReference
import layout.Measurable
import layout.MeasurePolicy
import layout.MeasureResult
import layout.MeasureScope
import mapping.MeasurableMapping
import platform.ObservedMappingBlock
import solver.LinearSystem
import unit.Constraints
import unit.LayoutDirection
import java.util.LinkedHashMap

/**
 * The two MutableValueState fields are read and never written here. Their values are discarded, so
 * only the reads matter.
 */
class LayoutMeasurePolicy(
    val constraintsHash: MutableValueState<Unit>,
    val measureStateHolder: Measurer,
    val rootNode: InlineConstraintSet,
    val triggerRecompositionState: MutableValueState<Unit>
) :
    MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {

        // This same map becomes measureStateHolder.placeables and is later given to
        // ChildPlacement.
        val measuredWidgets = LinkedHashMap<Any?, Any?>()
        constraintsHash.value

        val layoutDirection = measureScope.layoutDirection
        val root = measureStateHolder.root
        val state = measureStateHolder.state
        measureStateHolder.placeables = measuredWidgets
        val width: Int
        val height: Int

        // With no children the solver is skipped and the size is the minimum constraints. For
        // example, a minimum of 0 by 0 lays out at 0 by 0.
        if (measurables.isEmpty()) {
            width = Constraints.minWidth(constraints)
            height = Constraints.minHeight(constraints)
        } else {
            val widthSpec: Dimension
            // A fixed width becomes a fixed Dimension at maxWidth. Otherwise the width wraps
            // content with a floor at minWidth. For example, min 100 and max 400 gives wrap
            // content with a minimum of 100.
            if (Constraints.hasFixedWidth(constraints)) {
                widthSpec = Dimension.createFixed(Constraints.maxWidth(constraints))
            } else {
                widthSpec = Dimension(Dimension.WRAP_DIMENSION)
                val minWidth = Constraints.minWidth(constraints)
                if (minWidth >= 0) {
                    widthSpec.min = minWidth
                }
            }
            val parentReference = state.parent
            val helperReferences = state.helperReferences
            val references = state.references
            parentReference.horizontalDimension = widthSpec
            val heightSpec: Dimension
            if (Constraints.hasFixedHeight(constraints)) {
                heightSpec = Dimension.createFixed(Constraints.maxHeight(constraints))
            } else {
                heightSpec = Dimension(Dimension.WRAP_DIMENSION)
                val minHeight = Constraints.minHeight(constraints)
                if (minHeight >= 0) {
                    heightSpec.min = minHeight
                }
            }
            parentReference.verticalDimension = heightSpec
            // In applyTo, 0 stands for the horizontal axis and 1 for the vertical axis on the root
            // widget.
            parentReference.horizontalDimension.applyTo(root, 0)
            parentReference.verticalDimension.applyTo(root, 1)
            state.rootConstraints = constraints
            // Any direction other than Rtl counts as left to right.
            state.isLtr = layoutDirection != LayoutDirection.Rtl
            measureStateHolder.placeables.clear()
            measureStateHolder.lastMeasures.clear()
            measureStateHolder.frameCache.clear()

            // The previous mapping can be reused while the parent data of every child is unchanged
            val knownParentData = rootNode.knownParentData
            // The mapping is reused only if rootNode is not dirty, the child count matches, and
            // each child's parent data equals the known entry at the same index. Parent data that
            // is not ParentData compares as null. For example, with three children whose second
            // entry differs, the tree is rebuilt.
            var unchanged = !rootNode.dirty && measurables.size == knownParentData.size
            if (unchanged) {
                for (i in measurables.indices) {
                    val parentData = measurables[i].parentData
                    if (parentData as? ParentData != knownParentData[i]) {
                        unchanged = false
                        break
                    }
                }
            }

            if (unchanged) {
                MeasurableMapping.build(state, measurables)
            } else {
                // Each widget is reset before the reference map is cleared. The parent reference
                // is then put back under key 0 so it survives the clear.
                for (key in references.keys) {
                    (references[key] as Reference).constraintWidget.reset()
                }
                references.clear()
                references[0] = parentReference
                helperReferences.clear()
                state.tags.clear()
                state.baselineNeeded.clear()
                state.baselineDirty = true

                // Known parent data is cleared first and then refilled while the mapping block
                // runs through the observer with rootNode.onChange. Only after that is dirty
                // reset.
                rootNode.knownParentData.clear()
                rootNode.observer.observeReads(
                    Unit,
                    rootNode.onChange,
                    ObservedMappingBlock(measurables, rootNode, state, 1)
                )
                rootNode.dirty = false
                MeasurableMapping.build(state, measurables)

                // The root's children are dropped and its dimensions reapplied, because every
                // widget is added back below.
                root.children.clear()
                parentReference.horizontalDimension.applyTo(root, 0)
                parentReference.verticalDimension.applyTo(root, 1)

                // Each helper that has a widget attaches that widget to the reference with the
                // same key. The reference is created through state.constraints when none exists
                // yet.
                for (key in helperReferences.keys) {
                    val helperWidget = (helperReferences[key] as HelperReference).helperWidget
                    if (helperWidget != null) {
                        val reference = (references[key] as Reference?) ?: state.constraints(key)
                        reference.setConstraintWidget(helperWidget)
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== parentReference && reference.facade is HelperReference) {
                        val helperWidget = (reference.facade as HelperReference).helperWidget
                        if (helperWidget != null) {
                            val target = (references[key] as Reference?) ?: state.constraints(key)
                            target.setConstraintWidget(helperWidget)
                        }
                    }
                }
                // Each non-parent widget is detached, named after its key, and added to root, and
                // guideline facades are applied first. The parent reference takes root itself as
                // its widget.
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== parentReference) {
                        val widget = reference.constraintWidget
                        widget.debugName = reference.key.toString()
                        widget.parent = null
                        if (reference.facade is GuidelineReference) {
                            reference.apply()
                        }
                        root.add(widget)
                    } else {
                        reference.setConstraintWidget(root)
                    }
                }
                // Each helper widget collects the widgets of the references it lists. Every helper
                // is applied, including those without a widget.
                for (key in helperReferences.keys) {
                    val helperReference = helperReferences[key] as HelperReference
                    if (helperReference.helperWidget != null) {
                        for (referenceKey in helperReference.references) {
                            val reference = references[referenceKey] as Reference
                            helperReference.helperWidget.add(reference.constraintWidget)
                        }
                    }
                    helperReference.apply()
                }
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== parentReference && reference.facade is HelperReference) {
                        val helperReference = reference.facade as HelperReference
                        val helperWidget = helperReference.helperWidget
                        if (helperWidget != null) {
                            // A referenced key resolves first to a stored reference and then to
                            // the key itself if it is a Reference. A key that matches neither is
                            // only logged and then skipped.
                            for (referenceKey in helperReference.references) {
                                val target = references[referenceKey] as Reference?
                                if (target != null) {
                                    helperWidget.add(target.constraintWidget)
                                    continue
                                }
                                if (referenceKey is Reference) {
                                    helperWidget.add(referenceKey.constraintWidget)
                                    continue
                                }
                                println("couldn't find reference for $referenceKey")
                            }
                            reference.apply()
                        }
                    }
                }
                // Every reference is applied, and its widget takes the key's string as stringId
                // when both the widget and the key are non-null.
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    reference.apply()
                    val widget = reference.constraintWidget
                    if (widget != null && key != null) {
                        widget.stringId = key.toString()
                    }
                }
            }

            // The root is sized to the maximum constraints before measuring. The wrap or fixed
            // dimensions applied earlier decide the final size.
            root.setWidth(Constraints.maxWidth(constraints))
            root.setHeight(Constraints.maxHeight(constraints))
            root.basicMeasure.updateHierarchy(root)
            root.optimizationLevel = 257
            // useDependencyOrdering is accessed on the LinearSystem class, not on an instance, so
            // this value applies wherever LinearSystem reads it.
            LinearSystem.useDependencyOrdering = root.optimizeFor(512)
            val container = measureStateHolder.root
            container.measure(container.optimizationLevel, 0, 0, 0, 0, 0, 0)

            // The reported size is whatever the root holds after the solver's measure.
            width = root.getWidth()
            height = root.getHeight()
        }
        triggerRecompositionState.value

        return MeasureScope.layout(
            measureScope,
            width,
            height,
            ChildPlacement(measureStateHolder, measurables, measuredWidgets, 0)
        )
    }
}
