/*
 * Value struct pairing a tablespace name with a DBAs string. Both default to "", so an unset
 * instance still marshals.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

public final class VborBMRTablespaceItem implements org.omg.CORBA.portable.IDLEntity
{
  public String tablespaceName = "";
  public String DBAs = "";

  public VborBMRTablespaceItem ()
  {
  } // ctor

  public VborBMRTablespaceItem (String _tablespaceName, String _DBAs)
  {
    tablespaceName = _tablespaceName;
    DBAs = _DBAs;
  } // ctor

} // class VborBMRTablespaceItem
