package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vxx.standby.VxxUtil;

//Implements a shuttle panel between a VtaEmTree of available items and the list of selected items.
public class LogicalAsstShuttlePanel extends VtonDTreeImgGridShuttlePanel
{
  private TreeRootNode                    m_rootNodeSchema;
  private VdbIDLSession                   m_sess = null;
  /**
   * Stays 0, which equals BAD, when the five-argument constructor is used.
   */
  private int Type;
  private boolean initializing = false;
  private boolean creating = false;

  // LogicalAsstShuttlePanel constructor
  public LogicalAsstShuttlePanel (Image [] sourceImg, Image [] destinationImg, 
                                  VdbIDLSession sess, int type)
  {
    // base class constructor
    super (sourceImg, destinationImg);
    m_sess = sess;
    Type = type;
  }

  // LogicalAsstShuttlePanel constructor
  public LogicalAsstShuttlePanel (Image [] sourceImg, Image [] destinationImg,
                                  String [] sourceItems,
                                  String [] destinationItems,
                                  VdbIDLSession sess)
  {
    super (sourceImg, destinationImg, sourceItems, destinationItems);
    m_sess = sess;
  }

  // Initializes the panel with an empty destination list
  // and populates the source tree.
  public void initializePanel()
  {
    // The first call after onCreatePanel finds both flags set, so populateTree does nothing and
    // the tree built during creation is kept. Later calls rebuild it.
    initializing = true;
    setDestinationItems (new String[0]);

    // base class initializePanel()
    super.initializePanel();

    // create the source part tree
    populateTree (getTree());
    initializing = false;
    // creating is cleared here rather than in onCreatePanel, which is what makes the first
    // initialization skip the rebuild.
    creating = false;
  }

  // Returns the label on top of the source tree.
  public String getSourceLabel()
  {
    return VxxUtil.stbyVtoMsgBundle.getMessage("3900", false);
  }

  // Returns the label on top of the destination list.
  public String getDestinationLabel()
  {
    return VxxUtil.stbyVtoMsgBundle.getMessage("3901", false);
  }

  public void onCreatePanel()
  {
    creating = true;
    super.onCreatePanel();
    // Multiple selection is allowed; LogicalAsstDTreePicker cancels any selection that holds a
    // non-column node.
    getTree().setSelection(new DTreeMultipleSelection());
  }

  // Populates the source Tree with nodes.
  public void populateTree(VtaEmTree tree)
  {
    // populate only while either creating or initializing, not both
    if (!(((creating == true) && (initializing == false)) ||
          ((initializing == true) && (creating == false))))
      return;

    LogicalAsstSchemaSource schemaSrc = 
                            new LogicalAsstSchemaSource (tree, m_sess, Type);
    // schema conatiner node src
    m_rootNodeSchema = new TreeRootNode("", null, schemaSrc, null,
                                "oracle_sysman_schema_container");
    // sets the root node of the tree
    tree.setRoot (m_rootNodeSchema);
  }

  protected void setFromPicker()
  {
    VtaEmTree tree = getTree ();
    ScrollBox box  = new ScrollBox (tree, 0, 0);
    Image [] m_imgList = getImageSource();

    // Installs the picker that limits selection to column nodes.
    m_DTreePicker = new LogicalAsstDTreePicker (tree, box, m_imgList);
  }
}
