/*
 * Answers every request with a small HTML page whose heading is a localized message chosen by a
 * license check. It looks up a home directory through JNDI, checks for a key file under that
 * directory's bin folder, passes the file's path to CacheBuffer and queries it, then picks one of
 * three message keys from NXJBPMServletMsg.
 */
package com.torrovo.nxj.bpm.servlet;

import com.torrovo.util.CacheBuffer;

import java.io.File;
import java.io.IOException;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

public class NXJBPMServlet
	extends HttpServlet {
	
	public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException {
		boolean isLicensed = false;
		boolean isLicenseFilePresent = false;
		String home = null;
		
		// A failed lookup only logs a line and leaves home null, which later produces the
		// file-not-found message.
		try {
			home = (String)new InitialContext().lookup("java:comp/env/unify/home");
		}
		catch (Exception e) {
			System.out.println("unify home not set");
		}
		if (home != null) {
			File file = new File(new StringBuffer().append(home).append(File.separator).append("bin")
				.append(File.separator).append("NXJLicense.key").toString());
			if (file.exists() == true) {
				isLicenseFilePresent = true;
				CacheBuffer.initialize(file.getPath());
				// The license flag is set only when the key file exists and this query also
				// returns true.
				if (CacheBuffer.enumGlobalBuffer(19) == true) {
					isLicensed = true;
				}
			}
		}
		
		// The file check comes first, then the license check; when both pass, the page still
		// reports that the resource is not deployed.
		String message = null;
		if (isLicenseFilePresent == false) {
			message = NXJBPMServletMsg.getMessage(request.getLocale(), "LicenseFileNotFound");
		}
		else if (isLicensed == false) {
			message = NXJBPMServletMsg.getMessage(request.getLocale(), "NotLicensed");
		}
		else {
			message = NXJBPMServletMsg.getMessage(request.getLocale(), "ResourceNotDeployed");
		}

		HttpServletResponse httpResponse = (HttpServletResponse)response;
		httpResponse.setContentType("text/html; charset=ISO-8859-1");
		StringBuffer buffer = new StringBuffer(512);
		buffer.append("<html><title>Unify NXJ</title><h2>").append(message).append("</h2></html>");
		httpResponse.getWriter().write(buffer.toString());
		httpResponse.setContentLength(buffer.length());
		httpResponse.flushBuffer();
	}
}
