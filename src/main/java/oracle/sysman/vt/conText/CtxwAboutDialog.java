/*
 * Modal about dialog that shows a column of labels read from the static Ctxw message bundle, plus
 * the version string, above a default push button. The constructor passes a bundle title to the
 * superclass, lays out, sizes and centers the dialog, and only then registers itself as its own
 * window listener. A click on the button, Enter pressed on it, and the window close action each
 * end in dispose(). Enter is routed through keyPressed, which builds an ActionEvent and hands it
 * to actionPerformed, so Enter and a click share one path.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxGBPanel;

public class CtxwAboutDialog extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener {
    private BufferedFrame m_frame;
    private LWTextField m_nodeField;
    private PushButton m_okButton;

    public CtxwAboutDialog(BufferedFrame bufferedFrame) {
        // msgBundle is a static field and the static block sets its package, so both run at class
        // load, before any constructor, even though they are declared at the end of the class.
        super(bufferedFrame, msgBundle.getMessage("1000", false), true);

        m_frame = bufferedFrame;

        // layoutDialog sets the size and then centers. It must run before the dialog is shown so
        // that it appears already sized and placed.
        layoutDialog();

        addWindowListener(this);
    }

    public void layoutDialog() {
        VtxGBPanel vtxgbpanel = null;

        // Panel holding the labels, one per row
        vtxgbpanel = new VtxGBPanel();

        String s1 = msgBundle.getMessage("1001", false);
        LWLabel lwlabel = new LWLabel(s1);
        // The four label rows use identical layout arguments except the second number, which steps
        // 0, 2, 3, 5, and the seventh, which is 5 only for the last label.
        vtxgbpanel.add(lwlabel, 0, 0, 1, 1, 0,
                10, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);

        // Version string
        String s2 = VtxAboutDialog.getVersion();
        LWLabel lwLabel1 = new LWLabel(s2);
        vtxgbpanel.add(lwLabel1, 0, 2, 1, 1, 0,
                10, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);

        String s3 = msgBundle.getMessage("1004", false);
        LWLabel lwLabel2 = new LWLabel(s3);
        vtxgbpanel.add(lwLabel2, 0, 3, 1, 1, 0,
                10, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);

        String s4 = msgBundle.getMessage("1005", false);
        LWLabel lwLabel3 = new LWLabel(s4);
        vtxgbpanel.add(lwLabel3, 0, 5, 1, 1, 0,
                10, 0.0D, 0.0D, 5, 5, 5, 5, 0, 0);

        // Bar holding the OK button
        ButtonBar buttonbar = new ButtonBar();

        // Retrieve the string for OK button label from message bundle
        String s5 = msgBundle.getMessage("5199", false);
        m_okButton = new PushButton(s5);
        // The button listens for keys as well as actions, so Enter pressed while it has focus
        // reaches keyPressed below.
        m_okButton.setDefault(true);
        m_okButton.addActionListener(this);
        m_okButton.addKeyListener(this);
        buttonbar.add(m_okButton);

        setResizable(true);

        // Layout the panels
        setLayout(new BorderLayout());
        add("Center", vtxgbpanel);
        add("South", buttonbar);

        // Size and center the dialog
        this.setSize(300, 150);
        center();
    }

    void okButton_Clicked() {
        dispose();
    }

    private void center() {
        Dimension dimension = this.getSize();
        Toolkit toolkit = this.getToolkit();
        Dimension dimension1 = toolkit.getScreenSize();
        // Integer division. For example, a 1024x768 screen and a 300x150 dialog give i = 512 - 150
        // = 362 and j = 384 - 75 = 309.
        int i = (dimension1.width / 2) - (dimension.width / 2);
        int j = (dimension1.height / 2) - (dimension.height / 2);
        Point point = new Point(i, j);
        this.setLocation(point);
    }

    public void actionPerformed(ActionEvent actionevent) {
        // Only events whose source is the OK button close the dialog; any other source is ignored.
        if (actionevent.getSource() == m_okButton)
            okButton_Clicked();
    }

    public void keyTyped(KeyEvent keyevent) {
    }

    public void keyPressed(KeyEvent keyevent) {
        // All keys other than Enter are ignored.
        if (keyevent.getKeyCode() != KeyEvent.VK_ENTER)
            return;
        // The synthetic event has id 0 and a null command. actionPerformed checks only the source,
        // so it disposes only when that component is m_okButton.
        if (keyevent.getComponent() instanceof PushButton) {
            ActionEvent actionevent = new ActionEvent(keyevent.getComponent(),
                    0, null);

            actionPerformed(actionevent);
        }
    }

    public void keyReleased(KeyEvent keyevent) {
    }

    public void windowOpened(WindowEvent windowevent) {
    }

    /**
     * Closing through the window frame disposes the dialog just as the OK button does.
     */
    public void windowClosing(WindowEvent windowevent) {
        dispose();
    }

    public void windowClosed(WindowEvent windowevent) {
    }

    public void windowIconified(WindowEvent windowevent) {
    }

    public void windowDeiconified(WindowEvent windowevent) {
    }

    public void windowActivated(WindowEvent windowevent) {
    }

    public void windowDeactivated(WindowEvent windowevent) {
    }

    /**
     * Shared by every instance; the static block below sets its package once, before any message
     * is read.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    static {
        msgBundle.setPackage("oracle.sysman.resources");
    }
}
