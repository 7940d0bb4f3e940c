package content

/** Where a PreferenceCache built for the content role reads its content from (its value). */
interface ContentSource
