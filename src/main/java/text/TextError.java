/*
 * Marks a string as error text; all of its behaviour comes from BaseStringType.
 */
package text;

import types.BaseStringType;

public final class TextError extends BaseStringType {
	public TextError(String str) {
		super(str);
	}
}
