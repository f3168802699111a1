/*
 * Lets the user pick stored audit aliases and delete them. The modal dialog lists one checkbox per
 * alias taken from SystemUtil, and pressing remove passes the label of each ticked box to
 * SystemUtil.removeAuditScheme before disposing the dialog. Cancel only hides the dialog, while
 * closing the window disposes it. The constructor builds the content through init and then
 * registers the dialog for its own window events.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.SystemUtil;

public class RemoveAuditNodeDialog extends BufferedDialog implements WindowListener, ItemListener,
				ActionListener
{
    PushButton removeButton;
    PushButton cancelButton;
    /**
     * Parallel to selected_ck: index i in both refers to the i-th alias returned by
     * getAuditAliases.
     */
    LWCheckbox[] ck;
    String[] selected_ck;
    Conn[] connArr;

    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    ButtonBar buttonBar = new ButtonBar();

    /**
     * Constructor for the <code>RemoveAuditNodeDialog</code> class
     */
    public RemoveAuditNodeDialog()
    {
        // A new BufferedFrame is the owner, so the dialog needs no existing window; true makes it
        // modal.
        super(new BufferedFrame(), true);
        m_msgBundle.setPackage(m_sPackage);
        init();
        addWindowListener(this);
    } // end of constructor

    /**
     * Intialize dialog box and populate with Audit Nodes and remove, cancel buttons
     */
    public void init()
    { // Set title
        setTitle(m_msgBundle.getMessage("1031", false));

        setLayout(new FlowLayout());

        setSize(400, 300);
        setBackground(Color.white);

        addPanel();
        createDialogButtons();

    }

    private void addPanel()
    {
        EwtComponent auditPanel;
        String[] auditNodes = SystemUtil.getAuditAliases();

        auditPanel = new EwtComponent();

        // One row per alias plus one more, in a single column; three aliases give a 4 by 1 grid,
        // and no aliases give empty arrays and a 1 by 1 grid.
        auditPanel.setLayout(new GridLayout(auditNodes.length + 1, 1));
        ck = new LWCheckbox[auditNodes.length];
        selected_ck = new String[auditNodes.length];

        for (int i = 0; i < auditNodes.length; i++)
        {
            selected_ck[i] = "";
            ck[i] = new LWCheckbox(auditNodes[i]);
            ck[i].setState(false);
            ck[i].addItemListener(this);
            auditPanel.add(ck[i]);
        }

        add(auditPanel);
    }

    /**
     * Creates the buttons displayed at the bottom of the dialog. This method can be overridden by
     * subclasses.
     * 
     */
    public void createDialogButtons()
    {
        EwtComponent dialogButtons = new EwtComponent();
        dialogButtons.setLayout(new FlowLayout(FlowLayout.CENTER));

        removeButton = new PushButton(m_msgBundle.getMessage("1032", false));
        removeButton.setDefault(true);
        removeButton.addActionListener(this);
        buttonBar.add(removeButton);

        cancelButton = new PushButton(m_msgBundle.getMessage("1002", false));
        cancelButton.addActionListener(this);
        buttonBar.add(cancelButton);

        dialogButtons.add(buttonBar);
        add("South", dialogButtons);
    }

    /**
     * Implementation of the ActionListener interface
     */
    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();

        if ((s.equals(removeButton)))
        {
            // Each checked box is removed by its label text rather than its position; with nothing
            // checked no alias is removed and the dialog still closes.
            for (int i = 0; i < ck.length; i++)
            {
                if ((ck[i].getState()))
                {
                    SystemUtil.removeAuditScheme(ck[i].getLabel());
                }
            }
            dispose();

        } /* remove button */
        else if ((s.equals(cancelButton)))
        {
            // Hiding leaves the dialog's components in place and lets a blocked modal show call
            // return.
            setVisible(false);
        } /* cancel button */
    } /* action performed */

    /**
     * Implementation of the ItemListener interface
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object s = e.getSource();
        for (int i = 0; i < ck.length; i++)
        {
            if ((s.equals(ck[i])))
            {
                // Runs on both checking and unchecking and records "SYSTEM" plus the box's index,
                // e.g. the third box gives "SYSTEM2"; the entry is not reset to empty when the box
                // is cleared.
                selected_ck[i] = "SYSTEM" + i;
                break;
            }
        }

    }

    /* All other WindowEvent methods */
    public void windowOpened(WindowEvent ev)
    {
    }

    public void windowClosing(WindowEvent ev)
    {
        // Closing from the window frame disposes the dialog, as happens after a removal.
        dispose();
    }

    public void windowClosed(WindowEvent ev)
    {
    }

    public void windowIconified(WindowEvent ev)
    {
    }

    public void windowDeiconified(WindowEvent ev)
    {
    }

    public void windowActivated(WindowEvent ev)
    {
    }

    public void windowDeactivated(WindowEvent ev)
    {
    }

} // end of class
