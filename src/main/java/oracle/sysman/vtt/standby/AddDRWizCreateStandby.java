package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Create standby instance page
 */
public class AddDRWizCreateStandby
       extends StandbyWizardPage implements FocusListener, GridRowSelectListener,
                                            ComponentListener
{
  /**
   * stbyNode and oHome cache the last accepted host and Oracle home; validation checks node
   * credentials again only when the selection differs. A failed credential check sets both back to
   * null.
   */
  private String stbyNode;
  /** Oracle home of the selected standby node. */
  private String oHome;
  private String lFile;
  // Used to limit the # databases showing on screen at a time
  private static final int NUM_DB_ROWS = 6;
  private LWTextField    m_stbyNameField = new LWTextField();
  private LWLabel        m_stbyNameLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3063",
                                                                              false));
  /**
   * 0 means the node list has not been loaded yet; onSetActive reloads the table while it stays 0.
   */
  private int            stbyType;
  private boolean        m_bColumnWidthResized = false;

  private SpreadTable     spreadTable;
  private ArrayTwoDDataSource twoDS;
  private ArrayOneDDataSource oneDS;

  /**
   * Contructor.
   */
  public AddDRWizCreateStandby(String title, AddDRWiz wizObj)
  {
    super(new EwtContainer(), title, wizObj, 0);

    VxxtTRACE.out("AddDRWizCreateStandby::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3100", false));

    Create("", "2058");
    addContent();

    // register help topics for page
    EwtContainer container = (EwtContainer)getContent();
    container.setHelpBook("master");
    container.setHelpTopic("standby_DRWiz_StandbyOraclehome");

  } // end of AddDRWizCreateStandby constructor

  /***********************************************************************
    * addContent : This routine adds the various gui components to the panel
    */
  private void addContent()
  {
    EwtContainer holdingPanel = new EwtContainer(new BorderLayout());

    // add description and panel containing widgets
    EwtContainer content = new EwtContainer(new GridBagLayout());

    holdingPanel.add(content, BorderLayout.NORTH);

    // description
    VxxUtil.addComponent(content,
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                VxxUtil.stbyMsgBundle.getMessage("3101", false)),
      GridBagConstraints.WEST, 1, 1,
      0,-1,-1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    VxxUtil.addComponent(content,
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                VxxUtil.stbyMsgBundle.getMessage("3102", false)),
      GridBagConstraints.WEST, 2, 1,
      0,-1,-1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    // create the spread table.
    createTable();
    spreadTable.getGrid().addRowSelectListener(this);

    ScrollBox sb = new ScrollBox(spreadTable,0,0);

    // All accessiblity settings done here.
    String accName = VxxUtil.stbyMsgBundle.getMessage("3102", false);
    spreadTable.getGrid().getAccessibleContext().setAccessibleName(accName);

    VxxUtil.addComponent(content, sb, GridBagConstraints.WEST, 1, 1, 0,-1,-1,
      new Insets(0, 10, 10, 10),
      0, 0,
      1.0, 1.0);

    VxxUtil.addComponent(content,
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                VxxUtil.stbyMsgBundle.getMessage("3062", false)),
      GridBagConstraints.WEST, 1, 1,
      0,-1,-1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    VxxUtil.addComponent(content, m_stbyNameLbl, GridBagConstraints.WEST, 0, 1,
      -1,-1,-1, new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    m_stbyNameField.addFocusListener(this);
    VxxUtil.addComponent(content, m_stbyNameField, GridBagConstraints.WEST, 2, 1,
      0,-1,-1, new Insets(0, 10, 10, 10),
      0, 0,
      1.0, 0.0);

    m_stbyNameLbl.setLabelFor(m_stbyNameField);

    addToPage(holdingPanel);
  } // end of addContent

  /**
   * Creates the spread table comprising of the src host name field
   * and the (read only) path to the oracle home of this database.
   *
   */
  private void createTable()
  {
    // create new data sources
    int rows = NUM_DB_ROWS;
    int cols = 2;
    String[] colHeaders = new String[cols];
    colHeaders[0] = VxxUtil.stbyMsgBundle.getMessage("3106", false);
    colHeaders[1] = VxxUtil.stbyMsgBundle.getMessage("3107", false);

    oneDS = new ArrayOneDDataSource(colHeaders);
    // Starts with NUM_DB_ROWS empty rows; onSetActive replaces it when the node count differs.
    twoDS = new ArrayTwoDDataSource(cols, rows);

    spreadTable = new SpreadTable(twoDS, oneDS, null);

    //-------------------------
    // set table properties
    //--------------------------
    VtoPropertyPage.setGenericSpreadTableProperties(spreadTable);
    spreadTable.getGrid().setPreferredRowsOnScreen(NUM_DB_ROWS);
    spreadTable.setDefaultColumnWidth(100);
    // Both columns start at zero width; setColumnsWidth gives them real widths once the grid has a
    // nonzero inner size.
    spreadTable.setColumnWidth(0, 0);
    spreadTable.setColumnWidth(1, 0);

    spreadTable.setVerticalSeparatorsVisible(true);
    spreadTable.setHorizontalSeparatorsVisible(true);

    // listen for resize events
    spreadTable.addComponentListener(this);

    //this causes the spread table to be a single selection table
    //instead of 'regular' selection as set in the static function above.
    Grid grid = spreadTable.getGrid();
    // prevent the appearance of a 'non-key-board-selected' grid
    // when the focus is on another component
    grid.setDrawFocusCellHighlite(false);
    // getSelectedHost and getOHome read rows[0], so the table must allow only one selected row.
    grid.setGridSelection(new SingleRowSelection());
    grid.setVerticalSeparatorsVisible(false);
    // Enter in the grid goes to the wizard instead of the grid's own navigation.
    grid.setGridKeyNavigator(new MyGridKeyNavigator(this));

  } // end of createTable

 /**
   * Called when the page is set active
   */
  protected void onSetActive()
  {
    super.onSetActive();
    
    String[][] nodeSrc = ((AddDRWiz)m_Wiz).getTargetNodeSource();
    // A null or empty node list sends the wizard back one page before the table is touched.
    if ((nodeSrc==null) || (nodeSrc.length == 0))
    {
      ((AddDRWiz)m_Wiz).doPrevious(); return;
    }

    // Read before the data source may be replaced below, because a new source starts empty and the
    // old first host would be lost.
    String srcHost = (String)twoDS.getData(0, 0);

    // check if node source list has changed
    if (nodeSrc.length != twoDS.getRowCount())
    {
      // Constructor order is (columns, rows); setData below is likewise (column, row).
      twoDS = new ArrayTwoDDataSource(2,nodeSrc.length);
      spreadTable.setDataSources(twoDS, oneDS, null);
      stbyType = 0;
    }

    // check if the standby type is unset or if the host has changed
    if ((stbyType==0)|| (srcHost!=null && !nodeSrc[0][0].equals(srcHost)))
    {
      VxxtTRACE.out("AddDRWizCreateStandby::onSetActive(): resetting list");
        // get the standby type
        stbyType = ((AddDRWiz)m_Wiz).getStbyType();

        // set updated list
        for (int i=0; i<nodeSrc.length; i++)
        {
          twoDS.setData(0, i, nodeSrc[i][0]);
          twoDS.setData(1, i, nodeSrc[i][1]);
        }

        // Cleared so the widths are computed again for the new contents.
        m_bColumnWidthResized = false;
        setColumnsWidth();
        //-----------------------------------
        // select the first row
        //-----------------------------------
        spreadTable.getGrid().getGridSelection().setRowSelected(0, true);

        setSiteName();
        setInitialFocus(spreadTable);
      }
  } // end of onSetActive

  private void setColumnsWidth()
  {
    // split the width between the two columns
    int w = (spreadTable.getGrid().getInnerSize().width)/2 -1;

    // Only if w>0 is set the m_bColumnWidthResized flag. Otherwise, on the first
    // pass after populating table, width=0 and column resized flag is set.
    // And never gets set again.
    if(w>0)
    {
      m_bColumnWidthResized = true;
      spreadTable.setColumnWidth(0, w);
      spreadTable.setColumnWidth(1, w);
    }

  } // end of setColumnsWidth

  private String getSelectedHost()
  {
    int[] rows = spreadTable.getGrid().getGridSelection().getSelectedRows();
    // Requires a selected row; callers check isSomethingSelected first.
    return (String) twoDS.getData(0, rows[0]);
  }

  private String getOHome()
  {
    int[] rows = spreadTable.getGrid().getGridSelection().getSelectedRows();
    return (String) twoDS.getData(1, rows[0]);
  }

  private void setSiteName()
  {
    AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;
    // if a row is selected
    if (spreadTable.getGrid().getGridSelection().isSomethingSelected())
    {
      // make this the default site name
      String sid = stripHost(getSelectedHost());
      // A null host gives no suggestion and leaves the name field unchanged.
      if (sid != null)
      {
        // suggest a unique name derived from the selected host name.
        String base = sid + VxxUtil.stbyMsgBundle.getMessage("3165", false);
        String tmp = base;
        String suffix = null;
        int instance = 2;
        while (!VxxUtil.isSiteNameUnique(m_Wiz.getConfig(), tmp))
        {
          suffix = Integer.toString(instance++);
          tmp = base + suffix;
        }
        m_stbyNameField.setText(tmp);
      }
    }
  }

    /**
      * *********************************************************************
      * focusGained
      */
  public void focusGained(FocusEvent e)
  {
    Object c = e.getSource();

    // select all on any text field
    if (c instanceof LWTextField) ((LWTextField)c).selectAll();
  } // end of focusGained

    /**
     * *********************************************************************
     * focusLost
     */
  public void focusLost(FocusEvent e)
  {
  } // end of focusLost

  //=========================================================
  // grid row selection listener methods
  //=========================================================
  public void rowDeselected(GridEvent gridEvent)
  {
  } // end of rowDeselected

  public void rowDeselecting(GridEvent gridEvent)
  {
  } // end of rowDeselecting

  public void rowSelected(GridEvent gridEvent)
  {
    // Each new row selection overwrites the name field with a fresh suggestion, replacing any
    // typed name.
    setSiteName();
  }

  public void rowSelecting(GridEvent gridEvent)
  {
  } // end of rowSelecting

  public void wizardValidatePage(WizardEvent e)
  {
    VxxtTRACE.out("AddDRWizCreateStandby::wizardValidatePage()");
        AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;
        boolean success = false;

        // set the cursor...
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_Wiz);
        try
    	{
          // make sure something is selected
        if (!spreadTable.getGrid().getGridSelection().isSomethingSelected())
        {
    	    runAlert(e,VxxUtil.stbyMsgBundle.getMessage("3104", false));
      	    spreadTable.getGrid().requestFocus();
    	    return;
        }

        // This checks the untrimmed length, so blank input gets past here and is judged after
        // trimming below.
        if(m_stbyNameField.getTextLength() == 0)
        {
    	    runAlert(e,VxxUtil.stbyMsgBundle.getMessage("3065", false));
    	    m_stbyNameField.requestFocus();
    	    return;
      	}

    	SiteInfo standby = m_Wiz.getStandby();
    	// The standby keeps a null name on every early return; the name is set only after all
    	// checks pass.
    	standby.setName(null);

    	// make sure the standby site name is valid and doesn't already exist.
    	String siteName = m_stbyNameField.getText().trim(); String msg = null;
    	if ((msg = VxxUtil.isValidAndUniqueSiteName(m_Wiz.getConfig(),
                                                    siteName)) != null)
    	{
    	    runAlert(e, msg);
    	    m_stbyNameField.requestFocus(); return;
    	}
    	// make sure the primary database session exists and is initialized.
    	try {
    	    // A missing session only raises an alert and keeps the page, while an uninitialized
    	    // primary or an exception exits the application.
    	    if (m_Wiz.getPrmySession() == null) {
    		runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3090", false));
    		return;
    	    }
    	    if (!m_Wiz.getPrmyInit()) {
    		runAlert(e,VxxUtil.stbyMsgBundle.getMessage("3355", false));
    		m_Wiz.exitApplication(); return;
    	    }
    	}
     	catch(VxxStandbyException exp) {
    	    VxxUtil.reportError(m_Wiz,VxxUtil.getThrowableMsgString(exp),
                            0,false);
    	    m_Wiz.exitApplication(); return;
    	}

    	// have the node and oracle home changed?
    	if (!getSelectedHost().equals(stbyNode) ||
    	    	    !getOHome().equals(oHome))
    	{
    	    // get the current info
        	    stbyNode = getSelectedHost();
    	    m_Wiz.setStbyNode(stbyNode);
    	    oHome = getOHome();
    	    m_Wiz.setOracleHome(oHome);

    	    // if we have not already established credentials on this node,
    	    // check to see if we need to
    	    if (!m_Wiz.checkNodeCreds(stbyNode, true, false))
    	    {
    		// reset the cached node and oracle home
      		oHome = null; stbyNode = null;
    		cancelEvent(e); return;
    	    }
    	}
    	standby.setName(siteName);

        //-----------------------------------------------------
        // Now that we have the standby name check if the resource name is valid
        //-----------------------------------------------------
        m_Wiz.setStbyInstanceNameFirstTime();

        String temp = m_Wiz.setStbyDBResName();

    	// The derived resource name must be a valid Oracle identifier; focus goes back to the site
    	// name field.
    	if (!VxxnStringUtil.isValidOracleID(temp))
    	{
        	VxxtTRACE.out("AddDRWizCreateStandby:: Invalid Database resource name");
        	runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3087", false));
    		m_stbyNameField.requestFocus(); return;
    	}

    	// If the image copy setup fails, leaving the page is cancelled.
    	success = m_Wiz.setupImageCopy();
    	if (!success)
          cancelEvent(e);
      }catch(Exception ex){VxxtTRACE.out(ex); cancelEvent(e);
      }finally{VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_Wiz);}
  }

