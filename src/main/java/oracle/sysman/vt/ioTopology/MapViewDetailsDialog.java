/*
 * Shows a modal dialog with the details of one IOLayoutItem and buttons to map or drop it. The
 * constructor lays out label and value rows from the item's getters. It then adds a two-column
 * grid whose rows come from two queries on the data manager's session, keyed by the item's index.
 * Component name/value pairs from v$map_comp_list come first, followed by attribute pairs from
 * v$map_ext_element. The map and drop buttons each build a MapEventHandler for the item's name,
 * register this dialog as a listener and call runMap. When the handler reports an update,
 * mapUpdated asks the owning page to reinitialize.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MapViewDetailsDialog extends BufferedDialog 
                                  implements ActionListener, WindowListener,MapEventListener
{
    
    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
    private LWButton                cancelButton;
    private LWButton                mapFileButton;
    private LWButton                dropFileButton;
    private BufferedFrame m_frame;
    private LayoutDataMgr m_dataMgr;
    private IOLayoutItem m_item;
    private ImageLoader m_imageLoader;
    /**
     * Built by getMCW with one empty placeholder row; the constructor then swaps in the rows from
     * getDataSource.
     */
    private EMMultiColumnWidget m_mcw;
    /**
     * Filled by getMCW and reused by getDataSource for the EMDataSource, so getMCW must run before
     * getDataSource.
     */
    private String[]  m_columnHeaders;
    private VdbIDLSession  m_session;
    /**
     * Page reinitialized after a successful map or drop; may be null, in which case mapUpdated
     * does nothing.
     */
    private VtoDBPropertyPage m_page;
    private boolean 		m_bIsTabularView = true;

    
    /**
      * 
      * @param frame
      * @param name -  dialog name
      * @param dataMgr -  storage data manager
      * @param item -  layout item
      */
     public MapViewDetailsDialog(BufferedFrame frame, 
                                 String name, 
                                 LayoutDataMgr dataMgr,
                                 IOLayoutItem item,
                                 VtoDBPropertyPage page, 
                                 boolean isTabular) 
     {
         // make dialog modal
         super(frame, name, true);
         m_frame = frame;
         m_dataMgr = dataMgr;
         m_item = item;
         m_page = page;
         m_bIsTabularView = isTabular;
         
         // Taken from the client runtime and passed on to each MapEventHandler for its progress
         // dialog.
         m_imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");        
         setLayout(new BorderLayout());
         addWindowListener(this);
     
         VtxGBPanel pInfo = new VtxGBPanel();
         
         LWLabel nameLabel = new LWLabel(LayoutBean.getMessage("3032"));
         pInfo.add(nameLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         // read-only name field
         LWTextField nameField = new LWTextField();
         nameField.setText(item.getName());
         nameField.setEditable(false);
         pInfo.add(nameField,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);
         
         LWLabel typeLabel = new LWLabel(LayoutBean.getMessage("3034"));
         pInfo.add(typeLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         // label
         LWLabel typeArea = new LWLabel();
         typeArea.setText(item.getType());
         pInfo.add(typeArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         LWLabel descriptionLabel = new LWLabel(LayoutBean.getMessage("3035"));
         pInfo.add(descriptionLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         LWLabel descriptionArea = new LWLabel();
         descriptionArea.setText(item.getDescription());
         pInfo.add(descriptionArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);
         
         LWLabel  elementsLabel = new LWLabel(LayoutBean.getMessage("3036"));
         pInfo.add(elementsLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         LWLabel  elementsArea = new LWLabel();
         elementsArea.setText(item.getNumSubElements());
         pInfo.add(elementsArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);
         
         LWLabel elementSizeLabel = new LWLabel(LayoutBean.getMessage("3037"));
         pInfo.add(elementSizeLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         LWLabel elementSizeArea = new LWLabel();
         // Units are appended here: MB for the element size, KB for the stripe size, and a space
         // before MB for the total size.
         elementSizeArea.setText(item.getElementSize()+"MB");
         pInfo.add(elementSizeArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);
         
         LWLabel stripeSizeLabel = new LWLabel(LayoutBean.getMessage("3038"));
         pInfo.add(stripeSizeLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         LWLabel stripeSizeArea = new LWLabel();
         stripeSizeArea.setText(item.getStripeSize()+"KB");
         pInfo.add(stripeSizeArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);
         
         LWLabel sizeLabel = new LWLabel(LayoutBean.getMessage("3039"));
         pInfo.add(sizeLabel,
                   -1, -1, 1, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);         

         LWLabel sizeArea = new LWLabel();
         sizeArea.setText(item.getSize()+" MB");
         pInfo.add(sizeArea,
                   -1, -1, 0, 1, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);

         // getMCW also sets m_columnHeaders, which the next two steps use for the data source and
         // the header source.
         m_mcw = getMCW();
         pInfo.add(m_mcw,
                 -1, -1, 0, 1, 
                 1, GridBagConstraints.WEST, 0, 0,                             
                 10, 10, 0, 10, 0, 0);
         
         EMDataSource emDataSource = getDataSource();   
         // Replaces the placeholder row from getMCW with the queried rows; if a query failed,
         // getDataSource returned null and that null is passed here.
         m_mcw.setDataSources(emDataSource, new ArrayOneDDataSource(m_columnHeaders), null, true);
         setColumnWidths();
         
         ButtonBar buttonBar = new ButtonBar();
         buttonBar.setAlignment(3);
         // Both action buttons report to actionPerformed, which tells them apart by event source.
         mapFileButton = new LWButton(LayoutBean.getMessage("3017"));
         buttonBar.add(mapFileButton);
         mapFileButton.addActionListener(this);
         
         dropFileButton = new LWButton(LayoutBean.getMessage("3018"));
         buttonBar.add(dropFileButton);
         dropFileButton.addActionListener(this);
         
         pInfo.add(buttonBar,
                   -1, -1, 0, 1, 
                   0, GridBagConstraints.WEST, 0, 0,                             
                   10, 10, 0, 10, 0, 0);                  
         
         add(pInfo, BorderLayout.CENTER);
         
         EwtContainer groupPanel = new VtxButtonPanel();
         cancelButton = new LWButton(LayoutBean.getMessage("3040"));
         cancelButton.setRightmost(true);
         cancelButton.addActionListener(this);
         groupPanel.add(cancelButton);
         
         add(groupPanel, BorderLayout.SOUTH);
         pack();

         // Centering comes after pack so that the final size is known.
         WindowUtils.centerWindow(this, m_frame);
     }
     
     
     /**
      * Trace lines bracket the call to the superclass, and focus moves to cancelButton when the
      * dialog is shown.
      */
     public void setVisible(boolean visible) 
     {
         VxxtTRACE.out("calling super.setVisible");
         super.setVisible(visible);
         VxxtTRACE.out("finish calling super.setVisible");
         if (visible)
         {
             cancelButton.requestFocus();
         }
     }
     
    /**
     * Each map or drop click builds a fresh MapEventHandler on the data manager's session with the
     * item's name. No file type is set because the element calls do not use one. The dialog
     * registers itself so that a successful run reaches mapUpdated.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == cancelButton){
            onCancel();
        }
        else if (event.getSource() == mapFileButton){
            MapEventHandler mapEventHandler = new MapEventHandler(m_dataMgr.getIDLSession(), m_frame, m_imageLoader);
            mapEventHandler.setMapType(MapEventHandler.MAP_ELEMENT);
            mapEventHandler.setName(m_item.getName());
            mapEventHandler.addMapEventListener(this);
            mapEventHandler.runMap();
        }
        else if (event.getSource() == dropFileButton){
            MapEventHandler mapEventHandler = new MapEventHandler(m_dataMgr.getIDLSession(), m_frame, m_imageLoader);
            mapEventHandler.setMapType(MapEventHandler.DROP_ELEMENT);
            mapEventHandler.setName(m_item.getName());
            mapEventHandler.addMapEventListener(this);
            mapEventHandler.runMap();
        }

    }
    
    
    /**
     * Closing the window reaches the same dispose through windowClosing.
     */
    private void onCancel()
    {
        dispose();
    }
    

    /**
     * Focus moves to cancelButton on open as well as in setVisible.
     */
    public void windowOpened      (WindowEvent e) { cancelButton.requestFocus(); }
    public void windowClosing     (WindowEvent e) { dispose(); }
    public void windowClosed      (WindowEvent e) { }
    public void windowIconified   (WindowEvent e) { }
    public void windowDeiconified (WindowEvent e) { }
    public void windowActivated   (WindowEvent e) { }
    public void windowDeactivated (WindowEvent e) { }
    
    /**
     * Headers come from messages 3043 and 3044, and the grid starts with a single empty 1x2 row.
     * Several rows may be selected at once, both separator kinds are drawn, and the preferred
     * height is six rows. Sets m_columnHeaders as a side effect.
     */
    public EMMultiColumnWidget getMCW(){
    	m_columnHeaders = new String[2];
    	m_columnHeaders[0] = LayoutBean.getMessage("3043");
    	m_columnHeaders[1] = LayoutBean.getMessage("3044");
    	String data[][] = new String[1][2];
    	EMMultiColumnWidget emmcw = new EMMultiColumnWidget(m_columnHeaders, data, this);
        emmcw.getGrid().setGridSelection(new MultipleRowSelection());
        SpreadTable spTable = emmcw.getTable();
        spTable.getGrid().setHorizontalSeparatorsVisible(true);
        spTable.getGrid().setVerticalSeparatorsVisible(true);
        spTable.getGrid().setPreferredRowsOnScreen(6);

    	return emmcw;
    }
   
    /**
     * Each of the two columns gets 250, for 500 in total.
     */
    private void setColumnWidths(){
    	int m_width = 250;
    	m_mcw.getTable().setColumnWidth(0, m_width);
    	m_mcw.getTable().setColumnWidth(1, m_width);
    	
    }

	/**
	 * Each query is read as one row: a count in column 0, then name/value pairs from column 1 on.
	 * The first numComp component pairs fill the top rows and the first numAttr attribute pairs
	 * follow. For example, numComp 2 and numAttr 1 give three rows. Component columns 1,2 and 3,4
	 * fill rows 0 and 1, and attribute columns 1,2 fill row 2. A SQL or lost-connection failure is
	 * only traced, and null is returned.
	 */
	private EMDataSource getDataSource(){
		String[][] data;
		
		//note: get resultSet containing component names and values
		String sql = getSQLNameDescforMCW();
		try{
			VdbStringResultSetEx compRs = m_dataMgr.getIDLSession().executeQueryEx(sql);
			//note: get the number of components
			String str  = compRs.rows[0][0];
			int numComp = Integer.valueOf(str).intValue();
			
			//note: get resultSet containing attribute names and values
			sql = getSQLAttrDescforMCW();
			VdbStringResultSetEx attrRs = m_dataMgr.getIDLSession().executeQueryEx(sql);
			//note: get the number of attributes
			str  =attrRs.rows[0][0];
			int numAttr = Integer.valueOf(str).intValue();
			
	    	data = new String[numComp+numAttr][2];

			// i steps over the name column of each pair, i = 1, 3, 5 and on; (i-1)/2 turns that
			// into row 0, 1, 2 and on.
			for (int i=1;i<(2*numComp+1);i=i+2){
				data[(i-1)/2][0] = compRs.rows[0][i];
				data[(i-1)/2][1] = compRs.rows[0][i+1];
			}
	    	for (int i=1;i<(2*numAttr+1);i=i+2){
				// Attribute rows are offset by numComp so that they follow the component rows.
				data[(i-1)/2+numComp][0] = attrRs.rows[0][i];
				data[(i-1)/2+numComp][1] = attrRs.rows[0][i+1];
			}
			
			return new EMDataSource(m_columnHeaders, data);
	       
		 }catch(VdbSQLException sqlerr){
			 VxxtTRACE.out("VdbSQLException is thrown!");
		 }catch(VdbLostConnectionException lostErr){ 
			 VxxtTRACE.out("VdbLostConnectionException is thrown!");
		 }
		return null;
	}

	
	/**
	 * Selects the component count and five name/value pairs; the item's index is appended as a
	 * bare number.
	 */
	private String getSQLNameDescforMCW(){
		return "select num_comp," + 
				      "comp1_name,comp1_val, " +
				      "comp2_name,comp2_val, " +
		              "comp3_name,comp3_val, " +
		              " comp4_name,comp4_val, "  +
		              " comp5_name,comp5_val" +
		          " from v$map_comp_list where elem_idx="+m_item.getIndex();
	}
	/**
	 * Same column layout as the component query, a count then five name/value pairs, read with the
	 * same index scheme in getDataSource.
	 */
	private String getSQLAttrDescforMCW(){
		return "select num_attrb,attrb1_name,attrb1_val, " +
					  "attrb2_name,attrb2_val, "+
				      "attrb3_name,attrb3_val, "+ 
				      " attrb4_name,attrb4_val, "+ 
				      " attrb5_name,attrb5_val " +
		          "from v$map_ext_element where elem_idx="+m_item.getIndex();
	}
	
     /**
      * Event handler - notify property page to update the map information
      * after map is updated
      */
     public void mapUpdated(){
    	 // Called through MapEventListener after a successful run; with no page, nothing happens.
    	 if (m_page != null){
    		 m_page.reinitializePage();
    	 }
     }
     
     /**
      * Both action buttons are switched together; cancelButton is left as it is.
      */
     public void enableRefreshDropButtons(boolean bEnable){
    	 mapFileButton.setEnabled(bEnable);
    	 dropFileButton.setEnabled(bEnable);
     }	
}
