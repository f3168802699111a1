package oracle.sysman.vt.standby;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbyIntegrationComponent extends IntegrationComponent implements ResourceProvider
{
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Standby");

  //-----------------------
  // Initializes the object
  //
  // flags bit indicator for initialization specification;
  //             the configuration node info is registered when bit 1 is set.
  //-----------------------
  public void initialize(ClientRuntime cr, int flags)
  {
    // Runs first, before m_cr is read below.
    super.initialize(cr, flags);

    // The registration is used only when bit 1 of flags is set.
    Registration reg = (Registration )m_cr.getResource("EMSDK_NTG_REG_RSC");

    ServiceNodeInfo sni = new ServiceNodeInfo();
    sni.type = "oracle_sysman_hotstandby_config";
    sni.displayDriverClassName = "oracle.sysman.vt.standby.StandbyDisplayDriver";
    sni.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
    sni.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";
    // Only the lowest bit is tested; other bits are ignored. The node info is built either way but
    // registered only when this bit is set.
    if ((flags & 1) != 0)
    {
      reg.addNodeInfo(sni);
    }

  }

  //-----------------------------------------------------------------------------------
  // Called for component termination; nothing is held that needs releasing.
  //-----------------------------------------------------------------------------------
  public void cleanUp()
  {
  }

  //----------------------------------------------------------------------------
  // No resources are provided by this component.
  //----------------------------------------------------------------------------
  public Object getResource(String rscName)
  {
    return null;
  }



}
