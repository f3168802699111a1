package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VboxMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VboxMsg extends ListResourceBundle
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
    { "3000", "{1} is owned by {0}." },
    { "3001", "{1} is a materialized view on {0}." },
    { "3002", "{0} is a materialized view log on {1}." },
    { "3003", "{1} is defined on {0}." },
    { "3004", "{0} is defined on {1}." },
    { "3005", "{1} references {0} through the foreign key {2}." },
    { "3006", "{0} references {1} through the foreign key {2}." },
    { "3007", "{1} references {0}." },
    { "3008", "{0} references {1}." },
    { "3009", "{1} uses {0} as its default tablespace." },
    { "3010", "{0} uses {1} as its default tablespace." },
    { "3011", "{1} uses {0} as its temporary tablespace." },
    { "3012", "{0} uses {1} as its temporary tablespace." },
    { "3013", "{1} uses {0} as its default and temporary tablespace." },
    { "3014", "{0} uses {1} as its default and temporary tablespace." },
    { "3015", "{1} is stored in {0}." },
    { "3016", "{0} is stored in {1}." },
    { "3017", "{1} is stored in cluster {0}." },
    { "3018", "{0} is stored in cluster {1}." },
    { "3019", "Dependency reason: {0}" },
    { "3020", "{2} is stored in {1} through the constraint {0}." },
    { "3021", "{1} is stored in {2} through the constraint {0}." },
  };
}
