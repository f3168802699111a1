package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public String attributeName = null;
  public String displayName = null;
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn attrColumn = null;

  public VbosLevelAttribute ()
  {
  } // ctor

  public VbosLevelAttribute (String _attributeName, String _displayName, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn _attrColumn)
  {
    attributeName = _attributeName;
    displayName = _displayName;
    attrColumn = _attrColumn;
  } // ctor

} // class VbosLevelAttribute
