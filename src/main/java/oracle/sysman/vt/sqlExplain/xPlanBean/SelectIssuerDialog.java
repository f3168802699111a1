/*
 * Presents a modal dialog where the user picks one issuing user from the names passed in and
 * confirms with OK. The constructor copies the names into a choice list and stacks rows in a grid
 * bag layout: an instruction text, a label for the list, the list and a centred button row. OK
 * stores the chosen item and disposes the dialog. Cancel, Escape and the window close button
 * dispose it without storing anything, so getSelectedIssuer then returns null. Help opens the
 * topic set at the end of the constructor.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxOrientation;

/**
 * Simple dialog to select the issuing user.
 *
 */
public class SelectIssuerDialog 
        extends BufferedDialog 
        implements ActionListener, WindowListener, KeyListener {

    public SelectIssuerDialog(Frame a_parent, String []a_users) {
      
        // The last argument is true, making the dialog modal, so a caller that shows it can read
        // getSelectedIssuer once the dialog closes.
        super(a_parent, s_msgBundle.getMessage("3650"), true);
        
        // Names are added in array order, so the first name becomes the choice's first entry.
        for (int i = 0 ; i < a_users.length ; i++)
        {
          m_users.add(a_users[i]);
        }
        
        addWindowListener(this);
	addKeyListener(this);

        GridBagLayout     gbl = new GridBagLayout(); 
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbl);

        gbc.insets = new Insets(10,10,10,10); 
        gbc.fill   = GridBagConstraints.HORIZONTAL;

        VtxConstrainedMLLabel text = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
	                                              s_msgBundle.getMessage("3901"));
        text.setMinimumPreferred(true);
        text.setFullJustification(false);
        text.setAlignment(1);
        gbc.gridx  = 0;
        gbc.gridy  = 0;
        // REMAINDER makes each row span the full width; the later rows keep this setting because
        // gbc is reused.
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gbl.setConstraints(text, gbc);
        add(text);

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
	                                              s_msgBundle.getMessage("3902"));
        label.setMinimumPreferred(true);
        label.setFullJustification(false);
        label.setAlignment(1);
        gbc.gridy++;
        gbl.setConstraints(label, gbc);
        add(label);

        // NONE keeps the choice list at its natural width instead of stretching it across the row
        // like the labels.
        gbc.fill     = GridBagConstraints.NONE;
        gbc.gridy++;
        gbc.gridheight = GridBagConstraints.RELATIVE;
        
        gbl.setConstraints(m_users, gbc);
        add(m_users);
        // Links the list to the label above it for accessibility.
        AccessibleUtils.setLabeledBy(m_users, label);

        VtxButtonPanel  bp  = new VtxButtonPanel();
        bp.setShowSeparator(false);
        bp.setHorizontalJustify(VtxOrientation.CENTER);
        
        m_ok     = bp.add(s_msgBundle.getMessage("3001"));
        m_ok.setLeftmost(true);
        m_ok.setDefault(true);
	m_ok.addActionListener(this);
	m_cancel = bp.add(s_msgBundle.getMessage("3002"));
	m_cancel.addActionListener(this);
	m_help   = bp.add(s_msgBundle.getMessage("3004"));
	m_help.setRightmost(true);
	m_help.addActionListener(this);
        
        gbc.gridy++;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        // REMAINDER places the button panel in the last row, below the list.
        gbc.gridheight = GridBagConstraints.REMAINDER;
        
        gbl.setConstraints(bp, gbc);
        add(bp);
	
        setSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
	setResizable(false);
	setHelpBook("master");
	setHelpTopic("sqlexplainSelect_A_User");
    }

    public String getSelectedIssuer()
    {
      return(m_selectedIssuer);
    }
    
    public void actionPerformed(ActionEvent e) {
      String cmd = e.getActionCommand();

      if (e.getSource() == m_ok) {
          // Only the OK path sets m_selectedIssuer; it holds the item selected at the moment OK is
          // pressed.
          m_selectedIssuer = m_users.getSelectedItem(); 
	  dispose();
      }
      else if (e.getSource() == m_help) {
	  // Opens the help topic set in the constructor; the dialog stays open.
	  showHelp();
      } 
      else if (e.getSource() == m_cancel) {
	  dispose();
      } 
       
    }

    /**
     * Handle the case where the user hits escape.
    *
     * @param e the KeyEvent of the escape being pressed.
    */
    public void keyPressed(KeyEvent e) {
       // Escape closes the dialog the same way Cancel does, leaving the selection null.
       if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
          this.dispose();
    }
    }

    //Stub implementations required by KeyListener Interface

    public void keyReleased( KeyEvent e ) {}

    public void keyTyped( KeyEvent e ) {}

    //Stub implementations required by WindowListener Interface
   
    public void windowActivated(WindowEvent e) {}
    
    public void windowDeactivated(WindowEvent e) {}
     
    public void windowDeiconified(WindowEvent e) {}
    
    public void windowIconified(WindowEvent e) {}
    
    public void windowOpened(WindowEvent e) {}
    
    public void windowClosed(WindowEvent e) {}

    /**
    * Handle WindowEvents.
    *
    * @param e a WindowEvent indicating that whichever window/dialog
    *	   had been belonging to this object had the specified action
    *	   performed on it.
    */
    public void windowClosing(WindowEvent e) {
       dispose();
    }
     
    //-------------------------------------------------------------------------
    //	    Instance Members
    //------------------------------------------------------------------------- 

    // Message bundle used to access messages. 
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

    LWChoice m_users    = new LWChoice(); 
    PushButton m_ok     = null;
    PushButton m_help   = null;
    PushButton m_cancel = null;

    /**
     * Stays null unless OK was pressed.
     */
    String m_selectedIssuer = null;

    public static final int PREFERRED_WIDTH = 320;
    public static final int PREFERRED_HEIGHT = 240;

}
