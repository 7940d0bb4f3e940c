package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Held by BreakingNewsService for the lifetime of the service. The polling itself is done by the
 * service's timer task, so the view model has no members of its own.
 */
class BreakingNewsViewModel : ViewModel()
