/*
 * Runs one of several callbacks behind a single invoke(Any?) signature, chosen by the integer
 * fixed at construction. Branches 0, 2, 4 and 6 write to UserPreferences and return Unit, 1, 3 and
 * 5 return a Boolean offer test, and any other value runs the delete branch. In each branch p1 is
 * cast to the type that branch expects.
 */
package app.di

import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.SpecialOffer
import com.renvevik.objects.TicketResponse

/** Runs the callback selected by [i]. */
class ActionHandler(
    i: Int,
) : (Any?) -> Any {

    /**
     * Set once in the constructor, so each instance always takes the same branch.
     */
    val i = i


    override  fun invoke(p1: Any?): Any {
        when(i) {
            0 -> { p1 as TicketResponse?
                var ab = Unit
                if ((p1 != null) && (p1.ticket != null)){
                    // Whitespace-only tickets are skipped: "  " trims to length 0, so nothing is
                    // saved.
                    if ("${p1.ticket}".toString().trim().length != 0) {
                        UserPreferences.getInstance().saveString("ticket", p1.ticket)
                    }
                }
                return ab
            }
            // True only when specialOffer equals "AGENT". A null offer, a null field or another
            // value such as "VIP" gives false.
            1 -> { p1 as SpecialOffer?
                var ab = (p1 != null) && (p1.specialOffer != null) && (p1.specialOffer == "AGENT")
                return ab
            }
            // This is a non-null cast, so a null p1 throws here. The flag is set to true whatever
            // the offer contains.
            2 -> { p1 as SpecialOffer
                UserPreferences.getInstance().saveBoolean(
                    "agentsAccess",
                    true
                )
                return Unit
            }
            3 -> { p1 as SpecialOffer?
                var ab = (p1 != null) && (p1.specialOffer != null) && (p1.specialOffer == "AGENT")
                return ab
            }
            4 -> { p1 as SpecialOffer
                UserPreferences.getInstance().saveBoolean(
                    "agentsAccess",
                    true
                )
                return Unit
            }
            5 -> { p1 as com.renvevik.data.remote.dto.SpecialOffer?
                var ab = (p1 != null) && (p1.specialOffer != null) && (p1.specialOffer == "AGENT")
                return ab
            }
            6 -> { p1 as com.renvevik.data.remote.dto.SpecialOffer
                UserPreferences.getInstance().saveBoolean(
                    "agentsAccess",
                    true
                )
                return Unit
            }
            else -> {
                var ab = (p1 as v4.a_2).b0("DELETE from UnreadNotification")
                try {
                    coroutine.state.W()
                    return Unit
                } finally {
                    // Runs even if W throws, so the value returned by b0 is closed whenever the
                    // try block was entered.
                    ab.close()
                }
            }
        }
    }

}
