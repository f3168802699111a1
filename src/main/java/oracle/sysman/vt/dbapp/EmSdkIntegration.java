/*
 * Registers the database tree and its tools with the client runtime at startup, with one group of
 * work per bit of the part mask. Bit 1 adds node info for the databases container, whose children
 * come from DatabasesSource, and for the database target itself. Bit 2 links network and node
 * parents to that container, and the container to its database children. Bit 4 installs menu
 * factories and builds the object server resource, the shared session manager and the command
 * handlers, and bit 8 adds object creation info for databases. getVdvUser supplies the backend
 * user that the session manager and the connect handler receive.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.dbCache.app.DbCacheCmdHandler;
import oracle.sysman.vt.dbCache.app.DbCacheMenuFactory;
import oracle.sysman.vt.olap.OlapNMenuFactory;
import oracle.sysman.vt.verWkspc.VerWkspcCmdHandler;
import oracle.sysman.vt.verWkspc.WkspcMenuFactory;
import oracle.sysman.vt.xdb.XDBMenuFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttIcache.VttIcacheFolderIntegratedMenuFactory;
import oracle.sysman.vtt.vttIcache.VttIcacheIntegratedMenuFactory;
import oracle.sysman.vtt.vttg.StorageMenuFactory;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtti.InstanceMenuFactory;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vttl.ReplicatMenuFactory;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * EmSdkIntegration  is a integration component for 
 *  IntegrationComponent.
 *  This class will be invoked by the main App during startup/init, 
 *  to load registry and set required integration resources
 */
public class EmSdkIntegration extends IntegrationComponent
{

