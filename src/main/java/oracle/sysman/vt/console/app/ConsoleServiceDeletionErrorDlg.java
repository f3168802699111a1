package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxOrientation;
import oracle.sysman.vxx.VxxSecurityException;

// A modeless dialog which is used to show the reasons why a service could not be removed,
// optionally offering a forced removal.

class ConsoleServiceDeletionErrorDlg extends BufferedDialog implements ActionListener
{
  ////////////////////
  // Data Memebers  //
  ////////////////////

  // Locale and the appropriate message bundle
  Locale                                   m_locale;
  MessageBundle                            msgBundle                = null;

  // Localizable strings
  String                                   m_errorContext           = null;

  // The information being shown
  VdnTargetRemovalExceptionReason[]        m_reasons;

  // listeners
  WindowAdapter                            m_wl                     = new myWindowListener(this);

  // The Components
  MultiLineLabel                           m_textLabel;
  PushButton                                     m_pbOK;
  PushButton                                     m_pbCANCEL;
  MultiColumnWidget                        m_mcwErrors;
  ArrayTwoDDataSource                      m_dataSource;

  // True if forced deletion is being used.
  boolean                                  m_forceDeletion          = false;

  // Constants
  static final int                         NUM_OF_COLUMNS           = 2;
  static final int                         INSTANCE_COLUMN_IDX      = 0;
  static final int                         REASON_COLUMN_IDX        = 1;

  private ConsoleCommandHandler m_cmdHandler = 		null; 
  private VdnTarget							  m_target			 = 		null;


  ///////////////////
  //  CONSTRUCTOR  //
  ///////////////////

