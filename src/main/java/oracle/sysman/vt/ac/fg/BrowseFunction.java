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
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.FuncItem;
import oracle.sysman.vt.ac.lb.FuncTree;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;
import oracle.sysman.vt.ac.lb.SchemaItemFuncFactory;

/**
 * A dialog class for selecting a function
 */

public class BrowseFunction extends BufferedDialog implements ActionListener, DTreeSelectionListener {

    /**
     * selected schema
     */

    private String m_schema;

    /**
     * selected function
     */

    private LWTextField m_functionName = new LWTextField();

    /**
     * tree to select function from
     */

    private FuncTree m_funcTree;

    /**
     * button to add the current selection
     */

    private LWButton m_add;

    /**
     * button to cancel the operation
     */

    private LWButton m_cancel;

    /**
     * Fgac bundle for messages
     */

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

    /**
     * Lbac bundle for reusable messages
     */

    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");


    /**
     * Constructor
     * @param parent - owner frame of the dialog
     */

    public BrowseFunction(BufferedFrame parent) {

        // Modal dialog: the setVisible(true) at the end of this constructor blocks until
        // dispose(), so callers read getSchema() and getFunction() after the constructor returns.
        super(parent,true);

        // message bundle

        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        // The bundles are static and shared by every instance of this class, so each setPackage
        // call here also affects the other dialogs built from this class.
        this.setTitle(m_msgBundle.getMessage("1460",false));
        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");


        // set size of dialog

        setSize(400,500);

        
        // center on screen

        Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();

        // Uses getSize(), so it must come after setSize. For example, a 1280x1024 screen gives
        // (640-200, 512-250) = (440, 262).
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

        Image function = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));

        Image proc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));

        Image packageImg = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

        // The tree takes the schema, function, procedure and package icons. The folder icon is
        // used only for the root item added below.
        m_funcTree = new FuncTree(schema, function, proc, packageImg);

        // create tree contents

        DTreeSimpleRoot root = new DTreeSimpleRoot();

        m_funcTree.setRoot(root);

        m_funcTree.addSelectionListener(this);


        // datasource for deferring root calls the SCHEMAS query

        SQLDataSource ds = new SQLDataSource("SCHEMAS");

        // factory produces the tree items for each schema

        DTreeItemFactory itemFactory = SchemaItemFuncFactory.getInstance();


        // The only top-level node in the tree. Its schema children come from the SCHEMAS data
        // source, and the factory turns them into tree items.
        root.addItem(new SQLDeferringRoot(m_saMsgBundle.getMessage("1062",false),
                                          folder,
                                          ds,
                                          itemFactory
                                          )
                     );


        // GridBagConstraints to control how a component is added to the container

        GridBagConstraints gbc = new GridBagConstraints();

        // upper container

        EwtContainer upperc = upperContainer();

        // fill both horizontally and vertically

        gbc.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc.gridx = 0;

        // weightx 0 here does not shrink the column, because the button row in the same column has
        // weightx 1.0 and GridBagLayout uses the larger of the two.
        gbc.gridy = 0;

        // width and height weights

        gbc.weightx = 0.0;

        // Row 0 has weight 4 and the button row has weight 1, so extra height is split 4:1. For
        // example, 100 spare pixels give 80 to the tree area and 20 to the buttons.
        gbc.weighty = 4.0;

        // no insets

        gbc.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(upperc, gbc);

        this.add(upperc);


        // constraints for the buttons

        GridBagConstraints gbc1 = new GridBagConstraints();

        // buttons container

        EwtContainer buttonsc = buttons();

        // fill both horizontally and vertically

        gbc1.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc1.gridx = 0;

        gbc1.gridy = 1;

        // width and height weights

        gbc1.weightx = 1.0;

        gbc1.weighty = 1.0;

        // no insets

        gbc1.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(buttonsc, gbc1);

        this.add(buttonsc);

        // Must stay last. Because the dialog is modal, this call does not return until dispose(),
        // so every component and listener has to be in place first.
        this.setVisible(true);

    }


    /**
     * create the tree and panel
     * @return the container with the tree and panel
     */

    private EwtContainer upperContainer() {


        EwtContainer c = new EwtContainer();


        // use a GridBagLayout

        GridBagLayout gbl = new GridBagLayout();

        c.setLayout(gbl);

        // constraints for tree

        GridBagConstraints gbc = new GridBagConstraints();


        // add tree to a scroll panel

        ScrollBox scroller = new ScrollBox( m_funcTree );

        // fill both horizontally and vertically

        gbc.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc.gridx = 0;

        gbc.gridy = 0;

        // width and height weights

        gbc.weightx = 1.0;

        // Row weight is the largest in the row. This 4.0 makes row 0 take all extra height, since
        // the fields cell has weighty 0.
        gbc.weighty = 4.0;

        // no insets

        gbc.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(scroller, gbc);

        c.add(scroller);


        // constraints for the panel

        GridBagConstraints gbc1 = new GridBagConstraints();


        EwtContainer fields = createTextFields();

        // fill both horizontally and vertically

        gbc1.fill = GridBagConstraints.BOTH;

        // grid coordinates

        gbc1.gridx = 1;

        gbc1.gridy = 0;

        // width and height weights

        gbc1.weightx = 1.0;

        // Both cells have weightx 1.0, so the tree and the text fields share extra width equally.
        gbc1.weighty = 0.0;

        // no insets

        gbc1.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(fields, gbc1);

        c.add(fields);


        return c;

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


        LWLabel desc = new LWLabel(m_saMsgBundle.getMessage("1200",false));


        // fill horizontally

        gbc.fill = GridBagConstraints.HORIZONTAL;

        // grid coordinates

        gbc.gridx = 0;

        gbc.gridy = 0;

        // width and height weights

        gbc.weightx = 1.0;

        // Every weight in this container is zero, so GridBagLayout centres the label and field as
        // one block inside the cell.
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

        gbl.setConstraints(m_functionName, gbc1);

        // The 80-pixel bottom inset is part of the centred block, so the label and field sit about
        // 40 pixels above the middle of the cell.
        c.add(m_functionName);

        // Links the label to the field so that focus and accessibility tools treat them as a pair.
        desc.setLabelFor(m_functionName);


        return c;

    }


    /**
     * creates the buttons panel
     * @return the container with the buttons
     */

    private EwtContainer buttons() {

        // panel contains the buttons

        EwtContainer c = new EwtContainer();


        // set layout manager of container

        GridBagLayout gbl = new GridBagLayout();

        c.setLayout(gbl);

        // constraints

        GridBagConstraints gbc = new GridBagConstraints();

        // the 'Add' button

        m_add = new LWButton(m_msgBundle.getMessage("1470",false));


        // this is the leftmost button

        m_add.setLeftmost(true);

        // buttons have a fixed size

        gbc.fill = GridBagConstraints.NONE;

        // grid coordinates

        gbc.gridx = 0;

        gbc.gridy = 1;

        // width and height weights

        gbc.weightx = 1.0;

        // The three buttons share row 1 and each has weightx 1.0, so each one gets a third of the
        // width. With fill NONE, each stays at its preferred size, centred in its cell.
        gbc.weighty = 1.0;

        // no insets

        gbc.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(m_add, gbc);

        c.add(m_add);

        // listen to button

        m_add.addActionListener(this);


        // constraints


        GridBagConstraints gbc1 = new GridBagConstraints();

        // the 'Cancel' button

        m_cancel  = new LWButton(m_saMsgBundle.getMessage("2010",false));

        // this is the rightmost button

        m_cancel.setRightmost(true);

        // buttons have a fixed size

        gbc1.fill = GridBagConstraints.NONE;

        // grid coordinates

        gbc1.gridx = 1;

        gbc1.gridy = 1;

        // width and height weights

        gbc1.weightx = 1.0;

        gbc1.weighty = 1.0;

        // no insets

        gbc1.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(m_cancel, gbc1);

        c.add(m_cancel);

        // listen to button

        m_cancel.addActionListener(this);

        // constraints


        GridBagConstraints gbc2 = new GridBagConstraints();

        // help button

        HelpButton help = new HelpButton();

        // buttons have a fixed size

        gbc2.fill = GridBagConstraints.NONE;

        // grid coordinates

        gbc2.gridx = 2;

        gbc2.gridy = 1;

        // width and height weights

        gbc2.weightx = 1.0;

        gbc2.weighty = 1.0;

        // no insets

        gbc2.insets = new Insets(0,0,0,0);

        // set constraints and add the component

        gbl.setConstraints(help, gbc2);

        c.add(help);

        return c;

    }


    /**
     * handle button clicks
     * @param ae the event
     */

    public void actionPerformed(ActionEvent ae) {

        // Add only closes the dialog. The schema and function were already stored by
        // dTreeSelectionChanged. If no function was selected, getSchema() returns null and
        // getFunction() returns whatever was typed, since the field stays editable until a tree
        // pick.
        if (ae.getSource() == m_add) {

            // close dialog

            this.dispose();
        }

        if (ae.getSource() == m_cancel) {


            // Cancel replaces both values with empty strings so the caller cannot pick up an
            // earlier tree selection.
            m_schema = "";

            m_functionName.setText("");


            // close dialog

            this.dispose();
        }
    }


    /**
     * used to get the selected schema
     * @return the name of the schema
     */

    public String getSchema() {

        // Null until a function node is selected, because the field has no initializer. It is an
        // empty string after Cancel.
        return m_schema;
    }


    /**
     * used to get the selected function
     * @return the function
     */

    public String getFunction() {

        // Reads the live field, not a copy taken when Add was pressed.
        return m_functionName.getText();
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


        // Only FuncItem nodes update the selection. Focusing a schema or folder node leaves the
        // previous choice unchanged.
        if (m_funcTree.getFocusedItem() instanceof FuncItem) {

            FuncItem item = (FuncItem) m_funcTree.getFocusedItem();


            // get the selected function

            m_schema = item.getFuncItemData().getSchemaName();

            String function = item.getFuncItemData().getFuncName();


            // set text field

            m_functionName.setText(function);

            // After the first pick, the field is read-only, so the name always comes from the
            // tree. It stays read-only even if a non-function node is focused later.
            m_functionName.setEditable(false);

        }

    }


    /**
     * gets the icons from the class path
     * @param icon - the icon to retrieve
     * @return a URL to the icon
     */

    private URL getIcon(String icon) {

        // The path is absolute, so it resolves from the classpath root. Class.getResource returns
        // null if the image is missing.
        return this.getClass().getResource(icon);

    }

}
