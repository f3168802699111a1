package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *
 * This class implements the OK and Cancel buttons in the
 * dialogs of the plugin.
 *
 *
 */
public class VtoButtonBar
    extends LWContainer
    implements ActionListener {

    /**
     * Horizontal gap in pixels between the OK/Cancel bar and the help button.
     */
    private static final int BUTTON_GAP = 5;
    // The OK and cancel buttons.
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    private VtoButtonListener m_buttonListener;
    private BufferedFrame m_frame;

    // Construct a ButtonBar with the parent panel and the parent frame.
    public VtoButtonBar(BufferedDialog dlg, VtoButtonListener listen, BufferedFrame frame, final String helpBook, final String helpTopic) {
        super(new BorderLayout());
        // load button names
        String msgOK = VtoMessage.getMessage("800");
        String msgCancel = VtoMessage.getMessage("801");
        m_buttonListener = listen;
        m_frame = frame;
        ButtonBar buttonBar = new ButtonBar();
        // Create the OK and cancel buttons.
        m_okButton = new LWButton(msgOK);
        m_okButton.addActionListener(this);
        m_cancelButton = new LWButton(msgCancel);
        m_cancelButton.addActionListener(this);
        buttonBar.add(m_okButton);
        buttonBar.add(m_cancelButton);
        HelpButton helpButton = new HelpButton();
        // The help book and topic are set on the dialog passed in, not on this bar or the help
        // button.
        dlg.setHelpBook(helpBook);
        dlg.setHelpTopic(helpTopic);
        LWContainer cssp = new LWContainer(new BorderLayout(BUTTON_GAP, 0));
        cssp.add(buttonBar,"West");
        cssp.add(helpButton,"East");
        // Placed East so the buttons sit at the right edge of the bar.
        this.add(cssp, "East");
    }

    // Enable or disable the OK button. Prevent the user from OKing
    // the dialog containing this button bar, if the condition for this to hold
    // is not satisfied.
    public void okConditionSatisfied(boolean okPossible) {
        m_okButton.setEnabled(okPossible);
    }

    // Get the OK Button
    public LWButton getOKButton() { return m_okButton; }

    // Get the cancel Button
    public LWButton getCancelButton() { return m_cancelButton; }

    // Perform the specific OK or Cancel action when one of the buttons is pressed.
    public void actionPerformed(ActionEvent ae) {
        try {
            // The event source is compared by identity; events from any other source are ignored.
            if (ae.getSource()==m_okButton) {
                m_buttonListener.OKActivated();
            }
            else if (ae.getSource()==m_cancelButton) {
                m_buttonListener.cancelActivated();
            }
        }
        catch (Throwable th) {
            // Failures in the listener are shown in a message box and not rethrown.
            VxxUtil.displayExceptionBox(th);
        }
    }
}
