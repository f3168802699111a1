/*
 * Data holder describing a link from a source database to a target database and whether it is
 * connected; its public fields are marshalled in declaration order by RepDBLinkHelper.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public final class RepDBLink implements IDLEntity
{
  public RepDBLink () 
  {
	  sourceDB = null;
	  targetDB = null;
	  connected = false;
  } // ctor

  public RepDBLink (String _sourceDB, String _targetDB, boolean _connected) 
  {
	  sourceDB = _sourceDB;
	  targetDB = _targetDB;
	  connected = _connected;
  } // ctor

  public String sourceDB = null;
  public String targetDB = null;
  public boolean connected = false;
}
