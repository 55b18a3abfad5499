/*
 * Looks up message texts by key from a resource bundle family, choosing the locale on each call so
 * one instance serves every locale. The overload with arguments first fetches the pattern, then
 * formats it.
 */
package com.torrovo.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MultiLocaleMessageResourceBundle {
	private final String baseName;
	private final ClassLoader classLoader;

	public MultiLocaleMessageResourceBundle(String baseName, ClassLoader classLoader) {
		this.baseName = baseName;
		this.classLoader = classLoader;
	}

	public String getMessage(Locale locale, String key) {
		return ResourceBundle.getBundle(baseName, locale, classLoader).getString(key);
	}

	public String getMessage(Locale locale, String key, Object[] objects) {
		// The locale is passed to MessageFormat as well, so numbers and dates that fill the {0},
		// {1} placeholders are formatted for that same locale.
		return new MessageFormat(getMessage(locale, key), locale).format(objects);
	}
}
