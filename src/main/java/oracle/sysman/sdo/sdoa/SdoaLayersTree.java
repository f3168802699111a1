/*
 * Shows a database tree for the analyzer whose root node is fed by a schema data source.
 * Construction sets preferred sizes, then refreshData runs initializeServices followed by
 * populateTree. initializeServices wires the key source, target service and data source registry.
 * populateTree builds a new schema source, registers it with the component's session manager and
 * sets a new root, so each refresh replaces the previous root.
 */
package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

class SdoaLayersTree extends VtaEmTree
{
  private java.awt.Image s_schemaIcon = SdoaImage.getImage("1003");
  private java.awt.Image s_layerIcon = SdoaImage.getImage("1008");
  private static final int NUM_ITEMS = 5,
			   NUM_LEVELS = 10;
  
  private SdoaClientComponent m_client;
  private SdoaAnalyzerComponent m_component;
  private SdoaDbSchemaSource m_dbSchemaSource;

  /**
   * The component must be set before refreshData, because both the service setup and tree
   * population read it.
   */
  public SdoaLayersTree(SdoaClientComponent client, SdoaAnalyzerComponent component)
    {
    setAppComponent(component);
    m_client = client;
    m_component = component;
    setPreferredItemsOnScreen(NUM_ITEMS);
    setPreferredLevelsOnScreen(NUM_LEVELS);
    refreshData();
    }

  public void refreshData()
    {
    initializeServices();
    populateTree();
    }

  /**
   * Any InitException from the client registry is rethrown as an unchecked SdoxRuntimeException
   * carrying the same message.
   */
  protected void initializeServices()
    {
    setEMKeySource(m_component);
    setTargetService(EMClient.getBackendTargetService());
    try
      {
      setDSRegistry(m_client.getEMClientRegistry());
      }
    catch (InitException e)
      {
      throw new SdoxRuntimeException(e.getMessage());
      }
    }

  public void populateTree()
    {
    // The container is set through a static method on VTATreeNodeBase, so it applies beyond this
    // tree instance.
    VTATreeNodeBase.setContainer(m_component.getContainer());
    CredentialRegistry dbCreds = m_component.getCredentialRegistry();

    m_dbSchemaSource = new SdoaDbSchemaSource(this, m_client, m_component.getContainer().getFrame(),
            m_component, dbCreds);

        VtaDbSessionManager newDbSessionManager = m_component.getDbSessionManager();
        setDbSessionManager(newDbSessionManager);
        // The schema source is added as a session listener on each call, so repeated refreshes add
        // further listeners to the same manager.
        newDbSessionManager.addVtaDbSessionListener(m_dbSchemaSource);

     // The root has an empty label and takes its children from the schema source built above.
     setRoot(new TreeRootNode("", null,m_dbSchemaSource,null,"oracle_sysman_database_container"));

    
    }

  public java.awt.Image getSchemaIcon()
    {
    return s_schemaIcon;
    }

  public java.awt.Image getLayerIcon()
    {
    return s_layerIcon;
    }


}
