/*
 * Modal dialog that shows a wrapped message above two mutually exclusive options, with OK, Cancel
 * and Help buttons. The caller builds it, shows it, and reads isOkPressed and isCancelPressed once
 * it has been disposed. OK, Cancel and the window close box all dispose the dialog but set the
 * flags differently, so the pair encodes three outcomes. OK with the first option gives ok true
 * and cancel false. OK with the second option gives both false. Cancel or closing the window gives
 * ok false and cancel true.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtosDBInfoDialog extends BufferedDialog implements ActionListener,
        WindowListener
{
    private static MessageBundle m_msgBundle = 
        new MessageBundle("Vtos");
    private boolean okPressed = false;
    /**
     * Starts true so that closing the window, which never touches the flags, reads as a cancel.
     */
    private boolean cancelPressed = true;
    
    private BufferedFrame        m_frame;
    private ImageLoader          m_imgContainer;
    private VtxGBPanel       m_mainPanel;

    private VtxButtonPanel   m_buttonPanel;
    private LWButton             m_okButton;
    private LWButton             m_noButton;
    private LWButton             m_cancelButton;
    private PushButton        m_helpButton;
    private LWCheckbox 		allChkBox;
    private LWCheckbox 		conditionChkBox;

    String m_content;


    public VtosDBInfoDialog(
        BufferedFrame frame, 
        String title, 
        String infoString)   
    {
        // The true argument makes the dialog modal, so show blocks the caller until one of the
        // dispose calls runs.
        super(frame, title, true);
        m_frame = frame;

        // Must be assigned before layoutDialog, because the message label is built from this text.
        m_content =  infoString;

        /*
        * Layout the dialog
        * */
        layoutDialog();

        // Registered so the close box disposes the dialog; the other window callbacks do nothing.
        addWindowListener(this);

        /*
        * center the window
        */
        WindowUtils.centerWindow(this, frame);
    }

    /**
    * Process all the button events.
    * <PRE>
    *
    * Handles OK and Cancel
    *
    * </PRE>
    */ 
    public void actionPerformed(ActionEvent event)
    {

        // Only OK and Cancel are routed here; the help button is never given this listener.
        if ( event.getSource() == m_okButton )
            onOk();
        else if ( event.getSource() == m_cancelButton )
        {
        	okPressed = false;
        	cancelPressed = true;
            onCancel();
        }
    }

    /**
    * True if OK Button Pressed
    *
    * @return true ok pressed 
    */ 
    public boolean isOkPressed()
    {
        return okPressed; 
    }
    /**
    * True if Cancel Button Pressed
    *
    * @return true cancel pressed 
    */ 
    public boolean isCancelPressed()
    {
        return cancelPressed;
    }
    /**
    * Process OK Button pressed event
    */ 
    private void onOk()
    {
    	// Clearing cancel first means any OK press reports not-cancelled, even when okPressed
    	// stays false below.
    	cancelPressed = false;
        // okPressed is set only when the first option is chosen. Choosing the second option and
        // pressing OK leaves both flags false.
        if( allChkBox.getState() == true )
    	   okPressed = true;
        

        dispose();
    }
    
    /**
    * Process Cancel Button pressed event
    */ 
    private void onCancel()
    {
        dispose();
    }

   /**
    * Process Window Opened event
    */ 
    public void windowOpened(WindowEvent event)
    {
    }
    
    /**
    * Process Window Closing event
    */ 
    public void windowClosing(WindowEvent event)
    {
    	// Leaves both flags at their current values; on a fresh dialog that reads as cancelled.
    	dispose();
    }
    
    public void windowClosed(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowActivated(WindowEvent event)
    {
    }
    public void windowDeactivated(WindowEvent event)
    {
    }

    /**
    * Layout the main dialog.
    */
    private void layoutDialog()
    {

        // container for all the widgets
        m_mainPanel = new VtxGBPanel( new GridBagLayout() );

        // info text and radio buttons
        m_mainPanel.setSize(400, 100);
        // Gives the multi-line label a word wrapper, so long info text breaks across lines within
        // the panel width.
        WordWrapper textWrapper = WordWrapper.getTextWrapper();
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(textWrapper,m_content);
        label.setMinimumPreferred(true);
        m_mainPanel.add(  label, -1, -1, 0, 1, 2, 
                  11,
                  1.0, 0.5,10,10,0,10 );
        
        // Putting both checkboxes in one group makes them behave as radio buttons, so at most one
        // is selected at a time.
        LWCheckboxGroup radioButtonGrp = new LWCheckboxGroup();
        allChkBox = new LWCheckbox(m_msgBundle.getMessage("4826", false),radioButtonGrp, true);
        m_mainPanel.add(  allChkBox, -1, -1, 0, 1, 2, 
                        18,  // anchor 18
                        1.0, 0.0,10,10,0,10  ); 
        conditionChkBox = new LWCheckbox(m_msgBundle.getMessage("4827", false),radioButtonGrp, true);
        m_mainPanel.add(  conditionChkBox, -1, -1, 0, -1, 2, 
                        18,  // anchor 18
                        1.0, 1.0,10,10,0,10  ); 
        // button panel and buttons
        m_buttonPanel = new VtxButtonPanel();

        // Button captions come from the Vtos message bundle, so they follow the client locale.
        m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
        m_okButton.setLeftmost(true);
        m_okButton.addActionListener(this);
        m_buttonPanel.add(m_okButton);

        m_cancelButton = 
            new LWButton(m_msgBundle.getMessage("3096", false));
        m_cancelButton.setRightmost(true);
            
        m_cancelButton.addActionListener(this);
        m_buttonPanel.add(m_cancelButton);

        // The help button opens the help book and topic set on the dialog, not on the button
        // itself.
        HelpButton helpButton = new HelpButton();
        setHelpBook("master");    
        setHelpTopic("VtosDBInfoDialog");
        m_buttonPanel.add( helpButton );

        // layout the main components
        setLayout( new BorderLayout() );
        add( "Center", m_mainPanel);
        add( "South", m_buttonPanel );
        // Run after both options were created checked, this leaves the second option selected when
        // the dialog opens. Pressing OK straight away therefore gives okPressed false.
        conditionChkBox.setState(true);
        // pack sizes the dialog to the preferred sizes of its contents first; the lines below then
        // only ever enlarge it.
        pack();

        // minimum size for the dialog
        Dimension   dim = getSize();
        // Enforces a minimum of 400 by 200. For example, a packed size of 350 by 260 becomes 400
        // by 260.
        dim.width   = Math.max(400, dim.width);
        dim.height  = Math.max(200, dim.height);
        setSize(dim.width, dim.height);

    }
}
