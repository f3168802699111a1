/*
 * Shows the built dimension as a tree beside a read-only, word-wrapped text area holding the
 * wizard's SQL, with a button for editing the generated lookup table. updateDimension retargets
 * the tree and clears the text; componentShown regenerates the SQL and shows the button only when
 * lookup generation is on. The button opens a modal table editor whose OK calls dialogCommitted,
 * which stores the edited table in the wizard and refreshes the SQL.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxWindowsUtil;

/*
 *  Wizard sheet: summary
 */

class VtosDimWizardSummaryPage extends DimensionWizardPage
                         implements ActionListener
{
  /**
   * Null until createComponents runs; updateDimension checks the tree and text area before use.
   */
  private DimensionTree _tree;
  private LWTextArea _sqlArea;
  private LWButton _editTableButton;

  /*
   * String keys into message bundle
   */

  private final static String _TITLE_KEY =
    "WIZARD_SUMMARY_TITLE";
  private final static String _CAPTION_KEY =
    "WIZARD_SUMMARY_TEXT";
  private final static String _EDIT_TABLE_TEXT =
    "EDIT_TABLE_TEXT";
  private final static String _EDIT_TABLE_TITLE =
      "EDIT_TABLE_TITLE";
   private static final String _HELP_TOPIC =
      "vtolap_create_dimension_wizard_summary";

  public VtosDimWizardSummaryPage(DimensionWizard parent)
  {
    super(parent);
  }

  public void componentShown(ComponentEvent componentEvent)
  {
    super.componentShown(componentEvent);
    if (_sqlArea != null)
    {
      // SQL is regenerated on every show, so changes made on earlier pages appear here.
      _sqlArea.setText(_getSQL());
    }
    DimensionImpl impl = getDimensionImpl();
    _editTableButton.setVisible(impl.getGenLookupTable());
  }

  protected void createComponents(Container dialogContainer)
  {
    DimensionWizard parent = (DimensionWizard) getParent();
    _tree = new DimensionTree(this);
    _tree.setDimension(getDimensionImpl());
    ScrollBox treeScroller = new ScrollBox(_tree, 0, 0);

    _sqlArea = new LWTextArea();
    _sqlArea.setEditable(false);
    _sqlArea.setTextWrapper(WordWrapper.getTextWrapper());
    ScrollBox textScroller2 = new ScrollBox(_sqlArea, 0, 0);
    LWContainer juxtapose = new LWContainer();
    juxtapose.setLayout(new BorderLayout());
    juxtapose.add(BorderLayout.CENTER, textScroller2);
    _editTableButton = new LWButton(getMessage(_EDIT_TABLE_TEXT));
    juxtapose.add(BorderLayout.SOUTH, _editTableButton);
    // Hidden until componentShown finds that a lookup table is generated.
    _editTableButton.setVisible(false);

    Splitter splitter = new Splitter(treeScroller, juxtapose, false);
    final double sizeRatio = 0.33;
    // Splits the page between the tree pane and the SQL pane with a 0.33 size ratio.
    splitter.setSizeRatio(sizeRatio);

    dialogContainer.setLayout(new BorderLayout());
    dialogContainer.add(BorderLayout.CENTER, splitter);
    _editTableButton.addActionListener(this);

  }

  /**
   * Returns the title key for the current page.
   *
   * @return the title key.
   */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  /**
   * Returns the help topic that provides help
   * for the wizard.
   *
   * @return the help topic.
   */
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  /**
   * Returns the caption key for the current page.
   *
   * @return the caption key.
   */
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  /**
   * Handle changes to the Dimension object.
   *
   * @param dim new dimension
   * @param oldDim old dimension
   */
  protected void updateDimension(DimensionImpl dim,
                                 DimensionImpl oldDim)
  {
    super.updateDimension(dim, oldDim);
    if (_tree != null)
    {
      // update dimension in the tree
      _tree.setDimension(dim);
    }
    if (_sqlArea != null)
    {
      // Cleared rather than regenerated; the next componentShown refills it from the wizard.
      _sqlArea.setText(null);
    }
  }

  private String _getSQL()
  {
    DimensionWizard wizard = getDimensionWizard();
    return wizard.getSQLText();
  }

  public void actionPerformed(ActionEvent ae)
  {
      if (ae.getSource() == _editTableButton)
      {
          _onEditTable();
      }
  }

  private void _onEditTable()
  {
	  VbosTable vboTable = getVboTable();
	  VtosTable vtosTable = getVtosTable(vboTable);
	  VtosDimWizardTablePropertySheet tableEditor =
		  new VtosDimWizardTablePropertySheet(null, this);
      // The modal editor needs an owning frame found from this page's content; if none is found,
      // no dialog opens.
      BufferedFrame frame = VtxWindowsUtil.getFrame((LWComponent)getContent());
	  if (tableEditor != null && frame != null)
	  {
          String title = getMessage(_EDIT_TABLE_TITLE);
          tableEditor.createModal(vtosTable, frame, title);
	  }
  }

  protected VtosTable getVtosTable(VbosTable vboTable)
  {
	  return new VtosTable(vboTable, true);
  }

  /**
   * Called from the editor's OK; storing the table in the wizard makes the next SQL text reflect
   * the edits, and returning true lets the editor clean up.
   */
  public boolean dialogCommitted(VbosTable table)
  {
	  DimensionWizard wiz = (DimensionWizard)getParent();
	  wiz.setVboTable(table);
      if (_sqlArea != null)
	    _sqlArea.setText(_getSQL());
      return true;
  }

  /**
   * Cancel changes nothing, so the wizard keeps its previous table.
   */
  public void dialogCanceled(VbosTable table)
  {
  }

}
