/*
 * Marks a string as hint text; all of its behaviour comes from BaseStringType.
 */
package text;

import types.BaseStringType;

public final class TextHint extends BaseStringType {
	public TextHint(String str) {
		super(str);
	}
}
