/*
 * Value struct for one block-corruption record: four int fields and a type string. corruptionSCN
 * is an int, so it can only hold values up to 2147483647.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

public final class VborCorruptionItem implements org.omg.CORBA.portable.IDLEntity
{
  public int fileNum = 0;
  public int blockNum = 0;
  public int blocks = 0;
  public int corruptionSCN = 0;
  public String corruptionType = "";

  public VborCorruptionItem ()
  {
  } // ctor

  public VborCorruptionItem (int _fileNum, int _blockNum, int _blocks, int _corruptionSCN, String _corruptionType)
  {
    fileNum = _fileNum;
    blockNum = _blockNum;
    blocks = _blocks;
    corruptionSCN = _corruptionSCN;
    corruptionType = _corruptionType;
  } // ctor

} // class VborCorruptionItem
