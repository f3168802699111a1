package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborDatafileItem implements org.omg.CORBA.portable.IDLEntity
{
  public String originalName = null;
  public String newName = null;
  public boolean selected = false;
  // empty, not null: the job objects leave it unset, and the ORB sends no null wide string
  public String needRecovery = "";

  public VborDatafileItem ()
  {
  } // ctor

  public VborDatafileItem (String _originalName, String _newName, boolean _selected, String _needRecovery)
  {
    originalName = _originalName;
    newName = _newName;
    selected = _selected;
    needRecovery = _needRecovery;
  } // ctor

} // class VborDatafileItem
