package oracle.sysman.emSDK.common.nls;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.vxxn.VxxnMessage;

/**
 * MessageBundle - the translated messages of one facility. Facility "X" reads the resource
 * bundle &lt;package&gt;.XMsg (package oracle.sysman.resources unless set), with the usual
 * locale fallback of java.util.ResourceBundle. A key that the bundle doesn't hold has no
 * message (null), so a caller can fall back to another bundle; a missing bundle throws
 * MissingResourceException.
 *
 * @see oracle.sysman.vxx.vxxn.VxxnMessage
 */
public class MessageBundle extends VxxnMessage
{
  /** Shared bundles of getMessageBundle, by facility, locale and package. */
  private static Hashtable s_bundles = new Hashtable();

  private Locale m_locale;

  /**
   * Constructs a message bundle of the facility for the default locale.
   *
   * @param facility - facility specifier used to select resources
   */
  public MessageBundle(String facility)
  {
    this(facility, Locale.getDefault());
  }

  /**
   * Constructs a message bundle of the facility for the locale.
   *
   * @param facility - facility specifier used to select resources
   * @param locale - locale to use in retrieving messages
   */
  public MessageBundle(String facility, Locale locale)
  {
    super(facility, locale);
    m_locale = (locale != null) ? locale : Locale.getDefault();
  }

  /**
   * Constructs a message bundle of the facility for the locale of a name such as "en_US".
   */
  public MessageBundle(String facility, String locale)
  {
    this(facility, VxxLocale.getLocale(locale));
  }

  /**
   * Returns the shared bundle of the facility for the default locale.
   */
  public static MessageBundle getMessageBundle(String facility)
  {
    return getMessageBundle(facility, Locale.getDefault());
  }

  /**
   * Returns the shared bundle of the facility for the locale.
   */
  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    return getMessageBundle(facility, locale, null);
  }

  /**
   * Returns the shared bundle of the facility for the locale of a name such as "en_US".
   */
  public static MessageBundle getMessageBundle(String facility, String locale)
  {
    return getMessageBundle(facility, VxxLocale.getLocale(locale), null);
  }

  /**
   * Returns the shared bundle of the facility for the locale of a name such as "en_US", read
   * from the resource package.
   */
  public static MessageBundle getMessageBundle(String facility, String locale, String packageName)
  {
    return getMessageBundle(facility, VxxLocale.getLocale(locale), packageName);
  }

  /**
   * Returns the shared bundle of the facility for the locale, read from the resource package.
   *
   * @param packageName package of the bundle; null for oracle.sysman.resources
   */
  public static MessageBundle getMessageBundle(String facility, Locale locale,
                                               String packageName)
  {
    if (locale == null)
      locale = Locale.getDefault();
    String key = facility + "|" + locale + "|" + packageName;
    synchronized (s_bundles)
    {
      MessageBundle bundle = (MessageBundle)s_bundles.get(key);
      if (bundle == null)
      {
        bundle = new MessageBundle(facility, locale);
        if (packageName != null)
          bundle.setPackage(packageName);
        s_bundles.put(key, bundle);
      }
      return bundle;
    }
  }

  /**
   * Returns the message of the key, without facility prefix.
   */
  public String getMessage(String key)
  {
    return getMessage(key, false);
  }

  /**
   * Returns the message of the key, prefixed by the facility and the key when print is set;
   * null when the bundle holds no such key.
   *
   * @exception MissingResourceException the bundle of the facility is missing
   */
  public String getMessage(String key, boolean print)
  {
    try
    {
      return super.getMessage(key, print);
    }
    catch (MissingResourceException e)
    {
      if (key != null && key.equals(e.getKey()))
        return null;
      throw e;
    }
  }

  /**
   * Returns the message of the key with its arguments put in; null when the bundle holds no
   * such key.
   */
  public String getMessage(String key, boolean print, Object[] arguments)
  {
    String pattern = getMessage(key, print);
    return (pattern == null) ? null : java.text.MessageFormat.format(pattern, arguments);
  }

  /**
   * Returns the message of the key with its arguments put in, without facility prefix.
   */
  public String getMessage(String key, Object[] arguments)
  {
    return getMessage(key, false, arguments);
  }

  /**
   * Returns the locale messages are read in.
   */
  public Locale getLocale()
  {
    return m_locale;
  }
}