  /**
   * load registry information and set required integration resources
   * @param clientRuntime - ClientRuntime
   */
  public void initialize(ClientRuntime clientRuntime, int part)
  {
    // The part mask decides which blocks below run. For example, part 5 (binary 101) runs the
    // first and third blocks: it registers node info and wires menus and handlers, but adds no
    // parent links and no creation info.
    super.initialize(clientRuntime, part);
    
    // initialize the registry
    Registration R = Registration.getInstance(clientRuntime);

    // for database node
    StaticNodeInfo databaseNode = new StaticNodeInfo();
    // The second block keys its parent links on this container type, which is derived from the
    // database type.
    databaseNode.type = Registration.getContainerType("oracle_sysman_database");
    databaseNode.displayDriverClassName =
            "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    databaseNode.displayPolicy= 4;
    databaseNode.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
    // Children of the container are built by DatabasesSource.createItem.
    databaseNode.datasourceClassName = "oracle.sysman.vt.dbapp.DatabasesSource";
    databaseNode.id = "Databases";

    // for database child
    ServiceNodeInfo databaseChild = new ServiceNodeInfo();
    databaseChild.type = "oracle_sysman_database";
    databaseChild.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    databaseChild.displayPolicy=0;
    databaseChild.proxyClassName= null;
    databaseChild.datasourceClassName=null;
    // password
    databaseChild.credDisplayClassName =
            "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";
    databaseChild.credClassName =
            "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";

    // Both node infos are always built but are registered only here; the second block uses
    // databaseNode.type even when this block does not run.
    if( (part & 1) != 0 )
    {
      // register node creation info
      R.addNodeInfo(databaseNode);
      R.addNodeInfo(databaseChild);
    }

    if( (part & 2) != 0 )
    {
        // and a few more info for xml node parent child relationship
        R.addNodeToNode("oracle_sysman_network", databaseNode.type);
        // Network and node parents point at the container, and the container points at single
        // databases, which gives a network or node, then Databases, then database hierarchy.
        R.addNodeToNode("oracle_sysman_node", databaseNode.type);
        R.addNodeToNode(databaseNode.type, databaseChild.type);
    }

    if( (part & 4) != 0 )
    {
        // Integration adapter
        MenuFactoryAdapter menuFactoryAdapter = MenuFactoryAdapter.getInstance(clientRuntime);

        menuFactoryAdapter.addMenuFactory(new SchemaMenuFactory());
        menuFactoryAdapter.addMenuFactory(new InstanceMenuFactory());
        menuFactoryAdapter.addMenuFactory(new StorageMenuFactory());
        menuFactoryAdapter.addMenuFactory(new ReplicatMenuFactory());
        menuFactoryAdapter.addMenuFactory(new SecurityMenuFactory());
        menuFactoryAdapter.addMenuFactory(new OlapNMenuFactory());
        menuFactoryAdapter.addMenuFactory(new WkspcMenuFactory());
        menuFactoryAdapter.addMenuFactory(new VttIcacheIntegratedMenuFactory());
        menuFactoryAdapter.addMenuFactory(new VttIcacheFolderIntegratedMenuFactory());
        menuFactoryAdapter.addMenuFactory(new DbCacheMenuFactory());
        // Add XDB menu factory;
        menuFactoryAdapter.addMenuFactory(new XDBMenuFactory());

        // setup command adapters
        BufferedFrame frame =
                (BufferedFrame)clientRuntime.getResource("EMSDK_APP_FRM_RSC");
        ImageLoader loader =
                (ImageLoader)clientRuntime.getResource("EMSDK_IMG_LDR_RSC");
        SystemCommandAdapter sysCmdAdept =
                (SystemCommandAdapter)clientRuntime.getResource("EMSDK_SYS_CMD_ADP_RSC");
        EMSelectionManager sMan =
                EMSelectionManager.getInstance(clientRuntime);
        EMClient client = (EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");
	ConsoleComponent console = (ConsoleComponent) clientRuntime.getResource("EMSDK_CNSL_CMPNT_RSC");
        
        // Each getOEMKey call asks the client for its session key at that moment, so no key is
        // captured here.
        VxxOEMKeySource oemKeySource = new VxxOEMKeySource() 
        {
          public VxxOEMKey getOEMKey() 
          {
            return client.getSessionKey();
          }
        };   

        // this one we keep as a strong reference
        VboDBServer objectServer = client.getBackendVboDBServer(); 
        // The object server is published under DB_OBJECT_FACTORY_RSC and is the same instance
        // every handler below receives.
        clientRuntime.setResource("DB_OBJECT_FACTORY_RSC", objectServer);
        
        // This may be null after an alternate login or a failed lookup, and it is passed to the
        // session manager and the connect handler either way.
        VdvUser vdvUser = getVdvUser(client);
        VtaDbSessionManager sMgr = null;
        
        // When isConnectedToOMS is false, the VthSessionManager variant is used, which also takes
        // the client's standalone store; otherwise the base VtaDbSessionManager is built.
        if (!clientRuntime.isConnectedToOMS())
        {
          sMgr = new VthSessionManager(objectServer, vdvUser, 
                                      oemKeySource, frame, loader,
                                      client.getStandaloneStore());
        }
        else
        {
          sMgr = new VtaDbSessionManager(objectServer, vdvUser, 
                                      oemKeySource, frame, loader);
        }

        // we will turn on sys priv checking
        sMgr.setCheckSysPrivs(true);

        sMgr.setSQLLoggingOn(true);
        clientRuntime.setResource("DB_SESSION_MGR_RSC", sMgr);

        // VtoApp required for Admin stuff
        VtoApp vto = new VtoApp() {
          public VtoAdminObjectEventAdapter getVtoEventAdapter() {
            return (VtoAdminObjectEventAdapter)clientRuntime.getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
          }

          public VtoPSManager getVtoPSManager()
          {
            VtoPSManager psManager = (VtoPSManager)clientRuntime.getResource("VTO_PS_MGR_RSC");
            psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
            return psManager;
          }
        };

        // The handlers are not kept in fields. Each receives the shared frame, loader, selection
        // manager, session manager, VtoApp and object server, and is then given the system command
        // adapter.
        DbappCmdHandler cmdHandler = new DbappCmdHandler(frame, loader, sMan,sMgr, vto,objectServer, client);
        cmdHandler.setAdapter(sysCmdAdept);

        VtaDbConnectCommandHandler connectCmdHandler = new VtaDbConnectCommandHandler(frame, loader, sMan,
                                                                                      vdvUser,
                                                                                      oemKeySource,
                                                                                      objectServer,
                                                                                      sMgr);
        connectCmdHandler.setAdapter(sysCmdAdept);

        VttiCommandHandler instCmdHandler = new VttiCommandHandler(frame, loader, sMan,sMgr, vto,objectServer);
        instCmdHandler.setAdapter(sysCmdAdept);

        VttyCommandHandler secCmdHandler = new VttyCommandHandler(frame, loader, sMan,sMgr, vto,objectServer);
        secCmdHandler.setAdapter(sysCmdAdept);

        VttsCommandHandler schemaCmdHandler = new VttsCommandHandler(frame,
            loader, sMan,sMgr, vto, objectServer, console.getContainer(), client);
        schemaCmdHandler.setAdapter(sysCmdAdept);

        VttgCommandHandler storageCmdHandler = new VttgCommandHandler(frame, loader, sMan,sMgr, vto,objectServer);
        storageCmdHandler.setAdapter(sysCmdAdept);

        VttlCmdHandler replicatCmdHandler = new VttlCmdHandler(frame, loader, sMan,sMgr, vto,objectServer, client);
        replicatCmdHandler.setClientRuntime(m_cr);
        replicatCmdHandler.setAdapter(sysCmdAdept);

        // initialize BootstrapApp resource
        clientRuntime.setResource("DB_BOOTSTRAP_APP", new BootstrapApp());

        // add  work space cmd handler
        VerWkspcCmdHandler wkspcHandler = new VerWkspcCmdHandler(frame, loader, sMan,sMgr, vto,objectServer);
        wkspcHandler.setAdapter(sysCmdAdept); 

        //add dbcache menu handler
        VttCmdHandler dbCacheHandler = new VttCmdHandler(frame, loader, sMan,sMgr, vto,objectServer);
        dbCacheHandler.setAdapter(sysCmdAdept);

        // Add DataBase Cache Cmd Handler
        DbCacheCmdHandler dbCacheCmdHandler = new DbCacheCmdHandler(frame, loader, sMan,sMgr, vto,objectServer);
        dbCacheCmdHandler.setAdapter(sysCmdAdept);
    }

    if( (part & 8) != 0 )
    {
        // register node creation info
        ObjectCreationInfo oci = new ObjectCreationInfo();
        oci.type = "oracle_sysman_database";
        oci.displayPolicy = 0;
        oci.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        oci.useSYSCreate = false;
        oci.useSYSCreateWithWizard = false;
        oci.folderType=null;
        oci.datasourceClassName = "oracle.sysman.vt.dbapp.intg.DbObjCrtSource";
        
        R.addObjectCreationInfo(oci);
    }
  }

  /**
   * Clean up by:
   *  unloading registry info and unset resources.
   */
  public void cleanUp()
  {
    // unset resources here
  }   

  protected VdvUser getVdvUser(EMClient client)
  {
    VdvUser vdvUser = null;

    // An alternate login skips the lookup and returns null, and each of the three lookup
    // exceptions is traced and also leaves null.
    if (!client.wasAlternateLogin())
    {
      try
      {
        vdvUser = 
          client.getBackendUserManager().getUser(client.getSessionKey(), 
                                                 client.getSessionUsername());
      }
      catch (VdvNoSuchUserException vnsue)
      {
        VxxtTRACE.stackTrace(vnsue);
      }
      catch (VxxIllegalAccessException viae)
      {
        VxxtTRACE.stackTrace(viae);
      }
      catch (VxxInvalidOEMKeyException voiok)
      {
        VxxtTRACE.stackTrace(voiok);
      }
    }
    
    return vdvUser;
  }
}
