package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped holder of the offers shown around the For Me feed. The feed only obtains it, so
 * that the offer state is shared with the activity's other screens; it holds no state of its own
 * yet.
 */
class OffersViewModel : ViewModel()
