package upload

/**
 * Uploads pending log events of one transport context; the holder carries that context (a
 * datatransport TransportContext).
 */
class PriorityUploader(@JvmField val consentUiHelper: TransportHolder)

/** The transport context the uploads are for. */
class TransportHolder(@JvmField val transportContext: Any?)
