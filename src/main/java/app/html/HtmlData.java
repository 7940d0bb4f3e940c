/*
 * Serializable value holding three strings. Equality and hashing look only at code and url, so two
 * instances that differ only in content are equal and share a hash.
 */
package app.html;

import java.io.Serializable;

public final class HtmlData implements Serializable {
    public final String code, content, url;

    /**
     * The parameters come in the order code, url, content, which is not the field order code,
     * content, url.
     */
    public HtmlData(String data, String data1, String data2) {
        this.code = data;
        this.url = data1;
        this.content = data2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HtmlData.class != object.getClass()) {
            return false;
        }
        HtmlData other = (HtmlData) object;
        if (this.code != null) {
            if (!this.code.equals(other.code)) {
                return false;
            }
        } else if (other.code != null) {
            return false;
        }
        // Two null urls count as equal, and content is left out of the comparison.
        return this.url != null ? this.url.equals(other.url) : other.url == null;
    }

    @Override
    public final int hashCode() {
        String string2 = this.code;
        int n = 0;
        // The hash is 31 times the code hash plus the url hash, with null counting as 0; for
        // example, code and url both null give 0.
        int n2 = string2 != null ? string2.hashCode() : 0;
        int n3 = n2 * 31;
        string2 = this.url;
        if (string2 == null) return n3 + n;
        n = string2.hashCode();
        return n3 + n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The string shows code and url only; content is left out.
        stringBuilder.append("HtmlData{code='");
        stringBuilder.append(this.code);
        stringBuilder.append("', url='");
        stringBuilder.append(this.url);
        stringBuilder.append("'}");
        return stringBuilder.toString();
    }
}
