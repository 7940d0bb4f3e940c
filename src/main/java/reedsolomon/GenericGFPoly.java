/*
 * Represents a polynomial over a GenericGF, with coefficients stored highest degree first. The
 * constructor strips leading zeros so that only the zero polynomial starts with 0. addOrSubtract
 * relies on this when it tests coefficients[0], and addition and subtraction are the same XOR in
 * these fields.
 */
package reedsolomon;

public final class GenericGFPoly {

    public final int[] coefficients;
    public final GenericGF field;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array throws IllegalArgumentException, while an all-zero array becomes {0}.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            // Input that is already normalised is kept as the caller's own array, so later changes
            // to that array show up in the polynomial.
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] newCoefficients = new int[(coefficientsLength - firstNonZero)];
        this.coefficients = newCoefficients;
        System.arraycopy(coefficients, firstNonZero, newCoefficients, 0, newCoefficients.length);
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        GenericGF otherField = other.field;
        GenericGF thisField = this.field;
        // GenericGF does not override equals, so both polynomials must share the same field
        // instance.
        if (!thisField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return other;
        } else {
            if (other.coefficients[0] == 0) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // For example, {1, 2} plus {1, 3} gives {0, 1}, which the constructor trims to {1}, so
            // the degree can drop.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            return new GenericGFPoly(thisField, sumDiff);
        }
    }

    /**
     * The zero polynomial {0} reports degree 0, the same as a nonzero constant.
     */
    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            // The index length - 1 - degree reads from the highest-degree end first.
            int coefficient = coeffs[(coeffs.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // Coefficients print as powers of a via logTable, and a coefficient of 1 is left
                // out except on the constant term; over field16, {1, 3} prints as x + a^4.
                if (degree == 0 || coefficient != 1) {
                    GenericGF gf = this.field;
                    if (coefficient == 0) {
                        gf.getClass();
                        throw new IllegalArgumentException();
                    }
                    int log = gf.logTable[coefficient];
                    if (log == 0) {
                        result.append('1');
                    } else if (log == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        // The zero polynomial yields an empty string because zero coefficients are skipped.
        return result.toString();
    }
}
