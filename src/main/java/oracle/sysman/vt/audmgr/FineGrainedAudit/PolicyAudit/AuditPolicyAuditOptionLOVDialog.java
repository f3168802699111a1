/*
 * Builds a modal picker of tables and views for a policy's audited objects. The constructor
 * queries the database once, fills a sorted "from" list and places the shuttle above OK and
 * Cancel. OK, Cancel and the window's close box each only hide the dialog, so the instance and its
 * "to" list outlive the modal call. Cancel and the close box clear the "to" list before hiding, so
 * a caller reading getSelectedList afterwards sees choices only when OK was pressed.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

/**
 * Modal dialog with a shuttle for choosing the tables and views a policy audits, each shown as
 * "SCHEMA.OBJECT". After the dialog hides, the chosen ones stay in the "to" list, which callers
 * read through getSelectedList; Cancel empties it.
 */
public class AuditPolicyAuditOptionLOVDialog extends BufferedDialog implements ActionListener
{
    /**
     * Static, so every instance shares it; each constructor points it at m_sPackage before reading
     * any message.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Each row is a single string because the query joins owner and name with a dot, e.g. owner HR
     * and table EMP give "HR.EMP"; rows come ordered by owner, then name.
     */
    private static final String OBJECTS_SQL =
        "SELECT owner || '.' || object_name FROM dba_objects "
        + "WHERE object_type IN ('TABLE', 'VIEW') AND owner NOT IN ('SYS', 'SYSTEM') "
        + "ORDER BY owner, object_name";

    private LWList m_toList;
    private PushButton m_okButton;
    private PushButton m_cancelButton;

    public AuditPolicyAuditOptionLOVDialog(Conn conn)
    {
        super(new BufferedFrame(), true);
        m_msgBundle.setPackage(m_sPackage);
        setTitle(m_msgBundle.getMessage("1124", false));

        // A null result is treated as no objects, so both lists are built empty instead of failing
        // on objects.length below.
        String[] objects = DataAccessMethods.arrayExecuteSql(OBJECTS_SQL, conn);
        if (objects == null)
            objects = new String[0];
        EwtComponent generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        add(generalPanel);

        Shuttle shuttle = new Shuttle();
        // Both lists are sized to the object count, so the "to" list has room for every object if
        // all are moved across.
        LWList fromList = new LWList(objects.length, true);
        for (int i = 0; i < objects.length; i++)
            fromList.add(objects[i]);
        ListPicker fromPicker = new ListPicker(fromList);
        // The source list is kept sorted; the target list and its reordering stay off, so chosen
        // items keep the order in which they were moved.
        fromPicker.setSortItems(true);
        shuttle.setFromPicker(fromPicker);
        shuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
        // Kept in a field because the window listener, actionPerformed and getSelectedList all
        // reach it.
        m_toList = new LWList(objects.length, true);
        ListPicker toPicker = new ListPicker(m_toList);
        toPicker.setSortItems(false);
        shuttle.setToPicker(toPicker);
        shuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
        shuttle.setReorderingAllowed(false);
        shuttle.setHorizontalLayout(false);
        generalPanel.add(shuttle);

        EwtComponent buttonPanel = new EwtComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar buttonBar = new ButtonBar();
        m_okButton = new PushButton(m_msgBundle.getMessage("1001", false));
        m_okButton.addActionListener(this);
        buttonBar.add(m_okButton);
        m_cancelButton = new PushButton(m_msgBundle.getMessage("1002", false));
        m_cancelButton.addActionListener(this);
        buttonBar.add(m_cancelButton);
        buttonPanel.add(buttonBar);
        generalPanel.add("South", buttonPanel);

        // The close box counts as Cancel: the choices are cleared before hiding.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                m_toList.removeAll();
                setVisible(false);
            }
        });
        setSize(450, 350);
        WindowUtils.centerWindow(this, new BufferedFrame());
        setResizable(false);
    }

    /**
     * Both buttons report here; any source other than Cancel, which is OK, keeps the choices. The
     * dialog is hidden, not disposed, so m_toList can still be read afterwards.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_cancelButton)
            m_toList.removeAll();
        setVisible(false);
    }

    /**
     * The chosen objects, "SCHEMA.OBJECT" each.
     */
    public LWList getSelectedList()
    {
        // Returns the live list, not a copy; it is empty after Cancel or the close box.
        return m_toList;
    }
}
