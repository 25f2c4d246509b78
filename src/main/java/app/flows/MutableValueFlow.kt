package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's state that its screen collects: it holds the latest value and hands each new
 * one to the collectors. FlowFactory.create makes one.
 */
typealias MutableValueFlow = MutableStateFlow<Any?>
