/*
 * Tests NXJBPMServletMsg lookups by locale, plain and with format arguments. It checks that an
 * unknown key throws MissingResourceException. It also checks that MnemonicMessage removes the '&'
 * and takes the letter after it as the mnemonic.
 */
package com.torrovo.nxj.bpm.servlet;

import static org.junit.Assert.assertEquals;

import com.torrovo.i18n.MnemonicMessage;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class NXJBPMServletMsgTest {

	@Test
	public void looksUpTextsForTheLocale() {
		// French and German requests are expected to give the English texts.
		assertEquals("Unify NXJ BPM is not licensed.", NXJBPMServletMsg.getMessage(Locale.FRENCH, "NotLicensed"));
		assertEquals("The requested resource is not deployed.",
			NXJBPMServletMsg.getMessage(Locale.GERMAN, "ResourceNotDeployed", new Object[] {"x"}));
		assertEquals("The Unify NXJ license file NXJLicense.key was not found.",
			NXJBPMServletMsg.getMnemonicMessage(Locale.ENGLISH, "LicenseFileNotFound").getText());
	}

	@Test(expected = MissingResourceException.class)
	public void unknownKeyThrows() {
		NXJBPMServletMsg.getMessage(Locale.ENGLISH, "NoSuchKey");
	}

	@Test
	public void ampersandMarksTheMnemonic() {
		MnemonicMessage save = new MnemonicMessage("&Save");
		assertEquals("Save", save.getText());
		assertEquals('S', save.getMnemonic());
		MnemonicMessage plain = new MnemonicMessage("Save");
		assertEquals("Save", plain.getText());
		// Without an '&' the mnemonic is the char value 0, not a letter.
		assertEquals(0, plain.getMnemonic());
	}
}
