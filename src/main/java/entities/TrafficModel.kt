package entities

/** How a route request counts traffic in its travel times: the best guess from past and live traffic. */
enum class TrafficModel {
    BEST_GUESS
}
