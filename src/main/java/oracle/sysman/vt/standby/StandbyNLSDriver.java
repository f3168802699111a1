package oracle.sysman.vt.standby;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

/**
 * A NLS driver provides the capability to deliver locale specific information for
 * each supported industry-standard locale by the system. 
 */
public class StandbyNLSDriver implements TargetNLSDriver {

	//	Member Fields
	private static String TYPE_CONFIG = "oracle_sysman_hotstandby_config";
	private static String TYPE_SITE = "oracle_sysman_hotstandby_site";
	// A message bundle object contains all the locale specific information.
	private static MessageBundle m_msg = new MessageBundle("StandbyTests");

	//	Member Methods

	/**
	 * Be able to specify a customized accompany label for a given type.
	 *
	 * @param	type 	string representation of the type
	 * @return	the label for the given type
	 */
	public String getLabel(String type) {
		// Matching ignores case, checked in this order: config, site, then their container types.
		// An unknown type returns "" rather than null; a null type throws NullPointerException.
		if (type.equalsIgnoreCase(TYPE_CONFIG)) {
			return m_msg.getMessage("1000", false);
		}
		else if (type.equalsIgnoreCase(TYPE_SITE)) {
			return m_msg.getMessage("1002", false);
		}
		else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE_CONFIG))) {
			return m_msg.getMessage("1001", false);
		}
		else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE_SITE))) {
			return m_msg.getMessage("1003", false);
		}
		return "";
	}

	/**
	 * Get a customized abbreviated form of label given a type.
	 *
	 * @param	type 	string representation of the type
	 * @return	the abbreviated label for the given type
	 */
	public String getAbbrLabel(String type) {
		// Same text as the full label.
		return getLabel(type);
	}

	/**
	 * Be able to set the locale in local driver level.
	 *
	 * @param	locale	The Locale object representation of the locale to be set.
	 */
	public void setLocale(Locale locale) {
		// Replaces the static bundle, so the new locale applies to every instance of this driver.
		m_msg = new MessageBundle("StandbyTests", locale);
	}

	/**
	 * Be able to set the locale in local driver level.
	 *
	 * @param	locale	 Language string representation of locale.
	 */
	public void setLocale(String locale) {
		m_msg = new MessageBundle("StandbyTests", locale);
	}
}
