package oracle.sysman.vt.euser.esm.Esmo;

/**
 * This is a utility class for converting type constants used by the Esmo to other 
 * values, including constants used by emSDK, the runtime selector, and names.
 */

public class EsmoTypeConstants
{
  // The following constants are used for types.  These are used consistantly through
  // the Esm world
  public static final int ESMO_TYPE_EDOMAIN           = 0;
  public static final int ESMO_TYPE_EROLE             = 1;
  public static final int ESMO_TYPE_EUSER             = 2;
  public static final int ESMO_TYPE_DATABASE          = 3;
  public static final int ESMO_TYPE_DOMAIN_USER       = 4;
  public static final int ESMO_TYPE_GLOBAL_ROLE       = 5;
  public static final int ESMO_TYPE_DOMAIN_DATABASE   = 6;
  public static final int ESMO_TYPE_DIRECTORY         = 7;
  public static final int ESMO_TYPE_DIRECTORY_USER    = 8;
  public static final int ESMO_TYPE_CONTEXT           = 9;
  public static final int ESMO_TYPE_ENTRY             = 10;
  public static final int ESMO_TYPE_UNKNOWN           = -1;
  /**
   * One more than the highest type value (ENTRY = 10), so the valid types 0 to 10 must stay
   * consecutive for this count to hold; UNKNOWN (-1) is not counted.
   */
  public static final int ESMO_TYPE_NUMTYPES          = 11;


  /**
   * Manually map the type names to constants
   * @param type  the type name
   * @return int based constants used in the emSDK.  For information on which
   *         constant correlates with a type, see the constants at the 
   *         begining of this class
   */
  public static int typeNameToIndex(String type)
  {
    // Default to unknown
    int rc = -1;

    // The type must not be null. Matching is exact and case-sensitive, with spaces between words.
    // DOMAIN USER, GLOBAL ROLE, DOMAIN DATABASE and ENTRY have no name here, so they return -1
    // like any unknown name.
    if (type.equals("DIRECTORY"))
      rc = ESMO_TYPE_DIRECTORY;
    else if (type.equals("DIRECTORY USER"))
      rc = ESMO_TYPE_DIRECTORY_USER;
    else if (type.equals("ENTERPRISE DOMAIN"))
      rc = ESMO_TYPE_EDOMAIN;
    else if (type.equals("ENTERPRISE USER"))
      rc = ESMO_TYPE_EUSER;
    else if (type.equals("ENTERPRISE ROLE"))
      rc = ESMO_TYPE_EROLE;
    else if (type.equals("ENTERPRISE DATABASE"))
      rc = ESMO_TYPE_DATABASE;
    else if (type.equals("ORACLE CONTEXT"))
      rc = ESMO_TYPE_CONTEXT;

    return rc;
  }


  /**
   * Manually map the type names to constants
   * @param type  the type name
   * @return int based constants used in the emSDK.  For information on which
   *         constant correlates with a type, see the constants at the 
   *         begining of this class
   */
  public static int selectionTypeNameToIndex(String type)
  {
    // Default to unknown
    int rc = -1;

    // Unlike typeNameToIndex, matching ignores case and uses underscores. Only six types have a
    // selection name; DIRECTORY USER, for example, returns -1.
    if (type.equalsIgnoreCase("ORACLE_SYSMAN_DIRECTORY"))
      rc = ESMO_TYPE_DIRECTORY;
    else if (type.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_DOMAIN"))
      rc = ESMO_TYPE_EDOMAIN;
    else if (type.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_USER"))
      rc = ESMO_TYPE_EUSER;
    else if (type.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_ROLE"))
      rc = ESMO_TYPE_EROLE;
    else if (type.equalsIgnoreCase("ORACLE_SYSMAN_DATABASE"))
      rc = ESMO_TYPE_DATABASE;
    else if (type.equalsIgnoreCase("ORACLE_SYSMAN_CONTEXT"))
      rc = ESMO_TYPE_CONTEXT;

    return rc;
  }


  /**
   * Manually map the type index to a selection name
   * @param i     the type index
   * @return a selection name based on the indexed passed in
   */
  public static String indexToSelectionTypeName(int i)
  {
    // Default to unknown
    String rc = "UNKNOWN";

    // Only the six types named in selectionTypeNameToIndex are mapped, so each name returned here
    // parses back to the same index. Every other value, including -1, gives "UNKNOWN".
    switch (i)
    {
      case ESMO_TYPE_DIRECTORY:
        rc = "ORACLE_SYSMAN_DIRECTORY";
        break;
      case ESMO_TYPE_EDOMAIN:
        rc = "ORACLE_SYSMAN_ENTERPRISE_DOMAIN";
        break;
      case ESMO_TYPE_EUSER:
        rc = "ORACLE_SYSMAN_ENTERPRISE_USER";
        break;
      case ESMO_TYPE_EROLE:
        rc = "ORACLE_SYSMAN_ENTERPRISE_ROLE";
        break;
      case ESMO_TYPE_DATABASE:
        rc = "ORACLE_SYSMAN_DATABASE";
        break;
      case ESMO_TYPE_CONTEXT:
        rc = "ORACLE_SYSMAN_CONTEXT";
        break;
    }
    return rc;
  }


}
