/*
 * Reads the [REPOSITORY] section through get and flag, turns its values into settings of one
 * RepositoryManagerImpl, and only then checks the repository name, connects and performs the
 * operation. RepositoryActionException and InterruptedException pass through unchanged. Any other
 * exception, including an IOException from reading the file, is wrapped in
 * UnexpectedActionException. The manager's connections are closed whether the run succeeds or
 * fails.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vto.vtoe.repmgr.IniFile;

/**
 * Runs a repository operation without the wizard, with the values of a response file: its
 * section [REPOSITORY] holds OPERATION (CREATE, DROP, UPGRADE or EDIT_OMS_CONFIG), DBA_USERNAME,
 * DBA_PASSWORD, DBA_ROLE, SERVICE, REPOSITORY_USERNAME, REPOSITORY_PASSWORD,
 * CREATE_REPOSITORY_USER, DEFAULT_TABLESPACE, TEMPORARY_TABLESPACE, DROP_REPOSITORY_USER,
 * SAVE_CREDENTIALS, WRITE_OMS_CONFIG and MANAGEMENT_REGION.
 */
public class RunSilent
{
  public static final String SECTION = "REPOSITORY";

  public RunSilent(IniFile iniFile)
  {
    m_iniFile = iniFile;
  }

  /**
   * Connects as the DBA (when one is given) and performs the operation.
   */
  public void run() throws RepositoryActionException, InterruptedException
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    try
    {
      // A missing or empty key gives CREATE. The name is uppercased and matched by prefix, so
      // "drop" selects DROP_OPERATION and "EDIT_OMS_CONFIG" selects OMS_CONFIG_OPERATION.
      String op = get("OPERATION", "CREATE").toUpperCase();
      int operation = op.startsWith("CREATE") ? RepositoryManagerImpl.CREATE_OPERATION
                    : op.startsWith("DROP") ? RepositoryManagerImpl.DROP_OPERATION
                    : op.startsWith("UPGRADE") ? RepositoryManagerImpl.UPGRADE_OPERATION
                    : op.startsWith("EDIT") ? RepositoryManagerImpl.OMS_CONFIG_OPERATION
                    : -1;
      // An unknown name becomes the message of a non-continuable validation exception, thrown
      // before any setting is made or any connection opened.
      if (operation < 0)
        throw new RepositoryValidationException(op);
      m.setReportProgress(true);
      m.setOperationType(operation);
      m.setService(get("SERVICE", ""));
      m.setRepositoryUserName(get("REPOSITORY_USERNAME", null));
      m.setRepositoryUserPassword(get("REPOSITORY_PASSWORD", null));
      m.setCreateRepositoryUser(flag("CREATE_REPOSITORY_USER", true));
      // The defaults are read from the manager, so a missing or empty key leaves the manager's own
      // tablespace in place.
      m.setDefaultTablespace(get("DEFAULT_TABLESPACE", m.getDefaultTablespace()));
      m.setTemporaryTablespace(get("TEMPORARY_TABLESPACE", m.getTemporaryTablespace()));
      m.setDropRepositoryUser(flag("DROP_REPOSITORY_USER", false));
      m.setSaveCredentials(flag("SAVE_CREDENTIALS", true));
      m.setWriteOMSConfigParameters(flag("WRITE_OMS_CONFIG", false));
      m.setManagementRegion(get("MANAGEMENT_REGION", null));
      // The name is checked before any DBA connection, so a bad name fails without reaching the
      // database.
      m.checkValidRepositoryName(m.getRepositoryUserName());
      String dba = get("DBA_USERNAME", null);
      // Without DBA_USERNAME no connection is opened here; DBA_ROLE defaults to NORMAL.
      if (dba != null)
        m.connect(dba, get("DBA_PASSWORD", ""), m.getService(), get("DBA_ROLE", "NORMAL"));
      m.performOperation();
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
      // This also runs after a partial setup or a failed connect.
      m.disconnectAll();
    }
  }

  private String get(String name, String defaultValue) throws IOException
  {
    String v = m_iniFile.getProfileString(SECTION, name, defaultValue);
    // An empty value counts as missing, so "KEY=" falls back to the default just as an absent key
    // does.
    return (v == null || v.length() == 0) ? defaultValue : v;
  }

  private boolean flag(String name, boolean defaultValue) throws IOException
  {
    // Only "true", in any case, gives true. Another value such as "yes" gives false, while a
    // missing or empty key gives the default.
    return "TRUE".equalsIgnoreCase(get(name, String.valueOf(defaultValue)));
  }

  private IniFile m_iniFile;
}
