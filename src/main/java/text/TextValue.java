/*
 * Marks a string as value text; all of its behaviour comes from BaseStringType.
 */
package text;

import types.BaseStringType;

public final class TextValue extends BaseStringType {
	public TextValue(String str) {
		super(str);
	}
}
