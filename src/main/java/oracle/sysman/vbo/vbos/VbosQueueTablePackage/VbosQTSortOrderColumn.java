/*
 * A plain CORBA struct that pairs a name with a short order value; VbosQTSortOrderColumnHelper
 * marshals it field by field.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public final class VbosQTSortOrderColumn implements org.omg.CORBA.portable.IDLEntity
{
  public String  name = null;
  public short  order = 0;

  public VbosQTSortOrderColumn ()
  {
  }

  public VbosQTSortOrderColumn (String _name, short _order)
  {
    name = _name;
    order = _order;
  }

}
