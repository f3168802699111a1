/*
 * Shows a modal dialog with a tree of schemas and their functions beside two text fields, and
 * hands back a function reference built from the user's choice. The tree starts from one deferred
 * root node fed by an SQLDataSource over schemas and filled through SchemaItemFuncFactory.
 * Choosing a function node copies its schema and function name into the dialog. Add joins schema,
 * name and parameter text into m_string and closes the dialog, while Cancel clears it and closes;
 * the caller then reads the result through getLabelFunction. The constructor builds and shows the
 * whole dialog.
 */
package oracle.sysman.vt.ac.lb;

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

/**
 *  Modal dialog for browsing schema functions and picking one with its parameters.
 */
public class BrowseFunction extends BufferedDialog
		implements ActionListener, DTreeSelectionListener
{
   /**
    * Schema of the last function node chosen in the tree; null until one is chosen, and not
    * cleared when other nodes are selected.
    */
   private String m_schema;
   private String m_string;
   private LWTextField m_params = new LWTextField();
   private LWTextField m_functionName = new LWTextField();
   private FuncTree m_funcTree;
   private LWButton  m_add;
   private LWButton m_cancel;
   // -----------------------------------------------------
   // I18N supporting message bundle.
   // -----------------------------------------------------
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");


   /**
    * Constructor.
    */
   public BrowseFunction(BufferedFrame mainFrame)
   {
	  super(mainFrame, true);
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      this.setTitle(m_msgBundle.getMessage("2020", false));
	  this.setSize( 400, 500 );
	  // Create the dialog box and set to its size and location and define its layout.

      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	  // Centres the dialog: on a 1024 by 768 screen the 400 by 500 dialog lands at x 312, y 134.
	  this.setLocation(screenSize.width/2 - this.getSize().width/2, screenSize.height/2 - this.getSize().height/2);
      GridBagLayout gridBagLayout1 = new GridBagLayout();
      this.setLayout(gridBagLayout1);


	  //Adding Images to the Tree
	  Image m_imgFolder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
	  Image m_imgSchema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
      Image m_imgFunction= getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
      Image m_imgProc= getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
      Image m_imgPackage= getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

      // The tree must exist before upperContainer runs, because that method wraps m_funcTree in
      // its scroll box.
      m_funcTree = new FuncTree(m_imgSchema, m_imgFunction, m_imgProc, m_imgPackage);

      // Set the root item.
      DTreeSimpleRoot root = new DTreeSimpleRoot();
      m_funcTree.setRoot(root);
      // This registration is what makes dTreeSelectionChanged fill in the function name.
      m_funcTree.addSelectionListener(this);

	  SQLDataSource source = new SQLDataSource("SCHEMAS");
	  DTreeItemFactory itemFactory = SchemaItemFuncFactory.getInstance();
 	  // Create item and add it to the root.
      root.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062", false), m_imgFolder, source, itemFactory));

      // The tree will occupy major part of the screen area.
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      EwtContainer tree =  upperContainer();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.weightx = 0.0;
      // With weighty 4 here and 1 on the button row, the tree row takes four fifths of any extra
      // height. Its weightx of 0 does not stop it widening, because the button row's weightx of 1
      // gives the shared column its weight.
      gridBagConstraints1.weighty = 4.0;
      gridBagConstraints1.insets = new Insets(0,0,0,0);
      gridBagLayout1.setConstraints(tree, gridBagConstraints1);
      this.add(tree);

	  // The buttons add, cancel and help reside below the tree.
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      // buttons() also creates m_add and m_cancel, which actionPerformed compares event sources
      // against.
      EwtContainer bottomButtons = buttons();

      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.weightx = 1.0;
      gridBagConstraints2.weighty = 1.0;
      gridBagConstraints2.insets = new Insets(0,0,0,0);
      gridBagLayout1.setConstraints(bottomButtons, gridBagConstraints2);
      this.add(bottomButtons);

      // The dialog is shown only after every component has been added.
      this.setVisible(true);

   }


   private EwtContainer upperContainer()
   {
      EwtContainer upperContainer = new EwtContainer();
      GridBagLayout gridBagLayout1 = new GridBagLayout();
      upperContainer.setLayout(gridBagLayout1);

      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      // The tree in column 0 and the text fields in column 1 share row 0 with equal weightx, so
      // extra width is split evenly between them.
      ScrollBox scrollBox1 = new ScrollBox(m_funcTree);
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 4.0;
      gridBagConstraints1.insets = new Insets(0,0,0,0);
      gridBagLayout1.setConstraints(scrollBox1, gridBagConstraints1);
      upperContainer.add(scrollBox1);

      EwtContainer container2 =  createTextFields();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.gridx = 1;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.weightx = 1.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.insets = new Insets(0,0,0,0);
      gridBagLayout1.setConstraints(container2, gridBagConstraints2);
      upperContainer.add(container2);

      return upperContainer;
   }


   /**
    * Builds the right-hand column, stacking the function name label and field, then the parameters
    * label and field, in rows 0 to 3.
    */
   private EwtContainer createTextFields()
   {
      EwtContainer container2 = new EwtContainer();
      GridBagLayout gridBagLayout3 = new GridBagLayout();
      container2.setLayout(gridBagLayout3);

      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      LWLabel lwLabel4 = new LWLabel(m_msgBundle.getMessage("1200", false));
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 0;
      gridBagConstraints5.weightx = 1.0;
      gridBagConstraints5.weighty = 0.0;
      gridBagConstraints5.insets = new Insets(0,10,0,0);
      gridBagLayout3.setConstraints(lwLabel4, gridBagConstraints5);
      container2.add(lwLabel4);

      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 1;
      gridBagConstraints6.weightx = 1.0;
      gridBagConstraints6.weighty = 0.0;
      // The 80-pixel bottom inset opens a gap between the function name field and the parameters
      // label below it.
      gridBagConstraints6.insets = new Insets(0,10,80,0);
      gridBagLayout3.setConstraints(m_functionName, gridBagConstraints6);
      container2.add(m_functionName);
      lwLabel4.setLabelFor(m_functionName);

      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      LWLabel lwLabel1 = new LWLabel(m_msgBundle.getMessage("2030", false));
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.gridy = 2;
      gridBagConstraints9.weightx = 1.0;
      gridBagConstraints9.weighty = 0.0;
      gridBagConstraints9.insets = new Insets(0,10,0,0);
      gridBagLayout3.setConstraints(lwLabel1, gridBagConstraints9);
      container2.add(lwLabel1);

      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints10.gridx = 0;
      gridBagConstraints10.gridy = 3;
      gridBagConstraints10.weightx = 1.0;
      gridBagConstraints10.weighty = 0.0;
      gridBagConstraints10.insets = new Insets(0,10,0,0);
      gridBagLayout3.setConstraints(m_params, gridBagConstraints10);
      container2.add(m_params);
      lwLabel1.setLabelFor(m_params);

      return container2;
   }

   private EwtContainer buttons()
   {
      EwtContainer binButtons = new EwtContainer();
      GridBagLayout gridBagLayout2 = new GridBagLayout();
      binButtons.setLayout(gridBagLayout2);


      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      m_add = new LWButton(m_msgBundle.getMessage("2040", false));
      m_add.setLeftmost(true);
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.weightx = 1.0;
      gridBagConstraints3.weighty = 1.0;
      gridBagConstraints3.insets = new Insets(0,0,0,0);
      gridBagLayout2.setConstraints(m_add, gridBagConstraints3);
      binButtons.add(m_add);
      // Both buttons report to actionPerformed on this dialog, which tells them apart by event
      // source.
      m_add.addActionListener(this);

      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      m_cancel = new LWButton(m_msgBundle.getMessage("2010", false));
      m_cancel.setRightmost(true);
      gridBagConstraints4.fill = GridBagConstraints.NONE;
      gridBagConstraints4.gridx = 1;
      gridBagConstraints4.gridy = 1;
      gridBagConstraints4.weightx = 1.0;
      gridBagConstraints4.weighty = 1.0;
      gridBagConstraints4.insets = new Insets(0,0,0,0);
      gridBagLayout2.setConstraints(m_cancel, gridBagConstraints4);
      binButtons.add(m_cancel);
      m_cancel.addActionListener(this);

      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	  HelpButton m_help = new HelpButton();
      gridBagConstraints5.fill = GridBagConstraints.NONE;
      gridBagConstraints5.gridx = 2;
      gridBagConstraints5.gridy = 1;
      gridBagConstraints5.weightx = 1.0;
      gridBagConstraints5.weighty = 1.0;
      gridBagConstraints5.insets = new Insets(0,0,0,0);
      gridBagLayout2.setConstraints(m_help, gridBagConstraints5);
      binButtons.add(m_help);

      return binButtons;
   }

   /**
    * Joins the parts with no separator between the name and the parameters. For schema "HR",
    * function "F" and parameters "(a)" the result is "HR.F(a)", so the parameter text must carry
    * its own parentheses. If no function was ever selected, m_schema is null and the name is left
    * without a schema prefix.
    */
   public void actionPerformed( ActionEvent e )
   {
	  if ( e.getSource() == m_add )
	  {
    	  m_string = (m_schema == null ? "" : m_schema + ".") + m_functionName.getText() + m_params.getText();
          // m_string is set before the dialog closes, so the result is ready when the caller asks
          // for it.
          dispose();
      }
      if( e.getSource() == m_cancel )
      {
     	  // Clearing m_string makes a cancelled dialog read as null, the same as one closed
     	  // without pressing either button.
     	  m_string = null;
          dispose();
	  }
   }

   public String getLabelFunction()
   {
      // Null unless Add was pressed; otherwise the joined schema, function name and parameter
      // text.
      return m_string;
   }

   public void dTreeSelectionChanging(DTreeSelectionEvent evt)
   {
   }

   public void dTreeSelectionChanged(DTreeSelectionEvent evt)
   {
	  // Only function items update the fields; any other focused item leaves the schema and name
	  // from the last function chosen.
	  if(m_funcTree.getFocusedItem() instanceof FuncItem)
      {
		 FuncItem  item = (FuncItem)m_funcTree.getFocusedItem();
		 m_schema = item.getFuncItemData().getSchemaName();
		 String funcName = item.getFuncItemData().getFuncName();
		 m_functionName.setText(funcName);
		 // Once a function is picked, the name field stays read-only for the rest of the dialog's
		 // life, so the name changes only by picking another function; the parameters field stays
		 // editable.
		 m_functionName.setEditable(false);
      }
   }

   private URL getIcon (String iname)
   {
     // A path starting with "/" is resolved from the classpath root, and Class.getResource returns
     // null when no such resource exists.
     return this.getClass().getResource(iname);
   }
}
