/*
 * Shows one listener's databases and TNS address in a property page, with a button that issues a
 * command. The constructor only stores the tree item and sets help. onCreatePage builds the empty
 * layout. initializePage then asks TargetManager for the target info and TNS address. If the
 * address lookup fails, it shows an error and hides the group box. Otherwise it gathers database
 * names and fills either a label list or an error panel, then sets the address text. Every
 * component is placed through addComponent, which stacks the components vertically in the order
 * they are added.
 */
package oracle.sysman.vt.console.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ListenerGeneralPage extends PropertyPage implements ActionListener {

    // Instance variables

    private ImageLoader m_imgLoader;
    private TreeItem m_item;
    private ImageBundle m_imgBundle;
    /**
     * Being static lets the constructor pass a message from it to super, where instance fields
     * cannot yet be used.
     */
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Vtc");

    // Containers
    private EwtContainer listenerPropContainerPanel;
    private EwtContainer databaseListMainPanel;
    private EwtContainer databaseListPanel;
    private EwtContainer databaseListErrorPanel;

    private GridBagLayout gridBag;
    private LWLabel databasesListLabel;
    private LWLabel tnsAddressLabel;
    private LWLabel serviceDeletedLabel;

    private LWButton lsnrStatusButton;
    private MultiLineLabel noDatabasesListErrorLabel;
    private LWTextArea tnsAddressArea;

    private ScrollBox tnsScrollBox;

    public ListenerGeneralPage(ImageLoader imgLoader, TreeItem item) {
        // Message "3600" is the page title given to PropertyPage.
        super(m_msgBundle.getMessage("3600"));
        m_imgLoader = imgLoader;
        m_item = item;

        setHelpBook("master");
        setHelpTopic("ListenerGenPage");

    }

    protected void onCreatePage() {

        gridBag = new GridBagLayout();
        setLayout(gridBag);
        // Starts empty at the top of the page. initializePage writes an error here when the
        // address lookup fails.
        serviceDeletedLabel = new LWLabel("");
        addComponent(this, serviceDeletedLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5,
                        5, 5), 0, 0, 1.0, 0.0);

        // The group box title is message "5150", filled with the tree item's label.
        String args[] = { m_item.getLabel() };
        String boxTitle = m_msgBundle.getMessage("5150", false, args);
        listenerPropContainerPanel = new EwtContainer();
        listenerPropContainerPanel.setLayout(new GridBagLayout());
        listenerPropContainerPanel.setBorderPainter(UIManager
                .createGroupBoxPainter(boxTitle));

        // An empty slot that initializePage later fills with either databaseListPanel or
        // databaseListErrorPanel.
        databaseListMainPanel = new EwtContainer();
        databaseListMainPanel.setLayout(new GridBagLayout());

        databaseListPanel = new EwtContainer();
        databaseListPanel.setLayout(new GridBagLayout());

        // BorderLayout means this panel must never be the container passed to addComponent, which
        // casts to GridBagLayout. It is only ever added as a child.
        databaseListErrorPanel = new EwtContainer();
        databaseListErrorPanel.setLayout(new BorderLayout());

        // Main label for container

        String LabelStr = m_msgBundle.getMessage("5151");
        databasesListLabel = new LWLabel(LabelStr);
        addComponent(listenerPropContainerPanel, databasesListLabel,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(10, 10, 0, 0), 0, 0, 0.0, 0.0);

        // Added while still empty so that it holds its row between the databases label and the
        // address label.
        addComponent(listenerPropContainerPanel, databaseListMainPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);

        // TNS address container
        LabelStr = m_msgBundle.getMessage("5153");
        tnsAddressLabel = new LWLabel(LabelStr);
        addComponent(listenerPropContainerPanel, tnsAddressLabel,
                GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                -1, -1, new Insets(5, 10, 0, 0), 0, 0, 0.0, 0.0);

        // The TNS address area is read-only.
        tnsAddressArea = new LWTextArea();
        tnsAddressArea.setText("");
        tnsAddressArea.setEditable(false);
        tnsAddressArea.setTextWrapper(WordWrapper.getTextWrapper());

        tnsAddressLabel.setLabelFor(tnsAddressArea);

        tnsScrollBox = new ScrollBox(tnsAddressArea, 0, 0);

        LabelStr = m_msgBundle.getMessage("5152");

        noDatabasesListErrorLabel = new MultiLineLabel(LabelStr);
        noDatabasesListErrorLabel.setPreferredAspectRatio(10F);
        noDatabasesListErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
        databaseListErrorPanel.add(noDatabasesListErrorLabel,
                BorderLayout.CENTER);

        addComponent(listenerPropContainerPanel, tnsScrollBox,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);
        tnsAddressArea.setRows(3);

        lsnrStatusButton = new LWButton(m_msgBundle.getMessage("4327"));
        // The page listens to its own button, and actionPerformed checks the event source.
        lsnrStatusButton.addActionListener(this);
        addComponent(listenerPropContainerPanel, lsnrStatusButton,
                GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(this, listenerPropContainerPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // Empty filler label that takes up the remaining space.
        addComponent(this, new LWLabel(""), GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(0, 0, 0, 0),
                0, 0, 1.0, 1.0);

    }

    /**
     * getTargetInfo runs before the address lookup so that its result can tell a deleted target
     * apart from other failures in the catch.
     */
    protected void initializePage() {
        String target_name = m_item.getID();
        String target_type = m_item.getType();
        Target t = new Target(target_name, target_type);
        TargetInfo ti = null;
        String tnsAddr;
        TargetManager targetManager = TargetManager
                .getInstance(ClientRuntime.getDefault());

        ti = targetManager.getTargetInfo(t);

        try {
            tnsAddr = targetManager.getTNSAddress(t);
        } catch (InternalException ex) {

            // A null target info means the target no longer exists
            if (ti == null) {

                serviceDeletedLabel
                        .setText(m_msgBundle.getMessage("5128"));
            } else
                serviceDeletedLabel.setText(ex.getMessage());

            databaseListPanel.setVisible(false);
            databaseListMainPanel.setVisible(false);
            databaseListErrorPanel.setVisible(false);
            listenerPropContainerPanel.setVisible(false);

            return;

        }

        // Retrieving list of databases
        String dbList = null;
        // For a target where isPre82() is true, names come from the database targets that
        // TargetManager returns for listener t. For other targets they come from the target's
        // "dbs" property, which is read as a comma-separated string.
        if (ti.isPre82()) {
            Target[] dbs;

            try {
                dbs = targetManager.getTargets("oracle_sysman_database", t,
                        false);
                dbList = "";
                // Traced: databases A and B give "A,B,". One database A gives "A". No databases
                // give "", which is not null, so an empty list panel is shown rather than the
                // error panel. StringTokenizer skips the empty piece after a trailing comma.
                for (int i = 0; i < dbs.length; i++) {
                    dbList += dbs[i].name;
                    dbList += (dbs.length > 1) ? "," : "";
                }

            } catch (InternalException e) {

                // A failed lookup falls through to the error panel below.
                dbList = null;
                VxxtTRACE.out(e);
            }

        } else
            dbList = ti.getTargetProperty("dbs");
        // Only null selects the error panel. An empty string still takes the list path.
        if (dbList == null)
            layoutDatabaseListErrorPanel();
        else
            layoutDatabaseListPanel(dbList);

        // A successful lookup can still return null, and then message "5154" replaces the address.
        if (tnsAddr == null)
            tnsAddressArea.setText(m_msgBundle.getMessage("5154"));
        else {

            // Setting tns info.
            tnsAddressArea.setText(tnsAddr);
        }

    } //initializePage

    private void layoutDatabaseListErrorPanel() {

        // The error panel is validated before it is placed in the main panel.
        databaseListErrorPanel.validate();
        addComponent(databaseListMainPanel, databaseListErrorPanel,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
                -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);

        databaseListMainPanel.validate();
    }

    private void layoutDatabaseListPanel(String targetProperty) {
        // Splits on commas only. Spaces stay inside names, and runs of commas produce no empty
        // labels.
        StringTokenizer tokenizer = new StringTokenizer(targetProperty, ",");

        LWLabel dbLabel;
        String dbName;

        // Clears earlier labels so that a repeated call does not list names twice.
        databaseListPanel.removeAll();

        while (tokenizer.hasMoreTokens()) {
            dbName = tokenizer.nextToken();
            dbLabel = new LWLabel(dbName);

            // The gridwidth of 0 is GridBagConstraints.REMAINDER, so each name gets its own row.
            addComponent(databaseListPanel, dbLabel,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                    0, -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);
        }

        databaseListPanel.validate();
        addComponent(databaseListMainPanel, databaseListPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);

        databaseListMainPanel.validate();

    }

    private void fillDatabaseListPanel() {

        LWLabel dbLabel;
        String dbName;

        databaseListPanel.removeAll();

        for (int i = 0; i < 5; i++) { // placeholder entries for testing
            dbLabel = new LWLabel("C:\\Oracle\\Database" + i);

            addComponent(databaseListPanel, dbLabel,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                    0, -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);
        }

        databaseListPanel.validate();
        addComponent(databaseListMainPanel, databaseListPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);

        databaseListMainPanel.validate();

    }

    /**
     * Only the status button is handled. It sends a CommandEvent with id 1313 to the default
     * runtime's SystemCommandAdapter.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == lsnrStatusButton) {
            SystemCommandAdapter.getInstance(ClientRuntime.getDefault())
                    .commandIssued(
                            new CommandEvent(ae.getSource(),
                                    1313));
        }

    }

    // Convenience wrapper for adding components with GridBag constraints
    private void addComponent(Container cont, Component comp, int anchor,
            int fill, int positionH, int gridWidth, int gridx, int gridy,
            Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        // Casts the container's layout, so cont must already use a GridBagLayout, or a
        // ClassCastException is thrown.
        GridBagLayout gblTemp = (GridBagLayout) cont.getLayout();
        GridBagConstraints gbcTemp = new GridBagConstraints();
        gbcTemp.anchor = anchor;
        gbcTemp.fill = fill;
        // positionH sets gridheight, not a position. Callers pass 1, except the filler label,
        // which passes 0 (REMAINDER) so that it is last in its column.
        gbcTemp.gridheight = positionH;
        // Callers pass gridWidth 0 (REMAINDER) and gridx/gridy -1 (RELATIVE). Each component
        // therefore ends its row and goes below the one added before it.
        gbcTemp.gridwidth = gridWidth;
        gbcTemp.gridx = gridx;
        gbcTemp.gridy = gridy;
        gbcTemp.insets = insets;
        gbcTemp.ipadx = ipadx;
        gbcTemp.ipady = ipady;
        gbcTemp.weightx = weightx;
        gbcTemp.weighty = weighty;

        // Constraints are registered before add, and each call builds a new GridBagConstraints
        // object.
        gblTemp.setConstraints(comp, gbcTemp);
        cont.add(comp);
    }

    private BufferedFrame getBufferedFrame() {
        return ((BufferedFrame) ClientRuntime.getDefault().getResource(
                "EMSDK_APP_FRM_RSC"));
    }

} // ListenerGeneralPage
