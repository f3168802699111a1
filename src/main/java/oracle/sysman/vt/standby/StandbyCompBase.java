/*
 * Provides the shared layout for a master-detail standby window: a tree on the left and a detail
 * panel on the right. buildLHS creates the tree through the generateLhsTree hook. The tree is
 * registered with StandbyUtil, wired to the command adapter and selection manager, filled by the
 * abstract populateTree, and wrapped in a ScrollBox. buildRHS installs the detail panel. buildGUI
 * then selects the tree's first item and places the splitter. Subclasses must implement
 * populateTree.
 */
package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyCompBase
    extends VTAMDComp implements Displayable
{
  private StandbyTree            m_tree;
  private VTADetailPanel      m_detPanel = null;
  private WebApplication      m_container;
  /**
   * Created here rather than supplied, so it exists before the tree is wired to it in
   * setTreeServices.
   */
  private EMSelectionManager  m_selectionManager = new EMSelectionManager();

  public StandbyCompBase(WebApplication wa)
  {
    super(wa);
    m_container = wa;
  }

  public void init()
  {
    super.init();
  }

  public void buildGUI()
  {
    super.buildGUI();

    // Needs buildTree to have already set m_tree, otherwise this call fails.
    DTreeSelection selection = m_tree.getSelection();
    if ( selection != null )
    {
      DTreeItem selItem = null;
      // If the root has no children, selItem stays null and selectItem receives null.
      if ( m_tree.getRoot().getItemCount() > 0 )
        selItem = m_tree.getRoot().getItem(0);

      selection.selectItem( selItem );

      m_selectionManager.setCurrentSelectionComponent( m_tree );
    }

    // When the left panel's parent is a Splitter, the divider is set to position 200. Any other
    // parent leaves the layout as it is.
    Container rhs = getLHS().getParent();
    if ( rhs instanceof Splitter )
    {
      int width = 200;
      Splitter splitter = (Splitter) rhs;
      splitter.setSplitterPosition( width );
    }
  }


  public void buildLHS( Splitter splitter )
  {
    super.buildLHS( splitter );
    buildTree();
  }

  public void buildRHS( Splitter splitter )
  {
    super.buildRHS( splitter );
    m_detPanel = new VTADetailPanel();
    addDetailComponent(m_detPanel);
  }

  public void setDetailPanel( VTADetailPanel aPanel )
  {
    m_detPanel = aPanel;
  }

  /**
   * Needs m_detPanel set by buildRHS or setDetailPanel. Unlike setDetailImage, this method does
   * not check for null.
   */
  public void setBannerText(String msgId )
  {
    m_detPanel.setBanner(msgId);
  }


  /**
   * The order matters. The tree is created and registered in StandbyUtil before services are
   * attached and population runs, and the ScrollBox is sized only after population, so its size
   * reflects the filled tree. The time each step takes is traced.
   */
  public void buildTree()
  {
    long startTime = 0;
    long endTime = 0;
    
    startTime = System.currentTimeMillis();
    m_tree = generateLhsTree();
    endTime = System.currentTimeMillis();
    VxxtTRACE.out( "        Time spent in StandbyCompBase.generateLhsTree(): " + (endTime - startTime));
    StandbyUtil.setStandbyTree(m_tree);
    setTreeServices();
    startTime = System.currentTimeMillis();
    populateTree( m_tree );
    endTime = System.currentTimeMillis();
    VxxtTRACE.out( "        Time spent in StandbyCompBase.populateTree(): " + (endTime - startTime));
    ScrollBox lhsTreeBox = new ScrollBox( m_tree, 0, 0 );
    lhsTreeBox.setSize( m_tree.getPreferredSize() );
    lhsPanel.add(lhsTreeBox);
  }

  protected void setTreeServices()
  {
    m_tree.setCommandAdapter(getCommandAdapter());
    m_tree.setSelectionManager( getSelectionManager() );
  }

  /**
   * A subclass can override this hook to supply a StandbyTree subclass.
   */
  public StandbyTree generateLhsTree()
  {
    return new StandbyTree();
  }

  public Component getDisplay()
  {
    return this;
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  /**
   * Needs the tree to have been built, because m_tree is dereferenced without a check.
   */
  public void destroy()
  {
    m_tree.doCleanup();
  }

  public void setDetailImage( Image image )
  {
    if ( m_detPanel != null )
      m_detPanel.setImage( image );
  }

  /**
   * Like setBannerText, this needs a detail panel to exist.
   */
  public void displayDbBanner()
  {
    m_detPanel.showBannerPanel();
  }

  public StandbyTree getTree()
  {
    return m_tree;
  }

  protected VTADetailPanel getDetailPanel()
  {
    return m_detPanel;
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  protected LWMenu[] generateMenus()
  {
    return new LWMenu[3];
  }

  public abstract void populateTree( StandbyTree tree );
}
