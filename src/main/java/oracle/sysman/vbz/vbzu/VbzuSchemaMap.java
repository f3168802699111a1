package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;

/******************************************************************************
 * Maps schema names to other schema names, for objects copied from one schema
 * to another. A schema without a mapping stays as it is.
 ******************************************************************************/
public class VbzuSchemaMap
{
  private final Hashtable m_map = new Hashtable();

  public VbzuSchemaMap()
  {
  }

  public void addMapping(String fromSchema, String toSchema)
  {
    m_map.put(fromSchema, toSchema);
  }

  public String applyMap(String schema)
  {
    if (schema == null)
      return null;
    String mapped = (String) m_map.get(schema);
    return (mapped == null) ? schema : mapped;
  }
}
