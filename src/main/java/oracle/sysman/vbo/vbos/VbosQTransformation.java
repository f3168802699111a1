package oracle.sysman.vbo.vbos;

public final class VbosQTransformation implements org.omg.CORBA.portable.IDLEntity
{
  public int attributeNumber = 0;
  public boolean combinedName = false;
  public String fromTypeName = null;
  public String mode = null;
  public String name = null;
  public String owner = "";
  public String toTypeName = null;
  public String transExpression = null;
  public String vbos = null;

  public VbosQTransformation ()
  {
  } // ctor

  public VbosQTransformation (int _attributeNumber, boolean _combinedName, String _fromTypeName, String _mode, String _name, String _owner, String _toTypeName, String _transExpression, String _vbos)
  {
    attributeNumber = _attributeNumber;
    combinedName = _combinedName;
    fromTypeName = _fromTypeName;
    mode = _mode;
    name = _name;
    owner = _owner;
    toTypeName = _toTypeName;
    transExpression = _transExpression;
    vbos = _vbos;
  } // ctor

} // class VbosQTransformation
