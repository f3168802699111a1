package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtoiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtoiMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "2008", "The XML Database configuration could not be updated." },
    { "6850", "XML Database Configuration" },
    { "6851", "XML DB Parameters" },
    { "6852", "Parameter" },
    { "6853", "Value" },
    { "6854", "Description" },
    { "6855", "Value:" },
    { "6856", "Initialization Parameters" },
    { "6857", "Statistics" },
    { "6858", "Statistic" },
    { "6859", "Value" },
    { "6860", "General" },
    { "6861", "Description:" },
    { "6862", "CPU method:" },
    { "6863", "Users and roles granted this group:" },
    { "6864", "Status:" },
    { "6865", "Consumer group or subplan" },
    { "6866", "CPU share, level 1 (%)" },
  };
}
