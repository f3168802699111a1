/*
 * A CORBA struct value that groups an array of VbolColumn and an array of VbolResolutionMethod
 * with two flags, a comment and a name. Its helper writes each array as a count followed by its
 * elements.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolColumnGroup implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bExistsColumns = false;
  public boolean bExistsResolutionMethods = false;
  /**
   * Starts as an empty array rather than null, so a default instance can be encoded with a count
   * of 0.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] columns = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[0];
  public String groupComment = null;
  public String name = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[] resolutionMethods = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[0];

  public VbolColumnGroup ()
  {
  } // ctor

  /**
   * The arrays are stored as the caller's references, so later changes to them show in this
   * object.
   */
  public VbolColumnGroup (boolean _bExistsColumns, boolean _bExistsResolutionMethods, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] _columns, String _groupComment, String _name, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[] _resolutionMethods)
  {
    bExistsColumns = _bExistsColumns;
    bExistsResolutionMethods = _bExistsResolutionMethods;
    columns = _columns;
    groupComment = _groupComment;
    name = _name;
    resolutionMethods = _resolutionMethods;
  } // ctor

} // class VbolColumnGroup
