/*
 * Starts an embedded Jetty server that serves src/main/webapp, with unify.home pointing at a fresh
 * temp directory. It then fetches an arbitrary path twice. The first page must report the missing
 * licence file. After an empty bin/NXJLicense.key is created, the page must report that the
 * product is not licensed.
 */
package com.torrovo.nxj.bpm.servlet;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class NXJBPMServletTest {

	@Test
	public void pageSaysWhyTheResourceCannotBeServed() throws Exception {
		File home = Files.createTempDirectory("unify").toFile();
		System.setProperty("unify.home", home.getPath());
		// Port 0 lets the system pick a free port; server.getURI() later gives the real address.
		Server server = new Server(new InetSocketAddress("localhost", 0));
		// Adds Jetty's env and plus configurations after the fragment configuration, so the web
		// app gets JNDI environment entries and related setup.
		Configuration.ClassList.setServerDefault(server).addAfter("org.eclipse.jetty.webapp.FragmentConfiguration",
			"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration");
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try {
			URL url = new URL(server.getURI() + "any/path");
			assertEquals(page("The Unify NXJ license file NXJLicense.key was not found."), get(url));
			new File(home, "bin").mkdir();
			// An empty file is enough to get past the file-not-found message.
			new File(home, "bin/NXJLicense.key").createNewFile();
			assertEquals(page("Unify NXJ BPM is not licensed."), get(url));
		}
		finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop();
		}
	}

	private static String page(String message) {
		return "<html><title>Unify NXJ</title><h2>" + message + "</h2></html>";
	}

	private static String get(URL url) throws Exception {
		try (Scanner scanner = new Scanner(url.openStream(), "ISO-8859-1")) {
			// With \A as delimiter, the whole response body is read as one token.
			return scanner.useDelimiter("\\A").next();
		}
	}
}
