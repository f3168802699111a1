/*
 * Shows a non-modal dialog where the user picks a shutdown mode, whether only the database or also
 * other services stop, and optionally a subset of instances, then submits a shutdown job for the
 * named cluster. The constructor sets the application status, builds the panels through
 * layoutDialog and then loads the discovered instance names that seed the instance picker.
 * setInstanceNames stores a chosen instance list and count, which actionPerformed later reads when
 * it builds a PrvtoiOPSShutdownJobParams object and submits it through a new
 * PrvtoiStatusCollector. A successful submit registers the collector and opens the results dialog,
 * while cancel, window close or a failed submit go through m_dispose, which sets the status to 1
 * before disposing.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This dialog will provide Choices for Shutdown Modes.

public class PrvtoiShutdownDialog extends BufferedDialog implements ActionListener 
{
	
	/**
	 * Shared by every dialog instance; message keys such as "3003" are looked up in the "Prvtoi"
	 * bundle under the JVM default locale, so all labels follow that locale.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(),"oracle.sysman.prv.resources");
	/**
	 * Stays null until getImgBundle first builds it.
	 */
	private ImageBundle m_imgBundle;
	
	protected PrvboiOPS obj;
	
	private VtxGBPanel m_optionsPanel;
    private VtxGBPanel m_shutdownModePanel;
    private VtxGBPanel m_selectInstancesPanel;
    private VtxGBPanel m_mainPanel;
    private VtxButtonPanel m_buttonPanel;
    //group of checkboxes -- Shutdown Modes
    private LWCheckbox normalChkBox;
	private LWCheckbox immediateChkBox;
	private LWCheckbox abortChkBox;
	private LWCheckbox transactionalChkBox;
	private LWCheckboxGroup shutdownModeGroup;
	
    //group of checkboxes -- Scope of Shutdown
	private LWCheckbox databaseOnlyChkBox;
	private LWCheckbox databaseAndOthersChkBox;
    private LWCheckboxGroup serviceRangeGroup;

    //Other Options
    private PushButton selectInstButton;
    /**
     * Number of instances the user chose; zero means actionPerformed passes no instance list to
     * the job.
     */
    private int selectCountVal = 0;
    /**
     * Set once in the constructor from the discovered names; setInstanceNames does not change it.
     */
    private int totalInstanceCount = 0;

	
	private LWLabel selectedInstsLabel;
	private PrvtoiSelectInstances selInstDialog;
	/**
	 * Starts as all discovered instances and is replaced by whatever setInstanceNames receives.
	 */
	private String [] sourceInstanceNames;
	/**
	 * Starts empty rather than null so the picker can be opened before any selection has been
	 * made.
	 */
	private String [] destinationInstanceNames = {};
	
	 //Buttons
    private PushButton shutdownButton;
    private PushButton cancelButton;
    
    private BufferedFrame       m_frame             = null;
    private String              m_opsName             = null;
    private PrvboiOPS         m_object            = null;
    private VboDBServer         m_vboDbServer              = null;
    private VdbIDLSession       m_session           = null;
    private ImageLoader         m_imgLoader         = null;
    private VtaEmTree           m_tree              = null;
    private EMClient            m_client            = null;
    /**
     * A new collector is created on each shutdown click and handed to
     * PrvtoiUtils.setStatusCollector only when submission succeeds.
     */
    private PrvtoiStatusCollector statCollector        = null;
    
    
    public PrvtoiShutdownDialog(BufferedFrame p_frame,
    							ImageLoader p_imgLoader,
                             	String p_opsName,
                             	PrvboiOPS p_object,
                             	VdbIDLSession p_session,
                             	VboDBServer p_vboDbServer,
								VtaEmTree p_tree
                            	
								)
                             					
	{
	

        // The false argument makes the dialog non-modal, so the owner frame stays usable while it
        // is shown.
        super(p_frame, false);
        m_frame             = p_frame;
        m_imgLoader         = p_imgLoader;
        m_opsName           =p_opsName;
        m_object            = p_object;
        m_session           = p_session;
        m_vboDbServer               = p_vboDbServer;
        m_tree				= p_tree;
        // The cast assumes the client runtime stores an EMClient under this resource key.
        m_client        = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        // The status is set before the GUI is built; actionPerformed later sets it to 8 on submit
        // and m_dispose sets it to 1.
        PrvtoiUtils.setApplicationStatus(m_opsName, 4);
        // The title is the bundle text, " - ", then the cluster name.
        setTitle(msgBundle.getMessage("3003",false) + " - "+m_opsName);
        
       // Building the GUI
       layoutDialog();
        
       // Discovering all the instances of this Source Cluster
       sourceInstanceNames = PrvtoiUtils.getDiscoveredInstances(m_tree, m_opsName);
       // Reading length assumes the discovery call returned an array, not null.
       totalInstanceCount = sourceInstanceNames.length;
        
       // The size is fixed after layout instead of being computed from the components.
       setSize(380,460);

	}


    /**
     * Builds the image bundle on the first call and caches it, so later calls return the same
     * object.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(m_imgLoader, Locale.getDefault(), "Prvtoi", "oracle.sysman.prv.resources");
        }
        return m_imgBundle;
    }
    
    /**
     * Creates every component that setInstanceNames and actionPerformed later read, so it must run
     * before either is used; the constructor calls it first.
     */
    public void layoutDialog()
	{
    	
    	 m_mainPanel = new VtxGBPanel(new GridBagLayout());
         m_optionsPanel = new VtxGBPanel(new GridBagLayout());
         m_shutdownModePanel = new VtxGBPanel(new GridBagLayout());
         m_selectInstancesPanel = new VtxGBPanel(new GridBagLayout());
         m_buttonPanel       = new VtxButtonPanel();
         
         m_shutdownModePanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3067",false)));
         m_optionsPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3068",false)));
        
        
        shutdownModeGroup = new LWCheckboxGroup();
        WordWrapper textWrapper = WordWrapper.getTextWrapper();
  		  normalChkBox = new LWCheckbox(msgBundle.getMessage("3028",false), shutdownModeGroup, false);
  		  // Immediate is the only mode created selected, so submitting without touching the group
  		  // requests shutdown type 1.
  		  immediateChkBox = new LWCheckbox(msgBundle.getMessage("3029",false), shutdownModeGroup, true);
  		  abortChkBox = new LWCheckbox(msgBundle.getMessage("3030",false), shutdownModeGroup, false);
  		  transactionalChkBox = new LWCheckbox(msgBundle.getMessage("3069", false), shutdownModeGroup, false);
        
  		String normalTxt = "";
  		// Each mode is a checkbox followed by a word-wrapped description label; all four pairs use
  		// the same layout arguments, so they stack in the order added.
  		m_shutdownModePanel.add(normalChkBox, -1, -1, 0, 1, 2, 16, 1.0D, 1.0D, 0, 10, 0, 0);
         normalTxt = msgBundle.getMessage("3070", false); 
         MultiLineLabel normalLabel = new MultiLineLabel(textWrapper, normalTxt);
         m_shutdownModePanel.add(normalLabel, -1, -1, 0, 1, 1, 18, 1D, 1D, 0, 25, 0, 20);


         m_shutdownModePanel.add(immediateChkBox, -1, -1, 0, 1, 2, 16, 1.0D, 1.0D, 0, 10, 0, 0);
         String immedTxt = msgBundle.getMessage("3071", false);
  		 MultiLineLabel immedLabel = new MultiLineLabel(textWrapper, immedTxt);
  		 m_shutdownModePanel.add(immedLabel, -1, -1, 0, 1, 1, 18, 1D, 1D, 0, 25, 0, 20);

  		m_shutdownModePanel.add(abortChkBox, -1, -1, 0, 1, 2, 16, 1.0D, 1.0D, 0, 10, 0, 0);
        String abortTxt = msgBundle.getMessage("3072", false);
        MultiLineLabel abortLabel = new MultiLineLabel(textWrapper, abortTxt);
        m_shutdownModePanel.add(abortLabel,-1,-1,0,1,1, 18, 1D, 1D, 0, 25, 0, 20);
        
        m_shutdownModePanel.add(transactionalChkBox, -1, -1, 0, 1, 2, 16, 1.0D, 1.0D, 0, 10, 0, 0);
        String transchkTxt = msgBundle.getMessage("3073", false);
        MultiLineLabel transchkLabel = new MultiLineLabel(textWrapper, transchkTxt);
        // This last description label differs from the other three only in one layout argument (5
        // instead of 0).
        m_shutdownModePanel.add(transchkLabel,-1,-1,0,1,1, 18, 1D, 1D, 0, 25, 5, 20);
        
        

     // build group of checkboxes  --Scope of Shutdown
        
        serviceRangeGroup =  new LWCheckboxGroup();
        // Database-only starts selected, so setStopServices receives false unless the second box
        // is picked.
        databaseOnlyChkBox = new LWCheckbox(msgBundle.getMessage("3031",false), serviceRangeGroup, true);
        databaseAndOthersChkBox = new LWCheckbox(msgBundle.getMessage("3032",false), serviceRangeGroup, false);
         m_optionsPanel.add(databaseOnlyChkBox, -1, 0, 0, 1,
                 1,
                 17,
                 1D,
                 1D,
                 10,
                 10,
                 0,
                 0);
         m_optionsPanel.add(databaseAndOthersChkBox, -1, 1, 0, 1,
                 1,
                 17,
                 1D,
                 1D,
                 0,
                 10,
                 5,
                 0);
         
            //Other Options.
         // Add the Select Instances Components.
         selectInstButton = new PushButton(msgBundle.getMessage("3019", false));
         selectInstButton.setLeftmost(true);
         selectInstButton.setRightmost(true);
         selectInstButton.setEnabled(true);
         
    
         // add the label here
         selectedInstsLabel = new LWLabel();
         // The initial text is the same one setInstanceNames shows for a count of zero.
         selectedInstsLabel.setText(msgBundle.getMessage("3056", false));
         selectedInstsLabel.setVisible(true);

         m_selectInstancesPanel.add(selectInstButton, 0, 0, 1, 1, 0, 17, 1D, 1D,0, 10, 0, 0, 0, 0);
         m_selectInstancesPanel.add(selectedInstsLabel, 1, 0, 0, 1, 2, 13, 1D, 1D,0, 10, 0, 0,0, 0);

 
         shutdownButton = new LWButton(msgBundle.getMessage("3033",false));
         shutdownButton.setLeftmost(true);
         shutdownButton.setDefault(true);
         m_buttonPanel.add(shutdownButton);
         
         cancelButton = new LWButton(msgBundle.getMessage("3005", false));
         cancelButton.setRightmost(true);
         m_buttonPanel.add(cancelButton);
         

         // adding the help button
         HelpButton hb = new HelpButton();
         setHelpBook("master");
         setHelpTopic("PrvtoiShutdownDialog");
         m_buttonPanel.add(hb);
         
         m_mainPanel.add(m_shutdownModePanel, -1, 0, 0, 1,
                 1,
                 17,
                 1D,
                 1D,
                 10,
                 10,
                 0,
                 10);
         
         m_mainPanel.add(m_optionsPanel, -1, 1, 0, 1,
                 2,
                 17,
                 1D,
                 0D,
                 10,
                 10,
                 0,
                 10);

         m_mainPanel.add(m_selectInstancesPanel, -1, 2, 0, 1,
                         1,
                         17,
                         1D,
                         0D,
                         10,
                         10,
                         10,
                         10);
         m_mainPanel.add(m_buttonPanel, -1, 3, 0, 1,
                 2,
                 17,
                 1D,
                 0D,
                 0,
                 0,
                 0,
                 0);


         // The main panel holds the mode, options, instance and button panels in rows 0 to 3 and
         // is the only component added to the dialog.
         add(m_mainPanel);
         // All three buttons share this object as listener; actionPerformed tells them apart by
         // event source.
         selectInstButton.addActionListener(this);
         shutdownButton.addActionListener(this);
         cancelButton.addActionListener(this);       
         
         addWindowListener (new WindowAdapter ()
         {
                 // Closing the window disposes the dialog and resets the application status.
                 public void windowClosing (WindowEvent e) {
                     m_dispose();
                 }
         });
         
    	
		
	}
    
    // Stores the selected instances and updates the selection label.
    public void setInstanceNames(String [] srcIntances, String[] dstInstances) {

        // Both branches store dstInstances.length, e.g. three chosen names give 3; a null array
        // would throw here.
        if (dstInstances.length == 0) {
            selectCountVal = 0;
        } else {
            selectCountVal = dstInstances.length ;
        }
        sourceInstanceNames = new String[srcIntances.length] ;
        // The fields end up holding the caller's arrays, so the next picker opens with exactly
        // these lists.
        sourceInstanceNames = srcIntances ;
        destinationInstanceNames = new String[dstInstances.length];
        destinationInstanceNames = dstInstances; 
        // The label text depends on the count: 0 uses key 3056, 1 uses key 3054, and any larger
        // count is prefixed to key 3055, e.g. 4 gives "4 " followed by that text.
        if (selectCountVal == 0) {
        	selectedInstsLabel.setText(msgBundle.getMessage("3056", false)); //no instances 
        }  else if(selectCountVal == 1) {
            	selectedInstsLabel.setText(msgBundle.getMessage("3054", false)); 
           //   one instance
            }
            else {
            	selectedInstsLabel.setText(
                        Integer.toString(selectCountVal)
                        +" "+msgBundle.getMessage("3055", false)); //n number of instances 
            }

        // Revalidates so a change in the label's text width is laid out again.
        this.validate();

    }

