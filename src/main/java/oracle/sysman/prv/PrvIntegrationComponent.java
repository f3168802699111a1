/*
 * Registers this component's console tree node types for OPS targets with the client runtime.
 * Depending on bits of the extra argument, it adds those types, links them under existing database
 * and node types, and wires up menus and command handlers. The constructor loads the message
 * bundle that initialize() later reads for the container label. initialize() pulls shared services
 * from the ClientRuntime by resource ID, keeps them in fields, and passes them to three command
 * handlers that all attach to one SystemCommandAdapter. getVdvUser() supplies the backend user for
 * the connect handler, or null when no user can be looked up.
 */
package oracle.sysman.prv;

import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvta.PrvtaOPSConnectCommandHandler;
import oracle.sysman.prv.prvto.PrvtoOPSObjectCommandHandler;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.prv.prvtt.PrvttMenuFactory;
import oracle.sysman.prv.prvtt.prvtti.PrvttiCommandHandler;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as a ResourceProvider but exposes no resources of its own; see getResource().
 */
public class PrvIntegrationComponent extends IntegrationComponent implements ResourceProvider
  {

    /* private stuff */
    private MessageBundle m_msgBundle;
    /**
     * This and the following service fields are assigned only in the bit-4 branch of initialize(),
     * so they stay null when that bit is clear.
     */
    private BufferedFrame m_frame;
    private ImageLoader m_imageLoader;
    private EMSelectionManager m_selectionMgr;
    private VtaDbSessionManager m_sessionMgr;
    private VtaEmTree m_tree;
    private VboDBServer m_vboDBserver;
    private VdbIDLSessionFactory m_vdbIDLSessFactory;
    private String m_sessionUserName;
    /**
     * Snapshot of the key taken during initialize(); the keySource built there reads the client's
     * key anew on each call instead.
     */
    private VxxOEMKey m_sessionKey;
    private EMClient m_client;
    private SystemCommandAdapter m_commandAdapter;
    private VtoPSManager m_vtoPSManager;


    public PrvIntegrationComponent()
      {
        super();
        // Loaded here so that it is ready when initialize() reads the container node's label from
        // it; it uses base name Prvtc in the default locale.
        m_msgBundle = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(), "oracle.sysman.prv.resources");


      } // PrvIntegrationComponent()


     /**
      * Initialize the component.
      *
      * @param cr ClientRuntime
      * @param extra int
      */
    public void initialize(ClientRuntime   cr,
                           int             extra)
      {
        // Runs before the inherited m_cr is queried below.
        super.initialize(cr, extra);

        // The cast fails with ClassCastException if the resource has another type; a null result
        // only fails later, when a bit-1 or bit-2 branch calls a method on it.
        Registration registration = (Registration) m_cr.getResource("EMSDK_NTG_REG_RSC");

        //VTA Node
        //oracle_sysman_ops
        ServiceNodeInfo vtaNodeInfo = new ServiceNodeInfo();
        // The bit-2 branch reads this field back, so the type string used for linking always
        // matches the registered one.
        vtaNodeInfo.type = "oracle_sysman_ops";
        vtaNodeInfo.displayDriverClassName= "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";//VTC related
        vtaNodeInfo.proxyClassName ="oracle.sysman.prv.prvtt.prvtti.PrvttiOneOPSProxy";
        vtaNodeInfo.displayPolicy = 0;
        vtaNodeInfo.datasourceClassName =  "oracle.sysman.vth.VthCategorySource";
        vtaNodeInfo.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        vtaNodeInfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay"; //VTC Related

        // VTA Node
        //oracle_sysman_opsinst
        ServiceNodeInfo vtaNodeInfo2 = new ServiceNodeInfo();
        vtaNodeInfo2.type = "oracle_sysman_opsinst";
        vtaNodeInfo2.displayDriverClassName= "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";
        vtaNodeInfo2.proxyClassName = "oracle.sysman.prv.prvtt.prvtti.PrvttiOneOPSInstProxy";
        vtaNodeInfo2.datasourceClassName = "oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstDataSource";
        vtaNodeInfo2.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        vtaNodeInfo2.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";//VTC related


        // Container of instances shown under nodes
        StaticNodeInfo vtaNodeInfo3 = new StaticNodeInfo();
        // The container type is derived from the instance type, and this same value is the child
        // linked under oracle_sysman_node when bit 2 is set.
        vtaNodeInfo3.type = VxxTypes.getContainerType("oracle_sysman_opsinst");
        // The label text is message 4002 of the bundle loaded in the constructor.
        vtaNodeInfo3.id = m_msgBundle.getMessage("4002",false);
        vtaNodeInfo3.displayDriverClassName= "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";
        vtaNodeInfo3.proxyClassName = "oracle.sysman.prv.prvtt.prvtti.PrvttiInstsUnderNodesProxy";
        vtaNodeInfo3.datasourceClassName = "oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstsUnderNodesDSource";
        vtaNodeInfo3.displayPolicy = 4;




        // extra is a bit set: 1 registers the three node infos, 2 adds the links between node
        // types, and 4 sets up menus and commands. For example, extra = 5 (binary 101) registers
        // nodes and commands but no links, while extra = 0 does nothing beyond super.initialize().
        if ((extra & 1) != 0) {
            registration.addNodeInfo(vtaNodeInfo);
            registration.addNodeInfo(vtaNodeInfo2);
            registration.addNodeInfo(vtaNodeInfo3);
        }

        if ((extra & 2) != 0) {
            //VTA relationships
            registration.addNodeToNode(Registration.getContainerType("oracle_sysman_database"), vtaNodeInfo.type);
            // The ops-instance container type derived above is linked to the plain node type
            // oracle_sysman_node; the line before links the ops type to the database container
            // type.
            registration.addNodeToNode("oracle_sysman_node", vtaNodeInfo3.type);

        }

        if ((extra & 4) != 0)
          {
             PrvtoiUtils.init();
            //////////////////////////////////////////////////
            // Menus for VTAs
            PrvttMenuFactory menu_factory = new PrvttMenuFactory();
            MenuFactoryAdapter mfAdapter = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
            // The factory is handed to the runtime's menu factory adapter and is not kept in a
            // field.
            mfAdapter.addMenuFactory(menu_factory);
            //////////////////////////////////////////////////

            m_client = (EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");

            // Supplies the current session key of the client on demand
            VxxOEMKeySource keySource = new VxxOEMKeySource()
            {
                public VxxOEMKey getOEMKey()
                {
                 // Reads the key from m_client on every call, so the connect handler gets whatever
                 // key the client holds at that moment, unlike the m_sessionKey snapshot.
                 return (PrvIntegrationComponent.this.m_client).getSessionKey();
                }
            };


            // May be null: getVdvUser returns null for an alternate login or a failed lookup, and
            // that null is passed on to the connect handler.
            VdvUser user1 = getVdvUser(m_client);
            m_sessionUserName = m_client.getSessionUsername();
            m_sessionKey = m_client.getSessionKey();
            m_commandAdapter = SystemCommandAdapter.getInstance(m_cr);
            m_frame = (BufferedFrame)m_cr.getResource("EMSDK_APP_FRM_RSC");
            m_imageLoader = (ImageLoader)m_cr.getResource("EMSDK_IMG_LDR_RSC");
            m_selectionMgr = EMSelectionManager.getInstance(m_cr);
            m_sessionMgr = (VtaDbSessionManager)m_cr.getResource("DB_SESSION_MGR_RSC");
            m_tree = (VtaEmTree)m_cr.getResource("EMSDK_NAV_TREE_RSC");
            m_vboDBserver = (VboDBServer)m_cr.getResource("DB_OBJECT_FACTORY_RSC");

            // When the runtime resource is missing, this falls back to the static backend server
            // on EMClient. If that is null too, only a trace line is written, and null goes to the
            // first two handlers.
            if (m_vboDBserver==null)
            {
                VxxtTRACE.out("??????????? ClientRuntime.RESOURCE_DB_OBJECT_FACTORY returns NULL; Try getBackendVboDBServer() ");
                   m_vboDBserver = EMClient.getBackendVboDBServer();
                   if(m_vboDBserver==null)
                   {
                      VxxtTRACE.out("???????????? m_client.getBackendVboDBServer() returns NULL");
                   }
            }

            // Uses the same resource ID as the VboDBServer lookup, cast to a different type; a
            // missing resource leaves this null, because casting null succeeds.
            m_vdbIDLSessFactory = (VdbIDLSessionFactory)m_cr.getResource("DB_OBJECT_FACTORY_RSC");

              m_vtoPSManager = (VtoPSManager)m_cr.getResource("VTO_PS_MGR_RSC");

            // Each handler is built and attached to the shared command adapter without being
            // stored here; this one receives null as its fifth argument.
            new PrvttiCommandHandler(m_frame,
                                     m_imageLoader,
                                     m_selectionMgr,
                                     m_sessionMgr,
                                     null,
                                     m_vboDBserver,
                                     m_tree).setAdapter(m_commandAdapter);


            new PrvtoOPSObjectCommandHandler(
                              m_vboDBserver,
                              m_frame,
                              m_imageLoader,
                              m_selectionMgr,
                              m_sessionMgr,
                              m_vtoPSManager).setAdapter(m_commandAdapter);

              // Only this handler takes the user and the live key source rather than the key
              // snapshot.
              new PrvtaOPSConnectCommandHandler(m_frame,
                                     m_imageLoader,
                                     m_selectionMgr,
                                     user1,
                                     keySource,
                                     m_vdbIDLSessFactory,
                                     m_sessionMgr).setAdapter(m_commandAdapter);


          }

      } // initialize()


    /**
     * Shut down any used resources.
     */
    public void cleanUp()
      {
      } // cleanUp()


    /**
     * Get an instance of resource specified by resource ID.
     *
     * @param resourceID the resource constant
     *
     * @return the requested resource or null if it is not available
     */
    public Object getResource(String resourceID)
      {
          // Always null, whatever the ID.
          return null;
      } // getResource()

      /**
       * Looks up the backend user of the client's session.
       */
    protected VdvUser getVdvUser( EMClient emClient)
      {
       /*
        * If we logged on with an alternate logon, we cannot lookup user since it is not one
        */
        VdvUser user = null;
        // An alternate login skips the lookup, so the method returns null.
        if (!emClient.wasAlternateLogin())
          {
            try
              {
               // Looks the user up through the static backend user manager using the session key
               // and user name; each of the three caught exceptions is traced and leaves user
               // null.
               user = EMClient.getBackendUserManager().getUser(emClient.getSessionKey(), emClient.getSessionUsername());
              }
            catch (VdvNoSuchUserException ex)
              {
                VxxtTRACE.stackTrace(ex);
              }
            catch (VxxIllegalAccessException ex)
              {
                VxxtTRACE.stackTrace(ex);
              }
            catch (VxxInvalidOEMKeyException ex)
              {
               VxxtTRACE.stackTrace(ex);
              }
          }
        return user;
      }




  } // class PrvIntegrationComponent
