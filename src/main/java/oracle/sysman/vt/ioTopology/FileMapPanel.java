/*
 * Shows the mapping details of one file in a titled group box and offers buttons to map the file
 * or drop its mapping. initializePanel must run first: it stores the session, file name and
 * object, loads the details through FileMapData, fills the value labels and enables the buttons.
 * Each button press hands the file to a new MapEventHandler with this panel registered as its
 * listener. mapUpdated then announces that the object changed.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

public class FileMapPanel extends EwtContainer implements ActionListener, MapEventListener {

    private LWLabel statusField;
    private LWLabel fileStructureField;
    private LWLabel noFileExtentsField;
    private LWLabel lastRefreshField;
    private LWLabel sizeOfFileMappedField;
    private LWButton mapFileButton;
    private LWButton dropFileButton;
	private String m_fileName="";
	private ImageLoader m_imageLoader;
	private VdbCORBASession m_session;
    private VdbIDLSession m_idlSession;
    String m_sqlText;
    /**
     * Created only by initializePanel, so it is null until then; actionPerformed reads its file
     * type and would fail on a press before initialization.
     */
    FileMapData m_fileMapData = null;
    private VtoObject m_vtoObj;

    public FileMapPanel(){

        EwtContainer    dataPanel = new EwtContainer();
        // A single SharedGBL instance serves as the layout of both this panel and the inner data
        // panel.
        SharedGBL	   gbl = new SharedGBL();

        Insets          insets;
        int             p = GridBagConstraints.WEST;
        int             f = GridBagConstraints.NONE;
        String          fontVariant = "";
        LWLabel         labelComp;        
        String          labelString;
        

        setLayout ( gbl );                                                                                
        dataPanel.setLayout ( gbl );                                                
        labelString = LayoutBean.getMessage("3012");
		dataPanel.setBorderPainter (UIManager.createGroupBoxPainter (labelString));
        
        labelString = LayoutBean.getMessage("3013");
        labelComp = new LWLabel(labelString);
        // Each row is a caption label added with NONE fill and 0.0 weight, followed by an empty
        // value label added with HORIZONTAL fill and 1.0. initializePanel sets the value texts
        // later, and only the first row gets a top inset of 20.
        insets = new Insets(20,10,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  labelComp, 
							  p, f, 1 , 1, -1, -1, 
							  insets, 
							  0, 0, 0.0, 0.0, null);
        statusField = new LWLabel(""); 
        insets = new Insets(20,0,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  statusField, 
							  p, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
							  insets, 
							  0, 0, 1.0, 0.0, null );

		labelString = LayoutBean.getMessage("3014");
        labelComp = new LWLabel(labelString);
        insets = new Insets(10,10,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  labelComp, 
							  p, f, 1 , 1, -1, -1, 
							  insets, 
							  0, 0, 0.0, 0.0, null);        
        
        fileStructureField = new LWLabel(""); 
        insets = new Insets(10,0,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  fileStructureField, 
							  p, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
							  insets, 
							  0, 0, 1.0, 0.0, null );
        
		labelString = LayoutBean.getMessage("3015");
        labelComp = new LWLabel(labelString);
        insets = new Insets(10,10,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  labelComp, 
							  p, f, 1 , 1, -1, -1, 
							  insets, 
							  0, 0, 0.0, 0.0, null);        
        
        noFileExtentsField = new LWLabel(""); 
        insets = new Insets(10,0,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  noFileExtentsField, 
							  p, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
							  insets, 
							  0, 0, 1.0, 0.0, null );

	String  labelString1 = LayoutBean.getMessage("3047");
        LWLabel Label = new LWLabel(labelString1);
        insets = new Insets(10,10,0,0);
        SharedGBL.addComponent ( dataPanel, 
							  Label, 
							  p, f, 1 , 1, -1, -1, 
							  insets, 
							  0, 0, 0.0, 0.0, null);

	sizeOfFileMappedField = new LWLabel(""); 
        insets = new Insets(10,0,0,0);
        SharedGBL.addComponent ( dataPanel,
	  			sizeOfFileMappedField,
				p, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				insets, 
				0, 0, 1.0, 0.0, null );


        ButtonBar horizontalButtonBar = new ButtonBar();

	horizontalButtonBar.setAlignment(1);

        mapFileButton = new LWButton(LayoutBean.getMessage("3017"));
        horizontalButtonBar.add(mapFileButton);
	mapFileButton.addActionListener(this);


	dropFileButton = new LWButton(LayoutBean.getMessage("3018"));
        horizontalButtonBar.add(dropFileButton);
	dropFileButton.addActionListener(this);


        insets = new Insets(10,0,10,10);
        SharedGBL.addComponent ( dataPanel, 
							  horizontalButtonBar, 
							  p, GridBagConstraints.HORIZONTAL, 1 , 0, -1, -1, 
							  insets, 
							  0, 0, 1.0, 0.0, null);        
        

        SharedGBL.addComponent ( this, 
	       dataPanel, 
	       p, GridBagConstraints.HORIZONTAL, 1 , 0, -1, -1, 
	       new Insets(0,5,0,0), 
	       0, 0, 1.0, 0.0, null);        


        // After the data panel, an empty label is added with BOTH fill and 1.0 in both weight
        // slots, where the data panel has 0.0 in the second.
        SharedGBL.addComponent ( this, 
	       new LWLabel(), 
	       p, GridBagConstraints.BOTH, 1 , 0, -1, -1, 
	       new Insets(0,5,0,0), 
	       0, 0, 1.0, 1.0, null);        

    }


    
    /**
     * Wraps the panel's current session the first time it is needed and returns that same wrapper
     * on every later call; a call before initializePanel wraps a null session.
     */
    public VdbIDLSession getIDLSession() {
        if(m_idlSession == null)
            m_idlSession = new VdbIDLSession(m_session);
        return(m_idlSession);
    }


    public void initializePanel(String fileName,VdbCORBASession session,  VtoObject vtoObj) {
    	m_session = session;
		m_fileName = fileName;	
		m_vtoObj = vtoObj;

		// The image loader is fetched from the client runtime resources and later passed to each
		// MapEventHandler.
		m_imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

    	m_fileMapData = new FileMapData();

    	 // The session and file name must be set before initializeFileMapData runs, because the
    	 // query reads both; with a null session the getters return their initial values.
    	 m_fileMapData.setSession(m_session); 
    	 m_fileMapData.setFileName(m_fileName);
    	 m_fileMapData.initializeFileMapData();
    	 
    	 String fileStatus = m_fileMapData.getFileStatus();
    	 statusField.setText(fileStatus);

    	 String  fileStructure = m_fileMapData.getFileStructure();
    	 fileStructureField.setText(fileStructure);

    	 String  numExtents = m_fileMapData.getFileNumExtents();
    	 noFileExtentsField.setText(numExtents);

	 String  sizeofFileMapped = m_fileMapData.getSizeOfFileMapped();
	 // The size gets a unit suffix only when present, so 2048 shows as 2048 KB, while an empty or
	 // null value is passed on unchanged.
	 if ((sizeofFileMapped != null) && !sizeofFileMapped.equals("")) sizeofFileMapped = sizeofFileMapped + " KB";
	 sizeOfFileMappedField.setText(sizeofFileMapped);
    	 
	 // the map and drop buttons require SYSDBA privilege
	 boolean enableFileButtons = ((m_session != null) && (1 == (m_session.userHasSYSDBAPrivilege())));
   
	 // With a null session both buttons are disabled, because the privilege check is then skipped.
	 mapFileButton.setEnabled(enableFileButtons);
	 dropFileButton.setEnabled(enableFileButtons);

    }

	public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == mapFileButton){
	     
	     // Each press builds a new handler from the IDL session, the enclosing frame and the image
	     // loader. The map button uses map type 1 and the drop button type 4, and both pass the
	     // file name and the type read by FileMapData.
	     MapEventHandler  m_mapEventHandler = new MapEventHandler(getIDLSession(),VtxWindowsUtil.getFrame(this),m_imageLoader);
	     m_mapEventHandler.setMapType(1);
	     m_mapEventHandler.setName(m_fileName);
	     m_mapEventHandler.setFileType(m_fileMapData.getFileType());
 	     // The panel registers itself as the handler's map event listener before runMap starts the
 	     // operation.
 	     m_mapEventHandler.addMapEventListener(this);

	     m_mapEventHandler.runMap(); 
        } else if (evt.getSource() == dropFileButton) {
	     MapEventHandler  m_mapEventHandler = new MapEventHandler(getIDLSession(),VtxWindowsUtil.getFrame(this),m_imageLoader);
	     m_mapEventHandler.setMapType(4);
	     m_mapEventHandler.setName(m_fileName);
	     m_mapEventHandler.setFileType(m_fileMapData.getFileType());
 	     m_mapEventHandler.addMapEventListener(this);

	     m_mapEventHandler.runMap(); 
       }
	}


    /**
     * Sends an objectModified event for the object given to initializePanel through the client
     * runtime's shared adapter; nothing is sent when that object is null.
     */
    public void mapUpdated() {
	// Broadcast that the object has been modified.
	if (m_vtoObj != null) {
	    VtoAdminObjectEvent event = new VtoAdminObjectEvent(m_vtoObj, 1);
	    VtoAdminObjectEventAdapter.getInstance(ClientRuntime.getDefault()).objectModified(event);
	}
    }


}
