/*
 * Abstract base that holds a backend VboObject, the server it came from and, optionally, an IDL
 * session. Two constructors look up an existing backend object by name, owner and type, one
 * through target credentials and one through a session. doSQLQuery narrows the backend object to a
 * database object and wraps its query result in a VdbStringResultSet. doCleanUp releases the
 * object through the server and clears it, and finalize also calls it.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolGraphObject
{
   public VtolGraphObject()
   {
      m_server = null;
      m_sess = null;
   }

   public VtolGraphObject(VboServer server)
   {
      m_server = server;
      m_sess = null;
   }

   /**
    * Any lookup failure becomes a VtoCreationFailureException that carries the original
    * exception's text, so construction either yields a backend object or throws.
    */
   public VtolGraphObject(String graphName,
                             String graphOwner,
                             VxxTargetCredentials targetName,
			     int graphType,
                             VboDBServer server)
			     throws VtoCreationFailureException
   {
      m_server = server;
      m_sess = null;
      // Lookup failures are traced and reported as a creation failure.
      try {
	      setBackendObj(server.getExistingObject(graphName, targetName, graphOwner, graphType));
		}
		catch (Exception e) {
		   VxxtTRACE.out("VtolGraphObject constructor exception");
		   throw new VtoCreationFailureException(e.toString());
		}
   }

   /**
    * Unlike the credentials constructor, this one only traces a lookup failure. The backend object
    * then stays null, and doSQLQuery returns null.
    */
   public VtolGraphObject(String graphName,
                             String graphOwner,
			     VdbIDLSession session,
			     int graphType,
                             VboDBServer server)
   {
      m_server = server;
      m_sess = session;
      try {
		    setBackendObj(server.getExistingSessObject(graphName, session.getCORBASession(), graphOwner, graphType));
			}
			catch (Exception e) { VxxtTRACE.out("Exception thrown in VtolGraphObject constructor");}
   }

   // Access to server for sub-objects.
   public VboServer getVboServer()
   {
      return m_server;
   }

   public VdbIDLSession getSession()
   {
      return m_sess;
   }

   /**
    * Returns null when there is no backend object, without contacting the server.
    */
   public VdbStringResultSet doSQLQuery(String sql) throws VdbSQLException, VdbLostConnectionException
   {
      VdbStringResultSet result = null;

      if (m_backendObj != null)
	 result = queryThruObject(sql);

      return result;
   }

   private VdbStringResultSet queryThruObject(String sql)
       throws VdbSQLException, VdbLostConnectionException
   {
     Object obje = null;
     VdbSQLItem sqlItem = null;

     // If the backend object cannot be narrowed to a database object, the query is skipped and
     // null is returned.
     VboDBObject obj = VboDBObjectHelper.narrow(m_backendObj);

     if (obj == null)
       return null;
     else
       sqlItem = new VdbSQLItem("Ridiculous!", sql);

     // Only the statement text of sqlItem is used here; it is sent as-is to the backend object's
     // executeQuery.
     return new VdbStringResultSet(obj.executeQuery(sqlItem.getStatement()));
   }

   /**
    * After an explicit doCleanUp the backend field is already null, so this later call passes null
    * to release.
    */
   protected void finalize()
   {
     doCleanUp();
   }

   /**
    * The object is released only when a server is known, but the reference is cleared in every
    * case.
    */
   public void doCleanUp()
   {
     if ( m_server != null )
       m_server.release(m_backendObj);
     m_backendObj = null;
   }

   public VboObject getBackendObj()
   {
       return m_backendObj;
   }

   /**
    * Replaces the reference without releasing any object held before.
    */
   public void setBackendObj(VboObject  obj)
   {
      m_backendObj = obj;
   }

   // Fields.
   private VboObject     m_backendObj;
   private VboServer     m_server;
   private VdbIDLSession m_sess;
   private ListenerManager m_listenerManager = new ListenerManager();
   private boolean       m_release = true;
}
