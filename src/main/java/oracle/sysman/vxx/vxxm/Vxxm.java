package oracle.sysman.vxx.vxxm;

/**
 * Builds internal names so that message and help files share the same name
 * structure. The file name has the format:
 * <p>
 * "/&lt;host&gt;/&lt;module name&gt;/&lt;java package name&gt;/&lt;filename&gt;"
 */
public class Vxxm 
{
  /**
   * Returns an internal name for the file passed.
   * 
   * @param sJavaPackage Normally "oracle.sysman", for example.
   * @param sModuleName Normally "vaau".
   * @param sAsciiFile The file name.
   * 
   * @return Returns an internal name for the file passed.
   */
  public static String getName(String sJavaPackage, String sModuleName,
      String sAsciiFile) {
    // The host segment is fixed, and the module comes before the package even though the arguments
    // are in the other order. For example, ("oracle.sysman", "vaau", "a.txt") gives
    // "/intranet.example/vaau/oracle.sysman/a.txt".
    return "/intranet.example/" + sModuleName + "/" + sJavaPackage + "/" + sAsciiFile;
  }
}
