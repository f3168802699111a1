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

/**
 * This class represents a dialog box which will do an ops
 * startup.
 */
public class PrvtoiStartupDialog extends BufferedDialog implements ActionListener
{
    /**
     * Shared by every dialog of this class and resolved once, with the default locale, when the
     * class loads.
     */
    private static MessageBundle msgBundle =                          // MessageBundle object for Prvtoi
                    MessageBundle.getMessageBundle(  "Prvtoi",
                                                     Locale.getDefault(),
                                                     "oracle.sysman.prv.resources");
    private ImageBundle  m_imgBundle;
    protected PrvboiOPS  obj;

    private VtxGBPanel   m_optionsPanel;                              // select options panel (check boxes)
    private VtxGBPanel   m_forceRestrictPanel;                        // select Force/restict panel (check boxes)
    private VtxGBPanel   m_openModePanel;                             // select Open mode panel (check boxes)
    private VtxGBPanel   m_selectInstancesPanel;                      // select Instances panel
    private VtxGBPanel   m_mainPanel;                                 // The main panel to expand into
    private VtxButtonPanel m_buttonPanel;                             // button panel
    private LWCheckbox   restrictChkBox;
    private LWCheckbox   forceChkBox ;
    private LWCheckbox   noMountChkBox;
    private LWCheckbox   mountChkBox;
    private LWCheckbox   mountOpenChkBox;
    private LWCheckboxGroup   startupStateGroup;
    private PushButton      selectInstButton ;
    private int          selectCountVal = 0;
    private int totalInstanceCount = 0;
    private LWLabel      selectedInstsLabel ;
    private PrvtoiSelectInstances selInstDialog ;
    private String[]     sourceInstanceNames ;
    private String[]     destinationInstanceNames = new String[0] ;
    // buttons for startup, cancel
    private PushButton   startupButton ;
    private PushButton   cancelButton ;
   // information needed to construct an operation

    private BufferedFrame   m_frame ;                                 // buffered frame for dialog boxes
    private String          m_opsName;                                // ops region name
    private PrvboiOPS       m_object;                                 // Parent OPS object in the canvas
    private VboDBServer     m_vboDbServer;                            // Session associated with the Database Server
    private VdbIDLSession   m_session;                                // DB session associated with this operation
    private ImageLoader     m_imgLoader;                              // Image loader object to find an imagebundle

    private VtaEmTree     m_tree ;                                    // The current VtaEmTree
    private EMClient m_client ;                                       // the retrieved EMClient


    private PrvtoiStatusCollector   statCollector ;                   // status collector

  /**
   *PrvtoiStartupDialog constructor
   * @param frame BufferedFrame
   * @param imgLoader ImageLoader
   * @param opsName String
   * @param object PrvboiOPS
   * @param session VdbIDLSession
   * @param vboDbServer VboDBServer
   * @param tree VtaEmTree
   */
  public PrvtoiStartupDialog(BufferedFrame frame, ImageLoader imgLoader,
                             String opsName, PrvboiOPS object,
                             VdbIDLSession session, VboDBServer vboDbServer,
                             VtaEmTree tree)
    {

        super( frame,
               false ) ;

        m_frame = frame;
        m_imgLoader = imgLoader;
        m_opsName = opsName;
        m_object = object;
        m_session = session;
        m_vboDbServer = vboDbServer;
        m_tree = tree ;

        // The same client is handed to the job parameters and to the status collector when Startup
        // is pressed.
        m_client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC") ;

        // set up the status
        PrvtoiUtils.setApplicationStatus( m_opsName, 2 ) ;

        // set up the title
        setTitle ( msgBundle.getMessage( "3002" , false ) +  " - " + opsName ) ;

        // layout the dialog

        layoutDialog();

        // Get the discovered instances
        sourceInstanceNames = PrvtoiUtils.getDiscoveredInstances( m_tree, m_opsName ) ;

        // sourceInstanceNames is filled only after layoutDialog, so layout must not read it.
        // Select Instances offers this list until setInstanceNames replaces it.
        totalInstanceCount = sourceInstanceNames.length ;

        setSize ( 360, 320 ) ;
    }


    /**
     * Built on the first call and cached; later calls return the same bundle.
     */
    private ImageBundle getImgBundle()
    {
        if ( null == m_imgBundle )
            {
                m_imgBundle =
                new ImageBundle(  m_imgLoader,
                                  Locale.getDefault(),
                                  "Prvtoi",
                                  "oracle.sysman.prv.resources");

            }
        return m_imgBundle ;
    }


