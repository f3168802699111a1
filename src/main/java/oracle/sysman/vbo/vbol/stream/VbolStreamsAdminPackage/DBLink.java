/*
 * Holds the state of one database link as a plain CORBA IDL struct with public fields, which
 * DBLinkHelper marshals in declaration order.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

public final class DBLink implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bDropped = false;
  public boolean connected = false;
  public String dblinkStatus = null;
  public boolean destDBServiceName = false;
  public String name = null;
  public boolean owner = false;
  public boolean tnsDescriptor = false;

  /**
   * Leaves both strings null and all five flags false; DBLinkHelper.read starts from this and then
   * sets each field.
   */
  public DBLink ()
  {
  } // ctor

  public DBLink (boolean _bDropped, boolean _connected, String _dblinkStatus, boolean _destDBServiceName, String _name, boolean _owner, boolean _tnsDescriptor)
  {
    bDropped = _bDropped;
    connected = _connected;
    dblinkStatus = _dblinkStatus;
    destDBServiceName = _destDBServiceName;
    name = _name;
    owner = _owner;
    tnsDescriptor = _tnsDescriptor;
  } // ctor

} // class DBLink
