/*
 * Keeps the whole preference set in one java.util.Properties file. VtaPrefRegistry calls load when
 * it first needs a value and the set is not yet held, and each flush calls store, which rewrites
 * the entire file from all values and does not use the changed table. Read and write failures are
 * only traced, so a missing or unreadable file gives an empty set.
 */
package oracle.sysman.vtaDbApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Preferences kept on this machine, for work without the management server: a properties file
 * per application and user in sysman/config/pref under ORACLE_HOME (the user's home directory
 * when ORACLE_HOME is not set).
 */
public class VtaLocalPrefRegistry extends VtaPrefRegistry
{
  public VtaLocalPrefRegistry(String appName)
  {
    super(appName);
  }

  File getFile()
  {
    // ORACLE_HOME is read as a Java system property, not as an environment variable.
    String home = System.getProperty("ORACLE_HOME");
    if (home == null || home.length() == 0)
      home = System.getProperty("user.home");
    String user = System.getProperty("user.name", "");
    // For example, app "Console" and user "dba" give "Console-dba.prf"; with no user name the file
    // is "Console.prf".
    String name = getAppName() + (user.length() > 0 ? "-" + user : "") + ".prf";
    return new File(home + File.separator + "sysman" + File.separator + "config"
                    + File.separator + "pref", name);
  }

  protected Properties load()
  {
    Properties p = new Properties();
    File f = getFile();
    // A missing file is not an error: the registry starts with no values.
    if (f.isFile())
    {
      InputStream in = null;
      try
      {
        in = new FileInputStream(f);
        p.load(in);
      }
      catch (IOException e)
      {
        VxxtTRACE.out("VtaLocalPrefRegistry: " + f + ": " + e);
      }
      finally
      {
        close(in);
      }
    }
    return p;
  }

  protected void store(Properties all, Hashtable changed)
  {
    File f = getFile();
    OutputStream out = null;
    try
    {
      // On the first save the directory may not exist yet; if it still cannot be made, opening the
      // stream throws an IOException that is traced below.
      f.getParentFile().mkdirs();
      out = new FileOutputStream(f);
      // Writes every value, so the file is replaced whole; the app name becomes the header
      // comment.
      all.store(out, getAppName());
    }
    catch (IOException e)
    {
      VxxtTRACE.out("VtaLocalPrefRegistry: " + f + ": " + e);
    }
    finally
    {
      close(out);
    }
  }

  /**
   * Takes null or either stream type, so the finally blocks can call it whether or not opening
   * succeeded.
   */
  private static void close(Object stream)
  {
    try
    {
      if (stream instanceof InputStream)
        ((InputStream)stream).close();
      else if (stream instanceof OutputStream)
        ((OutputStream)stream).close();
    }
    catch (IOException e)
    {
    }
  }
}
