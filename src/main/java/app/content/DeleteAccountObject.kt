/*
 * Immutable holder for an account-deletion request: the requester's identity fields, a free-text
 * description and the headers to send with it. Equality and hashing are written by hand, so two
 * objects with the same six values, including equal header map contents, compare equal.
 */
package app.content

class DeleteAccountObject(
    val userType: String,
    val fullName: String,
    val email: String,
    val ssoId: String,
    val requestDescription: String,
    val headers: HashMap<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAccountObject) return false
        return userType == other.userType && fullName == other.fullName && email == other.email &&
            ssoId == other.ssoId && requestDescription == other.requestDescription && headers == other.headers
    }

    override fun hashCode(): Int {
        // the site is always "85"
        var result = "85".hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + ssoId.hashCode()
        result = 31 * result + requestDescription.hashCode()
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeleteAccountObject(site=85, userType=" + userType + ", fullName=" + fullName + ", email=" + email +
            ", ssoId=" + ssoId + ", requestDescription=" + requestDescription + ", headers=" + headers + ")"
    }
}
