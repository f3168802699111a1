package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public String attrColumn = null;
  public String attributeName = null;
  public String description = null;
  public String displayName = null;
  public String id = null;
  public String levelAttributeName = null;
  public String[] levelAttributeNames = null;
  public String levelName = null;
  public int type = 0;

  public VbosLevelAttribute ()
  {
  } // ctor

  public VbosLevelAttribute (String _attrColumn, String _attributeName, String _description, String _displayName, String _id, String _levelAttributeName, String[] _levelAttributeNames, String _levelName, int _type)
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
