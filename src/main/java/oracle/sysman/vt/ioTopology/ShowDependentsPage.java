/*
 * A property page that shows what depends on a selected layout item, either as a tree or as a
 * two-column list, swapped by a CardLayout. Becoming active or pressing the sheet's change-display
 * button runs buildDependencies, which builds the view for the current mode and shows its card.
 * Building sets a populate flag and calls onRun, which opens an activity dialog. onExecute,
 * implemented here as the dialog listener, does the work that flag names and closes the dialog,
 * while onCancelExecute sets a cancel flag that makes the builder discard its result. The
 * m_treeBuilt and m_listBuilt flags cache each view until an object event or a reinitialize clears
 * them, and the toolbar Edit button follows the tree or grid selection.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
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
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtox.VtoxEmTree;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * This class is the ShowDependentsPage class.  It extends the VtoPropertyPage
 * class.  
 * <p>The class provides the implemented client that produces a layout of the 
 * full object dependent tree for a given object, as well as a list form of the same 
 * information.  This page also implements Change Display mode, which provides a 
 * toggle between the tree and list formats.<P>
 */

public class ShowDependentsPage extends VtoPropertyPage
                                implements ActionListener,
                                           VtoAdminObjectListener,
                                           VtxActivityDialogListener,
                                           ToolBarActionListener,
                                           GridRowSelectListener,
                                           DTreeSelectionListener
{
   private ShowDependents m_depObj;
   private VtoxEmTree m_tree;
   private ShowDependentsNode m_rootNode = null;
   private EMMultiColumnWidget m_list;
   private LWLabel m_progressLabel;
   private EwtContainer m_treelistPanel;
   private boolean m_treeBuilt = false;
   private boolean m_listBuilt = false;
   private EwtContainer m_treePanel;
   private EwtContainer m_listPanel;
   private PushButton m_changeDisplayButton;
   /**
    * 0 selects the tree view and any other value the list, as refreshValidPage and onChangeDisplay
    * treat it.
    */
   private int m_currentDisplayMode = 0;
   private VtxActivityDialog m_activityDialog = null;
   private boolean m_asmMode = false;
   /**
    * Becomes true only after buildDependencies finishes without an exception, and initializePage
    * resets it.
    */
   private boolean m_initialize = false;
   /**
    * Static and loaded lazily in onCreatePage, so getImage and getFolderImage need some page to
    * have been created first.
    */
   private static ImageBundle m_imgBundle;
   private static MessageBundle vtoxMsgBundle = new  MessageBundle("Vtox");

   /* Additions for editing */
   private ToolBar _toolbar;
   private ToolBarButton  _editButton;
   private EMDataSource m_dataSource;
   private boolean m_generateReport = false;
   /**
    * The populate flags tell onExecute which job the next activity dialog run should do, and they
    * are set just before onRun.
    */
   private boolean m_populateList = false;
   private boolean m_populateTree = false;
   /**
    * Set by onCancelExecute and read and cleared by buildTree or buildDatasourceForList, which
    * then throw away the half-built view.
    */
   private boolean m_cancelGenerate = false;
   private PushButton m_generateReportButton;
   private LayoutDataMgr m_dataMgr;
   private IOLayoutItem m_selectedItem;

   // Tree proxy shared by all pages
   private static ShowDependentsTreeProxy m_treeProxy = null;

   /** 
     *  Public constructor.
     * <BR>
     */
   public ShowDependentsPage(ShowDependents showDep,
                             LayoutDataMgr dataMgr,
                             IOLayoutItem selectedItem)
   {
      super(null);   
      m_depObj = showDep;
      setTitle (LayoutBean.getMessage("3028"));
      m_dataMgr = dataMgr;
      m_selectedItem = selectedItem;
   }

   protected void setASMMode(boolean asmMode)
   {
      m_asmMode = asmMode;
   }

   /**
    * Refreshes the Show Dependents Page
    * @param displayMode Page display mode
    */
   public void refreshValidPage(int displayMode)  {
      if (displayMode  == 0)
      {
         displayTree();
      }
      else
      {
         displayList();
      }
   }

   /**
    * Called when the page becomes active
    */
   protected void onSetActive() 
   {
      super.onSetActive ();
      // Picks up a mode change made on the sheet while this page was hidden, so the build below
      // matches the sheet.
      if(m_currentDisplayMode != ((ShowDependentsSheet)getPS()).getDisplayMode())
         m_currentDisplayMode = ((ShowDependentsSheet)getPS()).getDisplayMode();
      
      buildDependencies();
      getPS().setHelpBook("master");
      getPS().setHelpTopic("IoTopologyShowDependents");
   }

   /**
    * Called to implement get on the property of this page; this page has no object
    */
   protected VboObject getObject() {
      return null;
   }

   /**
     * Called to implement set on the property of this page
     */
   protected void setObject(VboObject vboObj)
   {
   }
   
   /**
    * Called when the page is created
    */
   protected void onCreatePage() 
   {
      setLayout (new BorderLayout ());
		
	   EwtContainer statusPanel = new EwtContainer();
	   
      m_progressLabel = new LWLabel(" ",3);
      statusPanel.setLayout (new BorderLayout());
      statusPanel.add(m_progressLabel,BorderLayout.SOUTH);

      // In ASM mode no toolbar or Edit button is made, so every later use of _editButton checks it
      // for null.
      if (!m_asmMode)
	   {
		   _toolbar = new ToolBar ();
		   _toolbar.setBorderPainter(null);
       	_toolbar.addToolBarActionListener (this);


		// Make the Edit item
		   Image images = (new ImageBundle( getImageLoader(), "Vtog" )).getImage("1105");
		   ImageStrip strip = new ImageStrip(images, 17);
		   _editButton = new ToolBarButton(0, strip);
		   _editButton.setHelpText(vtoxMsgBundle.getMessage("3009",false));
             // Starts disabled, and only a grid row selection or a suitable tree selection enables
             // it.
             _editButton.setEnabled(false);

		// Add the buttons
		   _toolbar.addItem(_editButton);
		   _toolbar.setHorizontal(true);
		   statusPanel.add(_toolbar, BorderLayout.NORTH);
	   }

	   
      add (statusPanel, BorderLayout.SOUTH);

      m_treelistPanel = new EwtContainer ();
      // Card names "TreePanel" and "ListPanel" are the keys buildDependencies passes to
      // CardLayout.show.
      m_treelistPanel.setLayout(new CardLayout());
      
      m_treePanel = new EwtContainer ();
      m_treePanel.setLayout (new BorderLayout ());
      m_treelistPanel.add(m_treePanel,"TreePanel");
      
      m_listPanel = new EwtContainer ();
      m_listPanel.setLayout (new BorderLayout ());
      m_treelistPanel.add(m_listPanel,"ListPanel");

      add (m_treelistPanel,BorderLayout.CENTER);

      if (m_imgBundle == null)
      {
         m_imgBundle  = new ImageBundle (getImageLoader(), "Vta");
      }
      // The owning sheet must be a ShowDependentsSheet, because the cast fails otherwise; the
      // sheet supplies the initial mode and the shared change-display button.
      m_currentDisplayMode = ((ShowDependentsSheet)getPS()).getDisplayMode();
      m_changeDisplayButton = ((ShowDependentsSheet)getPS()).getChangeDisplayButton();
      // Every page of the sheet registers on this same button, which is why actionPerformed also
      // checks that this page is selected.
      m_changeDisplayButton.addActionListener(this);
   }


   /**
    * Called to initialize the page
    */
   protected void initializePage()
   {
      boolean previouslyBuilt = true;
      if (!m_treeBuilt && !m_listBuilt)
         previouslyBuilt = false;

      // Clearing both caches forces the next buildDependencies to rebuild from scratch.
      m_treeBuilt = false;
      m_listBuilt = false;
      m_initialize = false;
   }

     /**
       * Sets cursor
       */
      public void setWaitCursor()
      {
         VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);  
      }
      /**
       * Sets default cursor
       */
      public void setDefCursor()
      {
       VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
      }

      /**
       * Called when work is carried out for the page
       */
	public void onExecute()
      {
        // Populate the dependent list
        if (m_populateTree) 
		{
          // Each flag is cleared before its work runs, so a later dialog run for the other job
          // does not repeat this one. The tree is checked first, and only one job runs per call.
          m_populateTree = false;
          populateTree();
		  closeActivityDialog();
          return;
		}
        if (m_populateList)
        {
		   m_populateList = false;
           buildDatasourceForList();
		   closeActivityDialog();

           return;
        }
	}
    private void closeActivityDialog()   {
        // Setting the field to null afterward makes a second call, from ProgressCancelled and then
        // onExecute for example, do nothing.
        if(m_activityDialog != null) {
        String osname = System.getProperty("os.name");
        // On Solaris or SunOS it waits 10 ms before closing the dialog. An interrupt is only
        // traced, and the close still happens.
        if(osname.equals("Solaris") || osname.equals("SunOS"))
        {
          try
          {
            java.lang.Thread.sleep(10);
          }
          catch(java.lang.InterruptedException e)
          {
            VxxtTRACE.out(e.getMessage());
          }
        }
        m_activityDialog.closeWindow();
        m_activityDialog = null;
       }
   }
    /**
     * Generates report for the current display mode
     */
    public void generateReport()
    {
        m_generateReport = true;
        onRun();
    }
    
    /** 
     * This method is called when the Show Dependents Page is invoked.
     */
    private void buildDependencies()
    {
		// The cursor in place on entry is restored in the finally block even if a build throws.
		// After that the default cursor is set anyway.
		Cursor sourceCur = getCursor();
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
		try
		{
			// Mode 0 builds and shows the tree card. Any other mode builds the list, which may
			// first build the tree it is flattened from.
			if (m_currentDisplayMode == 0)
			{
			buildTree();
			// A null view means the build was cancelled, so the card shown before is left as it
			// is.
			if (m_tree != null)
			{
				displayTree();
				((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel,
						"TreePanel");
			}
			} else
			{
			buildList();
			if (m_list != null)
			{
				displayList();
				((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel,
						"ListPanel");
			}
			}
			m_initialize = true;
		}
		finally
		{
			VtxWindowsUtil.setCursor(sourceCur, this);
		}
   		 VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
 	}

    void onRun()
    {
       m_activityDialog = null;
       BufferedFrame parent = VtxWindowsUtil.getFrame(this);
       if (parent == null)
       {
          parent = new BufferedFrame();
       }
       // The dialog title is a message followed by the selected item's name.
       String title = LayoutBean.getMessage("3029") + m_selectedItem.getName();
    
       // Only the first run after the ShowDependents init flag is set passes false as the dialog's
       // last argument, and it clears the flag so later runs pass true.
       if(m_depObj.getInitFlag())
       {
                 m_activityDialog = new VtxActivityDialog(this, parent, title, getImageLoader(), false);
         m_depObj.setInitFlag(false);
       }
       else
          m_activityDialog = new VtxActivityDialog(this, parent, title, getImageLoader(), true);
      /*
       * We need to addWindowListener() only in the case when
       * Show Dependents page is called from the object's
       * property sheet not from the viewer. In the case when
       * the Show Dependents page is called from the viewer, the
       * m_isModal will be true and we won't need the window
       * listener.
       */
      boolean m_isModal = false;
      Component c = getParent();
      // Climbs the parent chain to the enclosing VtoPropertySheet, and dialog mode 0 on that sheet
      // counts as modal.
      for(; !(c instanceof VtoPropertySheet); c = c.getParent());
      if(c != null && ((VtoPropertySheet)c).getDialogMode() == 0) 
      {
        m_isModal = true;
      } 
      if(!m_isModal)
      {
        // Outside the modal case, closing the activity dialog brings the property sheet's dialog
        // back through WindowCloseAdapter.
        m_activityDialog.addWindowListener(new WindowCloseAdapter(this));
      }

      // buildTree and buildList read m_cancelGenerate and the built data as soon as onRun returns,
      // so they rely on this call not returning before the dialog's work has run.
      m_activityDialog.show();
    }
    /**
     * Holds the page explicitly and re-shows its property sheet dialog when the activity dialog
     * window is closed.
     */
    static class WindowCloseAdapter extends WindowAdapter
    {
      private final ShowDependentsPage outerPage;

      WindowCloseAdapter(ShowDependentsPage outerPage1)
      {
        outerPage = outerPage1;
      }

      public void windowClosed(WindowEvent e)
      {
        outerPage.getPS().showDialog();
      }
    }

   /**
    * Builds the tree.
    */
   public void buildTree()
   {
     // A built tree is reused, so repeated activation or mode toggles do not query the
     // dependencies again.
     if  (m_treeBuilt)
     {
       return;
     }

     m_tree = new VtoxEmTree ();
     if(!m_asmMode)
     {
       // Tree selection changes drive the Edit button, so the listener is added only when that
       // button exists.
       m_tree.addSelectionListener(this);
     }
     
     m_treeProxy = new ShowDependentsTreeProxy(m_tree, m_depObj);


     m_treeProxy.setASMMode(m_asmMode);
     // Selection manager and command adapter are attached before population, so the tree is the
     // current selection component when it fills.
     setTreeServices ();

    /* Kicks off job */
    m_populateTree = true;
    onRun();
    // On cancel the tree and the shared static proxy are both dropped. Otherwise the sheet records
    // the current mode as its last valid page, which ProgressCancelled later falls back to.
    if (m_cancelGenerate)
    {
        m_cancelGenerate = false;
        m_treeBuilt = false;
        m_tree = null;
        m_treeProxy = null;
    }
     else
     {
        m_treeBuilt = true; 
        ((ShowDependentsSheet)getPS()).setValidPage(m_currentDisplayMode);
     }
   }
   
   /**
    * Displays the tree
    */
   private void displayTree()
   {
     if ( m_tree == null )
       return;

     // The tree is wrapped in a ScrollBox sized to its preferred size. removeAll keeps repeated
     // displays from stacking boxes in the panel.
     ScrollBox box = new ScrollBox(m_tree,0,0);
     box.setSize(m_tree.getPreferredSize());
     m_treePanel.removeAll ();
     m_treePanel.add (box);
     m_treePanel.validate ();     
   }

   /**
    * Builds the list.
    */
   public EMDataSource buildList()
   {
      // A built list returns its cached data source without running the dialog again.
      if  (m_listBuilt)
      {
        return m_dataSource;
      }
	   else if(!m_treeBuilt)
	   {
          // The list is flattened from m_rootNode, which only populateTree creates, so the tree is
          // built first. If that build was cancelled, the list state is cleared and null is
          // returned.
          buildTree();
          if(!m_treeBuilt)
          {
            m_listBuilt = false;
		       m_list = null;
		      m_dataSource = null;
            return m_dataSource;
          }
       }

       /* Kicks off job */
         m_populateList = true;
         onRun();
         // The return value can still be null when the list job itself was cancelled inside
         // buildDatasourceForList.
         return m_dataSource;
    }
    private void buildDatasourceForList()
    {
        String[] cols = new String[2];
        cols[0] = vtoxMsgBundle.getMessage("3005",false);
        cols[1] = vtoxMsgBundle.getMessage("3006",false);

        String[][] values;
        Vector dependentObjects;

        if (m_rootNode != null)
        {
            dependentObjects = new Vector();
            // getDependenciesAsList walks the tree from the root and fills the vector with nodes.
            // For example three dependent nodes give a 3 by 2 array of name and type-name rows.
            m_rootNode.getDependenciesAsList(m_rootNode, dependentObjects);
            if (dependentObjects.size() > 0)
            {
                values = new String[dependentObjects.size()][2];

                for(int i=0; i<dependentObjects.size();i++)
                {
                    ShowDependentsNode reallyATreeNode = (ShowDependentsNode)
                    dependentObjects.elementAt(i);

                    values[i][0] = reallyATreeNode.getNodeName();
                    // The node's numeric type is turned into a display name through
                    // VxxTypeConstants.
                    values[i][1] = VxxTypeConstants.typeIndextoName(reallyATreeNode.getNodeType());
                }
            }
            else
            {
                values = new String[0][2];
          }
        }
        else
        {
            // With no root node, and likewise with no dependents, the widget still gets a zero-row
            // table rather than null data.
            values = new String[0][2];
        }
        
        m_dataSource = new EMDataSource(cols, values);
        m_list = new EMMultiColumnWidget(m_dataSource, m_listPanel);
        // Column 0 holds names and column 1 type names, each given a fixed width.
        m_list.getTable().setColumnWidth(0, 220);
        m_list.getTable().setColumnWidth(1, 115);
        
        EMMCWProperty prop = new EMMCWProperty("",m_depObj.getDataManager().getIDLSession());
        prop.typeColumn=1;
        // The widget reads each row's object type from column 1 and its identifier from column 0,
        // matching the layout of the values array.
        prop.idColumns[0]=0;

        m_list.setProperty(prop);
        m_list.setMenuFactory(new VttDepMenuFactory(m_asmMode, m_depObj.doModalEdits()));
        // The list becomes the current selection component and gets the command adapter, so menu
        // commands act on list rows.
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
        m_list.getGrid().addRowSelectListener(this);
        m_list.setCommandAdapter(m_depObj.getCommandAdapter());

        // Cancel is checked only after the widget is made, so a cancelled run builds a widget and
        // then discards it with the data source.
        if (m_cancelGenerate)
        {
            m_cancelGenerate = false;
            m_listBuilt = false;
            m_list = null;
            m_dataSource = null;
        }
        else
        {
            m_listBuilt = true;
            ((ShowDependentsSheet)getPS()).setValidPage(m_currentDisplayMode);
        }      
    }
   public EMDataSource getDataSourceForList()
   {
      return m_dataSource;
   }
   /**
    * Displays the list.
    */
   private void displayList()
   {
      if ( m_list == null )
      {
        return;
      }
      // Replaces any widget already in the panel, so showing the list again does not duplicate it.
      m_listPanel.removeAll ();
      m_listPanel.add(m_list);
      m_listPanel.validate ();
   }
   /**
    * Returns tree proxy.
    */
   public ShowDependentsTreeProxy getTreeProxy()
   {
     return m_treeProxy;
   }

   /**
    * Set services for the tree.
    */
   protected void setTreeServices()
   {
			// The selection manager is only made current for the tree when one was actually
			// obtained from the dependency object.
			m_tree.setSelectionManager(m_depObj.getSelectionManager());
			if (m_tree.getSelectionManager() != null)
			   m_tree.getSelectionManager().setCurrentSelectionComponent(m_tree);
			m_tree.setCommandAdapter(m_depObj.getCommandAdapter());
   }

   /**
    * Populates the tree.
    */
   public void populateTree()
   {
      DTreeSimpleRoot dTreeRoot = new DTreeSimpleRoot();
      m_tree.setRoot(dTreeRoot);
      // The root node is given an empty message string and -1 as its third argument.
      String message = "";

      // Create root node for the dependents tree (Based on selected object)
      m_rootNode = new ShowDependentsNode(m_selectedItem.getName(),message,-1, this,
            LayoutBean.getNodeImage(m_selectedItem), false, true);

      // The root node wraps the selected layout item. Expanding it fills the tree below it, and
      // buildDatasourceForList later flattens it.
      dTreeRoot.addItem(m_rootNode);
      
      // Expand the default node
      m_rootNode.setExpanded(true);
   }

   /**
    * Returns image of the folder
    */
   public Image getFolderImage()
   {
      return m_imgBundle.getImage("2000");
   }
   public Image getImage(int firstIndex)
   {
         Image retImage = null;
         // Maps a node image index to an image from the shared static bundle. Indices 0 to 17 and
         // 31 to 33 have images, and any other index, such as 20 or a negative one, returns null.
         switch(firstIndex)
         {
            // should use getNodeImage() instead of hard code
            case 0:
                                    retImage = m_imgBundle.getImage("2105");break;
            case 1:
                                    retImage = m_imgBundle.getImage("2106");break;
            case 2:
                                    retImage = m_imgBundle.getImage("2200");break;
            case 3:
                                    retImage = m_imgBundle.getImage("2108");break;
            case 4:
                                    retImage = m_imgBundle.getImage("2112");break;
            case 5:
                                    retImage = m_imgBundle.getImage("2109");break;
            case 6:
                                    retImage = m_imgBundle.getImage("2110"); break;
            case 7:
                                    retImage = m_imgBundle.getImage("2111"); break;
            case 8:
                                    retImage = m_imgBundle.getImage("2157"); break;
            case 9:
                                    retImage = m_imgBundle.getImage("2151"); break;
            case 10:
                                    retImage = m_imgBundle.getImage("2201"); break;
            case 11:
                                    retImage = m_imgBundle.getImage("2104"); break;
            case 12:
                                    retImage = m_imgBundle.getImage("2103"); break;
            case 13:
                                    retImage = m_imgBundle.getImage("2101"); break;
            case 14:
                                    retImage = m_imgBundle.getImage("2202"); break;
            case 15:
                                    retImage = m_imgBundle.getImage("2113"); break;
            case 16:
                                    retImage = m_imgBundle.getImage("2150"); break;
            case 17:
                                    retImage = m_imgBundle.getImage("2102"); break;
            case 31:
                                    retImage = m_imgBundle.getImage("2121"); break;
            case 32:
                                    retImage = m_imgBundle.getImage("2122"); break;
            case 33:
                                    retImage = m_imgBundle.getImage("2123"); break;
         }
         return retImage;
   }

   // -----------------------------------------------------
   // command event, for Change_display button
   // -----------------------------------------------------
   /**
    * Called to implement the action listener 
    */
   public void actionPerformed(ActionEvent evt)
   {
     // The button belongs to the sheet and every page listens to it, so only the selected page
     // reacts.
     if (evt.getSource() == m_changeDisplayButton && getPS().getSelectedPage() == this)
     {
         onChangeDisplay();
     }   
     if(evt.getSource() == m_generateReportButton && getPS().getSelectedPage() == this)
     {
         onGenerateReportButton();
     }
   }
   private void onGenerateReportButton()
   {
   }
   // -----------------------------------------------
   // called when changeDisplay button is clicked
   // -----------------------------------------------
   private void onChangeDisplay ()
   {
      // Flips the mode between 0 and 1 and rebuilds. Because views are cached, toggling back to
      // one built earlier only redisplays it.
      if(m_currentDisplayMode == 0)
           m_currentDisplayMode = 1;
      else
           m_currentDisplayMode = 0;
      buildDependencies();
   }

   /**
    * Returns the dependencyObject instance 
    */
   public ShowDependents getDependencyObject()
   {
     return this.m_depObj;
   }

   /**
    * Called to implement set on the dependency object
    */
   public void setObject(VtoObject obj)
   {
     // Any object that is not a ShowDependents fails this cast with a ClassCastException.
     m_depObj = (ShowDependents)obj;
     super.setObject(obj);
   }
   
   /**
    * Called to initialize all pages
    */
   public void reInitializePages()
   {
     // Unlike initializePage, this leaves m_initialize as it is.
     m_treeBuilt = false;
     m_listBuilt = false;
   }

   /**
    * Called to update the progress bar
    */
    public void updateProgress (int count, boolean showStatusBar)
    {
      String temp;
      // The prefix is a message, the item name and a colon, and it is dropped when the status bar
      // is used.
      temp = LayoutBean.getMessage("3042")+ m_selectedItem.getName()+":";
      String message = vtoxMsgBundle.getMessage("3008",false);
      String objectCount = String.valueOf (count);
      String retrvL = LayoutBean.getMessage("3030");

      if (showStatusBar)
         temp = "";

      // For count 5 the text is the prefix, the two messages and then "5." separated by spaces,
      // while a negative count blanks it to a single space.
      message = temp + " " + retrvL + " "+ message +" " +objectCount + ".";
      if (count < 0)
         message = " ";
      // Without a created progress label the message goes to the activity dialog, so a dialog must
      // be open in that case.
      if (showStatusBar && m_progressLabel != null)
		   {
			   m_progressLabel.setText (message);
			   m_progressLabel.paintImmediate ();
		   }
		   else
		   {
			   m_activityDialog.updateStatus(message);
		   }
    }

   // ------------------------------------------------------------
   // interface VtoAdminObjectListener  
   // ------------------------------------------------------------
   /**
    * Called when an object is added
    */
   public void objectCreated (VtoAdminObjectEvent event)
   {
    if(event.getSource() instanceof VtoObject)
    {
      // Events for a hidden page are ignored, and a visible page clears both caches and rebuilds
      // only the current mode.
      if(isDisplayed())
      {
         m_treeBuilt = false;
         m_listBuilt = false;
         buildDependencies();
      }
    }
   }

   /**
    * Called when an object is modified
    */
   public void objectModified (VtoAdminObjectEvent event)
   {
    // Only modifications to these object types trigger a rebuild, and other modified objects leave
    // the page as it is.
    if (event.getSource() instanceof VtoObject && 
        (((VtoObject)event.getSource()).getType().equals("oracle_sysman_user")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_function")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_package")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_packageBody")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_procedure")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_trigger")
         || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_view")
        || ((VtoObject)event.getSource()).getType().equals("oracle_sysman_tablespace"))
        )
    {
      if (isDisplayed())
      {
         m_treeBuilt = false;
				 m_listBuilt = false;
         buildDependencies ();
      }
    }
  }
   /**
     * Called when an object is removed
     */
   public void objectRemoved (VtoAdminObjectEvent event)
   {
    if(event.getSource() instanceof VtoObject)
    {
      if(isDisplayed())
      {
         m_treeBuilt = false;
         m_listBuilt = false;
         buildDependencies();
      }
    }
   }
   /**
    * Called to clean up depobject
    */
   protected void cleanup ()
   {
      // m_depObj is nulled after its cleanup so a second call does not clean it twice, and the
      // views are released before the superclass cleanup.
      if (m_depObj != null)
     {
        m_depObj.cleanup();
        m_depObj = null;
     }
     m_tree = null;
     m_list = null;
     m_rootNode = null;
     m_changeDisplayButton = null;

     super.cleanup ();
   }

    /**
     * Called to check if  progress is Cancelled
     */
   public boolean ProgressCancelled ()
   {
      // The user clicked the Stop button in an activity dialog.  Change
      // back to the original subview tab and reset the display mode
      if (m_cancelGenerate)
      {
           m_currentDisplayMode = ((ShowDependentsSheet)getPS()).getValidPageMode();
           ((ShowDependentsSheet)getPS()).selectValidPage();
           closeActivityDialog();
           setDefCursor();
          return true;
        }
        return false;
    }
    public void  rowDeselected(GridEvent evt)
    {
        if(_editButton != null)
		   {
           // With no row selected, the Edit button is disabled again.
           _editButton.setEnabled(false);
		   }
    }
    public void rowDeselecting(GridEvent evt)
    {
    }
    public void rowSelected(GridEvent evt)
    {
	   // A selected row makes the list the current selection component and rebinds the command
	   // adapter, so Edit and menu commands target the list.
	   m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
      m_list.setCommandAdapter(m_depObj.getCommandAdapter());

        if(_editButton != null)
		   {
              _editButton.setEnabled(true);
        }
    }
    public void rowSelecting(GridEvent evt)
    {
    }
    public void dTreeSelectionChanging(DTreeSelectionEvent evt)
    {
    }
    public void dTreeSelectionChanged(DTreeSelectionEvent evt)
    {
        if(_editButton != null)
        {
           boolean enableFlag = false;
           EMSelection[] sels =m_depObj.getSelectionManager().getAllSelections();
           // Edit is enabled only when the first selection is a node type instance whose type is
           // not -1. No selection, or a null array, disables it.
           if(sels != null && sels.length > 0 && sels[0].isNodeTypeInstance() &&
              sels[0].getVxxType() != -1)
    	      enableFlag = true;
  
       	 _editButton.setEnabled(enableFlag);
        }
    }
    public void onCancelExecute()
    {
        // Only marks the cancel. The builders see the flag after their job returns, and the
        // dependency object is told the report was cancelled.
        m_cancelGenerate = true;
        // The status text joins two messages with no separator between them.
        String message = vtoxMsgBundle.getMessage("30011",false) +vtoxMsgBundle.getMessage("30012",false);
        if(m_activityDialog != null)
         m_activityDialog.updateStatus(message);
        m_depObj.setReportCancelled(true);
    }
   public void toolBarItemActionPerformed(ToolBarEvent evt)
	{
        // Only the Edit button is handled, and in ASM mode it never exists.
        if (_editButton != null && evt.getItem() == _editButton)
                    onPressedEditButton();
	}
   /**
    * Called when the Edit button of the toolbar is pressed
    */
    protected void onPressedEditButton()
	{
      if (m_asmMode)   // no edit button for asm version
      {     return;
       }
        // The command number is chosen by whether the dependency object does modal edits.
        int cmd = m_depObj.doModalEdits() ? 912 : 910;

        CommandEvent cmdEvent = null;
        EMSelection selection = null;
	// In tree mode the command comes from the tree. In list mode the list is made the current
	// selection component again first, so the command sees the list's rows.
	if(m_currentDisplayMode == 0)
        {
          cmdEvent = new CommandEvent(m_tree, cmd);
        }
	else
	{
          cmdEvent = new CommandEvent(m_list, cmd);		  
		  m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
          m_list.setCommandAdapter(m_depObj.getCommandAdapter());
	}
          // The default cursor comes back in the finally block even if the command throws.
          try {
               setWaitCursor();
    	       m_depObj.getCommandAdapter().commandIssued(cmdEvent);
          } finally {
              setDefCursor();
          }
   }
}
