package com.tm.fragments

import com.jalrevel.obradex.R

/**
 * The agent registration's connection error sheet: the same sheet as [AgentErrorFragment], shown
 * when the verification request itself failed, with the connection error text.
 */
class AgentConnectionErrorFragment : AgentErrorFragment() {
    override val messageRes: Int = R.string.error_connection
}
