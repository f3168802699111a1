/*
 * A modal dialog that lets the user either make a table partition's local indexes unusable or
 * rebuild its unusable ones, then runs the matching ALTER TABLE statement through the database
 * session. The constructor takes a dotted schema.table.partition name, puts the last segment in
 * the title, and builds the layout. OK reads the two grouped checkboxes, asks for confirmation,
 * executes the statement and, on success, notifies the application's event adapter. Session errors
 * are shown in an exception alert and leave the dialog open; success, Cancel or closing the window
 * dispose it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionLocalIndexDlg extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener {

  private static MessageBundle m_msgBundle = new MessageBundle( "Vtos" );

  private BufferedFrame m_frame;

  private VdbIDLSession m_sess;
  
  /**
   * Must hold at least two dots, as in "HR.EMP.P1"; onOk splits it on the first and last dot.
   */
  private String m_qualifiedName;
  
  private VtoApp     m_vtoApp;

  private LWCheckbox m_makeChkBox;
  
  private LWCheckbox m_rebuildChkBox;  

  /**
   * One layout instance serves both mainPanel and chkBoxPanel; it stores constraints per
   * component.
   */
  private GridBagLayout          gridbag;

  /**
   * Reused by every addComponent call, so each call overwrites all of its fields.
   */
  private GridBagConstraints     c;
  
  /**
   * Defaults select the make-unusable option; the item handlers keep the two flags complementary.
   */
  private boolean m_makeUnusable = true;
 
  private boolean m_rebuildUnusable = false; 
  
  private LWButton           m_okButton;

  private LWButton           m_cancelButton;

  public VtosPartitionLocalIndexDlg( BufferedFrame frame, VdbIDLSession sess, 
        String qualifiedName, VtoApp vtoApp) {

    // Title is message 3147 plus the text after the last dot, so "HR.EMP.P1" gives "P1"; the final
    // true makes the dialog modal.
    super( frame, 
           new StringBuffer( ).append( m_msgBundle.getMessage( 
                      "3147", false ) ).append( 
                      qualifiedName.substring( 
                      qualifiedName.lastIndexOf( "." ) + 1 ) ).toString( ), 
           true
         );
    m_frame = frame;

    m_sess = sess;
    
    m_qualifiedName = qualifiedName;
    
    m_vtoApp = vtoApp;

    createDlg( );
  }

  private void createDlg( ) {

    Insets myInsets;

    setSize( 300, 200 );

    setLayout( new BorderLayout( ) );
    
    addWindowListener( this );

    EwtContainer mainPanel = new EwtContainer( );
    add( mainPanel, BorderLayout.NORTH );    
    gridbag = new GridBagLayout( );
    c = new GridBagConstraints( );
    mainPanel.setLayout( gridbag );

    myInsets = new Insets( 5, 5, 5, 5 );
    addComponent( mainPanel, 
                  new LWLabel( m_msgBundle.getMessage( "3754", false ) ),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  myInsets, 0, 0, 1.0, 0.0 );
    
    EwtContainer chkBoxPanel = new EwtContainer( );
    
    chkBoxPanel.setLayout(gridbag);
    
    // Grouping makes the two checkboxes mutually exclusive, so exactly one is checked at a time.
    LWCheckboxGroup chkGroup = new LWCheckboxGroup() ;

    m_makeChkBox = new LWCheckbox( m_msgBundle.getMessage( "3755", false ),
    		                       chkGroup, 
    		                       m_makeUnusable
                                 );
    
    m_rebuildChkBox = new LWCheckbox( m_msgBundle.getMessage( "3756", false ),
    		                          chkGroup, 
    		                          m_rebuildUnusable
                                    );

    m_makeChkBox.addItemListener(this);
    
    m_rebuildChkBox.addItemListener(this);
    
    addComponent( chkBoxPanel, m_makeChkBox,
    		      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
    		      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
    		      myInsets, 0, 0, 1.0, 0.0 );
    
    addComponent( chkBoxPanel, m_rebuildChkBox,
    	          GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
    	          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
    	          myInsets, 0, 0, 1.0, 0.0 );
    
    addComponent( mainPanel, chkBoxPanel,
    	          GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
    	          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
    	          myInsets, 0, 0, 1.0, 0.0 );

    EwtContainer buttonPanel = new VtxButtonPanel( );
    m_okButton = new LWButton( m_msgBundle.getMessage( "3095", false ) );
    m_okButton.addActionListener( this );
    buttonPanel.add( m_okButton );
    m_cancelButton = new LWButton( m_msgBundle.getMessage( "3096", false ) );
    m_cancelButton.addActionListener( this );
    buttonPanel.add( m_cancelButton );

    // HelpButton added to panel.
    HelpButton helpBtn = new HelpButton( );

    // Set help book and topic
    setHelpBook( "master" );
    setHelpTopic( "VtosPartitionLocalIndexDlg" );

    buttonPanel.add( helpBtn );
    add( buttonPanel, BorderLayout.SOUTH );

    // Set window position
    WindowUtils.centerWindow( this, m_frame );
  }

  /**
   * Parameters take gridheight before gridwidth, so callers passing "1, 0" set gridwidth 0, which
   * equals REMAINDER: each component ends its row and the components stack vertically.
   */
  private void addComponent( Container container, Component component, 
      int anchor, int fill, int gridheight, int gridwidth, int gridx, 
      int gridy, Insets insets, int ipadx, int ipady, double weightx,
      double weighty) {
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints( component, c );
    container.add( component );
  }

  /**
   * Focus is requested first because a modal dialog's setVisible(true) does not return until the
   * dialog closes.
   */
  public void setVisible( boolean visible ) {
    if ( visible )
      m_okButton.requestFocus( );
    super.setVisible( visible );
  }
  
  /**
   * Two separate checks rather than else-if; the group can fire events on both boxes for one
   * click.
   */
  public void itemStateChanged( ItemEvent event ) {
    if ( event.getSource( ) == m_makeChkBox )
      onMakeChkBox( );
    
    if ( event.getSource( ) == m_rebuildChkBox )
        onRebuildChkBox( );    
  }
  
  private void onMakeChkBox( ){
	  
	// The other flag is derived rather than read from its checkbox.
	m_makeUnusable    =  m_makeChkBox.getState( );
	m_rebuildUnusable = !m_makeUnusable;
	  
  }
  
  private void onRebuildChkBox( ){
	  
	m_rebuildUnusable =  m_rebuildChkBox.getState( );
	m_makeUnusable    = !m_rebuildUnusable;
	  
  }
  
  public void actionPerformed ( ActionEvent evt ) {

    if ( evt.getSource( ) == m_okButton )
      onOk( );
    else
      if ( evt.getSource( ) == m_cancelButton )
        onCancel( );
  }
  
  private void onOk( ) {

	// Flags are re-read from the checkboxes here, so the item handlers' values are not relied on.
	m_makeUnusable = m_makeChkBox.getState( );
	
	m_rebuildUnusable = m_rebuildChkBox.getState( );
    
    // Segment before the first dot, wrapped in double quotes so it is used as a case-sensitive
    // identifier, e.g. "HR.EMP.P1" gives "HR".
    String schema        = "\"" + m_qualifiedName.substring(0, m_qualifiedName.indexOf(".")) + "\"";
    
    // Takes everything between the first and last dot, so "HR.EMP.P1" gives "EMP".
    String table         = "\"" + m_qualifiedName.substring(m_qualifiedName.indexOf(".") + 1, 
                                                            m_qualifiedName.lastIndexOf(".")) + "\"";
    
    String partition     = "\"" + m_qualifiedName.substring(
                                           m_qualifiedName.lastIndexOf(".") + 1) + "\"";
    
    String confirmPart   = new StringBuffer( ).append(partition).toString();
        
    // Confirmation text differs by the chosen action; the quoted partition name is the message
    // argument.
    String confirmMessage = m_makeUnusable ? m_msgBundle.getMessage( "3764", false, new Object[]{confirmPart}):
    										 m_msgBundle.getMessage( "3765", false, new Object[]{confirmPart});
      
    BufferedFrame tmpFrame;
    // Alerts need an owner frame, so a new one is created when the dialog has none.
    if ( m_frame != null )
      tmpFrame = m_frame;
    else
      tmpFrame = new BufferedFrame( );

    AppAlert dlg = new AppAlert( tmpFrame, confirmMessage, 1, 3 );
     
    // A result of 2 stops here: nothing is executed and the dialog stays open.
    if ( dlg.runAlert( ) == 2 )
      return;           
    
    // For "HR.EMP.P1" this gives ALTER TABLE "HR"."EMP" MODIFY PARTITION "P1" UNUSABLE LOCAL
    // INDEXES, or with REBUILD inserted before UNUSABLE when rebuilding.
    String alterStmt = "ALTER TABLE " + schema + "." + table + " MODIFY PARTITION " + partition + (m_makeUnusable ? " " : " REBUILD ") + "UNUSABLE LOCAL INDEXES";

    String vdbMessage = "";

    UserException sysEx = null;

    if ( m_sess != null ) {

      try {
        m_sess.executeDML( alterStmt );
        
        // Reached only if executeDML returned without an exception, so listeners hear only about
        // statements that succeeded.
        VtoAdminObjectEvent evnt = new VtoAdminObjectEvent(new VtosOneTablePartition(), 1);
        m_vtoApp.getVtoEventAdapter().objectModified( evnt );
       
      }
      catch ( VdbSQLException sqlEx ) {
        // The reason is traced and kept both as the alert text and, with the exception, as its
        // detail.
        VxxtTRACE.out( sqlEx.reason, 15 );
        sysEx = sqlEx;
        vdbMessage = sqlEx.reason;
        VxxtTRACE.stackTrace( sqlEx );
      }
      catch ( VdbLostConnectionException vlce ) {
        // A lost connection is handled like an SQL error: traced, then shown in the alert.
        VxxtTRACE.out( vlce.reason, 15 );
        sysEx = vlce;
        vdbMessage = vlce.reason;
        VxxtTRACE.stackTrace( vlce );
      }
    }
    else {
      // Without a session no statement runs; a message from the Vttg bundle makes the check below
      // show an alert.
      vdbMessage = ( new MessageBundle( "Vttg" ) ).getMessage( "3013", false );
    }

    // Any error text or caught exception shows the alert and keeps the dialog open for another
    // try; only a clean run disposes it.
    if ( !( vdbMessage.equals( "" ) ) || sysEx != null ) {
      new ExceptionAlert( tmpFrame, sysEx, vdbMessage, 0, 1 ).runAlert( );
      return;
    }
    else
      dispose( );
  }

  private void onCancel( ) {
    dispose( );
  }
  
  public void windowOpened( WindowEvent evt ) {
  }

  /**
   * Closing the window behaves the same as pressing Cancel.
   */
  public void windowClosing( WindowEvent evt ) {
    onCancel( );
  }

  public void windowClosed( WindowEvent evt ) {
  }

  public void windowIconified( WindowEvent evt ) {
  }

  public void windowDeiconified( WindowEvent evt ) {
  }

  public void windowActivated( WindowEvent evt ) {
  }

  public void windowDeactivated( WindowEvent evt ) {
  }  
  
}
