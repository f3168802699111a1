// Stand-in for the network library's environment lookup (software home, network admin directory).
package oracle.net.common;

import java.io.File;

public class NetGetEnv
{
  /**
   * The value of a setting: the Java system property of that name, else the environment
   * variable, else null.
   */
  public static String get(String name)
  {
    String value = System.getProperty(name);
    return (value != null) ? value : System.getenv(name);
  }

  /**
   * ORACLE_HOME, or the current directory when it is not set.
   */
  public static String getOracleHome()
  {
    String home = get("ORACLE_HOME");
    return (home != null) ? home : System.getProperty("user.dir");
  }

  /**
   * The directory of the network configuration files, ending with a separator: TNS_ADMIN when
   * set, else network/admin below the software home.
   */
  public static String getNetworkDir()
  {
    String dir = get("TNS_ADMIN");
    if (dir == null)
      dir = getOracleHome() + File.separator + "network" + File.separator + "admin";
    return dir.endsWith(File.separator) ? dir : dir + File.separator;
  }
}
