/*
 * Supplies localized message text for the servlet from one shared resource bundle named after the
 * servlet class. Each lookup method creates the bundle on first use, so callers need no setup
 * step, then delegates to it. One variant inserts parameter values and another wraps the result in
 * a MnemonicMessage.
 */
package com.torrovo.nxj.bpm.servlet;

import com.torrovo.i18n.MnemonicMessage;
import com.torrovo.i18n.MultiLocaleMessageResourceBundle;

import java.util.Locale;

public final class NXJBPMServletMsg {
	/**
	 * Created by whichever lookup runs first, then shared by every later call.
	 */
	private static MultiLocaleMessageResourceBundle resourceBundle = null;
	/**
	 * This class object serves both as the lock for creating the bundle and as the source of the
	 * bundle's class loader.
	 */
	static Class ownClass = loadClass("com.torrovo.nxj.bpm.servlet.NXJBPMServletMsg");
	/**
	 * Message keys passed to getMessage; each constant's value equals its name.
	 */
	public static final String NotLicensed = "NotLicensed";
	public static final String ResourceNotDeployed = "ResourceNotDeployed";
	public static final String LicenseFileNotFound = "LicenseFileNotFound";


	/**
	 * Lookup a localized message in the resource bundle
	 */
	public static String getMessage(Locale locale, String key) {
		if (resourceBundle == null) {
			synchronized(ownClass) {
				if (resourceBundle == null) {
					resourceBundle = new MultiLocaleMessageResourceBundle("com.torrovo.nxj.bpm.servlet.NXJBPMServlet", ownClass.getClassLoader());
				}
			}
		}
		return resourceBundle.getMessage(locale, key);
	}

	/**
	 * Lookup a localized message and insert the parameters with the given values
	 */
	public static String getMessage(Locale locale, String key, Object[] objects) {
		if (resourceBundle == null) {
			synchronized(ownClass) {
				if (resourceBundle == null) {
					resourceBundle = new MultiLocaleMessageResourceBundle("com.torrovo.nxj.bpm.servlet.NXJBPMServlet", ownClass.getClassLoader());
				}
			}
		}
		return resourceBundle.getMessage(locale, key, objects);
	}


	/**
	 * Lookup a localized mnemonic message in the resource bundle
	 */
	public static MnemonicMessage getMnemonicMessage(Locale locale, String key) {
		if (resourceBundle == null) {
			synchronized(ownClass) {
				if (resourceBundle == null) {
					resourceBundle = new MultiLocaleMessageResourceBundle("com.torrovo.nxj.bpm.servlet.NXJBPMServlet", ownClass.getClassLoader());
				}
			}
		}
		return new MnemonicMessage(resourceBundle.getMessage(locale, key));
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// Turns the checked exception into an error, so the static initializer of ownClass
			// needs no try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
