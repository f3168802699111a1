/*
 * Four-field data holder that VboStandbyContextHelper marshals field by field in declaration
 * order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboStandbyContext implements org.omg.CORBA.portable.IDLEntity
{
  public String objectID = null;
  public String objectName = null;
  /**
   * Unlike the two object fields, the parent fields default to an empty string rather than null.
   */
  public String parentID = "";
  public String parentName = "";

  public VboStandbyContext ()
  {
  } // ctor

  public VboStandbyContext (String _objectID, String _objectName, String _parentID, String _parentName)
  {
    objectID = _objectID;
    objectName = _objectName;
    parentID = _parentID;
    parentName = _parentName;
  } // ctor

} // class VboStandbyContext
