package state

/** A flag of the cards screen that its presenter sets: the progress shown while a card is processed. */
enum class ViewStateKey {
    SHOW_CARD_PROCESSING_PROGRESS
}
