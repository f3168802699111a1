package oracle.sysman.vxx;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * VxxResourceUtil - resources named by the bundles of the user's locale.
 */
public class VxxResourceUtil
{
  private VxxResourceUtil()
  {
  }

  /**
   * Returns the resource (a file beside the bundle class) that the entry of
   * the key names in the bundle of the user's locale, or null.
   */
  public static URL getLocalizedResource(Class bundleClass, String key)
  {
    try
    {
      String name = ResourceBundle.getBundle(bundleClass.getName()).getString(key);
      return bundleClass.getResource(name);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
