package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.Credentials;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * The configuration an application server's installation asks for: a repository with the
 * typical values (a new repository user of this host with a generated password) in the local
 * database of the SID, reached on the port, and the management server's configuration of this
 * host pointing at it.
 */
public class RunIas
{
  public RunIas(String sid, String port, String dbVersion)
  {
    m_sid = sid;
    m_port = port;
    m_dbVersion = dbVersion;
  }

  /**
   * Creates the repository as the database's default DBA and returns its credentials.
   */
  public Credentials run() throws RepositoryActionException, InterruptedException
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    try
    {
      m.setReportProgress(true);
      m.setTypicalValues(true);
      m.setOperationType(RepositoryManagerImpl.CREATE_OPERATION);
      String service = m.getServiceTriplet(m_sid);
      service = service.substring(0, service.indexOf(':') + 1) + m_port + ":" + m_sid;
      m.logPrintln(service + " (" + m_dbVersion + ")");
      m.connect(m.getDefaultDBAUsername(), m.getDefaultDBAPassword(), service, m.getDefaultDBARole());
      m.setDefaultTablespace(m.getDefaultTablespaceNames(m.getNonSystemRollbackSegmentCount())[0]);
      m.performOperation();
      return new Credentials(RepositoryManagerImpl.unquote(m.getRepositoryUserName()),
                             m.getRepositoryUserPassword(), m.getService());
    }
    catch (RepositoryActionException e)
    {
      throw e;
    }
    catch (InterruptedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedActionException(e);
    }
    finally
    {
      m.disconnectAll();
    }
  }

  private String m_sid;
  private String m_port;
  private String m_dbVersion;
}