/*
 *This method listens to all the events performed on the buttons 
 */
    
    public  void actionPerformed(ActionEvent event)
    {
    	 // The source is compared by identity against the stored buttons.
    	 Object obj = event.getSource();
         if (obj == shutdownButton) {
             // Building the shutdown job parameters
             PrvtoiUtils.setApplicationStatus(m_opsName, 8);
             // A fresh parameter object is built on every click, so no settings carry over from an
             // earlier attempt.
             PrvtoiOPSShutdownJobParams prvtoiOPSShutdownParam= new PrvtoiOPSShutdownJobParams(m_client, m_frame);
             // Maps the selected mode to a type code: normal 0, immediate 1, abort 2,
             // transactional 3; if no box in the group were selected, no type would be set.
             if (shutdownModeGroup.getSelectedCheckbox() == normalChkBox) {
            	 prvtoiOPSShutdownParam.setShutdownType(0);
             } else if (shutdownModeGroup.getSelectedCheckbox() == immediateChkBox) {
            	 prvtoiOPSShutdownParam.setShutdownType(1);
             } else if (shutdownModeGroup.getSelectedCheckbox() == abortChkBox) {
            	 prvtoiOPSShutdownParam.setShutdownType (2);
             } else if (shutdownModeGroup.getSelectedCheckbox() == transactionalChkBox) {
            	 prvtoiOPSShutdownParam.setShutdownType (3);	 
             }

              //Services range
             prvtoiOPSShutdownParam.setStopServices (serviceRangeGroup.getSelectedCheckbox() == databaseAndOthersChkBox);

             // The instance list is set only when at least one instance was chosen; otherwise the
             // parameters carry no list.
             if (selectCountVal >0) {
            	 prvtoiOPSShutdownParam.setInstanceList (destinationInstanceNames);
             }

             prvtoiOPSShutdownParam.setOPSName (m_opsName);
             
             statCollector = new PrvtoiStatusCollector(m_client, m_frame,m_imgLoader);			   //instantiating a new status Collector
			 
             // On failure the dialog closes through m_dispose, which resets the status to 1; on
             // success it closes with plain dispose, so the status set to 8 above is kept and the
             // collector is registered for the cluster.
             if (!(statCollector.submitShutdown(prvtoiOPSShutdownParam))){
                 VxxtTRACE.out ("PrvtoiShutdownDialog: Shutdown Job couldn't be submitted");
                 m_dispose();
                 return;
             } else {
                 VxxtTRACE.out ("PrvtoiShutdownDialog: Shutdown Job was submitted successfully");
                 PrvtoiUtils.setStatusCollector(m_opsName, statCollector);
                 dispose();
                 // The results dialog is constructed without keeping a reference.
                 new PrvtoiOperationResultsDialog(m_frame,
                                                  m_imgLoader,
                                                  m_opsName,
                                                  m_object,
                                                  m_session,
                                                  m_vboDbServer);
             }
         } else if (obj == cancelButton) {
             m_dispose();
         } else if ( obj == selectInstButton) {
         	// The caption is the bundle text, " - ", then the cluster name.
         	String caption = msgBundle.getMessage("3038", false);
         			caption = caption+" - "+m_opsName;
         			
            	// Passes this dialog and the current source and destination lists, so the picker
            	// opens with the latest selection and has a reference back here.
            	selInstDialog = new PrvtoiSelectInstances(
            			m_frame, 
            			true,
                        m_imgLoader,
                        caption,
                        this,
                        sourceInstanceNames, 
                        destinationInstanceNames
                        );
                // Placed at a fixed screen position rather than relative to this dialog.
                selInstDialog.setLocation(200,200);
                selInstDialog.show();
         	
         } else if (obj == normalChkBox || obj == immediateChkBox || obj == abortChkBox) {
            
         }
    }

    /**
     * Used by cancel, window close and a failed submit; it resets the application status to 1
     * before releasing the window.
     */
    protected void m_dispose() {
        PrvtoiUtils.setApplicationStatus (m_opsName, 1);
        dispose();
    }




}
