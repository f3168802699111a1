/*
 * Shuttle panel for choosing tables: the source side is a tree that starts at the session's
 * database service, and the destination side is a sorted grid. The constructors store the session,
 * the OMS client and the privilege flag. populateTree builds the tree root from a
 * VtolStreamsObjectsSource for object type 13. setFromPicker and setDestPicker attach pickers to
 * the two sides. setSourceItemExpanded has no effect until setFromPicker has created the tree
 * picker.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vto.vtos.VtosAnalyzeGridPicker;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;

/**
 * This class is the shuttle panel for the selection of objects for a
 * Streams Export/Import.  
 * 
 *
 * @see  oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase
 */
public class VtolStreamsObjectsShuttlePanel
extends VtosAnalyzeObjectsShuttlePanelBase
{
  //*============================================= Instance Variables =============================================
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
	private EMClient m_clientComponent = null;
  private VdbIDLSession m_sess = null;
  /**
   * Stays null until populateTree runs.
   */
  private TreeRootNode m_rootNodeSchema;
  /**
   * Passed to the tree source, which passes it on to the per-schema sources.
   */
  private boolean m_privUser;
  
  //*============================================= Constructors ===========================================
  public VtolStreamsObjectsShuttlePanel(Image[] arrImgSources, Image []arrImgDest,
                                 VdbIDLSession sess, EMClient omsConn, boolean privUser)
  {
    super(arrImgSources, arrImgDest);
    m_sess = sess;
    m_clientComponent = omsConn;
    m_privUser = privUser;   
  }
  
  public VtolStreamsObjectsShuttlePanel(Image[] arrImgSources, Image[] arrImgDest,
                                 VdbIDLSession sess, EMClient omsConn, boolean privUser,
                                 String[] arrSource, String[] arrDest)
  {
    // Same setup, but also passes initial source and destination lists to the base class.
    super(arrImgSources, arrImgDest, arrSource, arrDest);
    m_sess = sess;
    m_clientComponent = omsConn;
    m_privUser = privUser;   
  }
 
  /**
   * Returns the label of the source list
   * @return  source label
   */
  public String getSourceLabel()
  {
    // Label text is read from the Vtos message bundle by key.
    return m_msgBundle.getMessage("5443", false);
  }

  /**
   * Returns the label of the destination list
   * @return  destination label
   */
  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("5444", false);
  }

  public void populateTree(VtaEmTree emTree)
  {
    // 13 = table object type
    VtolStreamsObjectsSource databaseSchemaSource = new VtolStreamsObjectsSource(emTree, m_sess, 13, m_privUser);
    
    // Always printed to standard output whenever the tree is built.
    System.out.println("populateTree -VtosAnalyzeDatabaseSource : getUseDbmsStats is TRUE");
    
    // create tree root node
    m_rootNodeSchema = new TreeRootNode("", null, databaseSchemaSource, null,
                                        "oracle_sysman_schema_main");
    
    // set the tree root to the nodes
    emTree.setRoot(m_rootNodeSchema);
  }
  
  /**
   * Set pickers for source component.
   */
  protected void setFromPicker()
  {
    VtaEmTree emTree = getTree();

    // The picker is stored in the inherited m_DTreePicker field, which setSourceItemExpanded casts
    // back to VtosAnalyzeDTreePicker.
    ScrollBox scrollBox = new ScrollBox(emTree, 0, 0);

    Image[] imgSources = getImageSource();

    m_DTreePicker = new VtosAnalyzeDTreePicker(emTree, scrollBox, imgSources, true);
  }

  /**
   *  Set pickers for destination panel.
   */
  protected void setDestPicker()
  {
    ScrollBox scrollBox = new ScrollBox(m_destGrid, 0, 0);
    VtosAnalyzeGridPicker gridPicker = new VtosAnalyzeGridPicker(m_destGrid, scrollBox);
    // Items shuttled into the destination grid are kept in sorted order.
    gridPicker.setSortItems(true);
    m_shuttle.setToPicker(gridPicker);
  }

  public void setSourceItemExpanded(String serviceName, boolean bExpanded)
  {
    // Guards calls made before setFromPicker has created the tree picker.
    if (m_DTreePicker == null) return;

    ((VtosAnalyzeDTreePicker) m_DTreePicker).setItemExpandedForTree(serviceName, bExpanded);
  }

}
// End of file.
