/*
 * Holds one error message record as eight public fields, one of them an array of VbolColumn, which
 * VbolApplyErrorMsgHelper encodes and decodes in declaration order.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyErrorMsg implements org.omg.CORBA.portable.IDLEntity
{
  public String cmdType = null;
  /**
   * Starts as an empty array so a default-built instance writes a column count of zero rather than
   * failing on a null array.
   */
  public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn[] columns = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn[0];
  public String ddlText = null;
  public String isTagNull = null;
  public String lcrType = null;
  public String object = null;
  public String schema = null;
  public String srcDB = null;

  public VbolApplyErrorMsg ()
  {
  } // ctor

  public VbolApplyErrorMsg (String _cmdType, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn[] _columns, String _ddlText, String _isTagNull, String _lcrType, String _object, String _schema, String _srcDB)
  {
    cmdType = _cmdType;
    columns = _columns;
    ddlText = _ddlText;
    isTagNull = _isTagNull;
    lcrType = _lcrType;
    object = _object;
    schema = _schema;
    srcDB = _srcDB;
  } // ctor

} // class VbolApplyErrorMsg
