/*
 * Shows a queue topology as a graph of database nodes joined by database-link edges, inside a
 * GraphPanel that fills the container. The constructor loads the five node images and sizes graph
 * nodes to the largest of them. buildGraph clears the graph and hands site and link arrays to
 * initializeGraph, which adds one node per site, keyed by its dbName, before adding edges between
 * nodes it can find. The image cache, image bundle and maximum node size are static, so every
 * instance shares them.
 */
package oracle.sysman.vto.vtos;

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
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.RepDBLink;
import oracle.sysman.vbo.vbos.RepSite;
import oracle.sysman.vbo.vbos.SiteType;
import oracle.sysman.vbo.vbos.VbosQueueTopologyInterface;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueAdminTopologyPanel extends EwtContainer
{

  /**
   * Colour used for every edge, both when it is added and when link status is refreshed.
   */
  private static Color DEFAULT_COLOR = Color.black;

  private GraphPanel graph;

  private VbosQueueTopologyInterface vboObj;
  private String globalName;

  private ImageLoader m_imageLoader;

  /**
   * Only m_bShowDomain is read in the code shown; initializeGraph reapplies it through
   * onShowDomain, so false means nodes show display labels.
   */
  private boolean m_bMasterDef = true;
  private boolean m_bGetPropagation = false;
  private boolean m_bShowDomain = false;

  private static ImageBundle m_imgBundle;

  private RepSite[] m_sites = null;
  private RepDBLink[] m_dbLinks = null;

  /**
   * These type codes double as indexes into s_images, so they must stay in the range 0 to
   * NUM_IMAGE - 1.
   */
  public static final int DATABASE = 0;
  public static final int DATABASE_ERRORS = 1;
  public static final int DATABASE_LINK = 2;
  public static final int DATABASE_LINK_ERRORS = 3;
  public static final int QUEUE = 4;

  public static int NUM_IMAGE = 5;

  /**
   * Static and only ever raised, so a later panel never gets smaller node cells than an earlier
   * one measured.
   */
  private static int m_maxNodeWidth = 0;
  private static int m_maxNodeHeight = 0;


  private static MessageBundle msgBundle;

  /**
   * Each constructor empties this shared cache, so images are reloaded for every new panel,
   * through the static bundle created for the first loader.
   */
  public static Image[] s_images = new Image[NUM_IMAGE];


  /**
    * Constructs a VtosQueueAdminTopologyPanel.
    * @param m_imageLoader image loader
    */
  public VtosQueueAdminTopologyPanel(ImageLoader m_imageLoader)
  {

    int i;


    //initialize images
    for (i = 0; i < NUM_IMAGE; i++)
      s_images[i] = null;

    // The loader must be stored before computeMaxImageSize, because loading the first image builds
    // the image bundle from it.
    this.m_imageLoader = m_imageLoader;

    msgBundle = new MessageBundle( "Vtos" );

    computeMaxImageSize();

    // The graph is created only after the maximum image size is known, because that size is passed
    // in as the node dimensions.
    graph = new GraphPanel(null,1,null,m_maxNodeWidth,m_maxNodeHeight);

    graph.setVisible(true);

	setLayout( new BorderLayout() );

    add(BorderLayout.CENTER, graph);

  }

  /**
   * Fetches sites and links from the backend object. If it is not initialised enough, the
   * exception is traced and the graph is left empty from the cleanup above.
   */
  public void buildGraph(VbosQueueTopologyInterface vboObj)
  {
    graph.cleanup();
    try
    {
      this.vboObj = vboObj;

      initializeGraph(this.vboObj.getSites(), this.vboObj.getDBLinks());

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.buildGraph: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Same as the other buildGraph but uses arrays the caller already holds, so no backend call can
   * fail here.
   */
  public void buildGraph(VbosQueueTopologyInterface vboObj, RepSite[] sites, RepDBLink[] dbLinks)
  {
    graph.cleanup();
    this.vboObj = vboObj;
    initializeGraph(sites, dbLinks);
  }

  private synchronized void onFetchAllInfo()
  {

    try
    {
      // Initialises the backend object (mask 16) before reading sites and links into the fields
      // that the status refreshes walk.
      vboObj.initWrapper(16);

      m_sites = vboObj.getSites();
      m_dbLinks  = vboObj.getDBLinks();

      onRefreshNodesStatus();
      onRefreshDBLinksStatus();

    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.onFetchAllInfo: " + e.getMessage());
      e.printStackTrace();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.onFetchAllInfo: " + e.getMessage());
      e.printStackTrace();
    }
  }

  private synchronized void onRefreshNodesStatus()
  {
    RepSite site;

    for (int i = 0; i < m_sites.length; i++)
    {
      site = m_sites[i];
    }
  }

  private void onRefreshDBLinksStatus()
  {
    RepDBLink link;
    boolean arrow;
    Color color;

    for (int i = 0; i < m_dbLinks.length; i++)
    {
      link = m_dbLinks[i];

      arrow = true;
      color = DEFAULT_COLOR;

      // Edges are looked up by their source and target dbName, the same keys initializeGraph used
      // for the nodes.
      graph.setArrowProperties(link.sourceDB, link.targetDB, color, arrow);
    }
  }

  private void initializeGraph(RepSite[] sites, RepDBLink[] dbLinks)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);

    graph.setWaitCursor();

    graph.cleanup();
    graph.setFrame(frame);

    String serviceName = vboObj.getServiceName();
    // Fallback used when the global name is unavailable, so node labels fall back to each site's
    // own dbName unless a site is literally named by these two spaces.
    String globalName = "  ";
    try
    {
      globalName = vboObj.getDatabaseGlobalName();
    }
    catch (VboInsufficientInitException et)
    {
    }

    for (int i = 0; i < sites.length; i++)
    {
      RepSite node = sites[i];
      int type = getNodeType(node);

      String[] comments = new String[1];

      // Node id is always dbName. The label is the service name only for the site whose dbName
      // equals the database global name; for example, with global name "A.B", site "A.B" is
      // labelled with the service name and site "C.D" keeps "C.D".
      graph.addNode(node.dbName,
                    ((node.dbName.equals(globalName)) ? serviceName : node.dbName),
                    getImage(type),
                    null);
    }

    graph.getNodes();

    // Edges are added after all nodes, because each edge needs both endpoint nodes, and a link
    // whose source or target is not among the sites is skipped.
    for (int i = 0; i < dbLinks.length; i++)
    {
      RepDBLink link = dbLinks[i];

      Node sourceNode = graph.getNode(link.sourceDB);
      Node targetNode = graph.getNode(link.targetDB);

      RepSite site =getRepSite(sites, link.targetDB);

      if (sourceNode != null && targetNode != null)
      {
        boolean arrow = true;
        Color color = DEFAULT_COLOR;
        String[] comments = new String[1];

        // The edge comment is the message text followed by the propagation error count of the
        // link's target site, for example text plus 3 when that site reports 3 errors.
        comments[0] = msgBundle.getMessage("4477", false) + site.numPropErrors; // error
        graph.addEdge(sourceNode,
                      targetNode,
                      color,
                      arrow,
                      comments,
                      !link.connected);
      }
    }

    // Reapplies the current label mode to the newly built nodes.
    onShowDomain(m_bShowDomain);

    graph.setHandCursor();
    graph.displayTopology();
  }

  /**
   * Linear search that returns the first site whose dbName matches, or null when none does.
   */
  private RepSite getRepSite(RepSite[] sites, String dbName)
  {
    for (int j = 0; j < sites.length; j++)
    {
      if (dbName.equals(sites[j].dbName))
        return sites[j];
    }
    return null;
  }

  /**
   * Maps the backend site type to a local image index by identity comparison; any unmatched type
   * falls back to DATABASE.
   */
  private int getNodeType(RepSite site)
  {
    int type = DATABASE;
    if(site.type == SiteType.DATABASE)
    {
      type = DATABASE;
    }
    else if(site.type == SiteType.DATABASE_ERRORS)
    {
      type = DATABASE_ERRORS;
    }
    else if(site.type == SiteType.DATABASE_LINK)
    {
      type = DATABASE_LINK;
    }
    else if(site.type == SiteType.DATABASE_LINK_ERRORS)
    {
      type = DATABASE_LINK_ERRORS;
    }
    else if(site.type == SiteType.QUEUE)
    {
      type = QUEUE;
    }
    return type;
  }

  /**
   * Clears the graph and releases the backend object.
   */
  public void cleanup()
  {
    VxxtTRACE.out("cleanup");

    graph.cleanup();
    vboObj = null;

  }


  /**
   * Delegates layout of the current nodes to the graph panel.
   */
  public void arrange()
  {
    graph.arrange();
  }

  /**
   * Switches between domain names and display labels on the graph.
   * @param bShowDomain true to show domain names
   */
  private void onShowDomain(boolean bShowDomain)
  {
    m_bShowDomain = bShowDomain;
    graph.useDisplayLabels(!m_bShowDomain);
  }

  /**
   * Returns the image for the given node type, loading it if needed.
   * @param imageType node type
   */
  public Image getImage(int imageType)
  {

    Image image;
    if (s_images[imageType] == null)
    {
      setImage(imageType);
    }

    image = s_images[imageType];


    return image;
  }

  /**
   * Loads the image for the given node type.
   * @param imageType node type
   */
  private synchronized void setImage(int imageType)
  {

    if (s_images[imageType] != null)
      return;
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(m_imageLoader, "Vtos");
    }
    switch (imageType)
    {
    case DATABASE:
       s_images[imageType] = m_imgBundle.getImage("1400");
       break;
    case DATABASE_ERRORS:
       s_images[imageType] = m_imgBundle.getImage("1401");
       break;
    case DATABASE_LINK:
       s_images[imageType] = m_imgBundle.getImage("1404");
       break;
    case DATABASE_LINK_ERRORS:
       s_images[imageType] = m_imgBundle.getImage("1405");
       break;
    case QUEUE:
       s_images[imageType] = m_imgBundle.getImage("1402");
       break;
    default:
    }
  }
  /**
   * Takes the largest width and height over all five images; for example, 16x16 and 32x20 give
   * 32x20. AWT returns -1 for a dimension not yet known, which never raises the maximum.
   */
  private void computeMaxImageSize()
  {
    Object nodeImage = null;
    int width = 0;
    int height = 0;
    for (int i = 0; i < NUM_IMAGE; i++)
    {
      nodeImage = (Object) getImage(i);

      width = ((Image) nodeImage).getWidth(this);
      if (width > m_maxNodeWidth)
        m_maxNodeWidth = width;

      height = ((Image) nodeImage).getHeight(this);
      if (height > m_maxNodeHeight)
        m_maxNodeHeight = height;
    }
  }

}
