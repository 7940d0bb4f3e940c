package listeners

/**
 * A For Me screen that shows the "choose your interests" card (type 127): it tells the card
 * whether the reader's interests are saved already, and the card is left out once they are.
 */
interface InterestsListener {
    val interestsSaved: Boolean
}
