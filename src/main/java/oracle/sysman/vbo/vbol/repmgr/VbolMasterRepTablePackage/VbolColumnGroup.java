package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolColumnGroup implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bExistsColumns = false;
  public boolean bExistsResolutionMethods = false;
  public String[] columns = null;
  public String groupComment = null;
  public String name = null;
  public String[] resolutionMethods = null;

  public VbolColumnGroup ()
  {
  } // ctor

  public VbolColumnGroup (boolean _bExistsColumns, boolean _bExistsResolutionMethods, String[] _columns, String _groupComment, String _name, String[] _resolutionMethods)
  {
    bExistsColumns = _bExistsColumns;
    bExistsResolutionMethods = _bExistsResolutionMethods;
    columns = _columns;
    groupComment = _groupComment;
    name = _name;
    resolutionMethods = _resolutionMethods;
  } // ctor

} // class VbolColumnGroup