  /**
   *layoutDialog()
   */
  public void layoutDialog()
    {
      // set up the main panel in the dialog

      m_mainPanel = new VtxGBPanel( new GridBagLayout() ) ;

      // set up the startup or Open mode options panel

      m_optionsPanel = new VtxGBPanel( new GridBagLayout() ) ;
      m_openModePanel = new VtxGBPanel( new GridBagLayout() ) ;

      // set up the select instances
      m_selectInstancesPanel = new VtxGBPanel( new GridBagLayout() ) ;

      // button panel
      m_buttonPanel = new VtxButtonPanel() ;

      // Group box borders for the open mode and options panels

      m_openModePanel.setBorderPainter(
                              UIManager.createGroupBoxPainter( msgBundle.getMessage ( "3066" , false ) ));

      m_optionsPanel.setBorderPainter(
                              UIManager.createGroupBoxPainter( msgBundle.getMessage ( "3068" , false ) ));


      // Now set up the radio groups
      startupStateGroup = new LWCheckboxGroup();

      // The three open-mode boxes share startupStateGroup, so at most one is selected.
      // actionPerformed maps them in order to mount options 1, 2 and 3.
      noMountChkBox = new  LWCheckbox( msgBundle.getMessage ( "3015" , false ), startupStateGroup, false );

      mountChkBox = new LWCheckbox( msgBundle.getMessage  ( "3016" , false ), startupStateGroup, false );

      // Starts selected, so a mount option is set even if the user changes nothing.
      mountOpenChkBox = new LWCheckbox( msgBundle.getMessage ( "3017" , false ), startupStateGroup, true );

      m_openModePanel.add( noMountChkBox, -1, 0, 0, 1, 2, 17 , 1.0, 1.0, 5, 10, 0, 0);
      m_openModePanel.add( mountChkBox, -1, 1, 0, 1, 2, 17, 1.0, 1.0,  0, 10, 0, 0 );
      m_openModePanel.add( mountOpenChkBox , -1, 2, 0, 1, 2, 17, 1.0, 1.0, 0, 10, 5, 0 ) ;


      // Force and restrict are independent checkboxes, each passed on as its own flag.
      forceChkBox = new LWCheckbox(   msgBundle.getMessage ( "3013" , false));
      restrictChkBox = new LWCheckbox( msgBundle.getMessage( "3014" , false ));


      m_optionsPanel.add(  forceChkBox, -1, 0, 0, 1, 2, 17, 1.0, 1.0, 5, 10, 0, 0);
      m_optionsPanel.add( restrictChkBox, -1, 1, 0, 1, 2, 17, 1.0, 1.0,  0, 10, 5, 0 );

      //    select instances

      selectInstButton = new PushButton( msgBundle.getMessage ( "3019" , false ) ) ;
      selectInstButton.setLeftmost( true ) ;
      selectInstButton.setRightmost( true ) ;
      selectInstButton.setEnabled( true ) ;


      // selected instances label
      selectedInstsLabel = new LWLabel() ;
      // Uses the same text as the zero-selection case in setInstanceNames, since nothing is
      // selected at first.
      selectedInstsLabel.setText(   msgBundle.getMessage( "3056" , false ) );
      selectedInstsLabel.setVisible ( true ) ;

      m_selectInstancesPanel.add( selectInstButton, 0, 0, 1, 1, 0, 17, 1.0, 1.0, 0, 10, 0, 0, 0, 0 ) ;
      m_selectInstancesPanel.add( selectedInstsLabel, 1, 0, 0, 1, 2, 13 , 1.0, 1.0, 0, 10, 0, 0, 0, 0) ;


      startupButton = new LWButton( msgBundle.getMessage ( "3021" , false ) );
      startupButton.setLeftmost( true );
      startupButton.setDefault(true);

      // startup button

      m_buttonPanel.add( startupButton ) ;

      // cancel button

      cancelButton = new LWButton( msgBundle.getMessage ( "3005" , false ) ) ;
      cancelButton.setRightmost( true ) ;

      m_buttonPanel.add( cancelButton ) ;

      // help button here

      HelpButton b = new HelpButton() ;
      // The help topic matches the class name.
      setHelpBook("master");
      setHelpTopic("PrvtoiStartupDialog") ;
      m_buttonPanel.add( b ) ;

      m_mainPanel.add( m_openModePanel, -1, 0, 0, 1, 2, 17, 1.0, 1.0, 0, 10, 0, 10 ) ;
      m_mainPanel.add( m_optionsPanel, -1, 1, 0, 1, 2, 17, 1.0, 1.0, 0, 10, 0, 10 ) ;
      m_mainPanel.add( m_selectInstancesPanel, -1, 2, 0, 1, 1, 17, 1.0, 1.0, 0, 10, 0, 10 ) ;
      m_mainPanel.add( m_buttonPanel, -1, 3, 0, 1, 2, 13, 1.0, 0.0, 0, 0, 0, 0 ) ;


      //-------- Final add operations

      this.add( m_mainPanel );


      // register the listeners
      selectInstButton.addActionListener(this);
      // Listeners are added on every layoutDialog call, so calling it a second time would deliver
      // each click twice.
      startupButton.addActionListener(this);
      cancelButton.addActionListener(this);

      // Closing the window takes the same path as Cancel, so the application status is reset.
      addWindowListener( new WindowAdapter () {
          public void windowClosing(WindowEvent e) {
              m_dispose();
          }
      });

    }


