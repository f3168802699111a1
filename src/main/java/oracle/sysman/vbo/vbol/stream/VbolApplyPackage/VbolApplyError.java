/*
 * Holds one apply error record as ten public fields, which VbolApplyErrorHelper copies to and from
 * CORBA streams in declaration order; the class does no checking of its own.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyError implements org.omg.CORBA.portable.IDLEntity
{
  public String localTxnID = null;
  public int msgNumber = 0;
  public int msgCount = 0;
  public String sourceDatabase = null;
  public String sourceTxnID = null;
  /**
   * This is a Java long, so it travels as a 64-bit IDL long long, while the int fields travel as
   * 32-bit IDL longs.
   */
  public long sourceCommitSCN = 0;
  public int receiverID = 0;
  public String receiverName = null;
  public int errorNumber = 0;
  public String errorMsg = null;

  public VbolApplyError ()
  {
  } // ctor

  public VbolApplyError (String _localTxnID, int _msgNumber, int _msgCount, String _sourceDatabase, String _sourceTxnID, long _sourceCommitSCN, int _receiverID, String _receiverName, int _errorNumber, String _errorMsg)
  {
    localTxnID = _localTxnID;
    msgNumber = _msgNumber;
    msgCount = _msgCount;
    sourceDatabase = _sourceDatabase;
    sourceTxnID = _sourceTxnID;
    sourceCommitSCN = _sourceCommitSCN;
    receiverID = _receiverID;
    receiverName = _receiverName;
    errorNumber = _errorNumber;
    errorMsg = _errorMsg;
  } // ctor

} // class VbolApplyError
