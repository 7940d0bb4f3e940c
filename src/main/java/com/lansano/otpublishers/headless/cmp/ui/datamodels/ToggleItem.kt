package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** An item of a consent list whose row has a switch: its id. */
class ToggleItem(val itemId: String)
