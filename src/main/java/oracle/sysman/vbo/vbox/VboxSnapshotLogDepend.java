package oracle.sysman.vbo.vbox;

public final class VboxSnapshotLogDepend implements org.omg.CORBA.portable.IDLEntity
{

  public VboxSnapshotLogDepend ()
  {
  } // ctor

} // class VboxSnapshotLogDepend
