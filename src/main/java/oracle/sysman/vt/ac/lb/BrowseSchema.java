/*
 * Shows a modal dialog listing schema or user names in a tree and reports the one picked through
 * getSchema. The constructor's option string chooses the root's label and the leaf icon, while the
 * root always loads from the SCHEMAS data source through SchemaItemSchemaFactory. Selecting a
 * SchemaChildItem stores its name, shows it in the field and locks the field. Apply and Cancel
 * both dispose the dialog.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Dialog for picking a schema or user from a tree. getSchema returns the name last picked there,
 * or null after Cancel.
 */
public class BrowseSchema extends BufferedDialog
                        implements ActionListener, DTreeSelectionListener
{
    /**
     * Null until a SchemaChildItem is selected. Cancel clears it.
     */
    private String          m_schema;
    private String          m_string;
    /**
     * Shows the chosen name; becomes read-only after the first tree pick.
     */
    private LWTextField     m_schemaName = new LWTextField();
    /**
     * Its selection events reach dTreeSelectionChanged.
     */
    private SchemaTree      m_schemaTree;
    private LWButton        m_apply;
    private LWButton        m_cancel;

    /**
     * Static, so setPackage in any constructor affects every instance that shares it.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    /* constructor                                                         */
    /***********************************************************************/
    public BrowseSchema(BufferedFrame frame, String option)
    {
        // Modal dialog owned by frame.
        super(frame, true);

        // Must precede the getMessage calls below.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        setTitle(m_msgBundle.getMessage("2060", false));
        setSize(400,500);

        // Centring needs the size from setSize above: a 1920x1080 screen gives x = 960 - 200 =
        // 760, y = 540 - 250 = 290.
        java.awt.Dimension screeen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(screeen.width/2 - this.getSize().width/2, screeen.height/2 - this.getSize().height/2);

        GridBagLayout gl = new GridBagLayout();
        this.setLayout(gl);

        // Stays empty when option is neither USERS nor SCHEMAS, which leaves the root without a
        // label.
        String schemaRootLabel = new String();
        /*----------------- Create Tree Model ------------------*/
        Image treeSchIcon = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        // Folder icon for the root; treeSchIcon above is the leaf icon unless USERS replaces it.
        Image treeScheIcon= this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        // Exact, case-sensitive match; option must not be null. USERS swaps in the user icon and a
        // different root label.
        if(option.equals("USERS"))
        {
            schemaRootLabel =new String(m_msgBundle.getMessage("1063", false));
            treeSchIcon = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/user.gif"));
        }
        else
        {
            if(option.equals("SCHEMAS"))
            {
                // SCHEMAS keeps the schema icon and only sets the label.
                schemaRootLabel = new String(m_msgBundle.getMessage("1062", false));
            }
        }


        // The leaf icon chosen above goes to SchemaTree, and the root keeps the folder icon.
        m_schemaTree = new SchemaTree(treeSchIcon);
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        m_schemaTree.setRoot(root);
        // Registered before any node exists, so no selection is missed.
        m_schemaTree.addSelectionListener(this);
        /*----------------- Register Deferring Root ---------------*/
        SQLDataSource sds = new SQLDataSource("SCHEMAS");
        // Factory the deferring root uses to create its children.
        DTreeItemFactory iFactory = SchemaItemSchemaFactory.getInstance();
        // The source stays SCHEMAS for both options; only the label and icon differ, and children
        // are built later by SQLDeferringRoot.
        root.addItem(new SQLDeferringRoot(schemaRootLabel, treeScheIcon, sds, iFactory));
        /*----------------- End Register Deferring Root --------*/

        ScrollBox tableScrollBox = new ScrollBox(m_schemaTree);
        GridBagConstraints gbc0  = new GridBagConstraints();
        gbc0.fill = GridBagConstraints.BOTH;
        gbc0.gridx = 0; gbc0.gridy = 0;
        // weighty 4 against 1 on the button row: of 50 spare pixels, 40 go to the tree row and 10
        // to the buttons.
        gbc0.weightx = 1.00; gbc0.weighty = 4.00;
        gbc0.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(tableScrollBox, gbc0);
        add(tableScrollBox);

        /*----------------- Add Text Field Display Component -----*/
        // Create Text Area with prompt field and text field
        EwtContainer pftf = this.createTextFields();

        // Add the panel to the right of the tree
        GridBagConstraints gbc1  = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.BOTH;
        // Column 1 puts the name panel to the right of the tree.
        gbc1.gridx = 1; gbc1.gridy = 0;
        // weighty 0 leaves row 0's share to the tree; equal weightx splits spare width evenly
        // between the columns.
        gbc1.weightx = 1.00; gbc1.weighty = 0.00;
        gbc1.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(pftf, gbc1);
        add(pftf);
        /*-------------- End Add Text Field ----------------------*/

        GridBagConstraints gbc2  = new GridBagConstraints();
        m_apply = new LWButton(m_msgBundle.getMessage("2070",false));
        // NONE keeps the button at its preferred size, centred in its cell.
        gbc2.fill = GridBagConstraints.NONE;
        gbc2.gridx = 0; gbc2.gridy = 1;
        gbc2.weightx = 1.00; gbc2.weighty = 1.00;
        gbc2.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_apply, gbc2);
        add(m_apply);
        m_apply.addActionListener(this);

        GridBagConstraints gbc3  = new GridBagConstraints();
        m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
        gbc3.fill = GridBagConstraints.NONE;
        // Cancel sits under the name panel.
        gbc3.gridx = 1; gbc3.gridy = 1;
        gbc3.weightx = 1.00; gbc3.weighty = 1.00;
        gbc3.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_cancel, gbc3);
        add(m_cancel);
        m_cancel.addActionListener(this);

        // Shown only after the layout and listeners are complete.
        setVisible(true);

    }

    /**
     * Builds the panel with the prompt on row 0 above m_schemaName on row 1.
     */
    private EwtContainer createTextFields()
    {
        // Create a container that will contain the prompt and text field
        EwtContainer container = new EwtContainer();

        // Create the layout for the container
        GridBagLayout gbl = new GridBagLayout();
        container.setLayout(gbl);


        GridBagConstraints gbc1 = new GridBagConstraints();
        LWLabel prompt = new LWLabel(m_msgBundle.getMessage("1200", false));
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.gridx = 0; gbc1.gridy = 0;
        gbc1.weightx = 1.00; gbc1.weighty = 0.00;
        // The 10-pixel left inset on both rows lines the prompt up with the field.
        gbc1.insets = new Insets(0, 10, 0, 0);
        gbl.setConstraints(prompt, gbc1);
        container.add(prompt);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.gridx = 0; gbc2.gridy = 1;
        gbc2.weightx = 1.00; gbc2.weighty = 0.00;
        // An 80-pixel bottom inset leaves room under the field.
        gbc2.insets = new Insets(0, 10, 80, 0);
        gbl.setConstraints(m_schemaName, gbc2);
        container.add(m_schemaName);

        // associate prompt with text field
        prompt.setLabelFor(m_schemaName);

        // Return container
        return container;
    }

    /* actionPerformed                                                     */
    /***********************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        // Identity check; the two branches never both run.
        if(event.getSource() == m_apply)
        {
            m_string = m_schemaName.getText();
            // Disposing ends the dialog; m_schema still holds the last tree pick.
            dispose();
        }

        if(event.getSource() == m_cancel)
        {
            // Clearing m_schema here is what makes getSchema return null after Cancel.
            m_string = null;
            m_schema = null;
            dispose();
        }
    }

    /* getSchema                                                          */
    /***********************************************************************/
    public String getSchema()
    {
        // Returns what was picked in the tree, or null after Cancel. Typed text and Apply do not
        // change it.
        return m_schema;
    }


    /* dTreeSelectionChanging                                             */
    /**********************************************************************/
    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {

    }

    /* dTreeSelectionChanged                                              */
    /*********************************************************************/
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
        // The focused item is checked rather than the event; other node kinds keep the previous
        // pick.
        if(m_schemaTree.getFocusedItem() instanceof SchemaChildItem)
        {
            SchemaChildItem item = (SchemaChildItem)m_schemaTree.getFocusedItem();
            // The item's data is the name string itself, so it is stored and shown unchanged.
            m_schema = item.getSchemaChildItemData();
            m_schemaName.setText(m_schema);
            // Read-only from here on, though later picks still overwrite it through setText.
            m_schemaName.setEditable(false);
        }
    }

    /* getIcon                                                            */
    /********************************************************************/
    private URL getIcon(String icon)
    {
        // The absolute path is resolved from the classpath root.
        return this.getClass().getResource(icon);
    }
}
