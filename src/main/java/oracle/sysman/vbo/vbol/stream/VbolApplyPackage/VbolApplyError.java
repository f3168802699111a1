package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyError implements org.omg.CORBA.portable.IDLEntity
{
  public String localTxnID = null;
  public int msgNumber = 0;
  public int msgCount = 0;
  public String sourceDatabase = null;
  public int sourceTxnID = 0;
  public String sourceCommitSCN = null;
  public String receiverID = null;
  public String receiverName = null;
  public String errorNumber = null;
  public String errorMsg = null;

  public VbolApplyError ()
  {
  } // ctor

  public VbolApplyError (String _localTxnID, int _msgNumber, int _msgCount, String _sourceDatabase, int _sourceTxnID, String _sourceCommitSCN, String _receiverID, String _receiverName, String _errorNumber, String _errorMsg)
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
