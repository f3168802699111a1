/*
 * Builds the wizard page where the WHERE condition of a view is put together: a splitter holds a
 * tree of schemas, tables and columns on the left and a constraint builder with
 * New/And/Or/Not/Delete buttons on the right. The constructor creates the builder, onCreatePage
 * lays out the UI and attaches the component factory, and onSetActive refills the tree through
 * setTables. Filling the tree also fills _columns, which the factory hands to multi-descriptor
 * components as their column list. Double-clicking a column, pressing Enter on it or dragging it
 * adds a constraint. On validation the builder's constraint becomes SQL, which is stored on the
 * wizard, and the wizard's full query is copied onto the view object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.FreeFormComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.share.datatransfer.CompoundTransferable;
import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDragSource;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosViewWizardConditionPage extends VtoDBDynamicWizardPage 
{
  private static MessageBundle m_msgBundle  = new MessageBundle("Vtos");

    private VbosView         obj;
    private VtosSchemaSQLList sqlList;
    private VtxQuotedTextField nameField;
    private LWChoice schemaChoice;
  
    ColumnPropertyEditor _columnComponent = null;
    VdbIDLSession m_session;
    private VtosViewWizard    m_vtosViewObj   = null;

  /**
   * The builder is created here, before any UI exists, so getConstraintBuilder returns it even
   * before onCreatePage. Its component factory is attached only in onCreatePage.
   */
  public VtosViewWizardConditionPage(VbosView obj, VdbIDLSession session, VtosViewWizard pVtosViewObj) {
    super(m_msgBundle.getMessage("5103", false), obj);
    m_session = session;
    this.obj = obj;
    m_vtosViewObj = pVtosViewObj;

    //set up sql list
    sqlList = new VtosSchemaSQLList();
    _builder = new CB();

  }

  /**
   * Narrows the generic object to a view so later calls such as setQueryText can be made on it.
   */
  public void setObject(VboObject obj) {

      this.obj = VbosViewHelper.narrow(obj);
  }

  protected VboObject getObject() {

    return obj;
  }

  /**
   * Override this method so we can add our UI.
  */
  protected void onCreatePage() {
    // Fills the titled panel with an intro label above a splitter. The splitter pairs the scrolled
    // schema tree with the constraint panel, which holds the builder in its center and the button
    // row below it.
    EwtContainer panel = createTitledPanel();

   // get entry panel from common and add it to base panel
   // Content panel is created after title panel to make sure
   // we are following property page look


    createPagePanel(panel);

    EwtContainer wizardPanel = new EwtContainer();
    panel.add(wizardPanel, "Center");

    wizardPanel.setLayout(new GridBagLayout());

        _splitter = new Splitter(false);
        _splitter.setContinuousLayout(false);

        _tree = new DTree();
        DTreeButtonDecoration basic = new DTreeButtonDecoration();
        DTreeLineDecoration grid = new DTreeLineDecoration();
        DTreeStackingDecoration decoration = new DTreeStackingDecoration(grid, basic);
        _tree.setDecoration(decoration);

        DTreeDragSupport treeDrag = new DTreeDragSupport(_tree);

        ScrollBox sbox= new ScrollBox(_tree, 0, 0);

        // The factory needs the page so it can read _columns, and it must be set on the builder
        // before any column is added or any condition is created.
        _factory = new DerivedConstraintCompFactory(this);
        _builder.setConstraintCompFactory(_factory);
        _builder.addPropertyChangeListener(new L());

       
        _splitter.add(sbox);
        
        BorderLayout layout = new BorderLayout();
        layout.setHgap(10);
        layout.setVgap(10);

        _constraintPanel.setLayout(layout);
        _constraintPanel.add("Center",_builder);
        
        buildWherePageButtonPanel();
        
        _constraintPanel.add("South", _whereButtonPanel);

        _splitter.add(_constraintPanel);

        // The tree side starts with a fifth of the space; _updateTree later moves the divider to
        // the tree's preferred width.
        _splitter.setSizeRatio(0.2);
        
        
          
        // The label has a vertical weight of zero, so all extra height goes to the splitter added
        // below it, whose weights are 1.0 in both directions.
        addComponent(wizardPanel,new LWLabel(getIntroText()),
                     GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL,
                     1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                     new Insets(0,0,2,0),
                     0,0,
                     1.00f,0.00f);

    addComponent(wizardPanel,_splitter,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH,
                 0,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                 new Insets(0,0,0,0),
                 0,0,
                 1.0f,1.00f);      
    
  }

  /**
   * The tree is rebuilt when the columns page has set its modified flag, or on the first visit,
   * when the tree has no root yet. Both static flags are cleared afterwards so a later activation
   * does not rebuild the tree again unless they are set anew.
   */
  protected void onSetActive() {
    super.onSetActive();
    //if we came here from the preview button of finish page
    //or if we came here from previous button in the preview page when the prev button
    //condition was visited from the finish button
    //then setTables was not invoked and we need to invoke it now
    //in other cases setTables must have already been called from the columnspage
    //in the buttonpressed event handler of previous and when next is clicked
    if (VtosViewWizardColsPage.m_bModifiedAfterCondition || (_tree.getRoot() == null) )
      setTables();
       
    //reset both flags here
    VtosViewWizardColsPage.m_bModifiedAfterCondition = false;
    VtosViewWizardColsPage.m_bClickedFinishBeforeCondition = false;
  
  }

  protected void initializePage() {
  }

        /**
         * Turns the builder's whole constraint into an SQL string and stores it on the wizard. It
         * then copies the wizard's assembled query into the view. If the view throws
         * VboInsufficientInitException, the error is only traced and printed and the page still
         * validates.
         */
        public void wizardValidatePage(WizardEvent ev) 
        {
            
            //sqlString holds the SQL of the condition built in the constraint builder
            String sqlString = 
                    SQLGenerator.getSQLGenerator().getSQLString(null, _builder.getDataConstraint(), null, null);
            m_vtosViewObj.setConditionQuery(sqlString);
     
        try { 
             obj.setQueryText(m_vtosViewObj.getQuery());
        }
        catch (VboInsufficientInitException e)
        {
             VxxtTRACE.out("VtosViewWizardColsPage exception: " + e.getMessage());
             e.printStackTrace();
        }
        
    }

  // This method sets the help book and helptopic for
  // this page (context-sensitive help), so that
  // the Help button can call it.

  protected void setHelp() {
     setHelpBook("master");
     setHelpTopic("VtosViewWizardConditionPage");
  }

  /**
   * Falls back to an empty label text when no message bundle is present.
   */
  protected String getIntroText() {
     String str   = "";
     if (m_msgBundle != null)
         str = m_msgBundle.getMessage("5135", false);

     return str;
  }

  public ConstraintBuilder getConstraintBuilder() 
  { 
      return _builder; 
  }

  public void setTables() 
  {
      _updateTree();
  }

  /**
   * Adds a new constraint component for one column, built by the page's factory with no starting
   * constraint. Tree clicks and key presses reach the builder through this method.
   */
  void addColumn(Column col) {
    ConstraintComponent comp = 
    _factory.createConstraintComponent(_factory, col, null);
    _builder.addConstraintComponent(comp);
  }

  /**
   * Replaces the tree with a fresh root and walks the wizard's schema list and, within each
   * schema, its tables. Every table's columns are read from the session and added both as tree
   * children and to one flat list, in tree order. That list becomes _columns, the factory's
   * descriptor list. Only the first schema is expanded, and of its tables only the first, and only
   * if it has columns, since that expansion sits inside the column loop.
   */
  private void _updateTree() {
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    _tree.setRoot(root);
    Vector colVec = new Vector(20);

    // For each schema
    // For each table within a schema
    // display the table name in the DTree and store the columns
    // in the columns vector to be used later 
 

    m_vtosViewObj.buildDistinctSchemaNamesList();
    int schemaCount = m_vtosViewObj.getDistinctSchemaCount();

    for (int i = 0; i < schemaCount ; i++) 
    {
       String schemaName = m_vtosViewObj.getSchemaNameAt(i);
       DTreeSimpleParent schemaNode = new DTreeSimpleParent(schemaName, _getSchemaImage());
       root.addItem(schemaNode);
       
       int tableItemCount = m_vtosViewObj.getItemsForSchemaCount(i);
       for (int j = 0; j < tableItemCount ; j++) 
       {
            String tableFullName = m_vtosViewObj.getTableNameForSchema(i, j);
            
            // The tree shows the name after the first dot, so "A.B" is shown as "B" and a name
            // without a dot is shown whole. The full name is still what is used to look up the
            // columns.
            int dotPos = tableFullName.indexOf(".");
            String j_tableName = tableFullName;
            if (dotPos != -1)
                j_tableName = tableFullName.substring(dotPos + 1);
                
            //initialise a table and get its columns into a vector
            DTreeSimpleParent tableNode = new DTreeSimpleParent(j_tableName, _getTableImage());
            
            schemaNode.addItem(tableNode);
            
            if (i == 0)
              schemaNode.setExpanded(true);
    
              VtosViewWizardDBUITable layout = new VtosViewWizardDBUITable(m_session, tableFullName);
           
              Column[] cols = layout.getColumns();
              
            
           
            for (int k = 0; k < cols.length ; k++) 
            {
                colVec.addElement(cols[k]);
                tableNode.addItem(new ColumnItem(this, cols[k]));
                if ( (i == 0) && (j == 0))
                  tableNode.setExpanded(true);
            }
       }
       
    }
            
    _columns = new Column[colVec.size()];
    colVec.copyInto(_columns);

    // The divider is moved to the width the filled tree needs, so the table and column names are
    // visible.
    Dimension size = _tree.getPreferredSize();

    _splitter.setSplitterPosition(size.width);
  }

  private void _loadImages() {
  }


  private class L implements PropertyChangeListener 
            {
   
    public void propertyChange(PropertyChangeEvent e) 
                {
      String name = e.getPropertyName();
      if ("dataConstraint".equals(name) ||
          "selectionCount".equals(name)) 
                    {
      }
      }
    }

    /**
     * A tree leaf holding one column, labeled with the column's display name. It acts as its own
     * drag source, and it adds its column to the builder on a left double-click or on Enter.
     */
    private static class ColumnItem extends DTreeSimpleChild 
            implements DTreeDragSource 
    {

    private Column _column;
    private final VtosViewWizardConditionPage page;
        public ColumnItem(VtosViewWizardConditionPage page,Column column) 
        {

      super(column.getDisplayName(null), page._getColumnImage(column));
      this.page = page;
      _column = column;
    }


    public DTreeDragSource getDragSource() {
      return this;
    }


    public int getSourceActions(DTreeItem item) {
      return 2;
    }

    /**
     * Each drag gets a new constraint component from the page's factory, and the transferable
     * carries that component, the column and the column's name together. A drop target can then
     * take whichever of the three it accepts.
     */
    public Transferable getTransferable(DTreeItem item) {
      ConstraintComponent comp = page._factory.createConstraintComponent(page._factory, _column, null);
      String colName = _column.getName();
     
       return new CompoundTransferable
        (new Transferable[] {ObjectTransferable.createTransferable(comp),
                             ObjectTransferable.createTransferable(_column),
                             ObjectTransferable.createTransferable(colName)});
    }

    public void dragDropEnd(DTreeItem item, int action) {
    }

    protected void mousePressed(MouseEvent e) {
      int count = e.getClickCount();
      int modifiers = e.getModifiers();
      boolean isLeftButton = (modifiers & MouseEvent.BUTTON1_MASK) != 0;
      // The click must be a left-button one with a click count of exactly 2; single clicks and
      // other buttons do nothing.
      if (isLeftButton && count == 2) {
        page.addColumn(_column);
      }
    }
    
    protected void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();
      if (keyCode == KeyEvent.VK_ENTER) 
        page.addColumn(_column);
    }

    /**
     * Returns the column that this dtree item is contained.  
     * 
     * @return The column contained by this item
     */
    public Column getColumn() {
      return _column;
    }
        }
        
  /**
   * The column icon is loaded once from the image bundle and cached in m_image, and every column
   * gets the same icon whatever its type. The schema and table getters below cache their icons the
   * same way.
   */
  Image _getColumnImage(Column col) 
  {
    // the same icon is used regardless of the column type
      if (m_image == null)
      {
          m_image = (new ImageBundle(this.getImageLoader(), "Vta")).getImage("2128");
      }
    return m_image;
  }

  Image _getSchemaImage() 
  {

      if (m_schemaImage == null)
      {
          m_schemaImage = (new ImageBundle(this.getImageLoader(), "Vta")).getImage("2100");
      }
    return m_schemaImage;
  }

  Image _getTableImage() 
  {

      if (m_tableImage == null)
      {
          m_tableImage = (new ImageBundle(this.getImageLoader(), "Vta")).getImage("2101");
      }
    return m_tableImage;
  }


  /**
   * A constraint builder that adds a "Change to SQL editor" item to the popup of a
   * multi-descriptor component. The SQL for that component is saved in _sql when the menu is
   * built, and choosing the item replaces the selected component with a free-form component
   * holding that text.
   */
  private class CB extends ConstraintBuilder implements ActionListener {

        private String _sql;

        public void actionPerformed(ActionEvent evt) {
           FreeFormComponent comp = new FreeFormComponent();
                comp.setText(_sql);
                replaceSelectedComponent(comp);
        }

        protected LWPopupMenu getMenuForSingleComponent
        (ConstraintComponent comp, boolean selectmenu) 
        {
            LWPopupMenu menu = super.getMenuForSingleComponent(comp, selectmenu);

            if (comp instanceof MultiDescriptorComponent) 
            {
                menu.add(new LWMenuSeparator());
                LWMenuItem convert = new LWMenuItem("Change to SQL editor");
                convert.addActionListener(this);
                menu.add(convert);
                // _sql is shared by every popup, so the action always uses the text of the most
                // recently built menu for a multi-descriptor component.
                _sql = 
                SQLGenerator.getSQLGenerator().getSQLString(null, comp.getDataConstraint(), null, null);
        
                // Drops the first two and last two characters of the generated text, so it assumes
                // a string at least four characters long.
                if (_sql != null) 
                    _sql = _sql.substring(2, _sql.length() - 2);
            }

            return menu;
        }
  }

  
  /**
   * Builds the button row below the builder. All five buttons share one listener, which tells them
   * apart by the event source.
   */
  void buildWherePageButtonPanel()
  {
    
  _whereButtonPanel = new EwtComponent();
  
  gridbag = new GridBagLayout();
  
  _whereButtonPanel.setLayout(gridbag);
  
  Action action = new Action();
  
  // Add Query Editor specific buttons
  _new = new PushButton(m_msgBundle.getMessage("4844", false));
  _new.addActionListener(action);
  _whereButtonPanel.add(_new);
      
  _and = new PushButton(m_msgBundle.getMessage("4812", false));
  _and.addActionListener(action);
  _whereButtonPanel.add(_and);
  
  _or = new PushButton(m_msgBundle.getMessage("4813", false));
  _or.addActionListener(action);
  _whereButtonPanel.add(_or);
  
  _not = new PushButton(m_msgBundle.getMessage("4814", false));
  _not.addActionListener(action);
  _whereButtonPanel.add(_not);
  
  _delete = new PushButton(m_msgBundle.getMessage("4815", false));
  _delete.addActionListener(action);
  _whereButtonPanel.add(_delete);
}

 /**
  * Matches the event source by identity against the five button fields, so those fields must hold
  * the same instances that were registered in buildWherePageButtonPanel.
  */
 private class Action implements ActionListener {
    
    public void actionPerformed(ActionEvent evt) {
      if (evt.getSource() == _new) {
        newCondition();
      } else if (evt.getSource() == _and) {
        and();
      } else if (evt.getSource() == _or) {
        or();
      } else if (evt.getSource() == _not) {
        not();
      } else if (evt.getSource() == _delete) {
        delete();
      } 
    }
  }

  /**
   * Starts an empty multi-descriptor condition whose column choices come from the factory, and so
   * from _columns.
   */
  void newCondition() {
    
    MultiDescriptorComponent c2 = new MultiDescriptorComponent(_factory);
    _builder.addConstraintComponent(c2);
  }

  void and() {
    // true builds an AND over the selected components and false an OR, as the next method shows.
    _builder.createAndOrOnSelection(true);
  }

  void or() {
    _builder.createAndOrOnSelection(false);
  }

  void not() {
    _builder.createNotOnSelection();
  }

  void delete() {
    _builder.deleteSelectedComponents();
  }

 
  /**
   * A factory that returns a multi-descriptor component when no descriptor is given, with itself
   * as that component's provider. Any other request goes to the default factory. As a provider it
   * exposes the page's _columns array, so it relies on _updateTree having filled that array.
   * Listener registration is accepted but ignored, so a rebuilt column list is not announced to
   * existing components.
   */
  private static class DerivedConstraintCompFactory extends ConstraintCompFactory
             implements DataDescriptorProvider 
     {
         private final VtosViewWizardConditionPage page;
         private DerivedConstraintCompFactory(VtosViewWizardConditionPage page) {
            this.page = page;
         }
        public ConstraintComponent createConstraintComponent
                (DataDescriptorProvider provider, DataDescriptor descriptor, 
                        DataConstraint constraint) 
        {
            if (descriptor == null) 
            {
                // initState receives the null descriptor and the given constraint unchanged.
                MultiDescriptorComponent c = new MultiDescriptorComponent(this);
                c.initState(descriptor, constraint);
                return c;
            }

            return super.createConstraintComponent(provider, descriptor, constraint);
        }
         
        public int getDescriptorCount() 
            {
                return page._columns.length;
            }
        
        public DataDescriptor getDescriptor(int index) 
            {
                return page._columns[index];
            }
        
        public void addPropertyChangeListener(PropertyChangeListener listnr) {
            
        }
        public void removePropertyChangeListener(PropertyChangeListener listnr) {
            
        }

    }

    private static final DataConstraint 
        _sNULL_CONSTRAINT = new DataConstraint() {};

  static final int _AND_ID =  1;
  static final int _OR_ID =  2;
  static final int _NOT_ID =  3;
  static final int _DELETE_ID =  4;
  static final int _UNDO_ID =  5;
  static final int _REDO_ID =  6;
  static final int _FREE_FORM_ID = 7;
  static final String _UNDO_COMMAND = "UNDO";
  static final String _REDO_COMMAND = "REDO";

  boolean _dragging;
  Column[] _columns;
  ConstraintBuilder _builder;
  private LWMenuBar _menuBar;
  private ToolBar _toolbar;
  private DataConstraint _lastConstraint = null;
  private LWMenuItem _undo;
  private Vector _undoConstraints = new Vector();
  private LWMenuItem _redo;
  private Vector _redoConstraints = new Vector();
  private DTree _tree;
  private Splitter _splitter;
  private Table[] _tables;
  
  DerivedConstraintCompFactory _factory;
  EwtComponent _constraintPanel = new EwtComponent();
  EwtComponent _whereButtonPanel;
  
  PushButton _new;
  PushButton _and;
  PushButton _or;
  PushButton _not;
  PushButton _delete;
  PushButton _undoItem;
  
  GridBagLayout gridbag = new GridBagLayout();
  /**
   * Passes all layout values unchanged to VtosUtil.addComponent.
   */
  private static final void addComponent(Container parent, Component component,
                                                 int anchor, int fill,
                                                 int gridx, int gridy,
                                                 int gridwidth, int gridheight,
                                                 Insets insets, int ipadx,
                                                 int ipady,
                                                 double weightx, 
                                                 double weighty) {

    VtosUtil.addComponent(parent, component, anchor, fill, gridx, gridy,
                          gridwidth, gridheight, insets, ipadx, ipady,
                          weightx, weighty);
  }

    Image m_image = null;
    Image m_schemaImage = null;
    Image m_tableImage = null;

     /* Next page index (for the wizard)
     */
    public int getNextPageIndex()
    {
        // The next page is always index 4. The current index is saved on the wizard first so that
        // the next page's Back step can return here.
        int index = getIndex(); //this is the index of current page
        int nextIndex = 4; // index of the next page to be shown
        m_vtosViewObj.saveCurrentPageIndex(index);
        return nextIndex;
    }
     
     /**
      * Reads the previous page index from the wizard's saved history before removing that entry,
      * so each Back step uses one saved index.
      */
     public int getPreviousPageIndex()
    {
        int index = 0; // index of the previous page to be shown
        index = m_vtosViewObj.getPreviousPageIndex();
        m_vtosViewObj.removePreviousPageIndex();
        return index;
    }

    
} // Class End: VtosViewWizardConditionPage
