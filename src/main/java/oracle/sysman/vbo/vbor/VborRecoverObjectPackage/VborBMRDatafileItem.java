/*
 * Value struct for one datafile entry: a file name, an int file number and a blockNums string. The
 * strings default to "", so a fresh instance can be marshalled without further setup.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

public final class VborBMRDatafileItem implements org.omg.CORBA.portable.IDLEntity
{
  public String fileName = "";
  public int fileNum = 0;
  public String blockNums = "";

  public VborBMRDatafileItem ()
  {
  } // ctor

  public VborBMRDatafileItem (String _fileName, int _fileNum, String _blockNums)
  {
    fileName = _fileName;
    fileNum = _fileNum;
    blockNums = _blockNums;
  } // ctor

} // class VborBMRDatafileItem
