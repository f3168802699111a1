package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.graph.GraphPanel;
import oracle.sysman.emSDK.util.graph.Node;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtolStreamsAdminTopologyPanel shows the Streams topology graph
 */
public class VtolStreamsAdminTopologyPanel extends EwtContainer
{
  //-----------------------------------------------------------------------
  //   Private Variables
  //-----------------------------------------------------------------------
  // the default color
  private static Color DEFAULT_COLOR = Color.black;

  /**
   * Graph with the local database as the central node and one outer node per database link.
   */
  private GraphPanel m_graph;

  // Vbo object
  private VbolStreamsAdmin m_vboObj ;

  // the image loader
  private ImageLoader m_imageLoader ;

  // whether to show propagation and links 
  private boolean m_bGetPropagation = false;

  // the current database name
  private String m_currentDBName = null;

  // local ImageBundle
  private static ImageBundle m_imgBundle ;

  // The DB Links used in the topology.
  private DBLink[] m_dbLinks = null;
  

  // maximum node size is  tied to the icon image size
  private static int m_maxNodeWidth = 0;
  /**
   * Taken from the host icon by each new panel. These are static, so the latest panel's icon size
   * applies to all panels.
   */
  private static int m_maxNodeHeight = 0;

  // the message bundle
  private static MessageBundle s_msgBundle ;

  // save the icon image to use later
  public static Image s_image = null;
  private static final int NUM_ATTRIBUTES = 3;


  // the local ImageBundle
  private ImageBundle s_imgBundle = new ImageBundle("Vtl");



