/*
 * Carries a change plan's storage settings for created objects as a CORBA IDL struct with public
 * fields, each setting paired with its own mode field. VbozPMOAttributesHelper marshals the fields
 * in declaration order, which the full constructor also follows.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;

/**
 * Storage changes a change plan makes to each object it creates: each value with its mode
 * (0 keeps the object's own, 1 sets the value, 2 scales the extent by a percentage; a negative scale resets it).
 */
public final class VbozPMOAttributes implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * tablespace and bufferPool are the only string settings; they start null, and CORBA strings
   * cannot be null, so give both a value before the helper writes the struct.
   */
  public int tablespaceMode = 0;
  public String tablespace = null;
  /**
   * The initial extent has four parts: its mode, a value with its unit, and a scale for the
   * percentage mode; the next extent repeats the same four.
   */
  public int iniExtentMode = 0;
  public int iniExtentValue = 0;
  public int iniExtentUnit = 0;
  public int iniExtentScale = 0;
  public int nextExtentMode = 0;
  public int nextExtentValue = 0;
  public int nextExtentUnit = 0;
  public int nextExtentScale = 0;
  public int pctIncreaseMode = 0;
  public int pctIncrease = 0;
  public int minExtentMode = 0;
  public int minExtent = 0;
  /**
   * The unlimited choice for the maximum extent has its own mode, separate from maxExtentMode,
   * which governs the numeric limit.
   */
  public int maxExtentUnlimitedMode = 0;
  public boolean maxExtentUnlimited = false;
  public int maxExtentMode = 0;
  public int maxExtent = 0;
  public int pctFreeMode = 0;
  public int pctFree = 0;
  public int pctUsedMode = 0;
  public int pctUsed = 0;
  public int iniTransMode = 0;
  public int iniTrans = 0;
  public int maxTransMode = 0;
  public int maxTrans = 0;
  public int freeListsMode = 0;
  public int freeLists = 0;
  public int freeListGroupsMode = 0;
  public int freeListGroups = 0;
  public int bufferPoolMode = 0;
  public String bufferPool = null;

  /**
   * Leaves every mode and number at 0 and both strings null; the helper's read starts from this
   * form and fills it field by field.
   */
  public VbozPMOAttributes ()
  {
  } // ctor

  /**
   * Takes all 32 values in field order, each mode directly before its value, so misplaced int
   * arguments still compile and land in the wrong fields.
   */
  public VbozPMOAttributes (int _tablespaceMode, String _tablespace, int _iniExtentMode, int _iniExtentValue, int _iniExtentUnit, int _iniExtentScale, int _nextExtentMode, int _nextExtentValue, int _nextExtentUnit, int _nextExtentScale, int _pctIncreaseMode, int _pctIncrease, int _minExtentMode, int _minExtent, int _maxExtentUnlimitedMode, boolean _maxExtentUnlimited, int _maxExtentMode, int _maxExtent, int _pctFreeMode, int _pctFree, int _pctUsedMode, int _pctUsed, int _iniTransMode, int _iniTrans, int _maxTransMode, int _maxTrans, int _freeListsMode, int _freeLists, int _freeListGroupsMode, int _freeListGroups, int _bufferPoolMode, String _bufferPool)
  {
    tablespaceMode = _tablespaceMode;
    tablespace = _tablespace;
    iniExtentMode = _iniExtentMode;
    iniExtentValue = _iniExtentValue;
    iniExtentUnit = _iniExtentUnit;
    iniExtentScale = _iniExtentScale;
    nextExtentMode = _nextExtentMode;
    nextExtentValue = _nextExtentValue;
    nextExtentUnit = _nextExtentUnit;
    nextExtentScale = _nextExtentScale;
    pctIncreaseMode = _pctIncreaseMode;
    pctIncrease = _pctIncrease;
    minExtentMode = _minExtentMode;
    minExtent = _minExtent;
    maxExtentUnlimitedMode = _maxExtentUnlimitedMode;
    maxExtentUnlimited = _maxExtentUnlimited;
    maxExtentMode = _maxExtentMode;
    maxExtent = _maxExtent;
    pctFreeMode = _pctFreeMode;
    pctFree = _pctFree;
    pctUsedMode = _pctUsedMode;
    pctUsed = _pctUsed;
    iniTransMode = _iniTransMode;
    iniTrans = _iniTrans;
    maxTransMode = _maxTransMode;
    maxTrans = _maxTrans;
    freeListsMode = _freeListsMode;
    freeLists = _freeLists;
    freeListGroupsMode = _freeListGroupsMode;
    freeListGroups = _freeListGroups;
    bufferPoolMode = _bufferPoolMode;
    bufferPool = _bufferPool;
  } // ctor

} // class VbozPMOAttributes
