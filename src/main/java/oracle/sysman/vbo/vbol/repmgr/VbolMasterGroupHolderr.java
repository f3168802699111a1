package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

/**
 * A master group of a template with the template objects (VbolTemplateObject) of its tables.
 */
public class VbolMasterGroupHolderr implements Cloneable, java.io.Serializable
{
  public String master_group = null;
  public Vector tables = null;

  public VbolMasterGroupHolderr()
  {
  }

  public VbolMasterGroupHolderr(String _master_group, Vector _tables)
  {
    master_group = _master_group;
    tables = _tables;
  }

  /** A copy with its own table list (the entries are shared). */
  public Object clone()
  {
    return new VbolMasterGroupHolderr(master_group, (tables == null) ? null : (Vector) tables.clone());
  }
}
