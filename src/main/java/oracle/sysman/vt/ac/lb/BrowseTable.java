/*
 * Shows a modal dialog where the user chooses a table from a schema tree or types a table name,
 * then returns it through getTable and its schema through getSchema. A SQLDeferringRoot over the
 * SCHEMAS source uses SchemaItemTableFactory to build its children later, and TableTree gets the
 * schema and table icons loaded here. Picking a TableItem records its schema, writes its name into
 * the field and locks the field. Apply copies the field's text and disposes; Cancel nulls both
 * results and disposes.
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

public class BrowseTable extends BufferedDialog
                         implements ActionListener, DTreeSelectionListener
{
    /**
     * Schema of the last TableItem picked in the tree. It stays null if the name is only typed,
     * and Cancel clears it.
     */
    private String          m_schema;
    /**
     * Result for getTable: set from the field on Apply, null after Cancel or if the dialog closes
     * another way.
     */
    private String          m_string;
    /**
     * Created at field initialisation so createTextFields and the selection handler both reach it.
     */
    private LWTextField     m_tableName = new LWTextField();
    private TableTree       m_tableTree;
    private LWButton        m_apply;
    private LWButton        m_cancel;

    /**
     * Shared across instances; the constructor sets the resource package before messages are read.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");


    /* constructor                                                         */
    /***********************************************************************/
    public BrowseTable(BufferedFrame frame)
    {
        // Modal dialog owned by frame.
        super(frame, true);

        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        setTitle(m_msgBundle.getMessage("2060", false));
        setSize(400,500);

        // Centring reads getSize, so setSize must run first; for a 1024x768 screen, x = 512 - 200
        // = 312, y = 384 - 250 = 134.
        java.awt.Dimension screeen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(screeen.width/2 - this.getSize().width/2, screeen.height/2 - this.getSize().height/2);

        GridBagLayout gl = new GridBagLayout();
        this.setLayout(gl);


        /*----------------- Create Tree Model ------------------*/
        Image treeScheIcon= this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        // Schema and table icons go to TableTree; the folder icon marks the deferring root.
        Image schemaIcon  = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        Image tableIcon   = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/table.gif"));
        /*----------------- Create Root --------------------------*/
        m_tableTree = new TableTree(schemaIcon, tableIcon);
        // Holds the single deferring node added below.
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        m_tableTree.setRoot(root);
        // Registered before nodes exist, so every selection reaches dTreeSelectionChanged.
        m_tableTree.addSelectionListener(this);
        /*----------------- Register Deferring Root ---------------*/
        SQLDataSource sds = new SQLDataSource("SCHEMAS");
        // Factory the deferring root uses to create its children.
        DTreeItemFactory iFactory = SchemaItemTableFactory.getInstance();
        // The schemas node's children are built later by SQLDeferringRoot from the source and
        // factory, not here.
        root.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062", false), treeScheIcon, sds, iFactory));
        /*----------------- End Register Deferring Root --------*/


        ScrollBox tableScrollBox = new ScrollBox(m_tableTree);
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.gridx = 0; gbc1.gridy = 0;
        // Row 0's weight is the larger of 4 and the panel's 0, and row 1's is 1, so spare height
        // splits 4:1 in favour of the tree.
        gbc1.weightx = 1.00; gbc1.weighty = 4.00;
        gbc1.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(tableScrollBox, gbc1);
        add(tableScrollBox);

        /*----------------- Add Text Field Display Component -----*/
        // Create Text Area with prompt field and text field
        EwtContainer pftf = this.createTextFields();

        // Add the panel to the right of the tree
        GridBagConstraints gbc2  = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.BOTH;
        // Column 1 places the name panel right of the tree.
        gbc2.gridx = 1; gbc2.gridy = 0;
        // Equal weightx on both columns shares spare width evenly.
        gbc2.weightx = 1.00; gbc2.weighty = 0.00;
        gbc2.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(pftf, gbc2);
        add(pftf);
        /*-------------- End Add Text Field ----------------------*/

        GridBagConstraints gbc3  = new GridBagConstraints();
        m_apply = new LWButton(m_msgBundle.getMessage("2070",false));
        // NONE centres the button at its preferred size.
        gbc3.fill = GridBagConstraints.NONE;
        gbc3.gridx = 0; gbc3.gridy = 1;
        gbc3.weightx = 1.00; gbc3.weighty = 1.00;
        gbc3.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_apply, gbc3);
        add(m_apply);
        m_apply.addActionListener(this);

        GridBagConstraints gbc4  = new GridBagConstraints();
        m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
        gbc4.fill = GridBagConstraints.NONE;
        gbc4.gridx = 1; gbc4.gridy = 1;
        gbc4.weightx = 1.00; gbc4.weighty = 1.00;
        gbc4.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_cancel, gbc4);
        add(m_cancel);
        m_cancel.addActionListener(this);

        // Last, so everything above is in place when the dialog shows.
        setVisible(true);

    }

    /**
     * Returns the right-hand panel holding the prompt over m_tableName.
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
        // The left inset of 10 matches the field's below, keeping the two aligned.
        gbc1.insets = new Insets(0, 10, 0, 0);
        gbl.setConstraints(prompt, gbc1);
        container.add(prompt);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.gridx = 0; gbc2.gridy = 1;
        gbc2.weightx = 1.00; gbc2.weighty = 0.00;
        // A bottom inset of 80 keeps blank room below the field.
        gbc2.insets = new Insets(0, 10, 80, 0);
        gbl.setConstraints(m_tableName, gbc2);
        container.add(m_tableName);

        // associate prompt with text field
        prompt.setLabelFor(m_tableName);

        // Return container
        return container;
    }

    /* actionPerformed                                                     */
    /***********************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        // Identity comparison; a single event matches at most one button.
        if(event.getSource() == m_apply)
        {
            // Reads the field whether typed or filled by a TableItem pick; m_schema is not touched
            // here.
            m_string = m_tableName.getText();
            dispose();
        }

        if(event.getSource() == m_cancel)
        {
            // Both cleared, so callers see null for table and schema.
            m_string = null;
            m_schema = null;
            dispose();
        }
    }

    /* getTable                                                            */
    /***********************************************************************/
    public String getTable()
    {
        // Null unless Apply ran.
        return m_string;
    }


    /* getSchema                                                          */
    /***********************************************************************/
    public String getSchema()
    {
        // After a pick it names the schema of the table shown, since the field is locked at the
        // same time.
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
        // Only TableItem nodes count; other focused items leave the earlier pick.
        if(m_tableTree.getFocusedItem() instanceof TableItem)
        {
            TableItem item = (TableItem)m_tableTree.getFocusedItem();
            // Schema and table name come from the same item data.
            m_schema = item.getTableItemData().getSchemaName();
            String tableName = item.getTableItemData().getTableName();
            m_tableName.setText(tableName);
            // Locking keeps the field consistent with m_schema; no code here makes it editable
            // again.
            m_tableName.setEditable(false);
        }
    }

    /* getIcon                                                            */
    /********************************************************************/
    private URL getIcon(String icon)
    {
        // The leading slash resolves the path from the classpath root.
        return this.getClass().getResource(icon);
    }
}
