package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The current configuration of an instance: its initialization parameters, on one page where the
 * user changes their values; applying the sheet sets them.
 * <p>
 * saveDefaultConfig keeps the configuration an instance runs with as its default stored
 * configuration, when the console connects to it.
 */
public class VtoiInitParamCurConfig extends VtoiDerivedDBObject
{
  /** The backend class. */
  public static final String BACKEND_CLASS = "oracle.sysman.vbo.vboi.VboiInitParamCurConfig";
  /** The name the server knows the current configuration by. */
  public static final String CONFIG_NAME = "Initialization Parameters";

  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  public VtoiInitParamCurConfig(String target, VxxTargetCredentials credentials, int mode,
                                VboDBServer server) throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, target, credentials, mode, server);
  }

  public VtoiInitParamCurConfig(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, credentials, server);
  }

  public VtoiInitParamCurConfig(VtoObject parent, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, parent, credentials, server);
  }

  public VtoiInitParamCurConfig(String target, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, target, session, mode, server);
  }

  public VtoiInitParamCurConfig(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, CONFIG_NAME, session, 1, server);
  }

  public VtoiInitParamCurConfig(VtoObject parent, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, parent, session, server);
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public String getType()
  {
    return "oracle_sysman_init_parameters";
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("6856", false);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(550, 450);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0)
      ? new VtoiInitParamXDBConfigPage(VboiInitParamCurConfigHelper.narrow(getBackendObj()), false)
      : null;
  }

  /**
   * Keeps the configuration the instance of the session runs with as its default stored
   * configuration; a failure is traced only.
   * @param useRepository true to keep it in the repository (the console is connected through the
   *        management server), false to keep it on the client
   * @param server the object server
   * @param session the session of the instance
   */
  public static void saveDefaultConfig(boolean useRepository, VboDBServer server, VdbIDLSession session)
  {
    if (server == null || session == null)
    {
      return;
    }
    try
    {
      VboiInitParamCurConfig config = VboiInitParamCurConfigHelper.narrow(
        server.getExistingSessObject(BACKEND_CLASS, session.getCORBASession(), CONFIG_NAME, 1));
      if (config != null)
      {
        config.saveDefaultConfig(useRepository);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoiInitParamCurConfig.saveDefaultConfig: " + e.getMessage());
    }
  }

  /**
   * The names of the configurations stored for the instance of the session (the navigator's
   * Stored Configurations folder), as the instance's current configuration object on the
   * console's object server knows them.
   * @param session the session of the instance
   * @return the names, or null when they cannot be read (traced)
   */
  public static String[] getStoredConfigNames(VdbIDLSession session)
  {
    if (session == null)
    {
      return null;
    }
    try
    {
      VboDBServer server = EMClient.getBackendVboDBServer();
      if (server == null)
      {
        return null;
      }
      VboiInitParamCurConfig config = VboiInitParamCurConfigHelper.narrow(
        server.getExistingSessObject(BACKEND_CLASS, session.getCORBASession(), CONFIG_NAME, 1));
      return (config == null) ? null : config.getStoredConfigNames();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoiInitParamCurConfig.getStoredConfigNames: " + e.getMessage());
      return null;
    }
  }
}
