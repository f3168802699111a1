package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttributeName implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn attrColumn = null;
  public String attributeName = null;
  public String columnName = null;
  public String description = null;
  public String displayName = null;
  public String id = "";
  public String levelAttributeName = null;
  public String levelAttributeNames = null;
  public String levelName = null;
  public String tableName = null;
  public String type = "";

  public VbosLevelAttributeName ()
  {
  } // ctor

  public VbosLevelAttributeName (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn _attrColumn, String _attributeName, String _columnName, String _description, String _displayName, String _id, String _levelAttributeName, String _levelAttributeNames, String _levelName, String _tableName, String _type)
  {
    attrColumn = _attrColumn;
    attributeName = _attributeName;
    columnName = _columnName;
    description = _description;
    displayName = _displayName;
    id = _id;
    levelAttributeName = _levelAttributeName;
    levelAttributeNames = _levelAttributeNames;
    levelName = _levelName;
    tableName = _tableName;
    type = _type;
  } // ctor

} // class VbosLevelAttributeName
