package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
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
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;
import oracle.sysman.vt.ac.lb.TableItem;
import oracle.sysman.vt.ac.lb.TableTree;

/**
 * A dialog class for selecting a table or view
 */

public class BrowseObject extends BufferedDialog implements ActionListener, DTreeSelectionListener {

    /**
     * selected schema
     */

    private String m_schema ="";

    /**
     * selected object
     */

    private String m_string = "";

    /**
     * name of the selected object
     */

    private LWTextField m_tableName = new LWTextField();

    /**
     * policy group the objects are browsed for
     */

    private String m_policyGroup;

    /**
     * tree to select objects from
     */

    private TableTree m_tableTree;

    /**
     * button to apply the selection
     */

    private LWButton m_apply;

    /**
     * button to cancel the operation
     */

    private LWButton m_cancel;


    /**
     * Lbac bundle for messages
     */

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    /**
     * Fgac bundle for messages
     */

    private static MessageBundle m_fgacMsgBundle = MessageBundle.getMessageBundle("Fgac");


    /**
     * constructor
     * @param parent - owner frame of the dialog
     * @param policyGroup - the policy group
     */

    public BrowseObject(BufferedFrame parent, String policyGroup) {

        // Modal dialog: the setVisible(true) at the end of this constructor blocks until
        // dispose(), so getTable() and getSchema() are read after it returns.
        super(parent,true);

        // Must not be null. The equals call below dereferences it, and the factory also receives
        // it.
        m_policyGroup = policyGroup;

        // message bundle

        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        // dialog title

        setTitle(m_fgacMsgBundle.getMessage("1460",false));

        // message bundle

        m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

        setSize(400,500);


        // center on screen

        Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();

        setLocation(
                    ( sd.width / 2) - (getSize().width / 2),
                    ( sd.height / 2) - (getSize().height / 2)
                    );


        // layout for the dialog

        GridBagLayout gbl = new GridBagLayout();

        // set the layout manager for the dialog

        this.setLayout(gbl);


        // Icons for the tree

        Image folder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));

        Image schema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));

        Image table = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/table.gif"));

        Image view = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/view.gif"));


        // The tree takes the schema, table and view icons. The folder icon is used only for the
        // root item.
        m_tableTree = new TableTree(schema, table, view);

        // create tree contents

        DTreeSimpleRoot root = new DTreeSimpleRoot();

        m_tableTree.setRoot(root);

        m_tableTree.addSelectionListener(this);

        // query for the deferring root depends on the policy group

        String dataSource;


        // The match is exact and case-sensitive. Only "SYS_DEFAULT" uses the SCHEMAS query; every
        // other group uses FGACSCHEMAS.
        if (m_policyGroup.equals("SYS_DEFAULT"))
	{
                dataSource = "SCHEMAS";
	}
	else{
                dataSource = "FGACSCHEMAS";
	}




        SQLDataSource ds = new SQLDataSource(dataSource);

        // factory produces the tree items for each schema

        DTreeItemFactory itemFactory = SchemaItemViewTableFactory.getInstance(m_policyGroup);


        root.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062",false),
                                          folder,
                                          ds,
                                          itemFactory
                                          )
                     );

        // add tree to a scroll panel

        ScrollBox scroller = new ScrollBox( m_tableTree );

        // constraints to apply to the component

        GridBagConstraints gbc = new GridBagConstraints();


        // fill both horizontally and vertically

        gbc.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc.gridx = 0;

        gbc.gridy = 0;

        // width and height weights

        gbc.weightx = 1.0;

        // Row 0 gets weight 4 against 1 for the button row, so extra height is split 4:1 in favour
        // of the tree.
        gbc.weighty = 4.0;

        // no insets

        gbc.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(scroller, gbc);

        this.add(scroller);


        EwtContainer fields = createTextFields();

        // constraints

        GridBagConstraints gbc1 = new GridBagConstraints();


        // fill both horizontally and vertically

        gbc1.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc1.gridx = 1;

        gbc1.gridy = 0;

        // width and height weights

        gbc1.weightx = 1.0;

        // Columns 0 and 1 both have weightx 1.0, so the tree and the fields share width equally.
        // The Apply and Cancel buttons sit below them in the same two columns.
        gbc1.weighty = 0.0;

        // no insets

        gbc1.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(fields, gbc1);

        this.add(fields);


        // constraints

        GridBagConstraints gbc2 = new GridBagConstraints();


        m_apply  = new LWButton(m_msgBundle.getMessage("2070",false));


        // buttons have a fixed size

        gbc2.fill = GridBagConstraints.NONE;

        // grid coordinates

        gbc2.gridx = 0;

        gbc2.gridy = 1;

        // width and height weights

        gbc2.weightx = 1.0;

        gbc2.weighty = 1.0;

        // no insets

        gbc2.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(m_apply, gbc2);

        this.add(m_apply);

        m_apply.addActionListener(this);


        // constraints

        GridBagConstraints gbc3 = new GridBagConstraints();


        m_cancel  = new LWButton(m_msgBundle.getMessage("2010",false));


        // buttons have a fixed size

        gbc3.fill = GridBagConstraints.NONE;

        // grid coordinates

        gbc3.gridx = 1;

        gbc3.gridy = 1;

        // width and height weights

        gbc3.weightx = 1.0;

        gbc3.weighty = 1.0;

        // no insets

        gbc3.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(m_cancel, gbc3);

        this.add(m_cancel);

        // listen to button

        m_cancel.addActionListener(this);


        // Must stay last. Because the dialog is modal, this call does not return until dispose().
        this.setVisible(true);

    }


    /**
     * creates a container with the textfields
     * @return the container with the textfields
     */

    private EwtContainer createTextFields() {

        EwtContainer c = new EwtContainer();

        // use a GridBagLayout

        GridBagLayout gbl = new GridBagLayout();

        c.setLayout(gbl);

        // constraints for the label

        GridBagConstraints gbc = new GridBagConstraints();


        LWLabel desc = new LWLabel(m_msgBundle.getMessage("1200",false));


        // fill horizontally

        gbc.fill = GridBagConstraints.HORIZONTAL;

        // grid coordinates

        gbc.gridx = 0;

        gbc.gridy = 0;

        // width and height weights

        gbc.weightx = 1.0;

        // All weights in this container are zero, so the label and field are centred as one block.
        gbc.weighty = 0.0;

        // left inset

        gbc.insets = new Insets(0,10,0,0);

        // set constraints and add the component

        gbl.setConstraints(desc, gbc);

        c.add(desc);


        // constraints for the text field

        GridBagConstraints gbc1 = new GridBagConstraints();


        // fill horizontally

        gbc1.fill = GridBagConstraints.HORIZONTAL;

        // grid coordinates

        gbc1.gridx = 0;

        gbc1.gridy = 1;

        // width and height weights

        gbc1.weightx = 1.0;

        gbc1.weighty = 0.0;

        // left and bottom insets

        gbc1.insets = new Insets(0,10,80,0);

        // set constraints and add the component

        gbl.setConstraints(m_tableName, gbc1);

        // The 80-pixel bottom inset belongs to the centred block, which places the label and field
        // about 40 pixels above the middle.
        c.add(m_tableName);

        desc.setLabelFor(m_tableName);


        return c;

    }


    /**
     * handle button clicks
     * @param ae the event
     */

    public void actionPerformed(ActionEvent ae) {

	// Unlike the field, the name is copied when Apply is pressed, so later edits to the field do
	// not change getTable().
	if (ae.getSource() == m_apply) {

		m_string =  m_tableName.getText();

		// close dialog

		this.dispose();
	}

	if (ae.getSource() == m_cancel) {


		// Both values are cleared, so nothing picked before Cancel is returned.
		m_string = "";
		m_schema = "";

		// close dialog

		this.dispose();
	}
    }


    /**
     * used to get the selected object
     * @return the name of the object
     */

    public String getTable() {

        // An empty string until Apply is pressed, and again after Cancel.
        return m_string;

    }

    /**
     * used to get the selected schema
     * @return the name of the schema
     */

    public String getSchema() {

        // Set by tree selection alone, so it can hold a schema even when getTable() returns an
        // empty string. Cancel clears it.
        return m_schema;

    }


    /**
     * call if selection is about to change
     * @param dtse the event
     */

    public void dTreeSelectionChanging(DTreeSelectionEvent dtse) {}


    /**
     * call if selection has changed
     * @param dtse the event
     */

    public void dTreeSelectionChanged(DTreeSelectionEvent dtse) {


        // Only TableItem nodes update the selection. Schema and folder nodes are ignored.
        if (m_tableTree.getFocusedItem() instanceof TableItem) {

            TableItem item = (TableItem) m_tableTree.getFocusedItem();


            // get the selected table

            m_schema = item.getTableItemData().getSchemaName();

            String table = item.getTableItemData().getTableName();


            // set text field

            m_tableName.setText(table);

            // Read-only after the first pick, so Apply returns a name taken from the tree.
            m_tableName.setEditable(false);

        }

    }


    /**
     * gets the icons from the class path
     * @param icon - the icon to retrieve
     * @return a URL to the icon
     */

    private URL getIcon(String icon) {

        return this.getClass().getResource(icon);

    }

}
