package com.torrovo.i18n;

/**
 * A message text in which '&' marks the mnemonic letter: "&Save" is the text "Save" with mnemonic 'S'.
 */
public class MnemonicMessage {
	private final String text;
	private final char mnemonic;

	public MnemonicMessage(String message) {
		int index = message.indexOf('&');
		// Only the first '&' is removed: "a&&b" gives text "a&b" with mnemonic '&'.
		text = index < 0 ? message : message.substring(0, index) + message.substring(index + 1);
		// 0 means the message has no mnemonic.
		mnemonic = index < 0 ? 0 : message.charAt(index + 1);
	}

	public String getText() {
		return text;
	}

	public char getMnemonic() {
		return mnemonic;
	}
}
