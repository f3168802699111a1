package oracle.sysman.vxx;

/**
 * VxxVersion - the version of the product and the banner its server tools
 * print.
 */
public class VxxVersion
{
  private static final String PRODUCT_VERSION = "9.2.0.1.0";

  private VxxVersion()
  {
  }

  public static String getProductVersion()
  {
    return PRODUCT_VERSION;
  }

  /**
   * Returns the banner the server's tools print first.
   */
  public static String getOMSHeader()
  {
    String nl = System.getProperty("line.separator");
    return "Management Server Release " + PRODUCT_VERSION + nl + nl;
  }
}
