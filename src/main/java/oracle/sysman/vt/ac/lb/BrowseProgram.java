/*
 * Shows a modal dialog where the user picks a stored program from a tree or types its name, and
 * hands the choice back through getProgram and getSchema. The tree's root builds its children
 * later from a SQLDataSource over schemas, with SchemaItemProgramFactory creating the items.
 * Selecting a ProgramItem fills the name field, locks it, and records the item's schema. Apply
 * then copies the field's text into the result, and Cancel clears both results; each ends in
 * dispose, so both results are settled only once one of them has run.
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

public class BrowseProgram extends BufferedDialog
                        implements ActionListener, DTreeSelectionListener
{
    /**
     * Schema of the last ProgramItem picked in the tree. It stays null if the user only types a
     * name, and Cancel clears it.
     */
    private String          m_schema;
    /**
     * Program name returned by getProgram: the field's text copied on Apply, null after Cancel,
     * and still null if the dialog closes without either button.
     */
    private String          m_string;
    /**
     * Created at field initialisation so createTextFields and the selection handler share this one
     * instance.
     */
    private LWTextField     m_progName = new LWTextField();
    /**
     * Its selection events reach dTreeSelectionChanged, which fills the name field.
     */
    private ProgTree        m_progTree;
    private LWButton        m_apply;
    private LWButton        m_cancel;

    /**
     * One bundle shared by every instance; each constructor sets its resource package before any
     * message is read.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");


    /* constructor                                                         */
    /***********************************************************************/
    public BrowseProgram(BufferedFrame frame)
    {
        // true makes the dialog modal over the given frame.
        super(frame, true);

        // Must run before the first getMessage below so the keys resolve in this package.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        setTitle(m_msgBundle.getMessage("2060", false));
        setSize(400,500);

        // Centring reads getSize, so setSize must come first. On a 1280x1024 screen: x = 640 - 200
        // = 440, y = 512 - 250 = 262.
        java.awt.Dimension screeen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(screeen.width/2 - this.getSize().width/2, screeen.height/2 - this.getSize().height/2);

        GridBagLayout gl = new GridBagLayout();
        this.setLayout(gl);


        /*----------------- Create Tree Model ------------------*/
        Image treeScheIcon= this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        // Icons come through getIcon, a class-relative resource lookup; these four go to ProgTree,
        // while the folder icon marks the deferring root.
        Image schemaIcon  = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        Image funIcon   = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
        Image packIcon  = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));
        Image procIcon  = this.getToolkit().getImage(this.getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
        /*----------------- Create Root --------------------------*/
        m_progTree = new ProgTree(schemaIcon, funIcon, packIcon, procIcon);
        // Invisible holder for the single deferring node added below.
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        m_progTree.setRoot(root);
        // Registered before any node exists, so the first selection already reaches
        // dTreeSelectionChanged.
        m_progTree.addSelectionListener(this);
        /*----------------- Register Deferring Root ---------------*/
        SQLDataSource sds = new SQLDataSource("SCHEMAS");
        // Factory the deferring root uses to create its child items.
        DTreeItemFactory iFactory = SchemaItemProgramFactory.getInstance();
        // The schemas node's children are not built here; SQLDeferringRoot is given the source and
        // factory to build them later.
        root.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062", false), treeScheIcon, sds, iFactory));
        /*----------------- End Register Deferring Root --------*/


        ScrollBox progScrollBox = new ScrollBox(m_progTree);
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.gridx = 0; gbc1.gridy = 0;
        // Row 0's weight is the larger of this 4 and the panel's 0, and row 1's is 1, so spare
        // height splits 4:1; of 100 spare pixels the tree row gets 80 and the buttons 20.
        gbc1.weightx = 1.00; gbc1.weighty = 4.00;
        gbc1.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(progScrollBox, gbc1);
        add(progScrollBox);

        /*----------------- Add Text Field Display Component -----*/
        // Create Text Area with prompt field and text field
        EwtContainer pftf = this.createTextFields();

        // Add the panel to the right of the tree
        GridBagConstraints gbc2  = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.BOTH;
        // Column 1 puts the name panel to the right of the tree.
        gbc2.gridx = 1; gbc2.gridy = 0;
        // Equal weightx on both columns shares spare width evenly between tree and panel.
        gbc2.weightx = 1.00; gbc2.weighty = 0.00;
        gbc2.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(pftf, gbc2);
        add(pftf);
        /*-------------- End Add Text Field ----------------------*/

        GridBagConstraints gbc3  = new GridBagConstraints();
        // Apply sits under the tree in column 0.
        m_apply = new LWButton(m_msgBundle.getMessage("2070",false));
        // NONE keeps the button at its preferred size, centred in its cell.
        gbc3.fill = GridBagConstraints.NONE;
        gbc3.gridx = 0; gbc3.gridy = 1;
        gbc3.weightx = 1.00; gbc3.weighty = 1.00;
        gbc3.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_apply, gbc3);
        add(m_apply);
        m_apply.addActionListener(this);

        GridBagConstraints gbc4  = new GridBagConstraints();
        // Cancel sits under the name panel in column 1.
        m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
        gbc4.fill = GridBagConstraints.NONE;
        gbc4.gridx = 1; gbc4.gridy = 1;
        gbc4.weightx = 1.00; gbc4.weighty = 1.00;
        gbc4.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(m_cancel, gbc4);
        add(m_cancel);
        m_cancel.addActionListener(this);

        // Last step, so the layout and every listener are in place before the dialog appears.
        setVisible(true);

    }

    /**
     * Builds the right-hand panel: the prompt label on row 0 above m_progName on row 1.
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
        // The same 10-pixel left inset on both rows lines the prompt up with the field.
        gbc1.insets = new Insets(0, 10, 0, 0);
        gbl.setConstraints(prompt, gbc1);
        container.add(prompt);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.gridx = 0; gbc2.gridy = 1;
        gbc2.weightx = 1.00; gbc2.weighty = 0.00;
        // An 80-pixel bottom inset leaves blank room below the field inside the panel.
        gbc2.insets = new Insets(0, 10, 80, 0);
        gbl.setConstraints(m_progName, gbc2);
        container.add(m_progName);

        // associate prompt with text field
        prompt.setLabelFor(m_progName);

        // Return container
        return container;
    }

    /* actionPerformed                                                     */
    /***********************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        // Sources are compared by identity, so at most one of the two branches runs.
        if(event.getSource() == m_apply)
        {
            // Takes whatever the field holds, typed or filled in by a tree pick; m_schema keeps
            // its value from the last ProgramItem selection.
            m_string = m_progName.getText();
            dispose();
        }

        if(event.getSource() == m_cancel)
        {
            // Clearing both lets a caller tell Cancel from Apply by a null program.
            m_string = null;
            m_schema = null;
            dispose();
        }
    }

    /* getProgram                                                          */
    /***********************************************************************/
    public String getProgram()
    {
        return m_string;
    }


    /* getSchema                                                          */
    /***********************************************************************/
    public String getSchema()
    {
        // Once set, it belongs to the name shown in m_progName, because the same selection
        // overwrote and locked the field.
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
        // Other focused items are ignored and leave the earlier values in place.
        if(m_progTree.getFocusedItem() instanceof ProgramItem)
        {
            ProgramItem item = (ProgramItem)m_progTree.getFocusedItem();
            // Schema and name both come from one item's data, so after Apply the pair names one
            // program.
            m_schema = item.getProgramItemData().getSchemaName();
            String progName = item.getProgramItemData().getProgName();
            m_progName.setText(progName);
            // Locking stops the shown name from drifting away from m_schema; nothing in this class
            // makes it editable again.
            m_progName.setEditable(false);
        }
    }

    /* getIcon                                                            */
    /********************************************************************/
    private URL getIcon(String icon)
    {
        // The leading slash resolves the path from the classpath root rather than this package.
        return this.getClass().getResource(icon);
    }
}