  public ConsoleServiceDeletionErrorDlg(
    BufferedFrame parentFrame,
    String dlgTitle,
    String errorContext,
    
    VdnTargetRemovalException vtRemovalException,
    
    boolean forceDeletion,
    Locale locale,
    ConsoleCommandHandler vtRemoveHandler,
    VdnTarget vtTarget
  )
  {
    // The false argument makes the dialog modeless, so the console stays usable while the reasons
    // are shown.
    super(parentFrame, dlgTitle, false);

    m_locale = locale;
    m_errorContext = errorContext;
    
    // The exception and its reasons array must be non-null, because addControls sizes the table
    // from m_reasons.length. An empty array gives a table with no rows.
    m_reasons = vtRemovalException.reasons;
    
    m_forceDeletion = forceDeletion;
    m_cmdHandler = vtRemoveHandler;
    m_target = vtTarget;
    msgBundle = new MessageBundle("Vtc", locale);

    
    // The window is taller when forced deletion is offered than when only Cancel is shown: 425
    // against 280 pixels.
    if (m_forceDeletion)
      super.setSize(350, 425);
    else
      super.setSize(350, 280);
    // parentFrame must be non-null. The dialog opens 80 pixels right of and below the parent's
    // top-left corner.
    Point parentLoc = parentFrame.getLocation();
    super.setLocation(parentLoc.x + 80, parentLoc.y + 80);

    // Add controls to dialog.
    addControls();
    // This must follow addControls, which creates m_mcwErrors and m_dataSource.
    initControls();

    // Add the helper listeners that dispose the dialog on window close or Esc.
    addWindowListener(m_wl);
    // This must come after addControls. Before it, m_pbCANCEL is null and the guard would skip the
    // Esc binding without any error.
    addEscapeListener(this,m_pbCANCEL);

  }

  
  /*===========================================================================
    Method ID  : addEscapeListener
    This method adds an Esc listener to the cancel button for the entire
    dialog.
    ===========================================================================*/
    protected void addEscapeListener(BufferedDialog dialog,final PushButton cancelButton)
    {
      // If either argument is null, nothing is registered.
      if(dialog != null && cancelButton != null) 
      dialog.addKeyListener( new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton) );
    }
  

  ////////////////////////
  //  Control Creation  //
  ////////////////////////

  private void addControls()
  {
    // Configure this panel to use a border layout
    setLayout(new BorderLayout());

    // Add the text mutliline label.
    VtxGBPanel panel = new VtxGBPanel();

    m_textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),m_errorContext);
    m_textLabel.setFullJustification(false);
    m_textLabel.setAlignment(Label.CENTER);
    panel.add(m_textLabel,
              0,
              0,
              1,
              1,
              1,
              GridBagConstraints.WEST,
              1.0,
              0.3,
              10,
              5,
              0,
              5,
              0,
              0);

    
    // Create the data source for the mcw.
    m_dataSource = new ArrayTwoDDataSource(NUM_OF_COLUMNS,m_reasons.length);
    
    // Add the column headers to the mcw
    String[] columnHeaders =
    {
      msgBundle.getMessage("1012",false), // Index Column
      msgBundle.getMessage("1013",false), // Description Column
    };
    // The header order must match INSTANCE_COLUMN_IDX and REASON_COLUMN_IDX, or the labels sit
    // over the wrong columns.
    ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(columnHeaders);

    
    // Add the error MCW
    m_mcwErrors = new MultiColumnWidget(m_dataSource,
                                        headerDataSource,
                                        null,
                                        panel);
        
    m_mcwErrors.setHDisplayPolicy(0);
    m_mcwErrors.setVDisplayPolicy(0);

    
    // Associate the MLL with the error table
    AccessibleUtils.setLabeledBy(m_mcwErrors.getTable().getGrid(),
                                 m_textLabel);

    // Add the error MCW into the container.
    panel.add(m_mcwErrors,
              0,
              1,
              1,
              1,
              1,
              GridBagConstraints.CENTER,
              1.0,
              0.6, 
              10,
              5,
              0,
              5,
              0,
              0);

    //
    // Create the OK/Cancel Buttons and add them at the bottom.
    //

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    buttonPanel.setHorizontalJustify(VtxOrientation.CENTER);
    
    m_pbCANCEL = new PushButton(msgBundle.getMessage("3101",false));
    m_pbCANCEL.addActionListener(this);

    // m_pbOK is created only in force mode. Otherwise it stays null, so the OK branch in
    // actionPerformed can only run when forced deletion is offered.
    if (m_forceDeletion)
    	{
    	m_pbOK = new PushButton(msgBundle.getMessage("3100",false));
    	m_pbOK.addActionListener(this);
    	m_pbOK.setLeftmost(true);
    	m_pbCANCEL.setRightmost(true);
    	buttonPanel.add(m_pbOK);
    	}
    else
    	{
    	// A lone Cancel button is both the leftmost and the rightmost button in the row.
    	m_pbCANCEL.setLeftmost(true);
        m_pbCANCEL.setRightmost(true);
    	}
    // Cancel is added after OK, so it always ends up on the right.
    buttonPanel.add(m_pbCANCEL);
    
    // Cancel, not the force-removal button, is the default button in both modes.
    m_pbCANCEL.setDefault(true);

    // Add the button panel.
    panel.add(buttonPanel,
              0,
              2,
              1,
              1,
              2,
              GridBagConstraints.WEST,
              1.0,
              0.1, 
              10,
              0,
              0,
              5,
              0,
              0);

    // Add the panel to dialog.
    add("Center", panel);
  }

  /*===========================================================================
    Method ID  : initControls
    This method fills the table with the removal reasons and sizes its
    columns to fit.
    ===========================================================================*/  
  private void initControls()
  {
    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!! 
    // calculate column widths.
    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    Font mcwfont  = m_mcwErrors.getGrid().getFont();
    // Widths are measured with the grid's own font so they match what the grid renders.
    FontMetrics      mcwMetrics = m_mcwErrors.getGrid().getFontMetrics( mcwfont  );
    // Both widths start at zero. With no reasons, each column gets only the 10-pixel padding.
    int mcwIndexWidth = 0;
    int mcwDescriptionWidth = 0;
    
    // Add the data to the reasons MCW
    // and calculate the column widths.
    for (int i = 0; i < m_reasons.length; i++)
    {
      // Add the index Column
      m_dataSource.setData(INSTANCE_COLUMN_IDX,i,new Integer(i+1));
      
      // Add the description Column
      m_dataSource.setData(REASON_COLUMN_IDX,i,m_reasons[i].reason);
      
      // Update column widths.
      mcwIndexWidth = Math.max( mcwMetrics.stringWidth(Integer.toString(i+1)), mcwIndexWidth );
      mcwDescriptionWidth  = Math.max( mcwMetrics.stringWidth(m_reasons[i].reason), mcwDescriptionWidth );
    }
    // The index column shows 1-based numbers, so three reasons show 1, 2 and 3. Each column gets
    // its widest text plus 10 pixels; a widest reason of 240 pixels makes that column 250 wide.
    m_mcwErrors.getTable().setColumnWidth( INSTANCE_COLUMN_IDX,   mcwIndexWidth  + 10);
    m_mcwErrors.getTable().setColumnWidth( REASON_COLUMN_IDX, mcwDescriptionWidth+ 10);
    // IMPORTANT -turn off scrolling by column.
    m_mcwErrors.getTable().setScrollByColumn( false);
  }

  ///////////////////////
  //  Event Listeners  //
  ///////////////////////

  public void actionPerformed(ActionEvent ae)
  {
    Object source = ae.getSource();
    if (source == m_pbCANCEL )
    {
     // Close the dialog when the Cancel button is pressed
     dispose();
    }
    else if (source == m_pbOK)
    {
    	// make sure they want to do this.
   	
    	dispose();
    	
    	// The dialog is already disposed at this point, so the confirmation and any error alert
    	// use the parent frame as owner. The cast requires that parent to be the BufferedFrame
    	// given to the constructor.
    	String title = msgBundle.getMessage("1020",false);
    	BufferedFrame owner = (BufferedFrame) this.getParent();
    	AppAlert check =new AppAlert( owner, title, 1, 13);
    	check.setHelpBook("master");
    	check.setHelpTopic("VtcnServiceDeletionErrorDlg_serviceRemovalWarn");
    	// Removal goes ahead only when the alert returns 1. Any other result leaves the target
    	// untouched.
    	if(check.runAlert()!= 1)
    		return;
    	
    	try
    	{
    		// VdnException and VxxSecurityException are reported in an alert and not rethrown.
    		// Other exceptions propagate to the caller.
    		m_cmdHandler.forceRemoveNode(m_target); 
    	}
    	catch ( VdnException ve )
    	{
    		new ExceptionAlert( owner, ve).runAlert();
    	}
    	catch ( VxxSecurityException vse )
    	{
    		new ExceptionAlert( owner, vse).runAlert();
    	}
    	
    }
  }

  /**************************
  * Window Listener Helper. *
  **************************/
  static class myWindowListener extends WindowAdapter
  {
    private final ConsoleServiceDeletionErrorDlg dialog;

    myWindowListener(ConsoleServiceDeletionErrorDlg dialog)
    {
      this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e)
    {
      // This disposes whichever window raised the event.
      Window w = e.getWindow();
      w.dispose();
    }
  } // myWindowListener

} // ConsoleServiceDeletionErrorDlg
