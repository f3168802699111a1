package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn attrColumn = null;
  public String attributeName = null;
  public String description = null;
  public String displayName = null;
  public String id = "";
  public String levelAttributeName = null;
  public String[] levelAttributeNames = null;
  public String levelName = null;
  public String type = "";

  public VbosLevelAttribute ()
  {
  } // ctor

  public VbosLevelAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn _attrColumn, String _attributeName, String _description, String _displayName, String _id, String _levelAttributeName, String[] _levelAttributeNames, String _levelName, String _type)
  {
    attrColumn = _attrColumn;
    attributeName = _attributeName;
    description = _description;
    displayName = _displayName;
    id = _id;
    levelAttributeName = _levelAttributeName;
    levelAttributeNames = _levelAttributeNames;
    levelName = _levelName;
    type = _type;
  } // ctor

} // class VbosLevelAttribute
