/*
 * Captures the full HashMap<String, Date> type so Gson can deserialize into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.HashMap

class TypeDoubleInnerTeaserType : TypeToken<HashMap<String, Date>>()
