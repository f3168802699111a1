/*
 * Plain data holder describing one object, with public mutable fields and no behaviour. The
 * no-argument constructor leaves strings, type and the array null and the number and flags zero or
 * false, while the full constructor assigns every field directly.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

// Struct definition
public final class VbolRepObject implements org.omg.CORBA.portable.IDLEntity
{
  public String schema = null;
  public String name = null;
  /**
   * Holds one of the shared RepObjType instances, or null until set.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType type = null;
  public String ddlText = null;
  public int flavorID = 0;
  public String status = null;
  public String generateStatus = null;
  public boolean bDropObject = false;
  public boolean useExisting = false;
  public boolean copyRows = false;
  public boolean retry = false;
  public boolean useAltKeyColumns = false;
  /**
   * Stored as passed, not copied, so later changes to the caller's array show through this field.
   */
  public String[] altKeyColumns = null;
  public String genObjOwner = null;
  public boolean minCommunication = false;
  public boolean bNewObject = false;

  /**
   * VbolRepObjectHelper.read uses this constructor and then fills each field from the stream.
   */
  public VbolRepObject ()
  {
  } // ctor

  public VbolRepObject (String _schema, String _name, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType _type, String _ddlText, int _flavorID, String _status, String _generateStatus, boolean _bDropObject, boolean _useExisting, boolean _copyRows, boolean _retry, boolean _useAltKeyColumns, String[] _altKeyColumns, String _genObjOwner, boolean _minCommunication, boolean _bNewObject)
  {
    schema = _schema;
    name = _name;
    type = _type;
    ddlText = _ddlText;
    flavorID = _flavorID;
    status = _status;
    generateStatus = _generateStatus;
    bDropObject = _bDropObject;
    useExisting = _useExisting;
    copyRows = _copyRows;
    retry = _retry;
    useAltKeyColumns = _useAltKeyColumns;
    altKeyColumns = _altKeyColumns;
    genObjOwner = _genObjOwner;
    minCommunication = _minCommunication;
    bNewObject = _bNewObject;
  } // ctor

} // class VbolRepObject