  /**
   *  Constructor
   * @param imageLoader the ImageLoader instance
   */
  public VtolStreamsAdminTopologyPanel(ImageLoader imageLoader)
  {
    super();
    this.m_imageLoader = imageLoader;

    // Static field reassigned by every new panel.
    s_msgBundle = new MessageBundle("Vtol");

    // get the host image
    ImageBundle bundle = new ImageBundle(this.m_imageLoader, "Vtos");
    s_image = bundle.getImage("1400");
    m_maxNodeWidth = s_image.getWidth(this);
    m_maxNodeHeight = s_image.getHeight(this);

    // create the graph panel
    m_graph = new GraphPanel(null, 1, null, m_maxNodeWidth, m_maxNodeHeight);
    m_graph.setVisible(true);

    // the main page is the graph
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, m_graph);
  }

  /**
   * build a new graph from the database links and streams process info
   * @param vboObj the streams admin object to be graphed
   * @param dbLinks the database links of the local database
   * @param processInfo the streams process info of the local database
   */

  public void buildGraph(VbolStreamsAdmin vboObj,
                         DBLink[] dbLinks,
                         StreamsProcessesInfo processInfo)
  { 
    // cleanup before use
    m_graph.cleanup();

    // buildGraph must set this before initializeGraph runs, because cleanup sets it to null.
    m_vboObj = vboObj;

    // initialize the topology graph
    initializeGraph(dbLinks, processInfo);
  }

  private void initializeGraph(DBLink[] dbLinks,
                               StreamsProcessesInfo processInfo)
  {
    // get the frame before trying to access graph
    BufferedFrame parent = VtxWindowsUtil.getFrame(this);

    // show the wait cursor while the graph is built
    m_graph.setWaitCursor();
    // The graph is cleaned again here, so initializeGraph always starts from an empty graph even
    // when it is called without buildGraph.
    m_graph.cleanup();

    // set the parent frame of the graph
    m_graph.setFrame(parent);

    // The central node is keyed by the service name and each outer node by its link name. getNode
    // below looks nodes up by these keys.
    m_currentDBName = m_vboObj.getServiceName();

    // get all the attributes and associate icons
    String[] attributes = getAttributes (processInfo);
    // Attributes and icons follow the same order (capture, propagation, apply), so attributes[i]
    // pairs with attributeIcons[i]. Both arrays have 0 to 3 entries.
    Image[]  attributeIcons = getIconsForAttributes(processInfo);
    
    // add central node (local database) to the graph
    m_graph.addNode(m_currentDBName, m_currentDBName, s_image, attributes, attributeIcons);

    // now add all linked databases as outer nodes
    int lastindex = dbLinks.length;
    // An empty link array leaves only the central node.
    for (int i=0; i < lastindex; i++)
    {
      DBLink dblink = dbLinks[i];
      // add the node to the graph
      m_graph.addNode(dblink.name, dblink.name, s_image, new String[0]);
                        
      // now add an edge to the graph
      Node s_node = m_graph.getNode(m_currentDBName);
      Node o_node = m_graph.getNode(dblink.name);
      if (s_node != null && o_node != null)
      {
        boolean bHasEdge = true;
        // the color of this edge should be default color 
        Color color = DEFAULT_COLOR;

        // The edge always starts at the local database. The last argument is true only for links
        // that are not connected.
        m_graph.addEdge(s_node, o_node, color, bHasEdge, new String[0], !dblink.connected);
      }
    }

    // show the hand cursor when the graph is shown
    m_graph.setHandCursor();
                
    // display the graph
    m_graph.displayTopology();
  }


  /**
   *  Called when the container is no longer visible, to clean it up
   *  and free its resources. The object needs to be reinitialized
   *  before the container can be displayed again.
   */
  public void cleanup()
  {
    VxxtTRACE.out("cleanup");
    m_graph.cleanup();
    // The object must be passed in again through buildGraph before the graph can be rebuilt.
    m_vboObj = null;
  }

  /**
   * Returns icons for suitable to display along with node attributes
   * @return Icon objects.
   */
  private Image[] getIconsForAttributes(StreamsProcessesInfo processInfo)
  {
    // count the kinds of processes present, one icon each
    int numAttributes = 0;
    // One icon for each kind of process present. For example, 2 captures, 0 propagations and 1
    // apply gives two icons: capture, then apply.
    if (processInfo.numCaptureProcess > 0) numAttributes++;
    if (processInfo.numPropagates > 0) numAttributes++;
    if (processInfo.numApplyProcess > 0) numAttributes++;
        
    //create an array of that size.
    Image[] attributeIcons = new Image[numAttributes];
    int index = 0;

    if (processInfo.numCaptureProcess > 0) 
    {
      attributeIcons[index++]= s_imgBundle.getImage("3131");
    }
    if (processInfo.numPropagates > 0)    
    {
      // The propagation icon is chosen by whether any propagation has errors. The apply icon below
      // is chosen the same way.
      attributeIcons[index++] = processInfo.bHasPropagateErrors ? 
                                s_imgBundle.getImage("3135") : 
                                s_imgBundle.getImage("3132");
    }
    if (processInfo.numApplyProcess > 0) 
    {
      attributeIcons[index++] = processInfo.bHasApplyErrors ?
                                s_imgBundle.getImage("3136") : 
                                s_imgBundle.getImage("3133");
    }

    return attributeIcons;
  }
        

  /**
   * Returns attributes when a node needs to display some.
   * @return the process counts to display for this node.
   */
  private String[] getAttributes(StreamsProcessesInfo processInfo)
  {
    int numAttributes = 0;
    if (processInfo.numCaptureProcess > 0) numAttributes++;
    if (processInfo.numPropagates > 0) numAttributes++;
    if (processInfo.numApplyProcess > 0) numAttributes++;


    // this should match the number of attributes 
    String[] attributes = new String[numAttributes];
    int index = 0;
    if (processInfo.numCaptureProcess > 0) 
    {
      // Counts are shown as decimal text. For the example of 2 captures and 1 apply this yields
      // {"2", "1"}, matching the icon order.
      attributes[index++]="" + processInfo.numCaptureProcess;
    }
    if (processInfo.numPropagates > 0) 
    {
      attributes[index++]="" + processInfo.numPropagates;
    }
    if (processInfo.numApplyProcess > 0) 
    {
      attributes[index++]="" + processInfo.numApplyProcess;
    }

    return attributes;
  }
        
}
