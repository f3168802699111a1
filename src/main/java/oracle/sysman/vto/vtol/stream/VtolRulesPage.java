/*
 * Builds a property page showing a rule set's name and owner above a description and a
 * multi-row-selection table of rules backed by VtolRulesDataSource. onCreatePage lays these out
 * top to bottom and ends with a button bar whose contents come from addButtons, which adds nothing
 * here. Subclasses supply the description text and the loaded object, and fill the two value
 * labels through setRuleSetNameValueLabel and setRuleSetOwnerValueLabel. The page listens to its
 * own table for resizes and row selection, and to button clicks; a failed delete is traced rather
 * than displayed.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolRulesPage
   extends VtolStreamsObjectPropertyPage
   implements
      ComponentListener,
      TableRowSelectListener,
      ActionListener
{

   protected static MessageBundle  s_msgBundle  = new MessageBundle("Vtol");

   protected VtxSpreadTable           m_rulesTable;
   protected VtolRulesDataSource m_dataSource; 
   protected NullOneDDataSource         m_rowHeaderDS;

   protected PushButton                 m_deleteBtn;
      
   protected ButtonBar                  m_buttonPanel;

   /**
    * Both start with empty text in addRuleSetInfo and change only through the two setters at the
    * end of the class.
    */
   protected LWLabel                    m_ruleSetNameValueLabel;
   protected LWLabel                    m_ruleSetOwnerValueLabel;

   public VtolRulesPage(VtoObject session)
   {
      super(s_msgBundle.getMessage("8980", false), session);
      setUIDeferred(true);
   }

   public abstract void setObject(VboObject newObject);
   protected abstract VboObject getObject();

   protected void onCreatePage()
   {
      addComponentListener(this);

      setLayout(gridbag);

      new EwtContainer();

      // Added before the description, table and buttons, so the name and owner pairs are placed on
      // the page first.
      addRuleSetInfo();

      // Create description text
      String pageDesc = getPageDesc();

      VtxConstrainedMLLabel l = new VtxConstrainedMLLabel(pageDesc);
      l.setTextWrapper(WordWrapper.getTextWrapper());
      l.setMinimumPreferred (true);

      // The description and the table use insets with no top or left margin, unlike the button bar
      // below.
      addComponent (this, l,
                    17, 2,
                    1, 0,
                    -1,
                    -1,
                    new Insets(0, 0, 5, 5),
                    0, 0,
                    1.0, 0.0);


      // Create table
      m_rulesTable = createRulesTable();

      TableScrollBox scrollBox = new TableScrollBox((Component) m_rulesTable, 
                                                                  0,
                                                                  0);
      addComponent (this, scrollBox,
                    17, 1,
                    1, 0, 
                    -1,
                    -1,
                    new Insets(0, 0, 5, 5),
                    0, 0,
                    1.0, 1.0);

      m_buttonPanel = new ButtonBar();
      m_buttonPanel.setAlignment(2);
      addButtons();

      addComponent (this, m_buttonPanel,
                    17, 2,
                    1, 0, 
                    -1,
                    -1,
                    new Insets(5, 5, 5, 5),
                    0, 0,
                    1.0, 0.0);
   }

   /**
    * Hook for subclasses to add buttons to m_buttonPanel; the bar itself is created and laid out
    * by onCreatePage whether or not anything is added.
    */
   protected void addButtons()
   {
   }

   private VtxSpreadTable createRulesTable()
   {
      // Create core data source
      m_rowHeaderDS = new NullOneDDataSource(0);
      // m_dataSource serves as both cell and column header source; the column indexes below use
      // its constants rather than literals.
      m_dataSource = new VtolRulesDataSource(m_rowHeaderDS);
      // Create view
      VtxSpreadTable view = new VtxSpreadTable(m_dataSource, m_dataSource, m_rowHeaderDS);
      setGenericSpreadTableProperties(view);
      view.addComponentListener (this);
      view.addRowSelectListener(this);

      view.setColumnWidth(VtolRulesDataSource.RULE_NAME, 200);
      view.setColumnWidth(VtolRulesDataSource.RULE_OWNER, 200);
      view.setColumnWidth(VtolRulesDataSource.CONDITION, 200);
      view.setColumnWidth(VtolRulesDataSource.EVAL_CONTEXT, 100);
      view.setColumnWidth(VtolRulesDataSource.RULE_ENABLED, 50);
      view.setColumnWidth(VtolRulesDataSource.RULE_SET_NAME, 200);
      view.setColumnWidth(VtolRulesDataSource.RULE_SET_OWNER, 200);

      // Of the seven model columns, only rule name, owner, condition and evaluation context are
      // visible.
      view.setColumnVisible(VtolRulesDataSource.RULE_SET_NAME, false);
      view.setColumnVisible(VtolRulesDataSource.RULE_SET_OWNER, false);
      view.setColumnVisible(VtolRulesDataSource.RULE_ENABLED, false);

      view.getRowHeader();

      // Setup ColumnHeader
      Header colHeader = view.getColumnHeader();
      Appearance appearance = colHeader.getAppearance();
      appearance.setVerticalJustify(1);
      colHeader.setAppearance(appearance);
      TextPainter textPainter = new TextPainter();
      colHeader.setDefaultPainter(new FixedAlignmentPainter(textPainter));

      Grid grid = view.getGrid();
      grid.setDrawFocusCellHighlite(false);
      // Multiple-row selection lets several rules be selected at once; both selection and
      // deselection events go to onSelect.
      grid.setGridSelection(new MultipleRowSelection());

      // Set up the image/boolean for the enabled column
      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtx");
      // Both images come from the Vtx bundle through the page's image loader; the painter draws
      // one or the other per cell from the enabled value, which getData returns as a Boolean.
      Image boxXImg = imageBundle.getImage("1000");
      Image boxCheckImg = imageBundle.getImage("1001");
      TwoImagePainter imgPainter = new TwoImagePainter(boxXImg, boxCheckImg);
      grid.setColumnPainter(VtolRulesDataSource.RULE_ENABLED,
                 new FixedAlignmentPainter(imgPainter));
      // The painter and input handler are set even though the column is hidden, so showing it with
      // setColumnVisible needs no further setup.
      grid.setColumnCellInputHandler(VtolRulesDataSource.RULE_ENABLED,
                                          BooleanInputHandler.getCellInputHandler());


      return(view);
   }

   protected abstract void initializePage();

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////         Listeners         /////////////////////////
  ///////////////////////////////////////////////////////////////////////////
   public void actionPerformed(ActionEvent e)
   {
      // Reacts only when the source is m_deleteBtn; a VboInsufficientInitException goes to the
      // trace only, with no error dialog.
      if (e.getSource() == m_deleteBtn)
      {
         try
         {
            onDeleteObjects();
         }
         catch(VboInsufficientInitException ex)
         {
            VxxtTRACE.out("VtolRulesPage.actionPerformed: " + ex.getMessage());
         }
      }
   }

   public void componentResized (ComponentEvent e)
   {
      // The page and the table both report to this listener; only the table's resizes refit its
      // columns.
      if (e.getComponent() == m_rulesTable)
         VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);
   }
   public void componentMoved(ComponentEvent e)
   {

   }
   public void componentShown(ComponentEvent e)
   {
   }
   public void componentHidden(ComponentEvent e)
   {
   }
   public void rowDeselected(TableEvent e)
   {
      // Selection and deselection on the rules table are both routed to onSelect.
      if (e.getSource() == m_rulesTable)
         onSelect();
   }
   public void rowDeselecting(TableEvent e)
   {

   }
   public void rowSelected(TableEvent e)
   {
      if (e.getSource() == m_rulesTable)
         onSelect();
   }
   public void rowSelecting(TableEvent e)
   {

   }

   protected abstract String getPageDesc();
      
   protected void onDeleteObjects()
      throws VboInsufficientInitException
   {
      int[] selected = m_rulesTable.getGrid().getGridSelection().getSelectedRows();
      
      if (selected != null && selected.length > 0)
      {
      }

      onSelect();
   }

   protected void onSelect()
   {
      m_dataSource.getRowCount();

      m_rulesTable.getGrid().getGridSelection().getSelectedRows();
   }


   protected void addRuleSetInfo()
   {
      // Rule Set Name read-only label and value
      String ruleSetName = s_msgBundle.getMessage("8844", false);
      // Caption texts come from the Vtol bundle; the value labels start empty until a subclass
      // calls the setters below.
      LWLabel nameLabel = new LWLabel(ruleSetName);
      m_ruleSetNameValueLabel = new LWLabel("");
      addNameValuePair(this, nameLabel, m_ruleSetNameValueLabel);
      // The caption is tied to its value label after addNameValuePair has placed the pair on the
      // page.
      nameLabel.setLabelFor(m_ruleSetNameValueLabel);

      // Rule Set Owner read-only label and value
      String ruleSetOwner = s_msgBundle.getMessage("10076", false);
      LWLabel ownerLabel = new LWLabel(ruleSetOwner);
      m_ruleSetOwnerValueLabel = new LWLabel("");
      addNameValuePair(this, ownerLabel, m_ruleSetOwnerValueLabel);
      ownerLabel.setLabelFor(m_ruleSetOwnerValueLabel);
   }

   protected void setRuleSetOwnerValueLabel(String val)
   {
      // Throws NullPointerException if called before onCreatePage has created the label; the same
      // holds for setRuleSetNameValueLabel.
      m_ruleSetOwnerValueLabel.setText(val);
   }

   protected void setRuleSetNameValueLabel(String val)
   {
      m_ruleSetNameValueLabel.setText(val);
   }

}
