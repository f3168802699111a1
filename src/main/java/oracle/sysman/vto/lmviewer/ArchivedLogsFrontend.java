/*
 * Client-side wrapper around an archived-log backend that the base class creates from the named
 * backend type and that is narrowed to ArchivedLogsBackend. Each query method passes straight
 * through to that backend, returning the default destination, the time and SCN bounds, and the
 * archived log entries.
 */
package oracle.sysman.vto.lmviewer;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackend;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendHelper;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;

public class ArchivedLogsFrontend extends VtoDBObject
{
  private EMClient m_client;
  private ArchivedLogsBackend m_obj;

  public ArchivedLogsFrontend( VdbIDLSession session, 
                                               VboDBServer server,
                                               EMClient emclient )
    throws VtoCreationFailureException
  {
    // The class name string picks which backend the base class creates, and it has to match the
    // type that ArchivedLogsBackendHelper.narrow expects.
    super( "oracle.sysman.vbo.lmviewer.ArchivedLogsBackend", session, server );
    m_client = emclient;
    m_obj = ArchivedLogsBackendHelper.narrow( getBackendObj() );
  }

  public String getDefaultDestination() throws VboInitFailureException
   {
      return m_obj.getDefaultDestination();
   }
  
  public long getMinimumTime()
   {
      return m_obj.getMinimumTime();
   }

  public long getMaximumTime()
  {
     return m_obj.getMaximumTime();
  }
  
  public long getMinimumSCN()
   {
      return m_obj.getMinimumSCN();
   }

  public long getMaximumSCN()
  {
     return m_obj.getMaximumSCN();
  }

  public ArchivedLogEntry[] getArchivedLogEntries( int entry ) throws VboInitFailureException
  {
    return m_obj.getArchivedLogEntries(entry);
  }
  

  /**
   * An empty string, not null, is returned as the display name.
   */
  public String getDisplayName() {
    return "";
  }

  
}
