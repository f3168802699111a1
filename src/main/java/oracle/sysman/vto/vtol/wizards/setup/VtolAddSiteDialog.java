/*
 * Builds a modal dialog in which the user picks sites from a choice list, enters a password for a
 * fixed account, and collects the resulting credentials in a table before handing them back to the
 * calling page. Construction stores the inputs and builds every widget, and doModal then blocks
 * until the OK or Cancel handler records a result code and disposes the dialog. Add and Remove
 * move a site name between the choice list and the table's data source, taking it out of one and
 * putting it into the other. OK copies every table row, in order, into a Vector passed to the
 * page's addSites.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolAddSiteDialog extends BufferedDialog implements ActionListener,
    TableResizeListener
{
  /**
   * Result codes returned by doModal; OK is stored only by onOK and CANCEL only by onCancel.
   */
  public static final int OK     = 0;
  public static final int CANCEL = 1;
  private PushButton _addBtn;
  private PushButton _okBtn;
  private PushButton _cancelBtn;
  private HelpButton      _helpBtn = new HelpButton();
  private EwtContainer    _controlPanel = null;
  private EwtContainer    _buttonPanel;
  private LWChoice        _siteField;
  private LWTextField     _usernameField;
  private LWPasswordField _passwordField;
  private PushButton      _removeBtn;
  private SpreadTable     _masterList;
  /**
   * Row-header selection that onRemove reads to learn which table rows to delete; installed by
   * createMastersTable.
   */
  private MultipleItemSelection _masterMultiRowHeaderSelection;
  private MultipleRowSelection  _masterRowSelection;
  /**
   * Holds the configured rows as VxxTargetCredentials; created in createMastersTable and used by
   * onAdd, onRemove and onOK, so the table must be built before any of them runs.
   */
  private MasterSiteDataSource  _siteDataSource;
  private ArrayOneDDataSource   _masterColumnHeaderDS;
  /**
   * Site left out of the choice list; null means no site is left out.
   */
  private String _masterSiteName;
  private ImageLoader  _imgLoader;
  /**
   * Written by onOK or onCancel just before dispose, then read by doModal once the modal
   * setVisible call returns.
   */
  private int _retVal;
  private SiteAddable _page;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Static, so each new dialog replaces the bundle shared by every instance; the constructor sets
   * it before layoutComponents reads the add-button image from it.
   */
  private static ImageBundle m_imgBundle;

  /**
   * Site names offered in the choice; must be non-null because layoutComponents calls size on it.
   */
  private Vector m_targetList = null;

  public VtolAddSiteDialog(BufferedFrame frame,
                           String title,
                           SiteAddable page,
                           ImageLoader loader,
                           String masterSiteName,
                           Vector siteList)
  {
    super(frame, title, true);
    // Every field is set before layoutComponents, because building the widgets reads the loader,
    // the master name and the site list.
    _imgLoader = loader;
    m_imgBundle = new ImageBundle(_imgLoader, "Vtl");
    _page = page;
    _masterSiteName = masterSiteName;
    m_targetList = siteList;
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolAddSiteDialog");
  }


  public int doModal()
  {
    // The dialog was constructed modal, so setVisible(true) blocks here until a handler calls
    // dispose, and the return below sees the value that handler stored.
    toFront();
    setVisible(true);
    return _retVal;
  }


  private void layoutComponents()
  {
    _buttonPanel  = new VtxButtonPanel();
    _controlPanel = new EwtContainer();
    _okBtn          = new LWButton(msgBundle.getMessage("9021", false));
    _cancelBtn      = new LWButton(msgBundle.getMessage("9020", false));
    _addBtn         = new PushButton(m_imgBundle.getImage("3007"));
    _addBtn.setLabel("  " + msgBundle.getMessage("9003", false) + "  ");
    _removeBtn      = new PushButton(msgBundle.getMessage("9019", false));

    _controlPanel = new EwtContainer();
    _siteField = new LWChoice();
    // Fills the choice with each listed site except the master: the list A, B, C with master B
    // yields A and C, while a null master keeps all three. A name listed twice is added twice.
    int len = m_targetList.size();
    for(int i = 0; i < len; i++)
    {
      if(_masterSiteName != null)
      {
        if(!_masterSiteName.equals((String)m_targetList.elementAt(i)))
        {
          _siteField.addItem((String)m_targetList.elementAt(i));
        }
      }
      else
      {
        _siteField.addItem((String)m_targetList.elementAt(i));
      }
    }

    //hard code the name of master db's administrator account
    _usernameField = new LWTextField();
    _usernameField.setText("SYSTEM");
    _usernameField.setEditable(false);

    // Built before the layout code below because it creates _siteDataSource and the row selection
    // that Add, Remove and OK depend on, and the master label needs its grid.
    _masterList = createMastersTable();

    _passwordField = new LWPasswordField();
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);
    _removeBtn.setRightmost(true);

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);

    //Setting the layout of the dialog
    setLayout(new BorderLayout());
    // The control panel stacks one component per row in column 0, rows 0 to 9, with each label
    // placed directly above its field.
    _controlPanel.setLayout(new GridBagLayout());
    //bottom buttons
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    add(_buttonPanel, BorderLayout.SOUTH);
    //center panel
    LWLabel siteLabel = new LWLabel(msgBundle.getMessage("7065", false)+":");
    siteLabel.setLabelFor(_siteField);
    _addComponent(_controlPanel, siteLabel, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5,5,2,5), 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _siteField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

    LWLabel usernameLabel = new LWLabel(msgBundle.getMessage("7066", false)+":");
    usernameLabel.setLabelFor(_usernameField);
    _addComponent(_controlPanel, usernameLabel, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(5,5,2,5), 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _usernameField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

    LWLabel passwordLabel = new LWLabel(msgBundle.getMessage("7052", false)+":");
    passwordLabel.setLabelFor(_passwordField);
    _addComponent(_controlPanel, passwordLabel, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 4, new Insets(5,5,2,5), 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _passwordField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 5, new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

    // Fill 0 leaves the add button at its natural width, centred, instead of stretching it across
    // the column.
    _addComponent(_controlPanel, _addBtn, GridBagConstraints.CENTER,
                  0, 1, 1, 0, 6, new Insets(2,5,0,5), 0, 0, 1.0, 0.0);
    LWLabel masterLabel = new LWLabel(msgBundle.getMessage("7067", false)+":");
    masterLabel.setLabelFor(_masterList.getGrid());
    _addComponent(_controlPanel, masterLabel, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 7, new Insets(2,5,0,5), 0, 0, 1.0, 0.0);
    // Fill 1 with vertical weight 1.0 makes the scrolled table the only row that takes extra
    // height when the dialog grows.
    _addComponent(_controlPanel, new ScrollBox(_masterList, 0, 0),
                  GridBagConstraints.WEST,
                  1, 1, 1, 0, 8, new Insets(2,5,5,5), 0, 0, 1.0, 1.0);
    // Anchored east with no fill, so the remove button sits at the right edge below the table.
    _addComponent(_controlPanel, _removeBtn, GridBagConstraints.EAST,
                  0, 1, 1, 0, 9, new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

    add(_controlPanel, BorderLayout.CENTER);
    setSize(400, 400);
    VtolWindowsUtil.centerOverParent(this);
  }


  private void onAdd()
  {
    // If either check fails, an alert is shown and the choice and table are left untouched; the
    // alerts are owned by a new frame, not by this dialog.
    if (_siteField.getSelectedItem() == null || _siteField.getSelectedItem().trim().equals(""))
    {
       new AppAlert(new BufferedFrame(),
                    msgBundle.getMessage("7100", false),
                    0,
                    1).setVisible(true);
    }
    else
    {
       // Only whitespace counts as blank here, but the password stored below is the untrimmed
       // text.
       if(_passwordField.getText().trim().equals(""))
       {
         new AppAlert(new BufferedFrame(),
                      msgBundle.getMessage("7101", false),
                      0,
                      1).setVisible(true);
       }
       else
       {
         String site = _siteField.getSelectedItem();
         // Taking the chosen name out of the choice keeps it from being added a second time;
         // onRemove puts it back.
         _siteField.remove(site);
         VxxTargetCredentials TC = new VxxTargetCredentials(_usernameField.getText(),
                                                            _passwordField.getText(),
                                                            site,
                                                            "Normal",
                                                            Locale.getDefault().toString());
         // Adds one row; onOK later reads each row back as VxxTargetCredentials.
         _siteDataSource.addObject(TC);
       }
    }
    // Runs on every path, so adding the last remaining site disables the button: with choice A, C,
    // adding A and then C leaves zero items and Add disabled.
    _addBtn.setEnabled(_siteField.getItemCount() > 0);
  }


  private void onOK()
  {
    //retrieve all the configured sites in MasterSiteDataSource & pass them to page
    Vector TClist = new Vector();
    // Copies rows 0 through count minus one, so the page receives sites in table order; an empty
    // table passes an empty Vector.
    int len = _siteDataSource.getRowCount();
    for(int i = 0; i < len; i++)
    {
      TClist.addElement((VxxTargetCredentials)_siteDataSource.getObjectAtRow(i));
    }
    _page.addSites(TClist);
    // Stored before dispose so that doModal, which returns once the dialog is disposed, reports
    // OK.
    _retVal = OK;
    this.dispose();
  }


  private void onCancel()
  {
    _retVal = CANCEL;
    dispose();
  }


  private void onRemove()
  {
    // Row indices come from the row-header selection installed in createMastersTable; when it is
    // null or empty nothing changes.
    int[] selected = _masterMultiRowHeaderSelection.getSelectedItems();
    if (selected != null && selected.length > 0)
    {
      // Walks the selection from its end so that, when the indices are ascending, deleting a row
      // does not shift indices still to be handled: selecting rows 1 and 3 removes row 3 first,
      // then row 1.
      for (int i = selected.length - 1; i >= 0; i--)
      {
        //put the removed site back into the site choice
        _siteField.addItem((String)_siteDataSource.getData(1, selected[i]));
        _siteDataSource.removeRowAt(selected[i]);
      }
      // Removing rows puts names back into the choice, so Add becomes enabled again.
      _addBtn.setEnabled(_siteField.getItemCount() > 0);
    }
  }


  /**
   * Fixes the table's look: row header hidden but given width 20, default column width 80, no grid
   * separators, headers that cannot be reordered, a row header that cannot be resized,
   * column-header selection turned off, and a white grid that paints text cells.
   */
  public void setRMSpreadTableProperties(SpreadTable tableToSet)
  {
    int rowHeaderWidth = 20;
    tableToSet.setDefaultColumnWidth(80);
    tableToSet.setRowHeaderWidth(rowHeaderWidth);
    tableToSet.setVerticalSeparatorsVisible(false);
    tableToSet.setHorizontalSeparatorsVisible(false);
    tableToSet.setRowHeaderVisible(false);
    Header rowHeader = tableToSet.getRowHeader();
    if (rowHeader != null)
    {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }
    Header columnHeader = tableToSet.getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    Grid grid = tableToSet.getGrid();
    grid.setBackground(Color.white);
    grid.setDefaultPainter(new TextPainter());
  }


  protected SpreadTable createMastersTable()
  {
    // One data source is passed both as the cell data and as the row header source for the table
    // built below.
    _siteDataSource = new MasterSiteDataSource(_imgLoader);

    String[] columnDataStrings = _siteDataSource.getColumnHeaderStrings();
    _masterColumnHeaderDS = new ArrayOneDDataSource(columnDataStrings);

    SpreadTable t = new SpreadTable(_siteDataSource, _masterColumnHeaderDS,
                                    _siteDataSource);
    setRMSpreadTableProperties(t);
    Header rowHeader = t.getRowHeader();
    Grid grid = t.getGrid();

    // Change row selection to MultipleItemSelection
    _masterMultiRowHeaderSelection = new MultipleItemSelection();
    // Replacing the row-header selection lets the user pick several rows; onRemove reads this same
    // object.
    rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);

    // Change grid selection to MultipleRowSelection
    _masterRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_masterRowSelection);

    // Set the first master grid column varying image painter
    grid.setColumnPainter(0, new FixedAlignmentPainter(
                               new ImagePainter(null, 0)));


    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);
    cam.getColumnAppearance(0).setHorizontalJustify(3);

    // Column 0 is kept narrow at 25 and column 1 wide at 300; columnResizing stops the user from
    // changing column 0's width.
    t.setColumnWidth(0, 25);
    t.setColumnWidth(1, 300);

    // Registers this dialog so that columnResizing can veto drags on column 0.
    t.addResizeListener(this);

    return t;
  }


  /**
   * Places child in parentC using a fresh GridBagConstraints built from the arguments; gridh maps
   * to gridheight and gridw to gridwidth, and xinset and yinset set internal padding (ipadx,
   * ipady), while insets is the outer margin.
   */
  protected void _addComponent(Container parentC,
                               Component child,
                               int alignment,
                               int fillMode,
                               int gridh,
                               int gridw,
                               int gridx,
                               int gridy,
                               Insets insets,
                               int xinset,
                               int yinset,
                               double horweight,
                               double vertweight)
  {
    // The parent must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout l = (GridBagLayout)parentC.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = alignment;
    gbc.fill = fillMode;
    gbc.gridheight = gridh;
    gbc.gridwidth = gridw;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = xinset;
    gbc.ipady = yinset;
    gbc.weightx = horweight;
    gbc.weighty = vertweight;
    l.setConstraints(child, gbc);
    parentC.add(child);
  }


