package oracle.sysman.vxx;

import java.io.File;

/**
 * VxxTnsNames - the net service names file of this host: tnsnames.ora in
 * the folder of TNS_ADMIN when set, else in ORACLE_HOME/network/admin (the
 * working directory without either).
 */
public class VxxTnsNames extends File
{
  public VxxTnsNames()
  {
    super(folder(), "tnsnames.ora");
  }

  private static String folder()
  {
    String admin = System.getProperty("TNS_ADMIN");
    if (admin == null)
      admin = System.getenv("TNS_ADMIN");
    if (admin != null)
      return admin;
    String home = System.getProperty("ORACLE_HOME");
    if (home == null)
      home = System.getenv("ORACLE_HOME");
    if (home == null)
      return System.getProperty("user.dir");
    return home + separator + "network" + separator + "admin";
  }
}
