package oracle.sysman.emSDK.common.target;

import java.util.Locale;

/**
 * TargetNLSDriver - gives the translated names of the target types of a product.
 */
public interface TargetNLSDriver
{
  public void setLocale(Locale locale);

  /**
   * Returns the name of the target type.
   */
  public String getLabel(String type);

  /**
   * Returns the short name of the target type.
   */
  public String getAbbrLabel(String type);
}
