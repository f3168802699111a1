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

/**
*This class implements a dialog box that enables a user to select a valid package.
*/
public class BrowsePackage extends BufferedDialog implements ActionListener, DTreeSelectionListener {

    /**
     * Constructor for the BrowsePackage dialog.
     * @see oracle.ewt.lwAWT.BufferedDialog
     */
    public BrowsePackage(BufferedFrame frame) {
        // Modal dialog
        super(frame, true);

        // The bundles are static and shared, so the package is set again on every construction
        // before any message is read.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        String strTitle = m_msgBundle.getMessage("1460", false);
        setTitle(strTitle);

        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

        setSize(400,500);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 400x500 dialog on the screen. On a 1280x1024 screen the top-left corner
        // lands at (440, 262).
        setLocation(screenSize.width/2 - (getSize().width)/2, screenSize.height/2 - (getSize().height)/2);
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        Image imgFolder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        Image imgSchema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        Image imgFunction = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
        Image imgProc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
        Image imgPackage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

        // Create a new tree to display possible package choices.
        m_funcTree = new FuncTree(imgSchema, imgFunction,imgProc, imgPackage);

        // Create a tree root item and attach it to the tree.
        DTreeSimpleRoot internRoot = new DTreeSimpleRoot();
        m_funcTree.setRoot(internRoot);
        m_funcTree.addSelectionListener(this);

        // Create the source for root items.
        SQLDataSource source = new SQLDataSource("SCHEMAS");

        // Create the factory used to create items.
        DTreeItemFactory factory = SchemaItemPackageFactory.getInstance();

        //create the deferring root item.
        SQLDeferringRoot deferringRoot =
            new SQLDeferringRoot(m_saMsgBundle.getMessage("1062", false),imgFolder, source, factory);
        internRoot.addItem(deferringRoot);

        // Add the upper container to the dialog.
        GridBagConstraints dialogConstraints = new GridBagConstraints();
        EwtContainer upperCon = upperContainer();
        dialogConstraints.fill =  GridBagConstraints.BOTH;
        dialogConstraints.gridx = 0;
        dialogConstraints.gridy = 0;
        // Extra vertical space is split 4:1 between the upper area and the button row. With 100
        // spare pixels, 80 go to the tree area and 20 to the buttons.
        dialogConstraints.weightx = 0.0;
        dialogConstraints.weighty = 4.0;
        dialogConstraints.insets = new Insets(0,0,0,0);
        layout.setConstraints(upperCon, dialogConstraints);
        add(upperCon);

        // Add the add, cancel, and help buttons
        GridBagConstraints buttonConstraint = new GridBagConstraints();
        EwtContainer buttonCondition = buttons();
        buttonConstraint.fill =  GridBagConstraints.BOTH;
        buttonConstraint.gridx = 0;
        buttonConstraint.gridy = 1;
        buttonConstraint.weightx = 1.0;
        buttonConstraint.weighty = 1.0;
        buttonConstraint.insets = new Insets(0,0,0,0);
        layout.setConstraints(buttonCondition, buttonConstraint);
        add(buttonCondition);

        // Kept after every add so the dialog is fully built when it first appears.
        setVisible(true);
    }

    private EwtContainer upperContainer() {
        EwtContainer aContainer = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        aContainer.setLayout(layout);

        //Create and place the tree into the container
        GridBagConstraints treeConstraints = new GridBagConstraints();
        ScrollBox box = new ScrollBox(m_funcTree);
        treeConstraints.fill =  GridBagConstraints.BOTH;
        treeConstraints.gridx = 0;
        treeConstraints.gridy = 0;
        treeConstraints.weightx = 1.0;
        // The tree is the only cell in this container with vertical weight, so it takes all spare
        // height.
        treeConstraints.weighty = 4.0;
        treeConstraints.insets = new Insets(0,0,0,0);
        layout.setConstraints(box, treeConstraints);
        aContainer.add(box);

        //Place the label and text field into the container
        EwtContainer textFields = createTextFields();
        GridBagConstraints cN = new GridBagConstraints();
        cN.fill =  GridBagConstraints.BOTH;
        cN.gridx = 1;
        cN.gridy = 0;
        cN.weightx = 1.0;
        // Zero vertical weight keeps the label and field at their natural height beside the tree.
        cN.weighty = 0.0;
        cN.insets = new Insets(0,0,0,0);
        layout.setConstraints(textFields, cN);
        aContainer.add(textFields);

        return aContainer;
    }

