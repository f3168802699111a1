/*
 * Holds the storage settings carried inside a table constraint as a plain mutable record.
 * VbosTabConsStorageAttributeHelper copies its public fields to and from a CORBA stream, and
 * IDLEntity is only a marker, so the class has no behaviour of its own.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConsStorageAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public String bufferPool = null;
  public int freeListGroups = 0;
  public int freeLists = 0;
  public int iniExtent = 0;
  public int iniExtentUnit = 0;
  public int iniTrans = 0;
  public boolean logging = false;
  public int maxExtent = 0;
  public boolean maxExtentUnlimited = false;
  public int maxTrans = 0;
  public int minExtent = 0;
  public int nextExtent = 0;
  public int nextExtentUnit = 0;
  public boolean overrideLogging = false;
  public int pctFree = 0;
  public int pctIncrease = 0;
  public String tablespace = null;

  /**
   * Leaves every field at its declared default: the two strings null, the twelve ints zero and the
   * three booleans false.
   */
  public VbosTabConsStorageAttribute ()
  {
  } // ctor

  /**
   * Parameters follow the same order in which the helper marshals the fields, so a positional call
   * can be checked directly against the stream layout.
   */
  public VbosTabConsStorageAttribute (String _bufferPool, int _freeListGroups, int _freeLists, int _iniExtent, int _iniExtentUnit, int _iniTrans, boolean _logging, int _maxExtent, boolean _maxExtentUnlimited, int _maxTrans, int _minExtent, int _nextExtent, int _nextExtentUnit, boolean _overrideLogging, int _pctFree, int _pctIncrease, String _tablespace)
  {
    bufferPool = _bufferPool;
    freeListGroups = _freeListGroups;
    freeLists = _freeLists;
    iniExtent = _iniExtent;
    iniExtentUnit = _iniExtentUnit;
    iniTrans = _iniTrans;
    logging = _logging;
    maxExtent = _maxExtent;
    maxExtentUnlimited = _maxExtentUnlimited;
    maxTrans = _maxTrans;
    minExtent = _minExtent;
    nextExtent = _nextExtent;
    nextExtentUnit = _nextExtentUnit;
    overrideLogging = _overrideLogging;
    pctFree = _pctFree;
    pctIncrease = _pctIncrease;
    tablespace = _tablespace;
  } // ctor

} // class VbosTabConsStorageAttribute
