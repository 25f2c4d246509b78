package connectors

import app.cards.ComponentContainer

/**
 * Stand-in for the app services library's component factory (outside code): builds a component
 * from the container that supplies its dependencies.
 */
interface ConnectorFactory {
    fun registerConnector(container: ComponentContainer): Any
}
