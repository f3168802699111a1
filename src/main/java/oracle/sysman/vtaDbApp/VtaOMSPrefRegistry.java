/*
 * Keeps no local copy. load gives an empty set, so VtaPrefRegistry asks readPreference for each
 * name on its first use and caches what it finds. store sends only the names set since the last
 * flush to the user's named preferences.
 */
package oracle.sysman.vtaDbApp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Preferences kept by the management server as named preferences of the repository user, under
 * the application's name. Without a user nothing is read or stored.
 */
public class VtaOMSPrefRegistry extends VtaPrefRegistry
{
  private VdvUser m_user;

  public VtaOMSPrefRegistry(String appName, VdvUser user)
  {
    super(appName);
    m_user = user;
  }

  /**
   * The preference path is a one-element array holding the app name.
   */
  private String[] appName()
  {
    return new String[] { getAppName() };
  }

  protected Properties load()
  {
    return new Properties();
  }

  protected String readPreference(String name)
  {
    if (m_user == null)
      return null;
    try
    {
      return m_user.getNamedPreference(appName(), name);
    }
    catch (VdvNameNotFoundException e)
    {
      // A name never stored is no error; getPreference then gives its default.
      return null;
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out("VtaOMSPrefRegistry: " + name + ": " + e);
      return null;
    }
  }

  protected void store(Properties all, Hashtable changed)
  {
    if (m_user == null)
      return;
    // Only the changed values go to the server; all is not used.
    Enumeration names = changed.keys();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      m_user.setNamedPreference(appName(), name, (String)changed.get(name));
    }
  }
}
