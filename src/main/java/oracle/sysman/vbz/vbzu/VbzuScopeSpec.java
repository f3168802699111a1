package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/******************************************************************************
 * Which database objects a bulk read covers: whole schemas, and single objects
 * named by schema and name.
 ******************************************************************************/
public class VbzuScopeSpec
{
  final Vector m_schemas = new Vector();
  final Vector m_objects = new Vector();

  public VbzuScopeSpec()
  {
  }

  public void addSchema(String schema)
  {
    m_schemas.addElement(schema);
  }

  public void addObject(String schema, String name)
  {
    m_objects.addElement(new String[] { schema, name });
  }
}
