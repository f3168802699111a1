/*
 * Shows an export object's incremental export type as four checkboxes that act as one choice, plus
 * an independent record-history checkbox and a button that lists earlier export operations.
 * onCreatePage builds the controls, and initializePage later runs init(1) on the export object and
 * checks the box whose name matches the stored type, so the controls must exist before
 * initializePage runs. itemStateChanged writes each new choice straight back through
 * setIncrementType or setRecord and marks the page modified. The history button runs the
 * "ExportOperations" query from VtonExportSQLList and shows the rows in a VtonHistoryDialog, or an
 * alert when no rows come back.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page for incremental export type.
 */
public class VtonExportAdvOptionsIncTypePage extends VtoDBPropertyPage
                                   implements FocusListener,  ItemListener,
                                              ComponentListener, ActionListener
{
	//=========  CONSTRUCTOR methods =========
       private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Vton");
  /**
   * Create wizard VTON Export Advanced Options Incremental type page
   * @param export VbonExport
   */
   public VtonExportAdvOptionsIncTypePage(VbonExport export)
   {
     // The title comes from the shared "Vton" message bundle. This constructor leaves clientObj
     // null and keeps the page editable.
     super(m_msgBundle.getMessage("3307",false));
	   _obj = export;
   }

   /**
    * Create wizard VTON Export Advanced Options Incremental type page
    * @param export VbonExport
    */
    public VtonExportAdvOptionsIncTypePage(VbonExport export
                                                     ,
                                                     VtonExportAdvOptions
                                                     clientObj)
    {
      // Same title as the single-argument constructor. The page stays editable because m_Editable
      // keeps its default of true.
      super(m_msgBundle.getMessage("3307",false));
    	_obj = export;
    	this.clientObj = clientObj;

    }

    /**
     * Create wizard VTON Export Advanced Options Incremental type page
     * @param export VbonExport
    * @param editable boolean
    */ 
   public VtonExportAdvOptionsIncTypePage(VbonExport export
                                                     ,
                                                     VtonExportAdvOptions
                                                     clientObj
                                                     , boolean editable)
   {
    // The flag is only stored here and is applied at the end of initializePage, because the
    // controls it switches off are not created until onCreatePage.
    super(m_msgBundle.getMessage("3307",false));
  	_obj = export;
  	this.clientObj = clientObj;
    m_Editable = editable;
   }


   /**
    * Creates the image bundle on the first call and caches it in m_imgBundle, so later calls
    * return the same instance.
    */
   private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle
                        (getImageLoader(), "Vton");
        }

        return m_imgBundle;
    }

  //=========  PUBLIC INSTANCE METHODS =========

  public void setObject(VboObject object)
   {
    // Narrows the generic object to a VbonExport through the helper. Every later read and write on
    // this page goes to this object.
    this._obj = VbonExportHelper.narrow(object);
   }

  protected VboObject getObject()
   {
   	return _obj;
   }

  public void onSetActive()
   {
     super.onSetActive();
   }

  /**
   * Builds the control tree: the five checkboxes go into a group box, the group box goes into
   * innerPanel1, and innerPanel1 and the history button go onto the page. All three containers use
   * the one gbl instance, and addComponent depends on each container having a GridBagLayout set
   * before it is called.
   */
  protected void onCreatePage()
   {
     setLayout(gbl);

     EwtContainer innerPanel1 = new EwtContainer();
     innerPanel1.setLayout(gbl);

     EwtContainer groupbox = new EwtContainer();
     groupbox.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3308",false)));
     groupbox.setLayout(gbl);

     // Putting the four increment-type boxes in one group makes them a single choice. All four
     // start unchecked until initializePage sets the stored type.
     LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

     String label = m_msgBundle.getMessage("3309",false);
     m_IncNoneCheckbox = new LWCheckbox(label, checkboxGroup, false);
     m_IncNoneCheckbox.addItemListener(this);
     // gridwidth 0 is GridBagConstraints.REMAINDER and gridx/gridy -1 is RELATIVE, so each
     // checkbox finishes its own row and the boxes stack vertically.
     addComponent(groupbox, m_IncNoneCheckbox, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

     String completeLabel = m_msgBundle.getMessage("3310",false);
     m_IncCompleteCheckbox = new LWCheckbox(completeLabel , checkboxGroup, false);
     m_IncCompleteCheckbox.addItemListener(this);
     addComponent(groupbox, m_IncCompleteCheckbox, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

     String cumulativeLabel = m_msgBundle.getMessage("3311",false);
     m_IncCumulativeCheckbox = new LWCheckbox(cumulativeLabel, checkboxGroup, false);
     m_IncCumulativeCheckbox.addItemListener(this);
     addComponent(groupbox, m_IncCumulativeCheckbox, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

     String incrementalLabel = m_msgBundle.getMessage("3312",false);
     m_IncIncrementalCheckbox = new LWCheckbox(incrementalLabel, checkboxGroup, false);
     m_IncIncrementalCheckbox.addItemListener(this);
     addComponent(groupbox, m_IncIncrementalCheckbox, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

     String recordHistoryLabel = m_msgBundle.getMessage("3313",false);
     // A null group makes record history a separate on/off toggle that starts checked. Its
     // 15-pixel top and 20-pixel left insets set it apart from the type choices.
     m_recordHistoryChkbox = new LWCheckbox(recordHistoryLabel, null, true);
     m_recordHistoryChkbox.addItemListener(this);
     addComponent(groupbox, m_recordHistoryChkbox, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(15, 20, 3, 0), 0, 0, 1.0, 0.0);

     // The group box fills innerPanel1 horizontally and takes all the extra vertical weight.
     addComponent(innerPanel1, groupbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1
                  , -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
     // innerPanel1 ends its row (gridwidth 0), so the button added next starts a new row below it.
     addComponent(this, innerPanel1, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
     m_showPrevOpsBtn = new LWButton(m_msgBundle.getMessage("3314",false));
     m_showPrevOpsBtn.addActionListener(this);
     // With HORIZONTAL fill, the 150-pixel left inset and 20-pixel right inset narrow the button
     // and keep it toward the right side of the page.
     addComponent(this, m_showPrevOpsBtn, GridBagConstraints.EAST,
                  GridBagConstraints.HORIZONTAL, 1, 0
                  , -1, -1, new Insets(0, 150, 0, 20), 0, 0, 1.0, 1.0);
   }

//////////////////////////////////////////////////////////////////////
//Methods added for displaying gui elements - begin
//////////////////////////////////////////////////////////////////////

      private void addComponent(Container container,
                              Component component,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty) {
    // Reads the layout from the target container rather than the field, so the caller must have
    // given that container a GridBagLayout or this cast throws ClassCastException.
    GridBagLayout gbl = (GridBagLayout) container.getLayout();

    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = anchor;
    gc.fill = fill;
    gc.gridheight = gridheight;
    gc.gridwidth = gridwidth;
    gc.gridx = gridx;
    gc.gridy = gridy;
    gc.insets = insets;
    gc.ipadx = ipadx;
    gc.ipady = ipady;
    gc.weightx = weightx;
    gc.weighty = weighty;

    // The constraints are registered before add, so the layout already has them when the component
    // joins the container.
    gbl.setConstraints(component, gc);

    container.add(component);

  }
//////////////////////////////////////////////////////////////////////
//Methods added to display gui elements - end
//////////////////////////////////////////////////////////////////////

   protected void initializePage()
   {
     // With no export object the method returns at once, so it also skips the read-only switch and
     // the initial focus call below.
     if (_obj == null)
       return;
     try
     {
        // The object is initialised before any getter is called. An init or read failure is traced
        // below, and the checkboxes keep whatever state they already had.
        _obj.init(1);
     	String incrementType = _obj.getIncrementalType();

     	// Matching ignores case, so a stored "Cumulative" checks only the cumulative box. A value
     	// that matches none of the four names leaves every box unchecked.
     	m_IncNoneCheckbox.setState(incrementType.equalsIgnoreCase("NONE"));
     	m_IncCompleteCheckbox.setState(incrementType.equalsIgnoreCase("COMPLETE"));
     	m_IncCumulativeCheckbox.setState(incrementType.equalsIgnoreCase("CUMULATIVE"));
     	m_IncIncrementalCheckbox.setState(incrementType.equalsIgnoreCase("INCREMENTAL"));

     	// Shows the stored record setting, then pushes it back so the export object records it as
     	// set even if the user never touches the box.
     	m_recordHistoryChkbox.setState(_obj.getIsRecord());
     	_obj.setRecord(m_recordHistoryChkbox.getState());
     	// Help book and topic are set only when loading succeeds, because an exception skips these
     	// lines.
     	setHelpBook("master");
     	setHelpTopic("VtonExportWizardAdvOptionsGeneralPage");
    } catch(VboInitFailureException e)
    {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsIncTypePage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonExportAdvOptionsIncTypePage.initializePage: " + e.getMessage());
    	e.printStackTrace();
     }
     // This runs after the values are loaded, so a read-only page still shows the stored type and
     // record setting.
     if(!this.m_Editable)
     {
     	setEditable(false);
     }
     setInitialFocus();
   }

  /**
   * Each null check lets this method run before onCreatePage has created the controls.
   */
  public void setEditable(boolean editable)
   {
     if(m_IncNoneCheckbox != null)
	      m_IncNoneCheckbox.setEnabled(editable);
     if(m_IncCompleteCheckbox != null)
	      m_IncCompleteCheckbox.setEnabled(editable);
     if(m_IncCumulativeCheckbox != null)
	      m_IncCumulativeCheckbox.setEnabled(editable);
     if(m_IncIncrementalCheckbox != null)
	      m_IncIncrementalCheckbox.setEnabled(editable);
     if(m_recordHistoryChkbox != null)
	      m_recordHistoryChkbox.setEnabled(editable);
     if(m_showPrevOpsBtn != null)
	      m_showPrevOpsBtn.setEnabled(editable);
   }

   /**
    * Focus changes need no handling here, because choices are saved as soon as an item event
    * arrives.
    */
   public void focusGained(FocusEvent e)
   {
   }

   public void focusLost(FocusEvent e)
   {
   }

   /**
    * Listen to item events
    *
    * @param e the item event
    * @see  java.awt.event.ItemEvent
    */
  public void itemStateChanged(ItemEvent e)
  {
     // A box that reports itself unchecked is ignored, so only the newly chosen type is written to
     // the export object.
     if(m_IncNoneCheckbox != null && e.getSource() == m_IncNoneCheckbox && m_IncNoneCheckbox.getState())
    	{
     	setIncrementType("NONE");
     }
     else if(m_IncCompleteCheckbox != null && e.getSource() == m_IncCompleteCheckbox
        	            && m_IncCompleteCheckbox.getState())
    	{
     	setIncrementType("COMPLETE");
     }
     else
     if(m_IncCumulativeCheckbox != null && e.getSource() == m_IncCumulativeCheckbox
               	        && m_IncCumulativeCheckbox.getState())
    	{
     	setIncrementType("CUMULATIVE");
     }
     else
     if(m_IncIncrementalCheckbox != null && e.getSource() == m_IncIncrementalCheckbox
                       && m_IncIncrementalCheckbox.getState())
     {
	      setIncrementType("INCREMENTAL");
     }

     // Record history is tested outside the increment-type chain because it is independent of the
     // type choice.
     if(e.getSource() == m_recordHistoryChkbox)
    	{
     		setRecord(m_recordHistoryChkbox.getState());
     }
	    // Every item event marks the page modified, including one that wrote nothing, such as a
	    // type box being unchecked.
	    setModified(true);
   }

    /**
     * set increment type
     */
   private void setIncrementType(String updatedType)
    {
        try
        {
        	// Null or empty types are skipped. If the export object rejects a type with
        	// VboValidateException, the error is traced and the page carries on.
        	if (updatedType != null && !updatedType.equals(""))
        	{
         	_obj.setIncrementalType(updatedType);
        	}
        }
        catch(VboInsufficientInitException e)
        {
       	      VxxtTRACE.out("VboInsufficientInitException: VtonExportAdvOptionsIncType.setIncrementType: " + e.getMessage());
     		    e.printStackTrace();
      	}
         catch(VboValidateException e)
        {
       	      VxxtTRACE.out("VboValidateException: VtonExportAdvOptionsIncType.setIncrementType: " + e.getMessage());
     		    e.printStackTrace();
      	}
       }

     /**
      * Writes the record flag to the export object immediately. A VboInsufficientInitException is
      * only traced.
      */
     private void setRecord(boolean on)
     {
     	try
     	{
     		_obj.setRecord(on);
     	} catch(VboInsufficientInitException e)
     	{
     		VxxtTRACE.out("Exception: VtonExportAdvOptionsIncTypePage.setRecord: " + e.getMessage());
     		e.printStackTrace();
     	}
     }
    /**
	* Listen to component sizing events
	*
	* @param e the component event
	* @see  java.awt.event.ComponentEvent
	*/
    public void componentResized(ComponentEvent e)
    {
    }


  	/**
   * Listen to component moving events
   *
   * @param e the component event
   * @see  java.awt.event.ComponentEvent
   */
  public void componentMoved(ComponentEvent e)
   {
   }

    /**
   * Listen to component shown event
   *
   * @param e the component event
   * @see  java.awt.event.ComponentEvent
   */
  public void componentShown(ComponentEvent e)
   {
     // Calls setInitialFocus, which is empty on this page, so showing the page moves no focus.
     setInitialFocus();
   }

  /**
  	* Listen to component hidden event
  	*
  	* @param e the component event
  	* @see  java.awt.event.ComponentEvent
  	*/
  public void componentHidden(ComponentEvent e)
   {
   }



    /**
     * Empty on this page: no control is given focus when the page opens or is shown.
     */
    public void setInitialFocus()
    {
   }

   public void actionPerformed(ActionEvent ae)
   {
    // Only the history button is checked here, so action events from any other source are ignored.
    if (ae.getSource() == m_showPrevOpsBtn)
    {
    onShowPrevExpOpsBtn();
    }
   }

   private void onShowPrevExpOpsBtn()
  {
   showPrevExpOps();
  }

   /**
    * Show the previous export operations
    */
  private void showPrevExpOps()
  {
   try
	 {
        // The frame that holds this page becomes the parent of both the alert and the history
        // dialog.
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);

        // Runs the SQL held under "ExportOperations" and treats each returned row as four string
        // columns.
        VdbStringResultSet result = doSQLQuery(
                          sqlList.getSQLItem("ExportOperations")
                                      );
	int numrows = 0;
	if(result != null)
	{
		numrows = result.getNumRows();
	}

	// A null result and zero rows are handled the same way: an alert is shown, the cursor is reset
	// to default, and no dialog opens.
	if(result == null || numrows == 0)
 	{
	    AppAlert alertbox = new AppAlert(frame, 2, 1);
	    alertbox.setMessage(m_msgBundle.getMessage("3026",false));
        WindowUtils.centerWindow(alertbox, frame);
        alertbox.runAlert();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
	    return;
	}

	// Allocates 4 columns by numrows rows. setData takes the column index first, so the time of
	// the second row (i = 1) goes to (3, 1).
	SortableTwoDDataSource opData = new SortableTwoDDataSource(4, numrows);

	 String opsFile=""; String opsView=""; String opsStatus=""; String opsTime="";
	// Copies result columns 0 to 3 into the matching data-source columns for each row, in the same
	// order.
	for(int i = 0; i < numrows; i++)
	{
		opsFile = result.getItem(i, 0);
		opsView = result.getItem(i, 1);
        opsStatus = result.getItem(i, 2);
        opsTime = result.getItem(i, 3);
		opData.setData(0, i, opsFile);
		opData.setData(1, i, opsView);
		opData.setData(2, i, opsStatus);
		opData.setData(3, i, opsTime);
	}

	// The dialog gets the filled data source and a title from the message bundle, and is shown
	// straight away.
	VtonHistoryDialog prevExpOpsDlg = new VtonHistoryDialog(frame,opData,m_msgBundle.getMessage("3021",false));

    if(prevExpOpsDlg != null)
    {
       prevExpOpsDlg.show();
    }
 } catch(VdbLostConnectionException e)
 {
    // A lost connection or SQL error is traced with its reason, and no dialog is shown.
    VxxtTRACE.out("Exception: VtonExportAdvOptionsIncTypePage.showPrevExpOps(): " + e.reason);
            e.printStackTrace();
 } catch(VdbSQLException e)
 {
    VxxtTRACE.out("Exception: VtonExportAdvOptionsIncTypePage.showPrevExpOps(): " + e.reason);
            e.printStackTrace();
 }
}    ///:~ showPrevExpOps

  //////////////////////////////////////////////////////////////////////
  //
  //
  // PRIVATE INSTANCE METHODS
  //
  //
  //////////////////////////////////////////////////////////////////////
  private void _debug(String debugString)
   {
        // Sends the message to the shared trace output.
        VxxtTRACE.out(debugString);
   }

   //=========  PRIVATE INSTANCE DATA =========
   private VbonExport _obj;
    private VtonExportAdvOptions clientObj;
        /**
         * Each page creates its own SQL list, and showPrevExpOps looks up its query text there.
         */
        private VtonExportSQLList sqlList = new VtonExportSQLList();
    private ImageBundle m_imgBundle = null;
   private boolean m_keydown = false;
   /**
    * Starts true. Only the three-argument constructor can make the page read-only.
    */
   private boolean m_Editable = true;
   //layout shared by the page and its inner containers
   private GridBagLayout gbl = new GridBagLayout();

   /** checkbox group for increment type selection */
   private LWCheckboxGroup m_checkboxGroup = null;

   /** checkbox for none increment type */
   private LWCheckbox m_IncNoneCheckbox = null;

   /** checkbox for complete increment type */
   private LWCheckbox m_IncCompleteCheckbox = null;

   /** checkbox for cumulative increment type */
   private LWCheckbox m_IncCumulativeCheckbox = null;

   /** checkbox for incremental increment type */
   private LWCheckbox m_IncIncrementalCheckbox = null;

   /**
    * Independent of the type group. initializePage loads it from getIsRecord and writes the value
    * straight back with setRecord.
    */
   private LWCheckbox m_recordHistoryChkbox = null;
   /**
    * The only action source this page listens to, and the trigger for showPrevExpOps.
    */
   private LWButton m_showPrevOpsBtn = null;

}
