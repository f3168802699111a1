package oracle.sysman.vtd;

import oracle.gss.util.NLSLocale;

/**
 * Maps the character sets of the databases to those of Java, for the capacity planner's stored
 * analyses and reports; the map is the globalization library's (NLSLocale).
 */
public class VtdNLSLocale
{
  private static VtdNLSLocale s_instance;

  private VtdNLSLocale()
  {
  }

  public static synchronized VtdNLSLocale getInstance()
  {
    if (s_instance == null)
      s_instance = new VtdNLSLocale();
    return s_instance;
  }

  /**
   * Returns the Java name of a database character set, or null when it has none.
   */
  public String getJavaCharset(String oracleCharset)
  {
    return NLSLocale.getInstance().getJavaCharset(oracleCharset);
  }
}
