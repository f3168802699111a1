package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosLevelTuple implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] levels = null;
  public boolean pctOfTotal = false;
  public boolean rowCount = false;
  public boolean selected = false;

  public VbosLevelTuple ()
  {
  } // ctor

  public VbosLevelTuple (int _id, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] _levels, boolean _pctOfTotal, boolean _rowCount, boolean _selected)
  {
    id = _id;
    levels = _levels;
    pctOfTotal = _pctOfTotal;
    rowCount = _rowCount;
    selected = _selected;
  } // ctor

} // class VbosLevelTuple
