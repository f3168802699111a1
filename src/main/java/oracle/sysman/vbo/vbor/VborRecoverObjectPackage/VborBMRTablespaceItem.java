package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

public final class VborBMRTablespaceItem implements org.omg.CORBA.portable.IDLEntity
{
  public int blockNum = 0;
  public String blockNums = null;
  public int blocks = 0;
  public int corruptionSCN = 0;
  public String corruptionType = null;
  public String fileName = null;
  public int fileNum = 0;
  public String tablespaceName = null;

  public VborBMRTablespaceItem ()
  {
  } // ctor

  public VborBMRTablespaceItem (int _blockNum, String _blockNums, int _blocks, int _corruptionSCN, String _corruptionType, String _fileName, int _fileNum, String _tablespaceName)
  {
    blockNum = _blockNum;
    blockNums = _blockNums;
    blocks = _blocks;
    corruptionSCN = _corruptionSCN;
    corruptionType = _corruptionType;
    fileName = _fileName;
    fileNum = _fileNum;
    tablespaceName = _tablespaceName;
  } // ctor

} // class VborBMRTablespaceItem
