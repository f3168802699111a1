/*
 * Proxy for the Streams administration node. The constructor looks up the preference registry
 * through the tree's client runtime, and getVtoObject hands that registry to a new
 * VtolStreamsAdmin. If creation fails, the message is traced and the caller receives null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.stream.VtolStreamsAdmin;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlStreamsAdminProxy extends VttAdminObjectProxy
{
  private VtaPrefRegistry m_prefRegistry=null;

  public VttlStreamsAdminProxy(DataDrivenTree parent)
  {
    super(parent);
    m_bShowOnlyForRealSession = false;

    ClientRuntime rt = parent.getClientRuntime();
    // Without a client runtime the registry stays null and is passed on as null.
    if (rt != null) {
      m_prefRegistry = (VtaPrefRegistry)rt.getResource("EMSDK_PREF_RGSTRY_RSC");
    }

  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.stream.VtolStreamsAdmin";
  }

  /**
   * Callers must allow for a null result, which is returned after a VtoCreationFailureException
   * has been traced at level 15.
   */
  protected VtoObject getVtoObject(String displayName,VdbIDLSession pSession,VboDBServer server)
  {
    try{
      return new VtolStreamsAdmin(displayName,
                                   pSession,
                                   0,
                                   server,
                                   m_prefRegistry);
    }
    catch(VtoCreationFailureException e2){
      VxxtTRACE.out(e2.getMessage(), 15);
      return null;
    }
  }

}
