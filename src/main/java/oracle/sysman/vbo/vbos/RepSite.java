/*
 * Data holder for one site: a database name, its SiteType and a count held in numPropErrors.
 * RepSiteHelper marshals the fields in this order.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public final class RepSite implements IDLEntity
{
  public RepSite () 
  {
    dbName = null;
    type = null;
    numPropErrors = 0;
  } // ctor

  public RepSite (String _dbName, SiteType _type, int _numPropErrors) 
  {
    dbName = _dbName;
    type = _type;
    numPropErrors = _numPropErrors;
  } // ctor

  public String dbName = null;
  public SiteType type = null;
  public int numPropErrors = 0;
}
