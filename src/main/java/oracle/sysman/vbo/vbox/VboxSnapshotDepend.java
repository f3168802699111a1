package oracle.sysman.vbo.vbox;

public final class VboxSnapshotDepend implements org.omg.CORBA.portable.IDLEntity
{

  public VboxSnapshotDepend ()
  {
  } // ctor

} // class VboxSnapshotDepend
