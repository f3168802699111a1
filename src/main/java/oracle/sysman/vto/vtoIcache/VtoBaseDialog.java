package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *
 * This class is the custom base dialog from which all other
 * dialogs in the Cache plugin are extended.
 *
 *
 */
public abstract class VtoBaseDialog extends BufferedDialog{
    /**
     * Gap in pixels used between the button bar and the help button, above the action bar, and on
     * all four sides of the dialog border.
     */
    protected static final int PAD = 5;
    private Dimension           m_minSize;
    private LWComponent         m_componentsArea, m_buttonBar;
    private LWButton            m_okButton, m_cancelButton;
    private boolean             m_exitCancelled;
    private BufferedFrame       m_parentFrame;

    /**
     * Constructor.
     * @param parentFrame the parent <code>java.awt.Frame</code> of the dialog.
     * @param title the title of the dialog.
     * @param helpBook the help book.
     * @param helpTopic the help topic within the help book.
     */
    public VtoBaseDialog(BufferedFrame parentFrame, String title, final String helpBook, final String helpTopic) {
        // The third argument makes the dialog modal.
        super(parentFrame, title, true);
        m_parentFrame = parentFrame;
        // Deal with the window closing, or Esc pressed.
        setLayout(new BorderLayout());
        // Closing the window goes through handleClose, which disposes without touching
        // m_exitCancelled, so userCancelled() still reports true afterwards.
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    handleClose();
                }
            });
        addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent keyEvent) {
                    handleKeyPress(keyEvent.getKeyCode());
                }
            });

        /**
         * Now the buttons
         */
        m_buttonBar=createActionButtons(helpBook, helpTopic);
        // The action bar is built here, before any content exists; subclasses add the centre pane
        // later through insertComponent.
        this.add(m_buttonBar,"South");
    }
    
    /**
     * Method which each dialog needs to call than can be used to insert the attach pane.
     * @param newPane The attach pane.
     */
    protected void insertComponent(LWComponent newPane) {
        m_componentsArea = newPane;
        add(m_componentsArea,"Center");
        // pack must run before the minimum size is read so that the size recorded below includes
        // the inserted pane; doLayout then uses it as a lower bound.
        pack();

        // Remember the packed minimum size.
        m_minSize = getMinimumSize();
    }

    /**
     * Method which each dialog needs to call in order to set the OK button
     * as the default button.
     */
    protected void setOKbuttonDefault() {
        // m_okButton is always assigned in the constructor, so this can be called any time after
        // construction.
        m_okButton.setDefault(true);
    }
    
    private LWComponent createActionButtons(final String helpBook, final String helpTopic){
        ButtonBar buttonBar = new ButtonBar();                
        String msg;
        msg = VtoMessage.getMessage("800");
        m_okButton = new LWButton(msg);
        m_okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                doOK();
            }
            });
        msg = VtoMessage.getMessage("801");
        m_cancelButton = new LWButton(msg);        
        m_cancelButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                handleClose();
            }
        });
        buttonBar.add(m_okButton);
        buttonBar.add(m_cancelButton);
        
        HelpButton helpButton = new HelpButton();
        // The help book and topic are set on the dialog itself; the HelpButton is created with no
        // arguments.
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);    
        LWContainer cssp = new LWContainer(new BorderLayout(PAD, 0));
        cssp.add(buttonBar,"West");
        cssp.add(helpButton,"East");
        LWContainer actionBar = new LWContainer(new BorderLayout());
        actionBar.add(cssp, "East");
        actionBar.setBorderPainter(new FixedBorderPainter(PAD, 0, 0, 0));               
        return actionBar;
    }
    
    /**
     * Each dialog of the Cache plugin needs
     * to have a gap around the central pane.
     */
    public BorderPainter getBorderPainter(){
      return new FixedBorderPainter(PAD, PAD, PAD, PAD);
    }    
    
    /**
     * Called when user presses OK.
     */
    protected void doOK() {
        // setVisible(true) sets this flag to true, so only this path reports the dialog as not
        // cancelled.
        m_exitCancelled = false; // We are closing via an OK.
        dispose();
    }

    /**
     * Query to see if the user cancelled via the close
     * dialog window button or the Cancel button.
     */
    public boolean userCancelled() {
        // Stays false until the dialog is first shown.
        return m_exitCancelled;
    }
    
    /**
     * Method that sub-classes can call to disable or enable the OK button.
     * @param val a boolean value that is passed as the argument of <code>setEnabled()</code> method call.
     */
    protected void allowOK(boolean val) {
        m_okButton.setEnabled(val);
    }

    /**
     * Method that displays the dialog on-screen at a size
     * and position dependent on the dialog's preferred size.
     * @param val a boolean value that is passed as the argument of <code>setVisible()</code> method call.
     */
    public void setVisible(boolean val) {
        if (val) {
            // Only worry when opening - not closing !!!

            // Start from the preferred size, then clamp it.
            Dimension size = getPreferredSize();
            // Example: preferred 400x200 becomes 400x300; 400 is below 300*1.414 = 424.2, so the
            // width becomes 424, giving 424x300.
            if (size.width < 300)
                size.width = 300;
            if (size.height < 300)
                size.height = 300;
            // Example: preferred 700x300 gets height (int)(700/1.414) = 495; the caps below then
            // give 640x480, so the 1.414 ratio is not kept once a cap applies.
            if (size.width > (size.height * 1.414f))
                size.height = (int)(size.width / 1.414f);
            else
                size.width = (int)(size.height * 1.414f);
            if (size.width > 640)
                size.width = 640;
            if (size.height > 480)
                size.height = 480;
            setSize(size.width, size.height);
            WindowUtils.centerWindow(this, m_parentFrame);
            // Reset on every opening, so a dialog reused after an OK again counts as cancelled
            // unless OK is pressed.
            m_exitCancelled = true;
        }
        // Now do the real work of opening the dialog.
        super.setVisible(val);
    }

    /**
     * Layout all the components.
     */
    public void doLayout() {
        // Check minimum size.
        if (m_minSize != null) {
            // Has no effect until insertComponent has recorded a minimum size.
            Dimension size = getSize();
            if (size.width < m_minSize.width)
                size.width = m_minSize.width;
            if (size.height < m_minSize.height)
                size.height = m_minSize.height;
            setSize(size);
        }

        // Now layout.
        super.doLayout();
    }
    
    /*
     * Simulate a cancel if user presses escape.
     */
    final void handleKeyPress(int keyCode){
        try {
            // Esc pushes the Cancel button, so it takes the same path as clicking Cancel.
            if (keyCode == KeyEvent.VK_ESCAPE)
                m_cancelButton.simulatePush();
        }
        catch (Throwable t) {
            // Errors are reported, not rethrown, so they never leave the key event handler.
            VxxUtil.reportError(t);
        }
    }
    
    /*
     * Handle the close event - dispose the dialog.
     */
    final void handleClose() {
        try {
            dispose();
        }
        catch (Throwable t) {
            VxxUtil.reportError(t);
        }
    }

    protected BufferedFrame getFrame() {
        return m_parentFrame;
    }
    
}
