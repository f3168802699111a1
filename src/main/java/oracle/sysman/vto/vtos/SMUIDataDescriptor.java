/*
 * Abstract named, typed data item; by default it uses its name as the display name for every
 * locale, disallows nulls, and has no default value or metadata.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

public abstract class SMUIDataDescriptor
{
  public abstract String getName();

  public String getDisplayName(Locale locale)
  {
    return getName();
  }
  
  public abstract Class getDataType();

  public abstract String getDType();

  public boolean isNullAllowed()
  {
    return false;
  }

  public Object getDefaultValue()
  {
    return null;
  }

  public Object getMetaData(Object metaDataKey)
  {
    return null;
  }
}
