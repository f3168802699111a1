/*
 * Lets the user choose which instantiated users a template script applies to, by moving rows
 * between an available-users table and a selected-users table. For one instantiation type it also
 * collects a connect URL and an SSL flag. onCreatePage builds the layout, and initializePage fills
 * the left table from the template object. Add and remove move row objects between the two data
 * sources and keep the template's selected set in step. onSetActive adapts the columns and connect
 * panel to the instantiation type. When the wizard validates this page, updateTheBackend checks
 * the selection and writes users, URL and SSL back, cancelling the step on failure.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * One instance listens for table resizes, row selection in both grids and clicks on both buttons,
 * telling sources apart by identity.
 */
public class VtolTemScriptWizOfflineUsersPage
  extends	 VtolRMWizardPage
  implements TableResizeListener,GridRowSelectListener, ActionListener
{


	public VtolTemScriptWizOfflineUsersPage(VbolTemplateScript obj, 
                                          VtolTemScriptWizard wizObj)
	{
		// The message bundle is static, so it can be read here before any instance field is set.
		super(msgBundle.getMessage("8072", false)
          , null);
 
    m_obj = obj;
    m_wizObj = wizObj;
    // Built here because layoutComponents reads m_imgBundle for the add and remove button icons.
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

	} 

  protected void setHelp()
  {
    setHelpBook("master");
    // Uses the same type test as onSetActive, so both pick the same help topic for a given
    // template.
    if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
      setHelpTopic("VtolTemScriptWizOfflineUsersPage"); 
    else
      setHelpTopic("VtolTemScriptWizOfflineUsersPage1"); 
  }

	public void setObject(VboObject obj)
	{
		// Replaces the template object that every other method reads, including the
		// instantiation-type checks.
		m_obj = VbolTemplateScriptHelper.narrow(obj);
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

  protected void onSetActive()
  {
    super.onSetActive();
    // Column 2 is SITE_NAME. The lite type hides it and widens the username column from 120 to 240
    // to fill the freed space; other types show it again at the narrower width.
    if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
    {
      _authorizedList.setColumnVisible(2,false);
      _authorizedList.setColumnWidth(1, 240);
      setConnectPanelVisible(true);
      setHelpTopic("VtolTemScriptWizOfflineUsersPage"); 
    }
    else
    {
      _authorizedList.setColumnVisible(2,true);
      _authorizedList.setColumnWidth(1, 120);
      setConnectPanelVisible(false);
      setHelpTopic("VtolTemScriptWizOfflineUsersPage1"); 
    }

    // Re-lays out the control panel after the connect panel's visibility may have changed.
    _controlPanel.validate();
		
    String currentTemplateName = "";

    currentTemplateName = m_obj.getObjectName();

    // m_saveTemplateName starts as "", so the first activation of a template with a non-empty name
    // pushes every row in the selected table into that template's selected set. Later visits only
    // push again if the name has changed since.
    if(!currentTemplateName.equals(m_saveTemplateName))
    {
      try
      {
		    int count = _authorizedDataSource.getItemCount();
 
		    for (int i = 0; i < count; i++)
		    {
      		VbolInstantiatedUsers user = (VbolInstantiatedUsers)_authorizedDataSource.getObjectAtRow(i);
          m_obj.addToTheSelectedUsers(user);
		    }
      }
      catch(VboInsufficientInitException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
      }
  
      // Updated even after an error, so the same name is not retried on the next activation.
      m_saveTemplateName = currentTemplateName;
    }
  }

  protected void onCreatePage() 
  {
		_imagePanel = createImagePanel(getImgBundle().getImage("2060"));		
    layoutComponents();
  }  

  /**
   * Loads the template with init(1) and then replaces the available table's contents with all of
   * its users.
   */
  protected void initializePage()
  {
    try
    {
      m_obj.init(1);
      VbolInstantiatedUsers[] users = m_obj.getAllUsers();
      // Clearing first keeps repeated calls from duplicating rows; if init throws, this line is
      // never reached and the old rows stay.
      _userDataSource.removeAllRows();
      for(int i = 0 ; i < users.length; i ++)
        _userDataSource.addObject(users[i]);
    }
    catch(VboInitFailureException ex)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
    }
    catch(VboInsufficientInitException ex)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
    }
  }

  /**
   * Both tables are created before the labels because each label is tied to its table's grid with
   * setLabelFor.
   */
  private void layoutComponents()
  {
	  _controlPanel = new EwtContainer();
	  _userPanel = new EwtContainer();
    _connectPanel = new EwtContainer();
    _authorizedList = createAuthorizedTable();
	  _userList = createUserTable();

		 _label = new MultiLineLabel(msgBundle.getMessage("8082", false));
     _label.setAlignment(1);
     _label.setTextWrapper(WordWrapper.getTextWrapper());

   	// The buttons carry images only, no text.
   	_addBtn = new PushButton(m_imgBundle.getImage("3008"));
	  _removeBtn = new PushButton(m_imgBundle.getImage("3009"));
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);
    _removeBtn.setRightmost(true);
    _urlField = new LWTextField(); 
    _sslCB = new LWCheckbox(msgBundle.getMessage("8136", false), false);  
    _urlLabel = new LWLabel(msgBundle.getMessage("8135", false)); 

	  // Both buttons report to actionPerformed, which dispatches on the event source.
	  _addBtn.addActionListener(this);
	  _removeBtn.addActionListener(this); 

	  _controlPanel.setLayout(new BorderLayout());
	  _userPanel.setLayout(new GridBagLayout());
    _connectPanel.setLayout(new GridBagLayout());
	  
    _availLabel = new LWLabel(msgBundle.getMessage("8059", false) + ":");
    _availLabel.setLabelFor(_userList.getGrid());

	  _addComponent(_userPanel, _availLabel, 17, 0, 1, 
          1, 0, 0, new Insets(5,5,0,0), 0, 0, (double)0, 0);     

	  _addComponent(_userPanel, new ScrollBox(_userList, 0, 0), 17, 
          1, 3, 1, 0, 1, new Insets(2,5,5,5), 0, 0,.2 , 1);

	  _addComponent(_userPanel, _addBtn, 17, 0, 1, 
          1, 1, 2, new Insets(5, 0, 5, 0), 0, 0, 0, 1);

	  _addComponent(_userPanel, _removeBtn, 17, 0, 1, 1, 1, 3, 
          new Insets(5, 0, 5, 0), 0, 0, 0, 1);

		_selectedUsersLabel = new LWLabel(msgBundle.getMessage("8071", false) + ":");
    _selectedUsersLabel.setLabelFor(_authorizedList.getGrid());

	  _addComponent(_userPanel, _selectedUsersLabel, 17, 0, 1, 
          1, 2, 0, new Insets( 5 ,5 ,0 ,5),     0, 0, 1.0, 0);

    _addComponent(_userPanel, new ScrollBox(_authorizedList, 0, 0), 17, 
          1, 3, 3, 2, 1, new Insets(2,5,5,5), 0, 0,.8 , 1);

    _urlLabel.setLabelFor(_urlField);
    _addComponent(_connectPanel, _urlLabel, 17, 2, 1, 
          1, 0, 0, new Insets( 0 ,5 ,0 ,5),     0, 0, 0.0, 1.0);
	  _addComponent(_connectPanel, _urlField, 17, 2, 1, 1, 
          1, 0, new Insets( 0 ,5 ,0 ,10),     0, 0, .9, 1.0);
	  _addComponent(_connectPanel, _sslCB, 17, 2, 1, 1, 
          2, 0, new Insets( 0 ,5 ,0 ,0),     0, 0, .1, 1.0);

    // The URL field and SSL checkbox sit inside a titled group-box border.
    BorderPainter borderPainter = UIManager.createGroupBoxPainter((msgBundle.getMessage("8134", false)));
    _connectPanel.setBorderPainter(borderPainter);

    // Stacks the instruction label on top, the two-table user panel in the middle and the connect
    // panel at the bottom.
    _controlPanel.add(_label, BorderLayout.NORTH);
	  _controlPanel.add(_userPanel, BorderLayout.CENTER);
    _controlPanel.add(_connectPanel, BorderLayout.SOUTH);


	  EwtContainer contentPane = (EwtContainer)getContent();
	  contentPane.setLayout(new BorderLayout());
	  // Leaves a fixed margin of 10 above and below and 30 on each side around the page content.
	  contentPane.setBorderPainter(new FixedBorderPainter(10,30,10,30));
    contentPane.add(_controlPanel, BorderLayout.CENTER); 
  }

  public void setConnectPanelVisible(boolean flag)
  {
    _connectPanel.setVisible(flag);
  }

  /**
   * Acts only on event id 2000 aimed at this page. A failed backend update cancels the event,
   * which keeps the wizard on this page; the cast assumes such events are Cancelable.
   */
  public void wizardValidatePage(WizardEvent event)
  {       
		if(event.getID() == 2000)
        if (event.getPage() == this)
            if(!updateTheBackend())
              ((Cancelable)event).cancel(); 
  }

  /**
   * Returns false and writes no users when the selected table is empty, when a server-type row
   * lacks a site id, or when setAllSelectedUsers throws; otherwise stores all selected users and
   * returns true.
   */
  private boolean updateTheBackend()
  {
    int nRowCount = _authorizedDataSource.getRowCount();
    // An empty selection is rejected with a titled alert before any user data is written.
    if(nRowCount == 0)
    {
      String sMessage = msgBundle.getMessage("8729", false) + "\n\n";
      AppAlert alert = new AppAlert(getAFrame() 
                                  , sMessage
                                  , 0
                                  , 1 );
      alert.setTitle(msgBundle.getMessage("8120", false));

      alert.runAlert();
      return false;
    }

    // The array keeps the table's row order: index i holds row i.
    VbolInstantiatedUsers[] users = new VbolInstantiatedUsers[nRowCount];
    for(int i = 0; i < nRowCount ; i++)
    {
      VbolInstantiatedUsers user = (VbolInstantiatedUsers)_authorizedDataSource.getObjectAtRow(i);

      // Only the server type needs a site id. The first blank one stops the loop; with rows 0 to 2
      // and row 1 blank, row 1 is reported and nothing is stored.
      if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_SERVER)
      {
        if(VtolUtility.isBlankString(user.site_id))
        {
          showUserMessage(msgBundle.getMessage("8087", false));
          // Makes the offending row the only selected one and opens its site-name cell for
          // editing, so the user lands on the missing value.
          Grid grid = _authorizedList.getGrid();
          grid.getGridSelection().deselectAll();      
          grid.startCellEdit(SITE_NAME, i);
          grid.getGridSelection().setRowSelected(i, true);
          grid.startCellEdit(SITE_NAME, i);
          return false;
        }
      }
     
      users[i] = user;
    }
  
    // URL and SSL are written only for the lite type, and before the users. They therefore stay
    // set even if setAllSelectedUsers then fails.
    if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
    {
      m_obj.setSSL(_sslCB.getState()); 
      m_obj.setURL(_urlField.getText());
    }
    try
    {
      m_obj.setAllSelectedUsers(users);
    }
    catch(VboInsufficientInitException ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
      return false;
    } 

    return true;
  }  

  /**
   * The available-users table. One data source serves as both cell source and row-header source.
   * The false flag marks it as the non-authorized variant, and its columns follow the
   * instantiation type at creation time.
   */
  protected SpreadTable createUserTable() 
  {

    _userDataSource = new VtolInstantiatedUserDataSource(getImageLoader(), false, m_obj.getInstantiationType());

		String[] itemLabels = _userDataSource.getColumnHeaderStrings();
		_userColumnHeaderDS              = new ArrayOneDDataSource(itemLabels);
		SpreadTable table = new SpreadTable(_userDataSource, _userColumnHeaderDS, _userDataSource);
		setRMSpreadTableProperties(table);

		Header rowHeader              = table.getRowHeader();
		Grid grid                     = table.getGrid(); 

		// Multiple Header Selection and Row Selection
		_userMultiRowHeaderSelection        = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_userMultiRowHeaderSelection);

		_userRowSelection           = new MultipleRowSelection();
		grid.setGridSelection(_userRowSelection);
		// Row selection here reaches rowSelected, but only the authorized grid's events change any
		// state there.
		grid.addRowSelectListener(this);
 
    // Column 0 holds an image and is drawn by an image painter rather than as text.
    grid.setColumnPainter(IMAGE, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(mgr);
    mgr.getColumnAppearance(IMAGE).setHorizontalJustify(3);
		// The first width matches the image column, whose resizing columnResizing cancels.
		table.setColumnWidth(0,25);
		table.setColumnWidth(1,160);
		table.addResizeListener(this);

		return table;
	}

  /**
   * The selected-users table, built with the true flag. Unlike the available table, its site-name
   * cells can be edited and its grid shows separators and a focus-cell highlight.
   */
  protected SpreadTable createAuthorizedTable() 
  {  
    _authorizedDataSource = new VtolInstantiatedUserDataSource(getImageLoader(), true, m_obj.getInstantiationType());
    String[] itemLabels = _authorizedDataSource.getColumnHeaderStrings();
    _authorizedColumnHeaderDS              = new ArrayOneDDataSource(itemLabels);
    SpreadTable table = new SpreadTable(_authorizedDataSource, _authorizedColumnHeaderDS, _authorizedDataSource);
    setRMSpreadTableProperties(table);

    Header rowHeader              = table.getRowHeader();
    Grid grid                     = table.getGrid(); 

    // Multiple Header Selection and Row Selection
    _authorizedMultiRowHeaderSelection        = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_authorizedMultiRowHeaderSelection);

    _authorizedRowSelection           = new MultipleRowSelection();
    grid.setGridSelection(_authorizedRowSelection);
  
    grid.addRowSelectListener(this);
  
    grid.setColumnPainter(IMAGE, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(mgr);
    mgr.getColumnAppearance(IMAGE).setHorizontalJustify(3);
    // The image column takes no input, while site names are typed into a text field.
    // updateTheBackend later checks that value for server-type templates.
    grid.setColumnCellInputHandler(IMAGE, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(SITE_NAME, TextFieldInputHandler.getCellInputHandler());

    grid.setDrawFocusCellHighlite( true );
   	grid.setVerticalSeparatorsVisible( true );
		grid.setHorizontalSeparatorsVisible( true );

    table.setColumnWidth(IMAGE,25);
    // The username width is overwritten to 120 or 240 by onSetActive each time the page is shown.
    table.setColumnWidth(USERNAME,60);
    table.setColumnWidth(SITE_NAME,300);
    table.addResizeListener(this);

    return table;
  }
	
	public void actionPerformed(ActionEvent e) 
  {
		if (e.getSource() == _addBtn) 
      {
			  onAdd();
		  }
    else if (e.getSource() == _removeBtn)
    {
      onRemove();
    }
  }

	public void rowSelecting(GridEvent e)  
  {
  } 

	public void rowDeselecting(GridEvent e)  
  {
  } 

	/**
	 * Enables Remove whenever the authorized grid has at least one selected row; selection changes
	 * in the available grid leave the buttons alone.
	 */
	public void rowSelected(GridEvent e) 
  {
    if (e.getSource() == _authorizedList.getGrid())
    {
      int[] selection = _authorizedList.getGrid().getGridSelection().getSelectedRows();

      boolean bEnabled = (selection != null && selection.length > 0);

      _removeBtn.setEnabled(bEnabled);
    } 
  } 

	public void rowDeselected(GridEvent e) 
  {
  } 

	/**
	 * Column 0 holds the row images in both tables, so resizing it is cancelled whenever the event
	 * can be cancelled.
	 */
	public void columnResizing(TableEvent e) 
  {
		//cancel resize events to the image column
		if (e.getSource() == _userList || e.getSource() == _authorizedList)
			if (e.getColumn() == 0)
				if (e instanceof Cancelable)
					((Cancelable)e).cancel();
	} 

	public void columnResized(TableEvent e) 
  {
	} 

	public void rowResizing(TableEvent e) 
  {
	} 

	public void rowResized(TableEvent e) 
  {
  }

  /**
   * Moves the users selected in the available table's row header into the selected table and into
   * the template's selected set.
   */
  private void onAdd()
  {
    try
    { 
      int[] selectedRows = _userMultiRowHeaderSelection.getSelectedItems();

      if (selectedRows != null && selectedRows.length > 0) 
      {
        //values are added as objects while looping through the selected rows
        for (int i = selectedRows.length - 1; i >= 0; i--) 
        {
          VbolInstantiatedUsers user = (VbolInstantiatedUsers)_userDataSource.getObjectAtRow(selectedRows[i]);
            _authorizedDataSource.addObject(user);
            m_obj.addToTheSelectedUsers(user);
        }

        //the rows have to be removed in a separate loop
        for (int i = selectedRows.length - 1; i >= 0; i--) 
        {
          _userDataSource.removeRowAt(selectedRows[i]);
        }
        //deselect the previous selections
        _authorizedMultiRowHeaderSelection.deselectAll();
        _userMultiRowHeaderSelection.deselectAll();
        _authorizedList.setEnabled(true);  
      }
      // Each button stays enabled only while its source table still has rows to move.
      _addBtn.setEnabled(_userDataSource.getRowCount() > 0);
      _removeBtn.setEnabled(_authorizedDataSource.getRowCount() > 0);
    }
    catch(VboInsufficientInitException ex)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
    }
  }

  /**
   * The reverse of onAdd: takes the authorized header selection out of the template's selected set
   * and returns those users to the available table.
   */
  private void onRemove()
  {
    try
    {
      int[] selectedRows = _authorizedMultiRowHeaderSelection.getSelectedItems();

      if (selectedRows != null && selectedRows.length > 0) 
      {

        //values are added as objects while looping through the selected rows
        for (int i = selectedRows.length - 1; i >= 0; i--) 
        {
          VbolInstantiatedUsers user = (VbolInstantiatedUsers)_authorizedDataSource.getObjectAtRow(selectedRows[i]);
          m_obj.removeFromTheSelectedUsers(user);
          _userDataSource.addObject(user);
        }

        //the rows have to be removed in a separate loop
        for (int i = selectedRows.length - 1; i >= 0; i--) 
        {
          _authorizedDataSource.removeRowAt(selectedRows[i]);
        }
        //deselect the previous selections
        _authorizedMultiRowHeaderSelection.deselectAll();
      }
      // Same enablement rule as onAdd, based on the row counts left after the move.
      _addBtn.setEnabled(_userDataSource.getRowCount() > 0);
      _removeBtn.setEnabled(_authorizedDataSource.getRowCount() > 0);
    }
    catch(VboInsufficientInitException ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
    }
  }

  protected boolean isStep()
	{
		return true;
	}

  /**
   * Picks the next page by priority: parameters first (4), then the lite type (7), then snapshots
   * (5), else 6. A server template without parameters but with a snapshot goes to 5. The current
   * index is saved so that Back can return here.
   */
  public int getNextPageIndex() 
  {
    int nIndex = getIndex();
    int newIndex;
    if(m_wizObj.m_bParams)
    {
      newIndex = 4;
    }
    else if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
    {
      newIndex = 7;   
    } 
    else if(m_wizObj.m_hasSnapshot)
      newIndex = 5;
    else
      newIndex = 6;
   
    m_wizObj.saveCurrentPageIndex(nIndex);
    return newIndex;
  }

  public int getPreviousPageIndex()
  {
    // Takes the index saved by the page that led here and drops it from the wizard's history, so
    // repeated Back steps unwind in order.
    int newIndex = m_wizObj.getPreviousPageIndex();
    m_wizObj.removePreviousPageIndex();
    return newIndex;
  }

	/**
	 * Grid column positions in the selected table; onSetActive uses the literals 1 and 2 for
	 * USERNAME and SITE_NAME.
	 */
	private int IMAGE = 0;
	private int USERNAME = 1;
	private int SITE_NAME = 2;

	private VbolTemplateScript                  m_obj;
	private VtolTemScriptWizard                m_wizObj;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private ImageBundle m_imgBundle;

  private EwtContainer                     _controlPanel;
  private EwtContainer                     _userPanel;   
	private EwtContainer                     _imagePanel;
	private PushButton                       _addBtn;
	private PushButton                       _removeBtn;
	private LWLabel                        _availLabel;
	private LWLabel                        _selectedUsersLabel;
  private EwtContainer                     _connectPanel;
  private LWLabel                        _urlLabel; 
  private LWTextField                    _urlField; 
  private LWCheckbox                        _sslCB; 
  private MultiLineLabel                         _label;

  protected  SpreadTable                     _userList;
  protected  MultipleItemSelection        _userMultiRowHeaderSelection;
  protected  MultipleRowSelection                   _userRowSelection;
  protected  VtolInstantiatedUserDataSource          _userDataSource;
  protected  ArrayOneDDataSource        _userColumnHeaderDS;

  protected  SpreadTable                     _authorizedList;
  protected  MultipleItemSelection        _authorizedMultiRowHeaderSelection;
  protected  MultipleRowSelection                   _authorizedRowSelection;
  /**
   * Declared by its base type, but createAuthorizedTable assigns a VtolInstantiatedUserDataSource,
   * and rows are read back as VbolInstantiatedUsers.
   */
  protected  VtolObjectDataSource    _authorizedDataSource;
  protected  ArrayOneDDataSource        _authorizedColumnHeaderDS;

  private String         m_currentTemplateName = null;

  /**
   * The template name last handled by onSetActive; "" until the first activation.
   */
  private String         m_saveTemplateName = "";

  // Centers the wrapped painter both horizontally and vertically
  static class FixedAlign extends AlignmentPainter
  {
    private final VtolTemScriptWizOfflineUsersPage _page;

    /**
     * The wrapped painter goes to the superclass, and the two overrides below fix its position
     * regardless of the paint context.
     */
    public FixedAlign(VtolTemScriptWizOfflineUsersPage page, Painter painter)
    {
      super(painter);
      _page = page;
    }

    protected float getAlignmentX(PaintContext context)
    {
      return 0.5F;
    }

    protected float getAlignmentY(PaintContext context)
    {
      return 0.5F;
    }
  }
}
