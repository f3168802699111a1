/*
 * Builds an alert with a message, a two-column table of the given entries with a label beneath it,
 * and a user button that issues a command through the supplied adapter. Each entry is a
 * '|'-separated pair split across the two columns. The alert runs either modal, returning the base
 * class's result, or non-modal, where runAlert only shows it and returns at once.
 */
package oracle.sysman.vt.console.util;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class MissingPrefCredsAlert extends AppAlert
{
    private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
    private SystemCommandAdapter commandAdapter = null;

    public MissingPrefCredsAlert(BufferedFrame application, SystemCommandAdapter adapter, String listStrings[], boolean isModal)
    {
        // Delegates all building to the three-argument constructor and only then applies modality,
        // which runAlert checks.
        this(application, adapter, listStrings);
        setModal(isModal);
    }

    public MissingPrefCredsAlert(BufferedFrame application, SystemCommandAdapter adapter, String listStrings[])
    {
        super(application, 0, 12);
        addList(listStrings);

        setMessage(m_msgBundle.getMessage("5355", false));
        setTitle(m_msgBundle.getMessage("5357", false));

        commandAdapter = adapter;
        PushButton storeCredsButton = new PushButton(m_msgBundle.getMessage("5356", false));
        storeCredsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // Command 1431 is sent with the pressed button as source; the button is enabled
                // only when an adapter was given.
                commandAdapter.commandIssued(new CommandEvent(e.getSource(), 1431));
            }});
        addUserButton(storeCredsButton);

        setButtonLabel(4, m_msgBundle.getMessage("3102", false));
        getAlertPane().setDefaultComponent(storeCredsButton);

        storeCredsButton.setEnabled(commandAdapter != null);

        setHelpBook("master");
        setHelpTopic("MissingPrefCredsAlert");

        // The cancel component is cast to PushButton; addEscapeListener ignores a null dialog or
        // button, so Escape is bound only when both exist.
        addEscapeListener(this, (PushButton) getCancelComponent());
        MnemonicUtils.processMnemonic(this);
    }

    protected void addEscapeListener(BufferedDialog dialog, PushButton pb)
    {
        if (dialog != null && pb != null)
            dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, pb));
    }

    private void addList(String listStrings[])
    {
        String tableData[][] = (String[][]) null;

        // With null or empty input tableData stays null and is passed to the widget as such.
        if (listStrings != null && listStrings.length > 0)
        {
            StringTokenizer st = null;
            tableData = new String[listStrings.length][2];
            for (int i = 0; i < listStrings.length; i++)
            {
                // Each entry needs at least two '|'-separated tokens, or nextToken throws
                // NoSuchElementException; tokens past the second are ignored, so "a|b|c" gives the
                // row {"a", "b"}.
                st = new StringTokenizer(listStrings[i], "|");
                tableData[i][0] = st.nextToken();
                tableData[i][1] = st.nextToken();
            }
        }

        // Header order must match token order: column 0 takes the first token, column 1 the
        // second.
        String[] header = new String[] {m_msgBundle.getMessage("4712", false), m_msgBundle.getMessage("4711", false)};

        EwtComponent panel = new EwtComponent();
        panel.setLayout(new BorderLayout());

        MultiColumnWidget mcNodeWidget = new MultiColumnWidget(header, tableData, panel);
        mcNodeWidget.setHDisplayPolicy(0);
        mcNodeWidget.setVDisplayPolicy(0);
        mcNodeWidget.getTable().setColumnWidth(0, 250);
        mcNodeWidget.getTable().setColumnWidth(1, 150);

        panel.add(mcNodeWidget, BorderLayout.CENTER);

        EwtComponent ll_panel = new EwtComponent();
        ll_panel.setLayout(new BorderLayout());

        ll_panel.add(panel, BorderLayout.CENTER);

        MultiLineLabel ll = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("5358", false));
        ll.setWrappingLocked(true);
        AccessibleUtils.setLabeledBy(mcNodeWidget.getTable().getGrid(), ll);
        ll_panel.add(ll, BorderLayout.SOUTH);

        setExtraComponent(ll_panel);
    }

    public int runAlert()
    {
        // Non-modal use shows the dialog and returns 4 straight away without waiting for a button,
        // so callers get no user choice from it.
        if (!isModal())
        {
            setVisible(true);
            return 4;
        }
        else
            return super.runAlert();
    }

}
