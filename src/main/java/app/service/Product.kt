package app.service

/** A product of a billing details query: its id and type ("subs", "inapp", "play_pass_subs"). */
class Product(@JvmField val productId: String, @JvmField val productType: String)
