package oracle.sysman.vxx.vxxn;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * VxxnMessage - this class is used to encapsulate messages stored in
 * properties files.
 * 
 * @see java.util.ResourceBundle
 * 
 */
public class VxxnMessage {
  private Locale m_locale = Locale.getDefault();
  private String m_sFacility;
  private ResourceBundle m_resBundle;
  private String m_sPackage = "oracle.sysman.resources";

  /**
   * Constructs a new <b>VxxnMessage</b> using default locale for the facility
   * specified. The facility is identified by its group name and selects the
   * resource bundle to use in retrieving messages.
   * 
   * @param facility - facility specifier used to select resources
   */
  public VxxnMessage(String facility) {
    this(facility, Locale.getDefault());
  }

  /**
   * Constructs a new <b>VxxnMessage</b> using locale specified for the facility
   * specified. The facility is identified by a resource bundle class name.
   * 
   * @param facility - facility specifier (eg. &lt;className&gt;)
   * @param locale - locale to use in retrieving messages
   */
  public VxxnMessage(String facility, Locale locale) {
    // A null locale keeps the default locale.
    if (locale != null)
      m_locale = locale;

    m_sFacility = facility;
  }

  /**
   * Constructs a new <b>VxxnMessage</b> using locale specified for the facility
   * specified. The facility is identified by a resource bundle class name.
   * 
   * @param facility - facility specifier (eg. &lt;className&gt;)
   * @param locale - locale to use in retrieving messages
   */
  public VxxnMessage(Locale locale, String facility) {
    this(facility, locale);
  }

  /**
   * getMessage retrieves a message for the key. The message loaded is
   * determined by the locale of the message.
   * <p>
   * 
   * @param key
   * @param bPrint specifies whether or not to print the message facility and key
   * @return The message. If printing facility and key, the message is returned in the
   *         following format: <FACILITY>-<key> : <message>. For example BCS-COLLECTION : A collection must ...
   * @exception MissingResourceException - If the required resource bundles are
   *              missing.
   */
  public String getMessage(String key, boolean bPrint) {
    // Unlike VxxnImage, a missing bundle or key throws MissingResourceException to the caller.
    String sMessage = getMyBundle().getString(key);

    if (!bPrint) {
      return sMessage;
    } else {
      // Upper-cases the facility using the default locale, so facility "bcs" and key "COLLECTION"
      // give "BCS-COLLECTION : ...".
      return new String(getFacility().toUpperCase() + "-" + key + " : "
          + sMessage);
    }
  }

  /**
   * Gets the formatted message for the key key. <b>getMessage</b> uses the
   * locale of the implementing class to direct it to resources specific to that
   * locale, if they are available.
   * <p>
   * 
   * @param key The key used to lookup the message in the resource bundle
   * @param bPrint specifies whether or not to print the message facility and key
   * @param arguments
   * @return The message. If printing facility and key, the message is returned in the
   *         following format: <FACILITY>-<key> : <message>. For example BCS-COLLECTION : A collection must ...
   * @exception MissingResourceException - If the required resource is missing.
   * @exception NullPointerException - If the key is null.
   */
  public String getMessage(String key, boolean bPrint, Object[] arguments) {
    // The prefixed text is the pattern, so the facility, key and message are all parsed by
    // MessageFormat. Braces and apostrophes in any of them are interpreted.
    return MessageFormat.format(getMessage(key, bPrint), arguments);
  }

  /**
   * Returns the name of the resource package to be searched when messages are
   * requested.
   * 
   * @return Package name
   * 
   * @see #setPackage
   */
  public synchronized String getPackage() {
    return m_sPackage;
  }

  /**
   * Sets the name of the resource package to be searched when messages are
   * requested. The default package is oracle.sysman.resources. Search for a
   * message proceeds as follows:
   * <p>
   * <ul>
   * <li>
   * search for <package>.<facility>Msg.properties</li>
   * </ul>
   * 
   * @param packageName Package name
   * @exception MissingResourceException - If the resource is missing.
   */
  public synchronized void setPackage(String packageName)
      throws MissingResourceException {
    m_sPackage = packageName;
    // m_sPackage changes before the reload, so a failed load leaves the new name with the old
    // bundle.
    loadBundle(true);
  }

  private void loadBundle(boolean force) {
    if (m_resBundle == null || force == true) {
      // For facility "bcs" with the default package this loads "oracle.sysman.resources.bcsMsg".
      m_resBundle = ResourceBundle.getBundle(m_sPackage + "."
          + getFacility() + "Msg", getLocale());
    }
  }

  private String getFacility() {
    return m_sFacility;
  }

  private Locale getLocale() {
    return m_locale;
  }

  /**
   * Holds the lock that setPackage also holds, so a lazy load cannot interleave with a package
   * change.
   */
  private synchronized ResourceBundle getMyBundle() {
    loadBundle(false);
    return m_resBundle;
  }
}
