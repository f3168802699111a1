package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyError implements org.omg.CORBA.portable.IDLEntity
{
  public String errorMsg = null;
  public int errorNumber = 0;
  public String localTxnID = null;
  public String msgCount = "";
  public int msgNumber = 0;
  public String receiverID = "";
  public String receiverName = null;
  public int sourceCommitSCN = 0;
  public String sourceDatabase = null;
  public int sourceTxnID = 0;

  public VbolApplyError ()
  {
  } // ctor

  public VbolApplyError (String _errorMsg, int _errorNumber, String _localTxnID, String _msgCount, int _msgNumber, String _receiverID, String _receiverName, int _sourceCommitSCN, String _sourceDatabase, int _sourceTxnID)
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
