/*
 * Carries one level tuple as a CORBA IDL struct with public fields: id, the array of
 * VbosLevelObject levels, pctOfTotal, rowCount and the selected flag. The no-argument constructor
 * leaves levels null, so levels must be set before VbosLevelTupleHelper.write sends the tuple.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosLevelTuple implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] levels = null;
  public int pctOfTotal = 0;
  public int rowCount = 0;
  public boolean selected = false;

  public VbosLevelTuple ()
  {
  } // ctor

  public VbosLevelTuple (int _id, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] _levels, int _pctOfTotal, int _rowCount, boolean _selected)
  {
    id = _id;
    levels = _levels;
    pctOfTotal = _pctOfTotal;
    rowCount = _rowCount;
    selected = _selected;
  } // ctor

} // class VbosLevelTuple
