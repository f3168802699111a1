package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborDatafileItem implements org.omg.CORBA.portable.IDLEntity
{
  public String needRecovery = null;
  public String newName = null;
  public String originalName = null;
  public String renamedDatafiles = null;
  public boolean selected = false;

  public VborDatafileItem ()
  {
  } // ctor

  public VborDatafileItem (String _needRecovery, String _newName, String _originalName, String _renamedDatafiles, boolean _selected)
  {
    needRecovery = _needRecovery;
    newName = _newName;
    originalName = _originalName;
    renamedDatafiles = _renamedDatafiles;
    selected = _selected;
  } // ctor

} // class VborDatafileItem
