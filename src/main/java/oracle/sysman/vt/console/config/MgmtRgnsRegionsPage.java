/*
 * Lists management regions in a five-column table: status icon, name, configured OMS count, active
 * OMS count and node count, with toolbar buttons to add and delete regions. onCreatePage builds
 * the table and toolbar once. initializePage refills the rows from the ManagementRegions object
 * each time the page becomes active and after every add or delete. The selected row is kept in
 * m_rowSelected, which deleteRegion uses to read the region name from column 1. Region changes go
 * straight to ManagementRegions; failures are shown in an alert and the table is refreshed either
 * way.
 */
package oracle.sysman.vt.console.config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MgmtRgnsRegionsPage extends VtoPropertyPage 
		implements ActionListener, GridRowSelectListener, ToolBarActionListener
{
		/**
		 * Static, so each constructor replaces the bundles shared by all instances.
		 */
		private static MessageBundle   m_msg         		= null;
		private static ImageBundle     m_imgBundle    		= null; 
		private ManagementRegions 		mgmtRgns;
		private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;
		/**
		 * Data row of the last selected row, or -1 until a row is selected. initializePage resets
		 * it, since rebuilding the rows drops the grid's selection.
		 */
		private int								m_rowSelected		 = -1;
										
		private EMMultiColumnWidget    m_table        		= null;
		private SortableTwoDDataSource m_tableData    		= null;
		private PushButton         		m_addButton    		= null;
		private PushButton         		m_delButton  	  		= null;
		private ToolBarComponentWrapper m_addTBCW      		= null;   
		private ToolBarComponentWrapper m_delTBCW      		= null;   
	 
		/**
		 * Set to 5 in onCreatePage to match the header list.
		 */
		private int m_totalColumns = 0;
		private int m_totalRows    = 0;
  
  public MgmtRgnsRegionsPage(ManagementRegionsClientObj a_mgmtRgnsClientObj, ManagementRegions a_mgmtRgns)
  {
    super("");
    
    m_mgmtRgnsClientObj = a_mgmtRgnsClientObj;  	
    mgmtRgns = a_mgmtRgns;
	 m_msg = new MessageBundle("Vtc",a_mgmtRgnsClientObj.getCurrentLocale());
    // Built from the page's image loader; the button icons and status images all come from this
    // bundle.
    m_imgBundle = new ImageBundle(getImageLoader(),"Vtc");

    setTitle(m_msg.getMessage("10455", false));
    setHelpBook("master");
    setHelpTopic("MgmtRgnsRegionsPage");
  }

  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // The cast assumes a ManagementRegionsClientObj; any other VtoObject throws
    // ClassCastException.
    m_mgmtRgnsClientObj = (ManagementRegionsClientObj)obj;
  } 
  public void setObject(VboObject obj)
  {
    // NOP
  } 
  protected VboObject getObject()
  {
    // Resolved through the current client object, set by the constructor or by the latest
    // setObject(VtoObject) call.
    return m_mgmtRgnsClientObj.getBackendObj();
  } 
  protected void onCreatePage()
  { 
    Grid grid = null;
    VtxGBPanel tablePanel = null;
		ToolBar       m_toolBar = null;
		setLayout(new BorderLayout());

    tablePanel = new VtxGBPanel();

    // Header order must match the data columns initializePage writes: 0 status image, 1 region
    // name, 2 getConfigOMSCnt, 3 getActiveOMSCnt, 4 getNodeCnt.
    ArrayOneDDataSource headers = new ArrayOneDDataSource(new String[] 
    {
    	m_msg.getMessage("10460", false), 
    	m_msg.getMessage("10461", false),
	 	m_msg.getMessage("10462", false), 
	 	m_msg.getMessage("10463", false),
	 	m_msg.getMessage("10464", false),
    });
    
    m_totalColumns = 5;
    m_tableData = new SortableTwoDDataSource(m_totalColumns, 0);

	 m_table = new EMMultiColumnWidget(m_tableData, headers, null, this);
	 Header header = m_table.getTable().getColumnHeader();
    Appearance appearance = header.getAppearance();
	 appearance.setHorizontalJustify(3);
    header.setAppearance(appearance);
    grid = m_table.getTable().getGrid();
 
	 //-- ADD EXPANDING COLUMNS
    m_table.addExpandingColumn(1);

    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);
	 grid.addRowSelectListener(this);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);
    
    //-- APPEARANCE
    Color controlColor = UIManager.getColor(LookAndFeel.CONTROL);
    ComplexAppearanceManager appManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appManager);

    // Every data column gets the same horizontal justification as the header set above.
    for (int i=0; i < m_totalColumns; i++)
    {
      Appearance app = appManager.getColumnAppearance(i);
      app.setHorizontalJustify(3);
      app.setVerticalJustify(1);
      appManager.setColumnAppearance(i, app);
    }
    
    // Column 0 holds Image objects or null, so it is drawn by an image painter wrapped in an
    // alignment painter and centred, not as text.
    ImagePainter imagePainter = new ImagePainter(0);
    grid.setColumnPainter(0, new AlignmentPainter(imagePainter));
    m_table.centerColumn(0);
    
    tablePanel.add(m_table, 0, 0, 1, 1, 1, GridBagConstraints.CENTER , 1.0, 1.0, 5, 5, 5, 5);
	 add(BorderLayout.CENTER, tablePanel);

	 VtxGBPanel buttonPanel = new VtxGBPanel();
	 
	 ButtonBar bBar = new ButtonBar ();
	 bBar.setLayout (new FlowLayout(FlowLayout.LEFT));

	 m_toolBar = new ToolBar();
	 m_toolBar.setHorizontal(true);
	 m_toolBar.setBorderPainter(null);
	 // The toolbar listener is registered, but toolBarItemActionPerformed does nothing; clicks
	 // reach actionPerformed through each button's own listener.
	 m_toolBar.addToolBarActionListener(this);
		 	
	 Image img = m_imgBundle.getImage("5100");
	 int iconSize = 17;
	 ImageStrip istrip = new ImageStrip (img, iconSize);
	 m_addButton = new PushButton (istrip);
	 m_addButton.setToolTipValue(m_msg.getMessage("10470", false));
    m_addButton.addActionListener (this);
    // The add button enters the toolbar through its wrapper, while the delete button below is
    // added directly with add.
    m_addTBCW = new ToolBarComponentWrapper(m_addButton);
    m_toolBar.addItem (m_addTBCW); 
	    
    img     = m_imgBundle.getImage("5101");     
    istrip  = new ImageStrip (img, iconSize);    
    m_delButton  = new PushButton (istrip);
    m_delButton.setToolTipValue(m_msg.getMessage("10471", false));
    m_delButton.addActionListener (this);
    m_delTBCW = new ToolBarComponentWrapper(m_delButton);
    m_toolBar.add (m_delButton);
    
	 bBar.add (m_toolBar);
	 buttonPanel.add (bBar, 0, 1, 1, 1, 0, GridBagConstraints.EAST, 
																0.0, 0.0, 0, 5, 0, 0);

	 add(BorderLayout.SOUTH, buttonPanel);

    validate();  
  }

  protected void initializePage()
  {
    VxxtTRACE.out("MgmtRgnsRegionsPage.initializePage () -- Entered");

    // All rows are cleared, so the table is rebuilt from getRegionInfoList from scratch.
    m_tableData.removeRows(0, m_tableData.getRowCount());
    // Removing the rows drops the grid's selection, so no row is selected until one is picked again.
    m_rowSelected = -1;

    Image appearance = null;         
    ManagementRegionInfo regionInfoList[] = mgmtRgns.getRegionInfoList();

    VxxtTRACE.out("Number of Regions.. " + regionInfoList.length);
    
    // One row per region, including those with action 3, so row i always holds regionInfoList[i].
    m_tableData.addRows(0, regionInfoList.length);
    
    Grid grid = m_table.getTable().getGrid();
    
    for (int i = 0; i < regionInfoList.length; i++)
    {
    	int noODN = regionInfoList[i].getNodeCnt();
    	int noOMS = regionInfoList[i].getActiveOMSCnt();
      // Reset for each row so a region with no OMS or nodes does not inherit the previous row's
      // image.
      appearance = null;
      // Active OMSs take precedence: a region with 1 active OMS and 4 nodes gets image "5102", one
      // with 0 active OMS and 4 nodes gets "5103", and one with neither keeps null.
      if(noOMS > 0)
      {
      	appearance = m_imgBundle.getImage("5102");
      }
      else if (noODN > 0)
      {
      	appearance = m_imgBundle.getImage("5103");
	  }
      m_tableData.setData(0, i, appearance);
      	
      m_tableData.setData(1, i, regionInfoList[i].getRegionName());
      m_tableData.setData(2, i, new Integer(regionInfoList[i].getConfigOMSCnt()));
      m_tableData.setData(3, i, new Integer(regionInfoList[i].getActiveOMSCnt()));
      m_tableData.setData(4, i, new Integer(regionInfoList[i].getNodeCnt()));
      
      if (regionInfoList[i].getAction() == 3)
      {
        // The row is hidden rather than removed, so row indexes stay aligned with regionInfoList
        // and its data stays in m_tableData.
        grid.setRowVisible(i, false);
      }
    }
  }

  protected void onSetActive() 
  {
    super.onSetActive();
    // Refreshed on every activation so the counts reflect mgmtRgns as it is now.
    initializePage();
  }

  protected void updateObject() throws VtoException
  {
  }
  
  public void actionPerformed(ActionEvent e) 
  {
 	  	
 	  Object source = e.getSource();
 	  
    // Dispatches by comparing the event source with the two button references; any other source is
    // ignored.
    if (source == m_addButton)
    {
    	addRegion();
    }    
    else if (source == m_delButton)
    {
	 	deleteRegion();    		
    }
  }
  
  public void toolBarItemActionPerformed (ToolBarEvent evt)
  {
  }

  public void rowSelecting(GridEvent e)
  {
  }  
  public void rowSelected(GridEvent e)
  {
  	VxxtTRACE.out("Row Selected called with row = " + e.getRow());
  	// Kept for deleteRegion; deselection does not reset it, only initializePage does.
  	m_rowSelected = e.getRow();
  } 
  public void rowDeselecting(GridEvent e)
  {
  }
  public void rowDeselected(GridEvent e)
  {
  } 
  
  private void addRegion()
  {
  	String region;
  	int returnCode;
  	
    VxxtTRACE.out("Add Region() Button clicked...");

    // The dialog is parented to the page's frame and centred over the page before it runs.
    MgmtRgnsAddRegionDlg dialog = new MgmtRgnsAddRegionDlg(WindowUtils.parentFrame(
                            MgmtRgnsRegionsPage.this), m_msg.getMessage("10476", false), 3, 13);
    dialog.setTitle(m_msg.getMessage("10475", false));

    dialog.addFieldWithLabel(m_msg.getMessage("10477", false)); 
    WindowUtils.centerWindow(dialog, MgmtRgnsRegionsPage.this);
    returnCode = dialog.runAlert();

    // Only return code 1 goes on; any other result leaves the regions unchanged and skips the
    // refresh.
    if (returnCode == 1)
    {
      region = dialog.getEnteredText();
      // Null or empty text returns at once, without an add or a refresh.
      if (region == null || region.length() == 0)
            	return;

      VxxtTRACE.out("Adding region - " + region);

      try
      {
        mgmtRgns.addRegion(region);
      }
      catch(BadParameterException bpe)
      {
        displayErrorMsg(bpe.getMessage());
      }
      catch(ManagementRegionException mre)
      {
        displayErrorMsg(mre.getMessage());
      }        		

      // The refresh runs whether addRegion succeeded or threw, so the table always shows the
      // model's current list.
      initializePage();
    }    	
  }
  private void deleteRegion()
  {
  	AppAlert dlg = null;
    int      returnCode;
    String   region;
    	 
    VxxtTRACE.out("Delete Region() button clicked..");

    // With no recorded selection the button does nothing, not even ask for confirmation.
    if(m_rowSelected == -1)
    {
      VxxtTRACE.out("MgmtRgnsRegionsPage:: No row selected. nothing to delete..");
      return;
    }
		dlg = new AppAlert (WindowUtils.parentFrame(MgmtRgnsRegionsPage.this), 
							m_msg.getMessage("10480", false), 
							1, 3);
		
      // Button 2 is the default; a return of 2 cancels the delete and any other return goes ahead.
      dlg.setDefaultButton (2);
      returnCode = dlg.runAlert();  
      if (returnCode == 2)
      {
        VxxtTRACE.out("MgmtRgnsRegionsPage:: Exiting as per user wish. }}");
        return;
      }
		// The name is read from column 1 of the selected row; hidden rows keep their index, so
		// m_rowSelected indexes m_tableData directly.
		region = (String) m_tableData.getData(1, m_rowSelected);
      VxxtTRACE.out("MgmtRgnsRegionsPage:: Deleting region - " + region);

      try
      {
        mgmtRgns.deleteRegion(region);
      }
      catch(BadParameterException bpe)
      {
        displayErrorMsg(bpe.getMessage());
      }
      catch(ManagementRegionException mre)
      {
        VxxtTRACE.out("ManagementRegionException caught : " + mre.toString());
        displayErrorMsg(mre.getMessage());
      }
      
      // The refresh also resets m_rowSelected, so another delete needs a new row selection.
      initializePage();
  }

  private void displayErrorMsg(String msg)
  {
    // Shows msg in an alert parented to the page's frame; the value returned by runAlert is not
    // used.
    AppAlert errorMsg = new AppAlert(WindowUtils.parentFrame(this), msg,
          1, 1);
    errorMsg.setDefaultButton(1);
    errorMsg.runAlert();
  }
}