    private EwtContainer createTextFields() {
        EwtContainer tfCon = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        tfCon.setLayout(layout);
        GridBagConstraints cN = new GridBagConstraints();
        LWLabel dN = new LWLabel(m_saMsgBundle.getMessage("1200", false));
        cN.fill =  GridBagConstraints.HORIZONTAL;
        cN.gridx = 0;
        cN.gridy = 0;
        cN.weightx = 1.0;
        cN.weighty = 0.0;
        cN.insets = new Insets(0,10,0,0);
        layout.setConstraints(dN, cN);
        tfCon.add(dN);

        GridBagConstraints dF = new GridBagConstraints();
        dF.fill =  GridBagConstraints.HORIZONTAL;
        dF.gridx = 0;
        dF.gridy = 1;
        dF.weightx = 1.0;
        dF.weighty = 0.0;
        // The left inset of 10 separates the field from the tree. The bottom inset of 80 holds the
        // label and field toward the top of their cell.
        dF.insets = new Insets(0,10,80,0);
        layout.setConstraints(m_functionName, dF);
        tfCon.add(m_functionName);
        // Ties the label to the field so focus and accessibility tools treat them as a pair.
        dN.setLabelFor(m_functionName);

        return tfCon;
      }

    private EwtContainer buttons() {
        EwtContainer buttons = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        buttons.setLayout(layout);

        // Add the add button
        GridBagConstraints ok = new GridBagConstraints();
        m_add = new LWButton(m_msgBundle.getMessage("1470", false));
        m_add.setLeftmost(true);
        ok.fill =  GridBagConstraints.NONE;
        ok.gridx = 0;
        // All three buttons share one row. Equal weightx spreads them evenly across the dialog
        // width.
        ok.gridy = 1;
        ok.weightx = 1.0;
        ok.weighty = 1.0;
        ok.insets = new Insets(0,0,0,0);
        layout.setConstraints(m_add, ok);
        buttons.add(m_add);
        m_add.addActionListener(this);

        // Add the Cancel button
        GridBagConstraints cancel = new GridBagConstraints();
        m_cancel = new LWButton(m_saMsgBundle.getMessage("2010", false));
        m_cancel.setRightmost(true);
        cancel.fill =  GridBagConstraints.NONE;
        cancel.gridx = 1;
        cancel.gridy = 1;
        cancel.weightx = 1.0;
        cancel.weighty = 1.0;
        cancel.insets = new Insets(0,0,0,0);
        layout.setConstraints(m_cancel, cancel);
        buttons.add(m_cancel);
        m_cancel.addActionListener(this);

        // Add the Help button
        GridBagConstraints help = new GridBagConstraints();
        HelpButton helpB =  new HelpButton();
        help.fill =  GridBagConstraints.NONE;
        help.gridx = 2;
        help.gridy = 1;
        help.weightx = 1.0;
        help.weighty = 1.0;
        help.insets = new Insets(0,0,0,0);
        layout.setConstraints(helpB, help);
        buttons.add(helpB);

        return buttons;
    }

    /**
    * Determines which button or other interface object was clicked.
    * @param evt An ActionEvent.
    */
    public void actionPerformed(ActionEvent evt) {
        // Add closes the dialog and keeps the schema and field text for getSchema and getPackage.
        // Cancel clears both, so the caller then reads an empty schema and an empty name.
        if (evt.getSource() == m_add) {
           dispose();
        }

        if (evt.getSource() == m_cancel) {
            // If nothing was selected before Add, m_schema stays null, even when a name was typed
            // by hand.
            m_schema = "";
            m_functionName.setText("");
            dispose();
        }
    }

    /**
    * Gets the name of the schema where the selected item is found.
    * @return the name of the schema where the item is found.
    */
    public String getSchema() {
        return m_schema;
    }

    /**
    * Gets the name of the selected item.
    * @return the name of the selected item.
    */
     public String getPackage() {
        return m_functionName.getText();
    }

    /**
    * Indicates that the tree selection is in the process of being changed
    * @param e tree selection change event
    */
    public void dTreeSelectionChanging(DTreeSelectionEvent e) {
    }

    /**
    * Handles selection in the tree. Sets the text field
    * contents to the item that was selected.
    * @param e tree selection change event
    */
    public void dTreeSelectionChanged(DTreeSelectionEvent e) {
        // Only function or package items update the result. Selecting a schema or folder node
        // leaves the previous schema and name in place.
        if(m_funcTree.getFocusedItem() instanceof FuncItem) {
            FuncItem curItem = (FuncItem)m_funcTree.getFocusedItem();
            m_schema = curItem.getFuncItemData().getSchemaName();
            String name = curItem.getFuncItemData().getFuncName();
            m_functionName.setText(name);
            // Once a tree item is chosen the field stays read-only for the life of the dialog.
            // Nothing here makes it editable again, so the schema and name always come from the
            // same item.
            m_functionName.setEditable(false);
        }
    }

    private URL getIcon(String name)
    {
        // The leading slash makes the path absolute on the classpath rather than relative to this
        // package. The result is null when the image is not found.
        return getClass().getResource(name);
    }

    private String m_schema;
    /**
     * Created with the object, so it exists before createTextFields places it. It starts editable,
     * which lets a name be typed without using the tree.
     */
    private LWTextField m_functionName = new LWTextField();
    private FuncTree m_funcTree;
    private LWButton m_add, m_cancel;
    /**
     * Static bundles are shared by every dialog instance.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
}