//////////////////////////////////////////////////////////////////////////////
//                          Implemented Listeners
//////////////////////////////////////////////////////////////////////////////
  public void actionPerformed(ActionEvent event)
  {
    // Dispatches on the identity of the source button; any other source, such as the help button,
    // falls through with no action here.
    if(event.getSource() == _okBtn)
    {
       onOK();
    }
    else if(event.getSource() == _cancelBtn)
    {
       onCancel();
    }
    else if(event.getSource() == _addBtn)
    {
       onAdd();
    }
    else if(event.getSource() == _removeBtn)
    {
       onRemove();
    }
  }
//////////////////////////////////////////////////////////////////////////////
//                         TableResizeListener methods
//////////////////////////////////////////////////////////////////////////////
  public void rowResizing(TableEvent e)
  {

  }

  public void columnResizing(TableEvent e)
  {
    // Cancels a resize only for column 0 of the master table, keeping the width of 25 set in
    // createMastersTable; other columns resize freely, and events that are not Cancelable are left
    // alone.
    if (e.getSource() == _masterList)
    {
      if (e.getColumn() == 0 && e instanceof Cancelable)
      {
        Cancelable c = (Cancelable)e;
        c.cancel();
      }
    }
  }

  public void rowResized(TableEvent e)
  {
  }

  public void columnResized(TableEvent e)
  {
  }


}
