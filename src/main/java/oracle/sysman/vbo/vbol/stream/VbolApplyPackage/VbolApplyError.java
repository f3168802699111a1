package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyError implements org.omg.CORBA.portable.IDLEntity
{
  public String errorMsg = null;
  public int errorNumber = 0;
  public String localTxnID = null;
  public int msgCount = 0;
  public int msgNumber = 0;
  public int receiverID = 0;
  public String receiverName = null;
  public long sourceCommitSCN = 0;
  public String sourceDatabase = null;
  public String sourceTxnID = null;

  public VbolApplyError ()
  {
  } // ctor

  public VbolApplyError (String _errorMsg, int _errorNumber, String _localTxnID, int _msgCount, int _msgNumber, int _receiverID, String _receiverName, long _sourceCommitSCN, String _sourceDatabase, String _sourceTxnID)
  {
    errorMsg = _errorMsg;
    errorNumber = _errorNumber;
    localTxnID = _localTxnID;
    msgCount = _msgCount;
    msgNumber = _msgNumber;
    receiverID = _receiverID;
    receiverName = _receiverName;
    sourceCommitSCN = _sourceCommitSCN;
    sourceDatabase = _sourceDatabase;
    sourceTxnID = _sourceTxnID;
  } // ctor

} // class VbolApplyError
