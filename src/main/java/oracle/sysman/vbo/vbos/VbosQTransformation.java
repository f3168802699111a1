package oracle.sysman.vbo.vbos;

/**
 * A message transformation of the queues: from one object type to another, by an expression,
 * and the change to make to it (mode).
 */
public final class VbosQTransformation implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = "";
  public String name = "";
  public String fromTypeName = "";
  public String toTypeName = "";
  public int attributeNumber = 0;
  public String transExpression = "";
  public oracle.sysman.vbo.vbos.OperationType mode = oracle.sysman.vbo.vbos.OperationType.NONE;

  public VbosQTransformation ()
  {
  } // ctor

  public VbosQTransformation (String _owner, String _name, String _fromTypeName, String _toTypeName, int _attributeNumber, String _transExpression, oracle.sysman.vbo.vbos.OperationType _mode)
  {
    owner = _owner;
    name = _name;
    fromTypeName = _fromTypeName;
    toTypeName = _toTypeName;
    attributeNumber = _attributeNumber;
    transExpression = _transExpression;
    mode = _mode;
  } // ctor

} // class VbosQTransformation
