/*
 * Shows one object's dependencies (direction 0) or its dependents as either a tree or a two-column
 * list, on a page of a dependency property sheet. buildDependencies picks the view from the
 * current display mode. Building either view sets a populate flag and calls onRun, which opens an
 * activity dialog. The dialog calls back onExecute to do the flagged work, or onCancelExecute to
 * raise the cancel flag, which buildTree and buildDatasourceForList then check. The list is
 * derived from the tree's root node, so buildList always ensures the tree exists first.
 * Admin-object events and the sheet's shared buttons trigger rebuilds, view switches and report
 * dialogs.
 */
package oracle.sysman.vto.vtox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
  Property sheet page showing the dependencies or dependents of an object,
  either as a tree or as a list.
 */


public class VtoxDependencyPage extends VtoPropertyPage
  implements ActionListener,
             VtoAdminObjectListener,
             VtxActivityDialogListener,
             ToolBarActionListener ,
             GridRowSelectListener,
             DTreeSelectionListener
{
  /**
   * Also selects the page title, the activity-dialog title and the progress message texts, and is
   * passed to the root node so it expands in the matching direction.
   */
  private int                   m_direction;     // 0 = dependencies / 1 = dependents
  private VtoxDependency        m_depObj;
  private VtoxEmTree            m_tree;
  private EMMultiColumnWidget   m_list;          // list for alternative view
  private VtoxDependNode        m_rootNode = null;
  private LWLabel               m_progressLabel;
  private EwtContainer          m_treelistPanel; // CardLayout is used for showing/hiding tree/list panels
  /**
   * Cache flags: while true, buildTree or buildList returns the existing view without opening the
   * activity dialog; event handlers and reInitializePages clear them to force regeneration.
   */
  private boolean               m_treeBuilt = false;
  private boolean               m_listBuilt = false;
  private EwtContainer          m_treePanel;     // Visible container panel for tree view
  private EwtContainer          m_listPanel;     // Visible container panel for list view
  private PushButton            m_changeDisplayButton; // change display mode button displayed in dialog
  private int                   m_currentDisplayMode=0; // indicates current mode of display - tree(0) or list(1) mode
  private VtxActivityDialog     m_activityDialog = null; // activity dialog
  /**
   * When true the page has no toolbar, the tree gets no selection listener, the edit command is
   * skipped and different help topics are set.
   */
  private boolean               m_asmMode = false;  
  private boolean               m_initialize = false;
  /**
   * Held per page, so each page keeps its own proxy. buildTree replaces it and cleanup clears it
   * for this page only.
   */
  private VtoxDependTreeProxy      m_treeProxy=null;
  /**
   * Static, so it is shared by every instance; it is loaded once, by the first onCreatePage that
   * finds it null, and getImage and getFolderImage depend on that having happened.
   */
  private static ImageBundle             m_imgBundle;             // loaded icons
  private static MessageBundle    vtoxMsgBundle = new MessageBundle("Vtox");
  private ToolBar                 _toolbar;
  private ToolBarButton           _editButton;
  private EMDataSource            m_dataSource;
  private boolean                 m_generateReport = false;
  /**
   * The populate flags tell onExecute which work the activity dialog should run; each is cleared
   * before its work starts.
   */
  private boolean                 m_populateList = false;
  private boolean                 m_populateTree = false;
  /**
   * Set by onCancelExecute; buildTree and buildDatasourceForList read and reset it to discard a
   * half-built view, and ProgressCancelled polls it.
   */
  private boolean                 m_cancelGenerate = false;
  private PushButton              m_generateReportButton;
  
      /**
       * Creates the page displaying the dependency tree/list of an object.
       * @param depObj       object for which the page is created
       * @param direction    dependencies (0) / dependents page flag
       */
  public VtoxDependencyPage(VtoxDependency depObj, int direction)
  {
    super(null);

    m_depObj  = depObj;
    m_direction = direction;

    // Registers for object create/modify/remove events so the views can be rebuilt; cleanup
    // removes the same listener.
    if(m_depObj.getAppComponent() != null)
      m_depObj.getAppComponent().getVtoEventAdapter().addVtoAdminObjectListener(this);

    if(m_direction == 0)
    {
      setTitle(vtoxMsgBundle.getMessage("3003", false) );
    }
    else
    {
      setTitle(vtoxMsgBundle.getMessage("3004", false) );
    }
  }

  protected void setASMMode(boolean asmMode)
  {
    m_asmMode = asmMode;
  }

  public void refreshValidPage(int validPageMode)
  {
    if(validPageMode == 0)
      displayTree();      
    else
      displayList();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // take over the display mode from the sheet
    if(m_currentDisplayMode != ((VtoxDependencySheet)getPS()).getDisplayMode())
      m_currentDisplayMode =  ((VtoxDependencySheet)getPS()).getDisplayMode();
    
    buildDependencies();

    // Help topics are chosen by comparing the title with the same messages the constructor used,
    // so this works only while the title is left as the constructor set it.
    if(m_asmMode)
    {
      // set help topics
      if (getTitle().equals(vtoxMsgBundle.getMessage("3003", false)))
      {
         getPS().setHelpTopic("vtzDependencies_page");
      }
      else if(getTitle().equals(vtoxMsgBundle.getMessage("3004", false)))
      {
         getPS().setHelpTopic("vtzDependents_page");
      }
    }
    else
    {
      getPS().setHelpBook("master");

      if (getTitle().equals(vtoxMsgBundle.getMessage("3003", false)))
      {
         getPS().setHelpTopic("VtoxDependenciesPage");
      }
      else if(getTitle().equals(vtoxMsgBundle.getMessage("3004", false)))
      {
         getPS().setHelpTopic("VtoxDependentsPage");
      }
    }
  }
  
  
  protected VboObject getObject()
  {
    return null;
  }

    /** No-op; the dependency object is set through setObject(VtoObject). */
  protected void setObject(VboObject obj)
  {
  }

  public void onCreatePage()
  {
    Image       obj_image = null;
    ImageStrip  obj_strip = null;

    setLayout(new BorderLayout());

    EwtContainer southPanel = new EwtContainer();
    // The progress label sits at the bottom of the page and receives updateProgress text when
    // forLabel is true.
    m_progressLabel = new LWLabel(" ",3);
    southPanel.setLayout(new BorderLayout());
    southPanel.add(m_progressLabel, BorderLayout.SOUTH);

    if(!m_asmMode)
    {
      // Create a toolbar item
      _toolbar = new ToolBar();
      _toolbar.setBorderPainter(null);
      _toolbar.addToolBarActionListener(this);
      obj_image = new ImageBundle(getImageLoader(), "Vtog").getImage("1105");
      // The toolbar image is split into 17-pixel-wide cells; the edit button uses cell 0.
      obj_strip = new ImageStrip(obj_image, 17);
      _editButton = new ToolBarButton(0, obj_strip);
      _editButton.setHelpText(vtoxMsgBundle.getMessage("3009", false));
      // Starts disabled; tree or list selection handlers enable it only once a usable item is
      // selected.
      _editButton.setEnabled(false);
      _toolbar.addItem(_editButton);    
      _toolbar.setHorizontal(true);
      southPanel.add(_toolbar,BorderLayout.NORTH); 
    }
    
    add(southPanel, BorderLayout.SOUTH);

    /*
      For enhanced tree or list view.
    */
    m_treelistPanel = new EwtContainer();
    // Both views live in one CardLayout so switching modes only flips which card is shown; the
    // card names must match those used in buildDependencies.
    m_treelistPanel.setLayout(new CardLayout());

      // define panel for tree view
    m_treePanel = new EwtContainer();
    m_treePanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_treePanel, "TreePanel");

      // define panel for list view
    m_listPanel = new EwtContainer();
    m_listPanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_listPanel, "ListPanel");

    add(m_treelistPanel, BorderLayout.CENTER);

    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vta");

    if(getPS() != null)
    {
      m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
      m_changeDisplayButton = ((VtoxDependencySheet)getPS()).getChangeDisplayButton();
      // The change-display and generate-report buttons belong to the sheet, so every page that
      // hooks them receives their events; actionPerformed filters on the selected page.
      m_changeDisplayButton.addActionListener(this);
          
      m_generateReportButton = ((VtoxDependencySheet)getPS()).getGenerateReportButton();   
      m_generateReportButton.addActionListener(this);
    }
  }

  protected void initializePage()
  {
    // With no SQL engine session nothing can be queried, so the whole page is replaced by a
    // message and view switching is disabled.
    if(m_depObj.getSQLEngineSession() == null)
    {
      removeAll();
      add(new MultiLineLabel(WordWrapper.getTextWrapper(), vtoxMsgBundle.getMessage("2000", false) ), BorderLayout.CENTER);

      m_changeDisplayButton.setEnabled(false);
    }
    else
    {
      boolean treeOrListBuilt = (m_treeBuilt || m_listBuilt)? true:false;
      // Only the list flag is reset, so the next list request regenerates it while a built tree is
      // kept.
      m_listBuilt = false; //reset to force generation
      m_initialize  = false;
    }
  }

  public void setWaitCursor()
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
  }

  public void setDefCursor()
  {
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

    /*
      Called by the activity dialog to perform the pending tree or list work.
    */
  public void onExecute()
  {
    // The tree is checked first; buildList only sets the list flag after the tree is built, so
    // both flags are not expected to be set at once.
    if (m_populateTree) 
    {
      m_populateTree = false;
      populateTree();
      closeActivityDialog();
    }
    else if(m_populateList)
    {
      m_populateList = false;
      buildDatasourceForList();
      closeActivityDialog();
    }
   return;
  }

  private void closeActivityDialog()
  {
    if(m_activityDialog != null)
    {
      // On Solaris or SunOS the page waits 10 ms before closing the dialog; on other systems it
      // closes at once.
      String nameOfOS  = System.getProperty("os.name");
      if( nameOfOS.equals("Solaris") || nameOfOS.equals("SunOS")  )
      {
        try { Thread. sleep (10); }
        catch (InterruptedException ex) { VxxtTRACE.out(ex.getMessage() ); }
      }
      m_activityDialog.closeWindow();
      // Clearing the reference makes later calls no-ops, since ProgressCancelled and
      // onCancelExecute may also try to close the dialog.
      m_activityDialog = null;
    }
  }
  
  /*
    Flags report generation and shows the activity dialog.
  */
  public void generateReport()
  {
    // Sets the report flag, then opens the activity dialog with no populate flag set, so onExecute
    // does no tree or list work for this call.
    m_generateReport = true;
    onRun();
  }

  private void buildDependencies()
  {
    Cursor oldCursor = getCursor();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    try
    {
      // Mode 0 shows the tree; any other mode shows the list, which buildList builds from the
      // tree, building that first if needed.
      if(m_currentDisplayMode == 0)
      {
        buildTree();
        // A null tree means the user cancelled the build, so the current card is left as it was.
        if(m_tree != null)
        {
          displayTree();
          ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "TreePanel");
        }
      }
      else
      {
        buildList();
    
        if(m_list != null)
        {
          displayList();
          ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "ListPanel");
        }
      }
      m_initialize  = true;
    }
    finally
    {
      // The saved cursor is restored even on an exception; the default cursor is then forced on
      // the normal path.
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  /*
    Shows the activity dialog, which performs the pending work through onExecute().
  */
  void onRun()
  {
    m_activityDialog      = null;
    // The same dialog is built in both branches below; the init flag only decides whether it is
    // cleared on first use.
    String      title     = "";
    boolean     closeable = true;
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      // Create a dummy frame if no frame is there in the parent hierarchy.
    if (frame == null)
    {
      frame = new BufferedFrame();
    }
    if(m_direction == 0)
      title = vtoxMsgBundle.getMessage("30017", false);
    else
      title = vtoxMsgBundle.getMessage("30010", false);

    if(m_depObj.getInitFlag())
    {
      m_activityDialog = new VtxActivityDialog(this, frame, title,
                                               getImageLoader(), closeable );
          
      m_depObj.setInitFlag(false);

    }
    else
    {
      m_activityDialog = new VtxActivityDialog(this, frame, title,
                                               getImageLoader(), closeable );
    }

    // Set to 1 when the enclosing sheet is in dialog mode 0; only then is no close listener
    // attached.
    int skipCloseListener = 0;
    Component psHandle = this.getParent();
    // Chase the parent hierarchy till we find the property sheet to which
    // this page belongs.
    if (psHandle != null)
    {
      // Walks up the component tree until a VtoPropertySheet is found or the top is passed.
      while (psHandle != null && !(psHandle instanceof VtoPropertySheet))
      {
        psHandle = psHandle.getParent() ;
      }
    }
    // The loop ends on a VtoPropertySheet, or on null when there is no sheet or no parent. The cast
    // is therefore only reached on a sheet.
    if (psHandle != null && ((VtoPropertySheet)psHandle).getDialogMode() == 0)
    {
      skipCloseListener = 1;
    }

    // Unless the property sheet is in dialog mode 0, show the sheet again
    // when the activity dialog is closed.
    if (skipCloseListener == 0)
    {
      // The adapter reshows the sheet dialog once the activity dialog window is closed.
      m_activityDialog.addWindowListener(new WindowCloseAdapter(this));
    }

    m_activityDialog.show();
  }

  /**
    This method constructs the dependency tree, and initializes the services like
    SelectionManager and Command Adapter.
  */
  public void buildTree()
  {
    if (m_treeBuilt)
        return;

    // A fresh tree is created on each rebuild, and the proxy below is created for it and replaces
    // this page's previous one.
    m_tree = new VtoxEmTree();
    if(!m_asmMode)
      m_tree.addSelectionListener(this);
    m_tree.setClientRuntime(ClientRuntime.getDefault());

    m_treeProxy = new VtoxDependTreeProxy(m_tree,m_depObj);
    m_treeProxy.setASMMode(m_asmMode);
    setTreeServices();

    // onRun triggers populateTree through onExecute; buildTree checks the cancel flag as soon as
    // onRun returns.
    m_populateTree = true;
    onRun();
    if(m_cancelGenerate)
    {
      m_cancelGenerate = false;
      // On cancel every tree reference is dropped so the next request starts over; the sheet is
      // not told of a valid page.
      m_treeBuilt = false;
      m_tree = null;
      m_treeProxy = null;
    }
    else
    {
      m_treeBuilt = true;

      // Records the mode that now has a complete view so the sheet can fall back to it after a
      // later cancel.
      if(getPS() != null)
        ((VtoxDependencySheet)getPS()).setValidPage(m_currentDisplayMode);
    }
  }
  
  private void displayTree()
  {
    if(m_tree == null)
      return;

    // The scroll box is sized to the tree's preferred size and replaces any earlier content of the
    // tree card.
    ScrollBox sb = new ScrollBox(m_tree, 0, 0);
    sb.setSize(m_tree.getPreferredSize());
    m_treePanel.removeAll();
    m_treePanel.add(sb);
    m_treePanel.validate();
  }

  /**
    This method builds the dependency list, building the tree first if needed.
  */
  public EMDataSource buildList()
  {
    if (m_listBuilt)
      return m_dataSource;

    // The list rows are taken from the tree's root node, so a missing tree is built first; if that
    // build was cancelled, no list is made either.
    if (!m_treeBuilt)
    {
      buildTree();
      if(!m_treeBuilt)
      {
        //generation of report cancelled from tree - don't allow generation
        m_listBuilt = false;
        m_list = null;
        m_dataSource = null;
        return m_dataSource;
      }
    }

    m_populateList = true;
    // buildDatasourceForList runs inside onExecute and sets m_dataSource, which is returned here;
    // it stays null if cancelled.
    onRun();

    return m_dataSource;
  }

  private void buildDatasourceForList()
  {
    String[][] data;
	String[] title = { vtoxMsgBundle.getMessage("3005", false),
                                 vtoxMsgBundle.getMessage("3006", false) };
    if(m_rootNode != null)
    {
      Vector vect = new Vector();
      // The root node fills the vector with its dependency nodes; each becomes one row of
      // qualified name and type name.
      m_rootNode.getDependenciesAsList(vect);
    
      Vector alldependencies = vect;
      int numdep = alldependencies.size();
      if(numdep > 0)
      {
  	    // For example, three nodes give a 3 by 2 array, each row holding a node's qualified name
  	    // and the type name of its type index.
  	    data = new String[numdep][2];
        for (int i = 0; i < numdep; i++)
        {
          VtoxDependNode node = (VtoxDependNode) alldependencies.elementAt(i);
          data[i] [0] =  node.getQName();
          data[i] [1] =  VxxTypeConstants.typeIndextoName(node.getQType());
        }
      }
      else
      {
        // An empty 0 by 2 array still lets the data source be built with its two column titles,
        // showing an empty list.
        data = new String[0][2];
      }

    }
    else
    {
      data = new String[0][2];
    }

    m_dataSource = new EMDataSource(title, data);
    m_list = new EMMultiColumnWidget(m_dataSource, m_listPanel);
    m_list.setDoModalEdits(m_depObj.doModalEdits());

    // Set & initialize column attributes (e.g., column width, selected column)
    m_list.getTable().setColumnWidth(0,220);
    m_list.getTable().setColumnWidth(1,115);
    // Create and set properties for the EMMultiColumnWidget.
    EMMCWProperty emmcwProperty =  new EMMCWProperty("", m_depObj.getSQLEngineSession());
    // The widget reads each row's object type from column 1 and its identifier from column 0.
    emmcwProperty.typeColumn = 1;
    emmcwProperty.idColumns[0] = 0;
    m_list.setProperty(emmcwProperty);
    m_list.setRuntime(ClientRuntime.getDefault());

    // set selection manager
    m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
    m_list.getGrid().addRowSelectListener(this);
    // The cancel flag is only checked after the widget is fully built; on cancel the widget and
    // data source are discarded.
    if(m_cancelGenerate)
    {
      m_cancelGenerate = false;
      m_listBuilt = false;
      m_list = null;
      m_dataSource = null;
    }
    else
    {
      m_listBuilt = true;
  
      ((VtoxDependencySheet)getPS()).setValidPage(m_currentDisplayMode);
    }
  }
  
  public EMDataSource getDataSourceForList()
  {
      return m_dataSource;
  }
  
  private void displayList()
  {
    if(m_list == null)
      return;

    // Replaces any earlier content of the list card with the current widget.
    m_listPanel.removeAll();
    m_listPanel.add(m_list);
    m_listPanel.validate();
  }

    /*
      Returns the tree proxy.
    */
  public VtoxDependTreeProxy getTreeProxy()
  {
    return m_treeProxy;
  }
  
    /*
      Sets the selection manager and command adapter on to the tree view.
    */
  protected void setTreeServices()
  {
    // Selection manager and command adapter come from the dependency object, so tree selections
    // feed the same command path as the list.
    m_tree.setSelectionManager(m_depObj.getSelectionManager());
    if(m_tree.getSelectionManager() != null)
      m_tree.getSelectionManager().setCurrentSelectionComponent(m_tree);
    m_tree.setCommandAdapter(m_depObj.getCommandAdapter());
  }

  /*
    Creates the root node for the selected object and expands it.
  */
  public void  populateTree()
  {
    // A new simple root replaces any earlier content; the dependency node below is its only child.
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    m_tree.setRoot(root);
    m_rootNode = new VtoxDependNode(m_depObj.getSQLEngineSession(),
                                    m_direction,
                                    m_depObj.getVxxType(),
                                    m_depObj.getQualifiedName(),
                                    "",
                                    this,
                                    false,
                                    getImage(m_depObj.getVxxType()),
                                    false);
    root.addItem(m_rootNode);
    // Expanding the root makes the node load its children; the page is passed to it as a callback.
    m_rootNode.setExpanded(true);
  }

   /*
     This method returns folder icon required for tree rendering.
   */
  public Image getFolderImage()
  {
    return (m_imgBundle.getImage("2000") );
  }

  /**
   * Maps a type index to an icon key in the static image bundle. For example type 2 gives key
   * "2200"; any unlisted index, such as 18, returns null.
   */
  public Image getImage(int type)
  {
    Image temp = null;

    switch(type)
    {
      case 0 :
        temp = m_imgBundle.getImage("2105");
        break;
      case 1 :
        temp = m_imgBundle.getImage("2106");
        break;
      case 2 :
        temp = m_imgBundle.getImage("2200");
        break;
      case 3 :
        temp = m_imgBundle.getImage("2108");
        break;
      case 4 :
        temp = m_imgBundle.getImage("2112");
        break;
      case 5 :
        temp = m_imgBundle.getImage("2109");
        break;
      case 6 :
        temp = m_imgBundle.getImage("2110");
        break;
      case 7 :
        temp = m_imgBundle.getImage("2111");
        break;
      case 8 :
        temp = m_imgBundle.getImage("2157");
        break;
      case 9 :
        temp = m_imgBundle.getImage("2151");
        break;
      case 10 :
        temp = m_imgBundle.getImage("2201");
        break;
      case 11 :
        temp = m_imgBundle.getImage("2104");
        break;
      case 12 :
        temp = m_imgBundle.getImage("2103");
        break;
      case 13 :
        temp = m_imgBundle.getImage("2101");
        break;
      case 14 :
        temp = m_imgBundle.getImage("2202");
        break;
      case 15 :
        temp = m_imgBundle.getImage("2113");
        break;
      case 16 :
        temp = m_imgBundle.getImage("2150");
        break;
      case 17 :
        temp = m_imgBundle.getImage("2102");
        break;
      case 28 :
        temp = m_imgBundle.getImage("2118");
        break;
      case 29 :
        temp = m_imgBundle.getImage("2119");
        break;
      case 30 :
        temp = m_imgBundle.getImage("2120");
        break;
      case 31 :
        temp = m_imgBundle.getImage("2121");
        break;
      case 32 :
        temp = m_imgBundle.getImage("2122");
        break;
      case 33 :
        temp = m_imgBundle.getImage("2123");
        break;
      case 56 :
        temp = m_imgBundle.getImage("2124");
        break;
      case 78 :
        temp = m_imgBundle.getImage("2129");
        break;
      case 156 :
        temp = m_imgBundle.getImage("2130");
        break;
      case 158 :
        temp = m_imgBundle.getImage("2133");
        break;
    }
    return temp;
  }

  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_changeDisplayButton)
    {
      // Only the selected page acts, since every page of the sheet listens to the same button.
      if(getPS().getSelectedPage() == this)
      {
        onChangeDisplay();
      }
    }
    if(event.getSource() == m_generateReportButton)
    {
      if(getPS().getSelectedPage() == this)
      {
        onGenerateReportButton();
      }
    }    
  }

  private void onGenerateReportButton()
  {
	String reportFileName = null;
	BufferedFrame frame = VtxWindowsUtil.getFrame(this);
	// For example a qualified name HR.V1 gives the report name HR.V1_DEPENDENCY_REPORT.
	reportFileName = m_depObj.getQualifiedName() + "_DEPENDENCY_REPORT";

    VtoxReportDialog dlg = new VtoxReportDialog(frame, getImageLoader(),reportFileName,
                                                vtoxMsgBundle.getMessage("30015", false),
                                                "", false, true, m_depObj);
    dlg.show();
  }
  
  private void onChangeDisplay()
  {
    // Toggles between mode 0 (tree) and mode 1 (list); a view already built is reused by
    // buildDependencies without rebuilding.
    if(m_currentDisplayMode == 0)
      m_currentDisplayMode = 1;
    else
      m_currentDisplayMode = 0;

    buildDependencies();
  }
  
  public VtoxDependency getDependencyObject()
  {
    return m_depObj;
  }
  
  public void setObject(VtoObject vtoObject)
  {
    // The cast fails with a ClassCastException if the object is not a VtoxDependency.
    m_depObj = (VtoxDependency)vtoObject;
    super.setObject(vtoObject);
  }

  public void reInitializePages()
  {
    // Clearing both flags makes the next buildDependencies regenerate tree and list from scratch.
    m_treeBuilt = false;
    m_listBuilt = false;
  }

  public void updateProgress(int curentObjectNum, boolean forLabel)
  {
    String title  = "";
    String object = vtoxMsgBundle.getMessage("3008", false);
    String number = String.valueOf(curentObjectNum);
    String type   = "";

    if(m_direction == 0)
    {
      title = vtoxMsgBundle.getMessage("30017", false);
      type  =  vtoxMsgBundle.getMessage("3003", false);
    }
    else
    {
      title = vtoxMsgBundle.getMessage("30010", false);
      type  = vtoxMsgBundle.getMessage("3004", false);
    }
    if(forLabel)
      title = "";
    // With title T, type Y, object text O and number 5 this gives "T Y O 5."; when forLabel, title
    // is empty so the text starts with a space.
    String message =  title + " "+type + " "+  object + " "+ number + ".";
      // A negative number blanks the message, which clears the label or status.
      if (curentObjectNum<0)
  		message = " ";
    // Label text is painted immediately so it shows while work is still running; if the label does
    // not exist yet, the text goes to the activity dialog instead.
    if(forLabel && m_progressLabel != null)
    {
      m_progressLabel.setText(message);
      m_progressLabel.paintImmediate();
    }
    else
    {
      m_activityDialog.updateStatus(message);
    }
  }

  public void objectCreated(VtoAdminObjectEvent evt)
  {
    // Any created object invalidates both views, but only a displayed page rebuilds at once; a
    // hidden page keeps its stale views.
    if((evt.getSource() instanceof VtoObject) && (this.isDisplayed()))
    {
      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }
  }
  // Whenever an object of one of these types is modified the existing
  // dependency tree gets out of date, so it is rebuilt.
  public void objectModified(VtoAdminObjectEvent evt)
  {
    if((evt.getSource() instanceof VtoObject) &&
       (((((VtoObject)evt.getSource()).getType().equals("oracle_sysman_user")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_function")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_package")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_packageBody")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_procedure")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_trigger")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_view")) ||
         (((VtoObject)evt.getSource()).getType().equals("oracle_sysman_tablespace"))) &&
      (this.isDisplayed())))
    {
      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }

  }
  
  public void objectRemoved(VtoAdminObjectEvent evt)
  {
    // As with creation, any removed VtoObject forces a full rebuild of a displayed page.
    if((evt.getSource() instanceof VtoObject) && (this.isDisplayed()))
    {
      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }
  }

  public void cleanup()
  {
    if(m_depObj != null)
    {
      // The listener is removed before the dependency object is cleaned up, while its app
      // component can still be reached.
      if(m_depObj.getAppComponent() != null)
        m_depObj.getAppComponent().getVtoEventAdapter().removeVtoAdminObjectListener(this);

      m_depObj.cleanup();
      m_depObj = null;
    }
    m_tree  = null;
    m_list  = null;
    m_rootNode = null;

    m_changeDisplayButton = null; // release reference
    // The proxy belongs to this page, so only this page's proxy is cleared.
    if(m_treeProxy != null)
      m_treeProxy.cleanup();
    m_treeProxy = null;

    super.cleanup();
  }

  public boolean ProgressCancelled()
  {
    // Polled during long work; it does nothing until onCancelExecute has set the cancel flag, and
    // it leaves that flag set for the build methods to reset.
    if(!m_cancelGenerate)
      return false;

    // Falls back to the mode the sheet last recorded as having a complete view, and shows that
    // page.
    m_currentDisplayMode = ((VtoxDependencySheet) getPS()).getValidPageMode();
    ((VtoxDependencySheet) getPS()).selectValidPage();   
    
    closeActivityDialog();
    setDefCursor();

    return true;    
     
  }
  
    /** List row deselected.
     */
  public void rowDeselected(GridEvent evt)
  {
    // Deselecting a list row always disables edit, even if another row stays selected.
    if(_editButton != null)
      _editButton.setEnabled(false);
  }

    /** List row deselecting.
     */
  public void rowDeselecting(GridEvent evt)
  {
  }

    /** List row selected.
     */
  public void rowSelected(GridEvent evt)
  {
    // Re-registers the list with the selection manager and command adapter, since selecting in the
    // tree may have made the tree current.
    m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
    m_list.setCommandAdapter(m_depObj.getCommandAdapter());

    if(_editButton != null)
      _editButton.setEnabled(true);
  }

    /** List row selecting.
     */
  public void rowSelecting(GridEvent evt)
  {
  }

    /** Tree node selection changing.
     */
  public void dTreeSelectionChanging(DTreeSelectionEvent evt)
  {

  }

    /** Tree node selected.
     */
  public void dTreeSelectionChanged(DTreeSelectionEvent evt)
  {
    // enable/disable toolbar edit button
    if(_editButton != null)
    {
      boolean activate = false;
      // Edit is enabled only when the first selection is a node-type instance with a known type
      // (not -1).
      EMSelection [] nodes = m_depObj.getSelectionManager().getAllSelections();
      if(nodes != null && nodes.length > 0)
      {
        if(nodes[0].isNodeTypeInstance())
        {
          if(nodes[0].getVxxType()!=-1)
            activate = true;
        }
      }
      _editButton.setEnabled(activate);
    }
  }

  public void onCancelExecute()
  {
    // Sets the flag that buildTree, buildDatasourceForList and ProgressCancelled check; the status
    // text is two messages joined.
    m_cancelGenerate = true;
    String message = vtoxMsgBundle.getMessage("30011", false);
    message += vtoxMsgBundle.getMessage("30012", false);
    if(m_activityDialog != null)
      m_activityDialog.updateStatus(message);
    m_depObj.setReportCancelled(true);
    m_progressLabel.setText("");
  
    if(getPS() != null)
    {
      ((VtoxDependencySheet)getPS()).onChangeDisplayMode();
      m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
    }
    else closeActivityDialog();
  
  }

    /**
     * The <b><code>WindowCloseAdapter</code></b> class shows the property
     * sheet dialog again when the activity dialog is closed.
     */
  static class WindowCloseAdapter extends WindowAdapter
  {
    private final VtoxDependencyPage owner;

      /**
       * This constructor sets the page handle.
       */
    WindowCloseAdapter(VtoxDependencyPage owner)
    {
      this.owner = owner;
    }

    public void windowClosed(WindowEvent e)
    {
      if (owner.getPS() != null)
      {
        // Shows the owning sheet dialog again, if the page still has one.
        owner.getPS().showDialog();
      }
    }
  }
  
    /**  ToolBar selected.
     */
  public void toolBarItemActionPerformed(ToolBarEvent evt)
  {
    if(_editButton != null && evt.getItem() == _editButton)
    {
      onPressedEditButton();
    }
  }

  protected void onPressedEditButton()
  {
    if(!m_asmMode)
    {
      // 912 = modal edit command, 910 = edit command
      int commandID = m_depObj.doModalEdits() ? 912 : 910;

      Object proxyID = null;
      CommandEvent cmdEvnt = null;
  
      // The command's source is the view currently shown; in list mode the list is also made
      // current so the command acts on its selected row.
      if(m_currentDisplayMode == 0)
      { 
        cmdEvnt = new CommandEvent(m_tree, commandID );
      }
      else
      {
        cmdEvnt = new CommandEvent(m_list, commandID );
        // set selection manager
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
        m_list.setCommandAdapter(m_depObj.getCommandAdapter());
      }
  
      try
      {
        // The default cursor is restored in finally even if the command throws.
        setWaitCursor();
        m_depObj.getCommandAdapter().commandIssued(cmdEvnt);
      }
      finally
      {
        setDefCursor();
      }
   } 
 }

  /**
   * Marks the tree built without running buildTree, so the next tree request reuses the current
   * tree.
   */
  public void setTreeBuilt()
  {
    m_treeBuilt = true;    
  }
  
}
