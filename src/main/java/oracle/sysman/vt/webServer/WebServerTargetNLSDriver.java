/*
 * Gives localised names for the web server target type: message 3000 for the type, 3001 for its
 * container type, and an empty string otherwise. The abbreviated label is the same text. Either
 * setLocale overload replaces the bundle, so later labels use the new locale.
 */
package oracle.sysman.vt.webServer;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class WebServerTargetNLSDriver implements TargetNLSDriver
{
	private static String TYPE = new String("oracle_sysman_webserver");

	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	public WebServerTargetNLSDriver()
	{
		super();
	}

	public String getLabel(String assocType)
	{
		// Case-insensitive match; a null assocType throws NullPointerException here.
		if (assocType.equalsIgnoreCase(WebServerTargetNLSDriver.TYPE))
		{
			return m_msgBundle.getMessage("3000", false);
		}
		else if (assocType.equalsIgnoreCase(Registration.getContainerType(WebServerTargetNLSDriver.TYPE)))
		{
			return m_msgBundle.getMessage("3001", false);
		}
		else
			return "";
	}

	public String getAbbrLabel(String assocType)
	{
		return getLabel(assocType);
	}

	public void setLocale(Locale loc)
	{
		m_msgBundle = MessageBundle.getMessageBundle("WebServer",loc);
	}

	public void setLocale(String locName)
	{
		m_msgBundle = MessageBundle.getMessageBundle("WebServer", locName);
	}


}
