/*
 * Struct mirror of a message transformation for CORBA marshalling: names, source and target types,
 * expression, attribute number and operation mode as public fields, all null or zero until set
 * directly or through the eight-argument constructor.
 */
package oracle.sysman.vbo.vbos;

public final class VbosQTransformation implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String owner = null;
  public String fromTypeName = null;
  public String toTypeName = null;
  public String combinedName = null;
  public String transExpression = null;
  public int attributeNumber = 0;
  public oracle.sysman.vbo.vbos.OperationType mode = null;

  public VbosQTransformation ()
  {
  } // ctor

  public VbosQTransformation (String _name, String _owner, String _fromTypeName, String _toTypeName, String _combinedName, String _transExpression, int _attributeNumber, oracle.sysman.vbo.vbos.OperationType _mode)
  {
    name = _name;
    owner = _owner;
    fromTypeName = _fromTypeName;
    toTypeName = _toTypeName;
    combinedName = _combinedName;
    transExpression = _transExpression;
    attributeNumber = _attributeNumber;
    mode = _mode;
  } // ctor

} // class VbosQTransformation
