/*
 * Wraps an AuditPolicyPropertyPage in a modal dialog whose two exits, the Close button and the
 * window's close box, both run checkAndExit. That method offers to apply pending edits when the
 * page reports that a save is required, resets the connection's dialog state to "NONE" and
 * disposes the dialog. A caller can then ask getChangeState whether the page applied anything. The
 * page and this dialog share the same Conn, whose dialog state the page's table sets to "CHANGED"
 * on edits.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;

/**
 * The modal dialog of a fine-grained audit policy: its property page and a Close button. Closing
 * with unsaved edits asks whether to apply them first.
 */
public class AuditPolicyPropertyDialog extends BufferedDialog implements ActionListener
{
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    private Conn conn;
    private PushButton closeButton;
    AuditPolicyPropertyPage property;

    /**
     * @param md holds the policy name as its schema name; an empty name adds a new policy
     */
    public AuditPolicyPropertyDialog(BufferedFrame frame, MyData md, Conn conn)
    {
        super(frame, true);
        m_msgBundle.setPackage(m_sPackage);
        String name = md.getSchemaName();
        // A null or empty policy name picks message 1059 for the title, e.g. "" gives 1059; any
        // other name picks 1060.
        setTitle(m_msgBundle.getMessage((name == null || name.equals("")) ? "1059" : "1060", false));
        this.conn = conn;

        EwtComponent generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        // The page gets the same connection and policy data, so its edits and the dialog state act
        // on one Conn.
        property = new AuditPolicyPropertyPage(conn, md);
        generalPanel.add(property);

        EwtComponent panel = new EwtComponent();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar buttonBar = new ButtonBar();
        closeButton = new PushButton(m_msgBundle.getMessage("1036", false));
        closeButton.addActionListener(this);
        buttonBar.add(closeButton);
        panel.add(buttonBar);
        generalPanel.add("South", panel);
        add(generalPanel);

        // The close box takes the same path as Close, so unsaved edits always get the prompt
        // before the dialog goes.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent event)
            {
                checkAndExit();
            }
        });
        setSize(480, 535);
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Whether the page applied a change to the policy.
     */
    public boolean getChangeState()
    {
        return property.getChangeState();
    }

    /**
     * Only an answer of 1 from Y_N applies the edits; any other answer drops them. The apply runs
     * before the dialog state is reset and the dialog disposed. The state goes back to "NONE"
     * whether or not anything was applied.
     */
    private void checkAndExit()
    {
        if (property.getRequireSave())
        {
            if (AlertUtil.Y_N(m_msgBundle.getMessage("1095", false)) == 1)
                property.applyAudit();
        }
        conn.setDialogState("NONE");
        dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only closeButton registers this listener; the check keeps any other source from closing
        // the dialog.
        if (e.getSource() == closeButton)
            checkAndExit();
    }
}
