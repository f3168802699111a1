/*
 * A dialog for choosing database link names to add. A group of four exclusive checkboxes picks the
 * source. Three of them run a query and fill the link table with distinct names, leaving out any
 * name in the filter array. The fourth clears the table and makes a text field editable so a name
 * can be typed. Add copies the typed text or the selected rows into _links and closes; Cancel
 * records CANCEL and closes. A caller builds the dialog, calls doModal to show it and read which
 * button was pressed, then reads the names from getLinks.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog registers itself as the listener for its checkboxes, buttons, text field and table,
 * so each handler tells events apart by comparing the event source with its own fields.
 */
public class VtolAddLinkDialog extends VtolRMBaseDialog
                               implements ActionListener,
                                          ItemListener,
                                          KeyListener,
                                          TableResizeListener
{

  /**
   * Return codes of doModal; _retVal starts at ADD and only the Cancel button changes it to
   * CANCEL.
   */
  public static final int ADD = 0;
  public static final int CANCEL = 1;

  private EwtContainer _displayPanel;
  private EwtContainer _linksPanel;
  private EwtContainer _searchOptionPanel;
  private EwtContainer _buttonPanel;
  private EwtContainer _controlPanel;
  private LWCheckboxGroup _checkBoxGroup;
  private LWCheckbox _existingSitesCB;
  private LWCheckbox _publicDbLinksCB;
  private LWCheckbox _allDbLinksCB;
  private LWCheckbox _noneDbLinksCB;
  private LWChoice _searchOptionCB;
  private LWList _optionList;
  /**
   * Cleared together with the table rows whenever the source changes; its multiple mode follows
   * the multiselect constructor argument.
   */
  private LWObjectList _list;
  private LWTextField _textField;
  private PushButton _addBtn;
  private PushButton _cancelBtn;
  private HelpButton _helpBtn;
  private LWLabel _nameLabel;
  protected SpreadTable _linkList;
  protected MultipleItemSelection _linkMultiRowHeaderSelection;
  protected SingleItemSelection _linkSingleRowHeaderSelection;
  protected SingleRowSelection _linkRowSelection;
  /**
   * Created in createLinkTable and supplies both the table rows and the row header, so row indices
   * from the header selection index straight into it.
   */
  protected VtolDBLinkDataSource _linkDataSource;
  protected ArrayOneDDataSource _linkColumnHeaderDS;
  /**
   * Updated on every key release in the text field and again in onAdd, so it holds the last typed
   * link name.
   */
  private String _usersLink;
  private VtolRMPropertyPage m_page;
  private ImageLoader m_imgContainer;
  /**
   * Result list filled by onAdd and handed out by getLinks.
   */
  private Vector _links = new Vector();
  private boolean m_multiselect;
  /**
   * Names to hide from queried lists; null hides nothing.
   */
  private String[] m_filter;


  /* Resource bundle used to load this dialog's strings.
   * If more strings need to be externalized please put them into this
   * resource bundle only.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  // The following member variable is used to tell whether
  // Add or Cancel button was pressed.
  private int _retVal = ADD;

  /**
   * Constructor for this class
   */
  public VtolAddLinkDialog(BufferedFrame frame,
                         VbolRMBaseObject baseObject,
                         String title,
                         boolean multiselect,
                         String[] filter,
		         ImageLoader imgContainer)
  {
    super(frame,title, baseObject,true);
    m_imgContainer = imgContainer;
    m_multiselect = multiselect;
    m_filter = filter;
    // m_imgContainer and m_multiselect must be set before layoutComponents, because
    // createLinkTable reads both while building the table.
    setSize(350,420);
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolAddLinkDialog");
  }

  /**
   * Method to pop up the modal dialog
   * @returns an integer same as the values of static constants to indicate which button was pressed
   */
  public int doModal()
  {
    // Shows the dialog and then returns whatever the Add or Cancel handler stored before
    // disposing.
    setVisible(true);
    return _retVal;
  }


  /**
   * Returns the live vector, so changes made by the caller affect this dialog's list.
   */
  public Vector getLinks()
  {
    return _links;
  }
  /***
   * This is where the custom layout is created.
   */
  private void layoutComponents()
  {
    // Builds every widget, wires the listeners and lays out the button row at the bottom and the
    // checkbox and link panels in the center.
    _nameLabel = new LWLabel(msgBundle.getMessage("9406", false));
    _controlPanel     = new EwtContainer();
    _displayPanel = new EwtContainer();
    _linksPanel = new EwtContainer();
    _searchOptionPanel  = new EwtContainer();
    _buttonPanel  = new VtxButtonPanel();
    // The shared group makes the four checkboxes mutually exclusive; all start unchecked, so the
    // table stays empty until a source is picked.
    _checkBoxGroup = new LWCheckboxGroup();

    _existingSitesCB = new LWCheckbox(msgBundle.getMessage("9402", false),false,_checkBoxGroup);
    _publicDbLinksCB = new LWCheckbox(msgBundle.getMessage("9403", false),false,_checkBoxGroup);
    _allDbLinksCB = new LWCheckbox(msgBundle.getMessage("9404", false),false,_checkBoxGroup);
    _noneDbLinksCB = new LWCheckbox(msgBundle.getMessage("9405", false),false,_checkBoxGroup);
    _searchOptionCB = new LWChoice();
    _searchOptionCB.add(msgBundle.getMessage("9411", false));
    _searchOptionCB.add(msgBundle.getMessage("9412", false));

    _optionList = new LWList();
    _list = new LWObjectList();
    _list.setMultipleMode(m_multiselect);
    _textField = new LWTextField();
    _addBtn     = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn     = new PushButton(msgBundle.getMessage("9020", false));
    _helpBtn      =  new HelpButton();
    // Must come after m_multiselect is known, since the selection objects it creates depend on it.
    _linkList = createLinkTable();

    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _existingSitesCB.addItemListener(this);
    _publicDbLinksCB.addItemListener(this);
    _allDbLinksCB.addItemListener(this);
    _noneDbLinksCB.addItemListener(this);
    _cancelBtn.addActionListener(this);
    _addBtn.addActionListener(this);
    _textField.addKeyListener(this);

    // The text field is read-only at start because the None choice is not yet selected.
    enableTextField(false);



    setLayout(new BorderLayout());
    _displayPanel.setLayout(new GridBagLayout());
    _linksPanel.setLayout(new GridBagLayout());
    _searchOptionPanel.setLayout(new GridBagLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _buttonPanel.add(_addBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    add(_buttonPanel, BorderLayout.SOUTH);

    _addComponent(_searchOptionPanel, _searchOptionCB,
        GridBagConstraints.WEST, 0, 1,1,0,0,new Insets(5,5,5,5),0,0,1.0,1.0);
    _addComponent(_searchOptionPanel, _optionList,
        GridBagConstraints.WEST, 2, 1,1,0,1,new Insets(5,5,5,5),0,0,1.0,1.0);

    BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9409", false));
    _searchOptionPanel.setBorderPainter(painter);

    _addComponent(_displayPanel, _existingSitesCB,
        GridBagConstraints.WEST, 0, 1,5,0,0,new Insets(5,5,5,5),0,0,1.0,1.0);
    _addComponent(_displayPanel, _publicDbLinksCB,
        GridBagConstraints.WEST, 0, 1,5,0,1,new Insets(5,5,5,5),0,0,1.0,1.0);
    _addComponent(_displayPanel, _allDbLinksCB,
        GridBagConstraints.WEST, 0, 1,5,0,2,new Insets(5,5,5,5),0,0,1.0,1.0);
    _addComponent(_displayPanel, _noneDbLinksCB,
        GridBagConstraints.WEST, 0, 1,5,0,3,new Insets(5,5,5,5),0,0,1.0,1.0);
    _nameLabel.setLabelFor(_textField);
    _addComponent(_displayPanel, _nameLabel,
        GridBagConstraints.WEST, 2, 1,5,0,4,new Insets(5,5,2,5),0,0,1.0,1.0);
    _addComponent(_displayPanel, _textField,
        GridBagConstraints.WEST, 2, 1,5,0,5,new Insets(2,5,5,5),0,0,1.0,1.0);

    BorderPainter displayPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9401", false));
    _displayPanel.setBorderPainter(displayPainter);

    LWLabel label =  new LWLabel (msgBundle.getMessage("9407", false)+":");
    label.setLabelFor(_linkList.getGrid());
    _addComponent(_linksPanel, label,
    GridBagConstraints.WEST, 2, 1,1,0,0,new Insets(5,5,2,5),0,0,1.0,0.0);
    // The table is wrapped in a ScrollBox so long link lists can scroll inside the fixed-size
    // dialog.
    _addComponent(_linksPanel, new ScrollBox(_linkList, 0, 0),
        GridBagConstraints.WEST, 1,2,4,0,1,new Insets(0,5,5,5),0,0,1.0,1.0);

    _addComponent(_controlPanel, _displayPanel,
        GridBagConstraints.WEST, 1,2,2,0,0,new Insets(5,5,5,5),0,0,1.0,1.0);
    _addComponent(_controlPanel, _linksPanel,
        GridBagConstraints.WEST, 1,2,2,0,2,new Insets(5,5,5,5),0,0,1.0,1.0);
    add(_controlPanel, BorderLayout.CENTER);
    // Centering is done last, once the size and the contents are set.
    VtolWindowsUtil.centerOverParent(this);
  }

  /**
   * Uses setEditable rather than setEnabled on the field and dims the label along with it.
   */
  private void enableTextField(boolean value)
  {
    _textField.setEditable(value);
    _nameLabel.setEnabled(value);
  }

  private void onPublicDBLinks()
  {
    // Limits the query to links owned by PUBLIC; the two queries below cover all links and the
    // replication sites.
    loadList("select distinct db_link from sys.dba_db_links where owner = 'PUBLIC' order by 1");
  }

  private void onAllDBLinks()
  {
    loadList("select distinct db_link from sys.dba_db_links order by 1");
  }
  private void onExistingRepSites()
  {
    loadList("select distinct dblink from sys.dba_repsites order by 1");
  }
  /**
   * Clears the table, runs the query and adds column 0 of each result row unless it is in the
   * filter. Example: rows A, B, C with filter {B} leave A and C in the table. A null result set
   * leaves the table empty.
   */
  private void loadList(String s)
  {
    _linkDataSource.removeAllRows();
    _list.removeAll();
    VdbStringResultSet vdbsrs = doSQLQuery(s);
    if (vdbsrs != null)
    {
      for (int i=0; i < vdbsrs.getNumRows(); i++)
      {
        if (!inFilterList(vdbsrs.getItem(i,0)))
        {
          _linkDataSource.addObject(vdbsrs.getItem(i,0));
        }
      }
     }
  }

  /**
   * Uses exact, case-sensitive String.equals against each filter entry; an entry of "abc" does not
   * hide "ABC".
   */
  private boolean inFilterList (String s)
  {
    if (m_filter == null)
      return false;

    for (int i = 0; i < m_filter.length; i++)
    {
      if (s.equals(m_filter[i]))
        return true;
    }
    return false;
  }



  /**
   * True only when the None checkbox is the selected one in the group.
   */
  private boolean isNoneChecked()
  {
    if (_checkBoxGroup.getSelectedCheckbox() == _noneDbLinksCB)
    {
      return true;
    }
    else
    {
      return false;
    }

  }
  /**
   * With None checked, the text field content is added as one name, even when it is empty.
   * Otherwise each selected row index is turned into its object in the data source. Example:
   * selected indices {0, 2} add the names in rows 0 and 2.
   */
  private void onAdd()
  {
    if (isNoneChecked())
    {
      // _usersLink is refreshed from the text field here, so the field's current text is what
      // gets added.
      _usersLink = _textField.getText();
      _links.addElement(_usersLink);
    }
    else
    {
      int[] selectedItems;
      // Reads from the same selection kind that createLinkTable installed; the other selection
      // field is never created and stays null.
      if (m_multiselect)
        selectedItems = _linkMultiRowHeaderSelection.getSelectedItems();
      else
        selectedItems = _linkSingleRowHeaderSelection.getSelectedItems();

      // A null array means nothing is selected, so no names are added.
      if (selectedItems != null)
      {
        for (int i = 0; i < selectedItems.length; i++)
          _links.addElement(_linkDataSource.getObjectAtRow(selectedItems[i]));
      }
    }

    _retVal = ADD;
  }


/**
 * Builds the table over a new VtolDBLinkDataSource, with column headers taken from that data
 * source.
 */
protected SpreadTable createLinkTable()
{
  _linkDataSource =  new VtolDBLinkDataSource(m_imgContainer);

  String[] columnHeaderStrings = _linkDataSource.getColumnHeaderStrings();

  _linkColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

  SpreadTable linkTable =  new SpreadTable(_linkDataSource, _linkColumnHeaderDS, _linkDataSource);
  setRMSpreadTableProperties(linkTable);
  Header rowHeader = linkTable.getRowHeader();
  Grid grid        = linkTable.getGrid();

  // Installs matching header and grid selections, multiple or single, so header clicks and grid
  // clicks follow the same selection rule.
  if (m_multiselect)
  {
    _linkMultiRowHeaderSelection =  new MultipleItemSelection();
    rowHeader.setHeaderSelection(_linkMultiRowHeaderSelection);
    grid.setGridSelection( new MultipleRowSelection());
  }
  else
  {
    _linkSingleRowHeaderSelection =  new SingleItemSelection();
    rowHeader.setHeaderSelection(_linkSingleRowHeaderSelection);
    _linkRowSelection = new SingleRowSelection();
    grid.setGridSelection( _linkRowSelection );
  }

  // Column 0 is drawn with an image painter inside a fixed-alignment painter.
  grid.setColumnPainter(0, new FixedAlignmentPainter(
                           new ImagePainter(null, 0)));

  ComplexAppearanceManager manager = new ComplexAppearanceManager();
  grid.setAppearanceManager(manager);
  manager.getColumnAppearance(0).setHorizontalJustify(3);




  // Set the width of the columns
  linkTable.setColumnWidth(0,25);
  // The two widths add up to 320 pixels, which fits inside the 350-pixel dialog.
  linkTable.setColumnWidth(1,295);

  // Registering this listener lets columnResizing veto any resize of column 0.
  linkTable.addResizeListener(this);
  return linkTable;
}


  /**
   * Handles the Add and Cancel buttons; both close the dialog.
   */

  public void actionPerformed (ActionEvent ae)
  {
    // Add collects the chosen names before the dialog is disposed, so getLinks has them once
    // doModal returns.
    if (ae.getSource() == _addBtn )
    {
      onAdd();
      dispose();
    }
    else if (ae.getSource() == _cancelBtn )
    {
      // CANCEL must be stored before dispose, because doModal reads _retVal once the dialog
      // closes.
      _retVal = CANCEL;
      this.dispose();
    }
  }

  /**
   * Each query-backed checkbox locks the text field and reloads the table from its own query.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == _existingSitesCB)
    {
      enableTextField(false);
      onExistingRepSites();
    }

    else if (ie.getSource() == _publicDbLinksCB)
    {
      enableTextField(false);
      onPublicDBLinks();
    }
    else if (ie.getSource() == _allDbLinksCB)
    {
      enableTextField(false);
      onAllDBLinks();
    }
    else if (ie.getSource() == _noneDbLinksCB)
    {
      // With None selected, the list and the table are emptied so no stale rows can be added, and
      // the field becomes editable.
      _list.removeAll();
      _linkDataSource.removeAllRows();
      enableTextField(true);
    }
  }
  public void keyReleased(KeyEvent evt)
    {
      // Keeps _usersLink in step with the field text after each keystroke.
      _usersLink  = _textField.getText();
    }

    public void keyPressed(KeyEvent evt) {}

    public void keyTyped(KeyEvent evt) {}

   /**
    * Cancels any attempt to resize column 0 of this table, so the image column stays 25 pixels
    * wide; other columns and tables resize freely.
    */
   public void columnResizing(TableEvent evt)
  {
    if ( (evt.getSource() == _linkList)  &&
         (evt.getColumn() == 0) )
    {
      if (evt instanceof Cancelable)
      {
        Cancelable c = (Cancelable)evt;
        c.cancel();
      }
    }

  }
  /**
   * Left empty on purpose; TableResizeListener requires this method and the three below it, but
   * this dialog only acts on columnResizing.
   */
  public void columnResized(TableEvent evt)
  {

  }
// Implement TableResizeListener methods
  public void rowResizing(TableEvent event)
  {
  }

  public void rowResized(TableEvent event)
  {
  }

}
