/*
 * A modal dialog that asks whether to truncate one table partition and, optionally, whether to
 * drop or reuse its storage, then runs the matching ALTER TABLE statement on the given session.
 * The qualified name is read as owner.table.partition: the constructor puts its last segment in
 * the title, and createDlg builds the layout. Item events keep the storage flags in step with the
 * checkboxes. OK asks for confirmation, builds and executes the SQL, notifies the application's
 * event adapter, and then either closes the dialog or shows an error alert while leaving it open.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionTruncateDlg extends BufferedDialog implements
      ActionListener, ItemListener, WindowListener
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private BufferedFrame m_frame;
    private VdbIDLSession m_sess;
    private String m_qualifiedName;
    private VtoApp m_vtoApp;
    private LWCheckbox m_storageChkBox;
    private LWLabel m_reuseLabel;
    private LWLabel m_dropLabel;
    private LWCheckbox m_reuseChkBox;
    private LWCheckbox m_dropChkBox;
    /**
     * One GridBagLayout instance serves as the layout of both queryTextPanel and storagePanel, and
     * the single constraints object c is refilled for every component by addComponent;
     * setConstraints keeps a copy, so reusing c does not disturb components that were already
     * placed.
     */
    private GridBagLayout gridbag;
    private GridBagConstraints c;
    /**
     * m_actionForStorage starts false, so the reuse and drop controls start disabled;
     * m_reuseStorage and m_dropStorage start as true and false and are always kept opposite to
     * each other.
     */
    private boolean m_actionForStorage = false;
    private boolean m_reuseStorage = true;
    private boolean m_dropStorage = false;
    private LWButton m_okButton;
    private LWButton m_cancelButton;

    public VtosPartitionTruncateDlg(BufferedFrame frame, VdbIDLSession sess,
                                    String qualifiedName, VtoApp vtoApp)
    {
        // The title is message 3148 followed by the text after the last dot, so "SCOTT.SALES.Q1"
        // gives "Q1"; a name with no dot is used whole because lastIndexOf returns -1 and adding 1
        // gives 0.
        super(frame,
                (new StringBuffer()).append(
                     m_msgBundle.getMessage("3148", false)).append(
                     qualifiedName.substring(
                        qualifiedName.lastIndexOf(".")+1)).toString(),
                true);
        m_frame = frame;
        m_sess = sess;
        m_qualifiedName=qualifiedName;
        m_vtoApp=vtoApp;
        // createDlg runs after the fields are set because it centres the dialog on m_frame.
        createDlg();
    }

    private void createDlg()
    {
        setSize(600, 300);
        setLayout(new BorderLayout());
        addWindowListener(this);

        // Query Text Panel - Begin
        EwtContainer queryTextPanel = new EwtContainer();
        add(queryTextPanel, BorderLayout.NORTH);
        gridbag=new GridBagLayout();
        c=new GridBagConstraints();
        queryTextPanel.setLayout(gridbag);

        LWLabel label = new LWLabel(
                           m_msgBundle.getMessage("3750", false));
        // The prompt label spans the whole first row of the top panel.
        addComponent(queryTextPanel, label, GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, 1,
                     GridBagConstraints.REMAINDER,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        EwtContainer storagePanel = new EwtContainer();
        storagePanel.setLayout(gridbag);

        m_storageChkBox = new LWCheckbox(m_msgBundle.getMessage("3751",
                                              false));
        LWCheckboxGroup cb = new LWCheckboxGroup();
        // The two checkboxes share one group, so they behave as radio buttons; their starting
        // states come from the flag defaults, which leaves reuse selected.
        m_reuseChkBox = new LWCheckbox(null, cb, m_reuseStorage);
        m_dropChkBox = new LWCheckbox(null, cb, m_dropStorage);

        m_reuseLabel = new LWLabel(m_msgBundle.getMessage("3752", false));
        m_dropLabel = new LWLabel(m_msgBundle.getMessage("3753", false));

        m_storageChkBox.addItemListener(this);
        m_reuseChkBox.addItemListener(this);
        m_dropChkBox.addItemListener(this);

        // Called once here so that the four storage controls start disabled, matching the unticked
        // storage checkbox.
        updateStoragePanel();

        // The storage grid has two rows: row 1 holds the reuse checkbox in column 0 and its label
        // in column 1, and row 2 holds the drop pair in the same columns.
        addComponent(storagePanel, m_reuseChkBox,
                     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                     1, 1, 0, 1, new Insets(5, 5, 5, 0), 0, 0, 1, 0);
        addComponent(storagePanel, m_reuseLabel, GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, 1, 1, 1,
                     1, new Insets(5, 0, 5, 5), 0, 0, 1, 0);
        addComponent(storagePanel, m_dropChkBox, GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, 1, 1, 0,
                     2, new Insets(5, 5, 5, 0), 0, 0, 1, 0);
        addComponent(storagePanel, m_dropLabel, GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, 1, 1, 1,
                     2, new Insets(5, 0, 5, 5), 0, 0, 1, 0);
        // The storage checkbox is used as the group box's heading, so ticking it enables the reuse
        // and drop choices below.
        GroupBoxContainer storageContainer =
                     new GroupBoxContainer(m_storageChkBox, storagePanel);
        addComponent(queryTextPanel, storageContainer,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        // OK, Cancel, Help
        EwtContainer buttonPanel = new VtxButtonPanel();

        m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
        m_okButton.addActionListener(this);
        buttonPanel.add(m_okButton);
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
        m_cancelButton.addActionListener(this);
        buttonPanel.add(m_cancelButton);
        HelpButton helpButton = new HelpButton();
        setHelpBook("master");
        setHelpTopic("VtosPartitionTruncateDlg");
        buttonPanel.add(helpButton);

        add(buttonPanel, BorderLayout.SOUTH);

        WindowUtils.centerWindow(this, m_frame);
    }

    /**
     * Fills the shared constraints c from the arguments and registers them with the shared
     * gridbag. The container must already use gridbag as its layout, or the constraints will not
     * be applied.
     */
    private void addComponent(Container container, Component component,
                              int anchor, int fill, int gridheight,
                              int gridwidth, int gridx, int gridy,
                              Insets insets, int ipadx, int ipady,
                              double weightx, double weighty)
    {
        c.anchor=anchor;
        c.fill=fill;
        c.gridheight=gridheight;
        c.gridwidth=gridwidth;
        c.gridx=gridx;
        c.gridy=gridy;
        c.insets=insets;
        c.ipadx=ipadx;
        c.ipady=ipady;
        c.weightx=weightx;
        c.weighty=weighty;
        gridbag.setConstraints(component, c);
        container.add(component);
    }

    public void setVisible(boolean b)
    {
        if (b)
        {
            // Focus is requested for the OK button each time the dialog is shown.
            m_okButton.requestFocus();
        }
        super.setVisible(b);
    }

    public void itemStateChanged(ItemEvent evt)
    {
        // Each source is tested separately, and only the handler for the checkbox that fired the
        // event runs.
        if (evt.getSource()==m_storageChkBox)
        {
            onStorageChkBox();
        }
        if (evt.getSource()==m_reuseChkBox)
        {
            onReuseChkBox();
        }
        if (evt.getSource()==m_dropChkBox)
        {
            onDropChkBox();
        }
    }

    private void onStorageChkBox()
    {
        // Turning the storage option on or off also enables or disables the reuse and drop
        // controls.
        m_actionForStorage = m_storageChkBox.getState();
        updateStoragePanel();
    }

    private void onReuseChkBox()
    {
        // Whichever of the two radio checkboxes fires, the other flag is set to its opposite, so
        // exactly one storage action stays selected.
        m_reuseStorage = m_reuseChkBox.getState();
        m_dropStorage = !m_reuseStorage;
    }

    private void onDropChkBox()
    {
        m_dropStorage = m_dropChkBox.getState();
        m_reuseStorage = !m_dropStorage;
    }

    private void updateStoragePanel()
    {
        m_reuseChkBox.setEnabled(m_actionForStorage);
        m_dropChkBox.setEnabled(m_actionForStorage);
        m_reuseLabel.setEnabled(m_actionForStorage);
        m_dropLabel.setEnabled(m_actionForStorage);
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_okButton)
        {
            onOk();
        }
        else if (evt.getSource() == m_cancelButton)
        {
            onCancel();
        }
    }

    private void onOk()
    {
        // The flags are read again from the widgets at OK time, so the SQL follows what is on
        // screen even if an item event was missed.
        m_dropStorage = m_dropChkBox.getState();
        m_reuseStorage = m_reuseChkBox.getState();
        m_actionForStorage = m_storageChkBox.getState();

        // The name must contain at least two dots. The owner is the text before the first dot, the
        // table is the text between the first and last dots, and the partition is the text after
        // the last dot. Each part is wrapped in double quotes, so "SCOTT.SALES.Q1" gives "SCOTT",
        // "SALES" and "Q1" as case-sensitive identifiers; with fewer dots the substring calls
        // throw.
        String anOwnerName = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(0, m_qualifiedName.indexOf("."))).append("\"").toString();
        String aTableName = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1, m_qualifiedName.lastIndexOf("."))).append("\"").toString();
        String aPartitionName = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".")+1)).append("\"").toString();
        Object[] parameter = new Object[1];
        parameter[0]=aPartitionName;
        String aMessage = m_msgBundle.getMessage("3763", false, parameter);
        // If there is no parent frame, a temporary BufferedFrame parents the alerts and is
        // disposed before the method returns.
        BufferedFrame tempFrame=null;
        if (m_frame!=null)
        {
            tempFrame=m_frame;
        }
        else
        {
            tempFrame = new BufferedFrame();
        }

        AppAlert alert = new AppAlert(tempFrame,
                                      aMessage,
                                      1,
                                      3);
        // A result of 2 ends the method without running any SQL, and the dialog stays open.
        if (alert.runAlert() == 2)
        {
            if (tempFrame != m_frame) tempFrame.dispose();
            return;
        }
        // For example: ALTER TABLE "SCOTT"."SALES" TRUNCATE PARTITION "Q1".
        String aQuery = (new StringBuffer()).append("ALTER TABLE ").append(anOwnerName).append(".").append(aTableName).append(" TRUNCATE PARTITION ").append(aPartitionName).toString();
        if (m_actionForStorage)
        {
        // The storage clause is added only when the storage box is ticked; the statement then ends
        // in DROP STORAGE if drop is selected and REUSE STORAGE otherwise.
        aQuery = (new StringBuffer()).append(aQuery).append(m_dropStorage ? " DROP " : " REUSE ").append("STORAGE").toString();
        }
        // An empty reason together with a null exception marks success at the check below.
        String aReasonString="";
        UserException ex=null;
        if (m_sess != null)
        {
            try
            {
                m_sess.executeDML(aQuery);
                // The modification event is sent only after executeDML returns without throwing.
                m_vtoApp.getVtoEventAdapter().objectModified(new VtoAdminObjectEvent(new VtosOneTablePartition(), 1));
            }
            catch (VdbSQLException ex2)
            {
                // Both failure kinds record the server's reason text and the exception, so the
                // error alert can show them.
                VxxtTRACE.out(ex2.reason, 15);
                ex=ex2;
                aReasonString=ex2.reason;
                VxxtTRACE.stackTrace(ex2);
            }
            catch (VdbLostConnectionException ex2)
            {
                VxxtTRACE.out(ex2.reason, 15);
                ex=ex2;
                aReasonString=ex2.reason;
                VxxtTRACE.stackTrace(ex2);
            }

        }
        else
        {
            // Without a session nothing is executed; a message from the Vttg bundle becomes the
            // reason, and ex stays null.
            aReasonString = (new MessageBundle("Vttg")).getMessage(
                               "3013", false);
        }
        // The dialog is disposed only on success. On failure the error alert is shown and the
        // dialog stays open.
        if (aReasonString.equals("") && ex==null)
        {
            dispose();
        }
        else
        {
            AppAlert alert2 = new ExceptionAlert(tempFrame, ex,
                                                aReasonString,
                                                0,
                                                1);
            alert2.runAlert();
        }
        // Only a frame created above is disposed; the caller's frame is left alone.
        if (tempFrame != m_frame) tempFrame.dispose();
    }

    private void onCancel()
    {
        dispose();
    }

    public void windowOpened(WindowEvent evt)
    {
    }

    public void windowClosing(WindowEvent evt)
    {
        // Closing the window from its title bar disposes the dialog just as Cancel does.
        dispose();
    }

    public void windowClosed(WindowEvent evt)
    {
    }

    public void windowIconified(WindowEvent evt)
    {
    }

    public void windowDeiconified(WindowEvent evt)
    {
    }

    public void windowActivated(WindowEvent evt)
    {
    }

    public void windowDeactivated(WindowEvent evt)
    {
    }
}
