package oracle.sysman.vbo.vbos;

public final class VbosQTransformation implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = null;
  public String name = null;
  public String fromTypeName = null;
  public String toTypeName = null;
  public int attributeNumber = 0;
  public String transExpression = null;
  public oracle.sysman.vbo.vbos.OperationType mode = null;
  public String combinedName = null;

  public VbosQTransformation ()
  {
  } // ctor

  public VbosQTransformation (String _owner, String _name, String _fromTypeName, String _toTypeName, int _attributeNumber, String _transExpression, oracle.sysman.vbo.vbos.OperationType _mode, String _combinedName)
  {
    owner = _owner;
    name = _name;
    fromTypeName = _fromTypeName;
    toTypeName = _toTypeName;
    attributeNumber = _attributeNumber;
    transExpression = _transExpression;
    mode = _mode;
    combinedName = _combinedName;
  } // ctor

} // class VbosQTransformation