    /**
     * Method to set the instance names .
     * @param instaceNames String[]
     * @param destinationInstanceNames String[]
     */
    public void setInstanceNames(String[] instaceNames, String[] destinationInstanceNames)
    {
        // A null destination array throws here; an empty one means no instances are selected.
        // selectCountVal ends up as the array length either way.
        if(  destinationInstanceNames.length  == 0 )
        {
                selectCountVal = 0 ;
        }
        else
        {
               selectCountVal =destinationInstanceNames.length ;
        }

       this.sourceInstanceNames = new String[instaceNames.length] ;
       // The fields end up holding the caller's arrays themselves, so later changes made by the
       // caller are seen here.
       this.sourceInstanceNames = instaceNames ;
       this.destinationInstanceNames = new String[destinationInstanceNames.length] ;
       this.destinationInstanceNames =  destinationInstanceNames ;

       if( selectCountVal == 0 )
       {
            selectedInstsLabel.setText(msgBundle.getMessage( "3056" , false ) );
       }
       else if( selectCountVal == 1 )
       {
            selectedInstsLabel.setText(msgBundle.getMessage( "3054" , false ) );
       }
       else
       {
            // For example, three selected instances show "3 " followed by message 3055.
            selectedInstsLabel.setText(Integer.toString( selectCountVal ) + " "
                                       + msgBundle.getMessage( "3055" , false ) );
       }
        // Revalidates so the layout adjusts to the new label text.
        validate() ;
    }


   /**
    * This method takes care of all of the button events for the dialog
    * @param e ActionEvent
    */
   public void actionPerformed( ActionEvent e )
   {
    Object src = e.getSource();
    if ( src == startupButton )
    {
        // Status 8 is not reset when submission succeeds, because the dialog then closes with
        // dispose rather than m_dispose.
        PrvtoiUtils.setApplicationStatus( m_opsName, 8 ) ;

        PrvtoiOPSStartupJobParams startupParams = new PrvtoiOPSStartupJobParams( m_client, m_frame ) ;

        // Fetch the open mode options

        if( startupStateGroup.getSelectedCheckbox() == noMountChkBox )
        {
          startupParams.setMountOptions( 1 ) ;
        }
        else if( startupStateGroup.getSelectedCheckbox() == mountChkBox )
        {
          startupParams.setMountOptions( 2 ) ;
        }
        else if( startupStateGroup.getSelectedCheckbox() == mountOpenChkBox)
        {
         startupParams.setMountOptions( 3 ) ;
        }

        // Now get the force and restrict options

        startupParams.setRestrict( restrictChkBox.getState() ) ;
        startupParams.setForce( forceChkBox.getState() ) ;

        // Now set up the instances

        if( selectCountVal > 0 )
        {
          // Only a nonempty selection is passed; with none, the instance list is left unset on the
          // parameters.
          startupParams.setInstanceList( destinationInstanceNames) ;
        }

        // Lastly just setup the OPS Name

        startupParams.setOPSName( m_opsName ) ;

        // Submit the startup  Job
        statCollector = new PrvtoiStatusCollector( m_client, m_frame, m_imgLoader ) ;

        // On failure the dialog closes through m_dispose, which resets the status to 1. No status
        // collector is registered and no results dialog opens.
        if( !statCollector.submitStartup( startupParams ) )
        {
          VxxtTRACE.out("PrvtoiStartupDialog: Startup Job couldn't be submitted successfully") ;
          m_dispose() ;
          return ;
        }

        VxxtTRACE.out("PrvtoiStartupDialog Startup Job was submitted successfully") ;

        // Registered only after a successful submission, keyed by the OPS name.
        PrvtoiUtils.setStatusCollector( m_opsName, statCollector ) ;

        // Otherwise close this dialog and launch up the status dialog to monitor the operation.


        dispose();

        // Opened after this dialog is disposed, with the same frame, loader, OPS name, object and
        // sessions.
        new PrvtoiOperationResultsDialog( m_frame,  m_imgLoader,
                                          m_opsName,  m_object,
                                          m_session,  m_vboDbServer ) ;


    }
    else if ( src == cancelButton )
    {
      m_dispose() ;
    }
    else if ( src == selectInstButton )
    {
      // First throw up the dialog with all of the instances

      selInstDialog = new PrvtoiSelectInstances( m_frame, true, m_imgLoader,
                                                 msgBundle.getMessage ( "3026" , false ) + " - " + m_opsName,
                                                 this,
                                                 sourceInstanceNames ,
                                                 destinationInstanceNames);

                      // Each click builds a new selection dialog from the discovered names and the
                      // current selection, and passes it this dialog.
                      selInstDialog.setLocation(200, 200);
                      selInstDialog.setVisible( true );

    }
   }

  /**
   * Every way of closing except a successful startup comes through here and sets the status back
   * to 1.
   */
  protected void m_dispose()
  {
    PrvtoiUtils.setApplicationStatus( m_opsName, 1 ) ;
    dispose() ;
  }
}
