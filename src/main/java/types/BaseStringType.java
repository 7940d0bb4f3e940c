package types;

/**
 * A string kept under its own type (text.TextLabel, TextValue, TextHint, TextError), so the kinds
 * of text cannot be mixed up; two are equal when they are the same type holding the same string.
 */
public abstract class BaseStringType {
    private final String value;

    protected BaseStringType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        String otherValue = ((BaseStringType) other).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