//==========================================================================
// *** component listener methods ***
//==========================================================================
    public void componentResized(ComponentEvent e)
    {
      // Only resizes of the table itself recompute the column widths.
      if (e.getSource() == spreadTable)
      {
        setColumnsWidth();
      }
    }
    public void componentMoved(ComponentEvent e) { }
   /***********************************************************************
   * *    componentShown (handles the show component event)
   *   ***********************************************************************/
    public void componentShown(ComponentEvent e)
    {
      super.componentShown(e);
  }

    public void componentHidden(ComponentEvent e) { }

  /**
   * Inner class that responds to the keystrokes when the key navigator
   * has focus.
   */
  private static class MyGridKeyNavigator extends StandardNavigator
  {
    private final AddDRWizCreateStandby page;

  private MyGridKeyNavigator(AddDRWizCreateStandby p)
    {
      page = p;
    }

    public Cell enter(Grid grid, Cell cell, KeyEvent event, boolean b)
    {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");

      // forward the key event to the wizard...
      page.m_Wiz.postProcessKey(event);

      // don't want to do default behavior.
      return null;
    }
  } // end of inner class

  /************************************************************************
   *                Utility Methods
   ************************************************************************/
  private String stripHost (String host)
  {
    String domName = null;
    if (host != null)
    {
      int index;
      //eliminate domain to get just host name
      if( (index = host.indexOf('.')) != -1 )
      {
        domName = host.substring(0, index);
      } else domName = host;
    }
    return domName;
  }

} // end of AddDRWizCreateStandby class
