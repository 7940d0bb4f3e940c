package com.algolia.instantsearch.insights.event

/**
 * Insights event
 */
sealed class Event {

    /**
     * Insight click event
     * @param eventName name of the event
     * @param userToken string uniquely identifying the user
     * @param timestamp timestamp of the event
     * @param eventObjects list of visited objects
     * @param queryId query identifier to create a click-through
     * and attribute this event to a previous search request
     * @param positions list of positions of the objectIds in
     * the search results
     */
    data class Click constructor(
        val eventName: String,
        val userToken: String,
        val timestamp: Long,
        val eventObjects: EventObjects,
        val queryId: String? = null,
        val positions: List<Int>? = null
    ) : Event()

    /**
     * Insight view event
     * @param eventName name of the event
     * @param userToken string uniquely identifying the user
     * @param timestamp timestamp of the event
     * @param eventObjects list of visited objects
     * @param queryId query identifier to create a click-through
     * and attribute this event to a previous search request
     */
    data class View constructor(
        val eventName: String,
        val userToken: String,
        val timestamp: Long,
        val eventObjects: EventObjects,
        val queryId: String? = null
    ) : Event()

    /**
     * Insight conversion event
     * @param eventName name of the event
     * @param userToken string uniquely identifying the user
     * @param timestamp timestamp of the event
     * @param eventObjects list of visited objects
     * @param queryId query identifier to create a click-through
     * and attribute this event to a previous search request
     */
    data class Conversion constructor(
        val eventName: String,
        val userToken: String,
        val timestamp: Long,
        val eventObjects: EventObjects,
        val queryId: String? = null
    ) : Event()
}
