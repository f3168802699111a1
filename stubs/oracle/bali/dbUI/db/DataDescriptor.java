// Stand-in for the database UI library's description of a value: its name and Java type.
package oracle.bali.dbUI.db;

import java.util.Locale;

public interface DataDescriptor
{
  String getName();

  String getDisplayName(Locale locale);

  /** The Java class of the values. */
  Class getDataType();
}
