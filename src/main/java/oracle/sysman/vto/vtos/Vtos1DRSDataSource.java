/*
 * Presents the first column of a SQL query's result as a one-dimensional list, running the query
 * on the first read and reusing the cached result afterward. Writes and listener registration are
 * ignored, so callers are never told of changes.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

class Vtos1DRSDataSource implements OneDDataSource {
  public Vtos1DRSDataSource(VboDBObject object, String sql) {
    _vboObj = object;
    _sql = sql;
  }
  
  public int getItemCount() {
    return _getResultSet().getNumRows();
  }

  public Object getData(int i) {
    // Only column 0 of row i is exposed; any other columns are dropped.
    return _getResultSet().getItem(i,0);
  }
  
  public void setData(int index, Object data) {
  }
  
  public void addDataSourceListener(OneDDataSourceListener l) {
  }
  
  public void removeDataSourceListener(OneDDataSourceListener l) {
  }
  
  private VdbStringResultSet _getResultSet()
  {
    if(_rs == null)
    {
      try {  
        _rs = new VdbStringResultSet(_vboObj.executeQuery(_sql));
      } catch (VdbLostConnectionException e) {
        e.printStackTrace();
        // A failed query caches a result set built from null, so it is never retried.
        _rs = new VdbStringResultSet((String[][])null);
      } catch (VdbSQLException e) {
        e.printStackTrace();
        _rs = new VdbStringResultSet((String[][])null);
      }
    }  
    return _rs;
  }
  
  private VdbStringResultSet _rs;
  private VboDBObject _vboObj;
  private String _sql;

}
