package oracle.sysman.vbo.vbox;

public final class VboxSynonymDepend implements org.omg.CORBA.portable.IDLEntity
{

  public VboxSynonymDepend ()
  {
  } // ctor

} // class VboxSynonymDepend
