package com.renvevik.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class BirthdayValidCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: AgentViewModel
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        // An empty birthday is accepted; otherwise it must be a full, parseable date in the past
        val valid = when {
            value.length == 0 -> true
            // Length is checked before parsing, so partial input fails without a parse attempt.
            value.length != 14 -> false
            else -> {
                try {
                    val date = LocalDate.parse(value, viewModel.birthdayFormat)
                    // Today is rejected too; now() uses the system default zone.
                    date.isBefore(LocalDate.now())
                } catch (e: Exception) {
                    false
                }
            }
        }
        downstream.emit(valid)
    }
}
