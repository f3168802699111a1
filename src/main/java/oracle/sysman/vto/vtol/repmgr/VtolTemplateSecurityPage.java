package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

//--------------------------------------------------------------------------------------
/**
 * This is the class for the property page to display the authorized users and
 * public/private setting
 */
public class VtolTemplateSecurityPage extends VtolRMPropertyPage implements
                                                                 TableResizeListener,
                                                                 ItemListener,
                                                                 ActionListener
{
  // LOCAL DATA
  // Components
  private EwtContainer              _checkBoxPanel;
  private LWCheckboxGroup           _checkBoxGroup;
  private LWCheckbox                _privateCB;
  private LWCheckbox                _publicCB;

  private PushButton                _addBtn;
  private PushButton                _removeBtn;

  private LWLabel                   _availLabel;
  private LWLabel                   _authorizedLabel;


  protected SpreadTable             _userList;
  protected MultipleItemSelection   _userMultiRowHeaderSelection;
  protected MultipleRowSelection    _userRowSelection;
  protected VtolObjectDataSource    _userDataSource;
  protected ArrayOneDDataSource     _userColumnHeaderDS;

  protected SpreadTable             _authorizedList;
  protected MultipleItemSelection   _authorizedMultiRowHeaderSelection;
  protected MultipleRowSelection    _authorizedRowSelection;
  protected VtolObjectDataSource    _authorizedDataSource;
  protected ArrayOneDDataSource     _authorizedColumnHeaderDS;

  private   VbolTemplate            obj;
  private   String []               m_users;

  // Messages
  private   static MessageBundle    msgBundle =
                                       MessageBundle.getMessageBundle("Vtol");

  // Image Bundle for loading images
  private   ImageBundle m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");


  //---------------------------------------------------------------------------
  /**
   * Constructor
   *
   * @param obj - the template shown on this page
   */
  public VtolTemplateSecurityPage( VbolTemplate obj )
  {
    // The base page gets the page title and the template; this class keeps its own typed reference
    // below.
    super(msgBundle.getMessage("8145", false), obj);

    // Kept as a VbolTemplate so the template calls (init, getIsPublic, setAuthorizedUsers) need no
    // cast.
    this.obj = obj;

    // Set before the page is shown, so it applies to every later apply.
    setReinitOnApply( true );
  }


  //---------------------------------------------------------------------------
  /**
   * Override the default object instance.  We need to set the template
   * instance as well.
   *
   * @param object - the generic object which can be underlying vdb
   */
  public void setObject( VboObject object )
  {
    super.setObject( object );

    // Narrowed again on every object change; otherwise obj would keep pointing at the previous
    // template while the base page shows the new one.
    obj = VbolTemplateHelper.narrow( object );
  }


  //---------------------------------------------------------------------------
  /**
   * page created callback
   */
  protected void onCreatePage()
  {
    // Init the panels
    _checkBoxPanel = new EwtContainer();

    // Init the controls

    // template Security controls
    _checkBoxGroup = new LWCheckboxGroup();

    // Both checkboxes share one group, so at most one can be checked; both start unchecked until
    // initializePage sets them.
    _privateCB     = new LWCheckbox
                           (msgBundle.getMessage("8147",
                                                 false),
                            false, _checkBoxGroup);

    _publicCB      = new LWCheckbox
                           (msgBundle.getMessage("6012",
                                                 false),
                            false, _checkBoxGroup);

    // The tables must exist before layoutComponents, which reads their grids for the labels and
    // wraps them in scroll boxes.
    _authorizedList = createAuthorizedTable();
    _userList       = createUserTable();

    _addBtn    = new PushButton(m_imgBundle.getImage("3008"));
    _removeBtn = new PushButton(m_imgBundle.getImage("3009"));

    // Register our item and action listeners
    _publicCB.addItemListener( this );
    // Both checkboxes go to itemStateChanged, which reads the current state rather than the event,
    // so extra events repeat the same result.
    _privateCB.addItemListener( this );
    _addBtn.addActionListener( this );
    _removeBtn.addActionListener( this );

    // Lay out the components
    layoutComponents();
  }


  //-------------------------------------------------------------------------
  /**
   * internal method to layout all the components of this dialog
   */
  private void layoutComponents()
  {
    setLayout( new GridBagLayout() );

    _checkBoxPanel.setLayout( new GridBagLayout() );
      _addComponent( _checkBoxPanel, _publicCB,
              10, 0,
              1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );

      _addComponent( _checkBoxPanel, _privateCB,
                     10, 0,
                     1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    // End of _checkBoxPanel layout

    _addComponent( this, _checkBoxPanel,
            17, 2,
            1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );

    
    // ---- Setup for user's list ----

    _availLabel = new LWLabel
               (msgBundle.getMessage("8059", false) +
                ":");
    // The label is tied to the table's grid, not to the table itself.
    _availLabel.setLabelFor( _userList.getGrid() );

    _addComponent(this, _availLabel,
                  17, 0,
                  1, 1, 0, 1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

    _addComponent(this, new ScrollBox(_userList, 0, 0),
                  17, 1,
                  3, 1, 0, 2, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

    _addComponent(this, _addBtn,
                  17, 0,
                  1, 1, 1, 3, new Insets( 5,5,5,5 ), 0, 0, 0.0, 1.0);

    _addComponent(this, _removeBtn,
                  17, 0,
                  1, 1, 1, 4, new Insets( 5,5,5,5 ), 0, 0, 0.0, 1.0);

    // ---- Setup for authorized's list ----

    _authorizedLabel = new LWLabel
                (msgBundle.getMessage("8033", false) +
                 ":");
    _authorizedLabel.setLabelFor( _authorizedList.getGrid() );

    _addComponent(this, _authorizedLabel,
                  17, 0,
                  1, 1, 2, 1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

    _addComponent(this, new ScrollBox(_authorizedList, 0, 0),
                  17, 1,
                  3, 1, 2, 2, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);
  }


  //-------------------------------------------------------------------------
  /**
   * Init the page when it is displayed
   */
  protected void initializePage()
  {
    // Initialize the object and check for failure
    try
    {
      // Both init calls must succeed before getIsPublic and getAuthorizedUsers are read; a failure
      // skips the rest of the try block.
      obj.init( 1 );
      obj.init( 2 );

      _publicCB.setState( obj.getIsPublic() );
      // Private is always the opposite of public, so exactly one box ends up checked.
      _privateCB.setState( !_publicCB.getState() );

      // Load up our lists
      m_users = obj.getAuthorizedUsers();

      // m_users must be assigned first; loadLists reads it for both lists.
      loadLists();

      // Enabled/disable all the components depending on state
      enableWindows( _privateCB.getState() );
    }
    catch (VboInitFailureException e)
    {
      // Pop up an error on the page...
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this), e.reason );
    }
    catch (VboInsufficientInitException e)
    {
      // Leaves the checkboxes and lists as they were before the failed init.
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this),
                                msgBundle.getMessage("2003", false));
    }

    // Runs even when init failed, because it is outside the try.
    setHelpBook("master");
    setHelpTopic("VtolTemplateSecurityPage");
  }

 
  //-------------------------------------------------------------------------
  /**
   * Look at m_users to see if the user given is in authorized or not
   *
   * @param user - the user to match
   * @return true if there is a match
   */
  private boolean inAuthorized(String user)
  {
    // m_users must be loaded first; a null array or a null entry throws. The match is exact and
    // case-sensitive.
    boolean ret = false;

    // The scan stops at the first match.
    for (int i = 0; (!ret) && (i < m_users.length); i++)
      if (m_users[i].equals(user))
        ret = true;

    return(ret);
  }

 
  //-------------------------------------------------------------------------
  /**
   * Fills the authorized list with the authorized users and the available
   * list with all other users
   */
  private void loadLists()
  {
    // If a database error occurs partway, the lists stay partly filled and the error is shown.
    try
    {
      // Get the authorized users
      _authorizedDataSource.removeAllRows();

      // The authorized list keeps m_users order, duplicates included.
      for (int i = 0; i < m_users.length; i++)
        _authorizedDataSource.addObject( m_users[ i ] );

      // The available users are all users not in authorized
      _userDataSource.removeAllRows();

      // now add all those users inside the array
      String users[] = obj.loadAllUsers();

      // Each user from the database is kept only when no entry of m_users equals it, so the two
      // lists never share a name. The cost is users.length times m_users.length comparisons.
      for (int i = 0; i < users.length; i++)
      {
        String user = users[ i ];
        boolean found = false;

        // see if the user is already in the authorized list.  If it is
        // then don't add them to the available list
        for (int j = 0; j < m_users.length; j++)
        {
          if (user.equals( m_users[ j ] ))
          {
            found = true;
            break; // there is no point looking through anymore...
          }
        }

        // if its not in the list, then add it
        if(!found)
          _userDataSource.addObject( user );
      }
    }
    catch (VdbSQLException e) 
    {
      // The failing SQL statement is passed along with the reason.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e) 
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

 
  ////////////////////////////////////////////////////////////////////////////
  // State methods
  ////////////////////////////////////////////////////////////////////////////

  //---------------------------------------------------------------------------
  /** Enable all the child components */
  private void enableWindows( boolean enable )
  {
    // Called with the private state: the user lists can be edited only for a private template.
    _addBtn.setEnabled( enable );
    _removeBtn.setEnabled( enable );

    _authorizedLabel.setEnabled( enable );
    _availLabel.setEnabled( enable );

    _userList.getGrid().setEnabled( enable );
    _authorizedList.getGrid().setEnabled( enable );
  }

  //---------------------------------------------------------------------------
  /**
   * user change the security setting via public/private radiobtn
   */
  private void onTemplateSecurity()
  {
    // Enable everything depending on the state
    enableWindows( _privateCB.getState() );

    try
    {
      // The template is updated first; if it throws, the page is not marked modified.
      obj.setIsPublic( _publicCB.getState() );

      // Mark the page as modified
      setModified( true, true );
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003",false));
    }
  }


  //---------------------------------------------------------------------------
  /** Move users from the available list into the authorized list */
  private void onAdd()
  {
    // The indices come from the row header selection, not from the grid selection.
    int rows [] = _userMultiRowHeaderSelection.getSelectedItems();

    // If some rows were selected
    if (rows != null && rows.length > 0)
    {
      // Put everything in the datasource (in order) into the authorized list
      for (int i = 0; i < rows.length; i++)
      {
        // Add to "authorized Users" list
        Object user = _userDataSource.getObjectAtRow( rows[ i ] );
        // All users are copied before any row is removed, so every index still refers to the
        // unchanged list.
        _authorizedDataSource.addObject( user );
      }

      // Doing it in reverse so that the indexes work correctly
      for (int i = rows.length - 1; i >= 0; i--)
        _userDataSource.removeRowAt( rows[ i ] );

      // update the template's authorized users
      setAuthorizedUsers();
    }

    // Adjust enabled state
    _addBtn.setEnabled( _userDataSource.getRowCount() > 0 );
    // Each button is enabled only while its source list has rows to move.
    _removeBtn.setEnabled( _authorizedDataSource.getRowCount() > 0 );
  }


  //---------------------------------------------------------------------------
  /** Move users from the authorized list into the available list */
  private void onRemove()
  {
    // Mirror of onAdd, working from the authorized list's row header selection.
    int rows [] = _authorizedMultiRowHeaderSelection.getSelectedItems();

    // If some rows were selected
    if (rows != null && rows.length > 0)
    {
      // Put everything in the datasource (in order) into the available list
      for (int i = 0; i < rows.length; i++)
      {
        // add it to use list
        Object user = _authorizedDataSource.getObjectAtRow(rows[i]);
        // Copied in selection order, before any removal shifts the indices.
        _userDataSource.addObject( user );
      }

      // Doing it in reverse so that the indexes work correctly
      for (int i = rows.length - 1; i >= 0; i--)
        _authorizedDataSource.removeRowAt( rows[ i ] );

      // update the template's authorized users
      setAuthorizedUsers();
    }

    _addBtn.setEnabled( _userDataSource.getRowCount() > 0 );
    // Same rule as in onAdd: each button is enabled only while its source list is non-empty.
    _removeBtn.setEnabled( _authorizedDataSource.getRowCount() > 0 );
  }


  //---------------------------------------------------------------------------
  /**
   * Set the list of authorized users for this template
   */
  private void setAuthorizedUsers()
  {
    // The whole list is sent each time, in display order; an empty list gives a zero-length array.
    int rows = _authorizedDataSource.getRowCount();

    String users [] = new String[ rows ];

    for (int i = 0; i < rows; i++)
    {
      // Every row must be a String; rows only ever come from m_users or loadAllUsers.
      users[ i ] = (String) _authorizedDataSource.getObjectAtRow( i );
    }

    // Now store it on the template
    try
    {
      // setModified runs only when the template accepted the new list.
      obj.setAuthorizedUsers( users );

      // Mark the page as modified
      setModified( true, true );
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false));
    }
  }

  //--------------------------------------------------------------------------
  /**
   * Creates the available users table and its associated data sources
   */
  protected SpreadTable createUserTable()
  {
    // create the data source
    _userDataSource = new UserDataSource( getImageLoader() );

    // The column headers come from the data source, so table and headers stay in step.
    String colHeaders [] = _userDataSource.getColumnHeaderStrings();

    // Create the simple 1-D data source for column headers
    _userColumnHeaderDS = new ArrayOneDDataSource( colHeaders );

    // Create the table
    SpreadTable table = new SpreadTable( _userDataSource,
                                         _userColumnHeaderDS,
                                         _userDataSource );

    // Set all the spread table properties
    setRMSpreadTableProperties( table );

    // Get necessary table components
    Header rowHeader = table.getRowHeader();
    Grid   grid      = table.getGrid();

    // Allow multiple header selections in both the header and grid
     _userMultiRowHeaderSelection = new MultipleItemSelection();
    // onAdd reads this selection to choose which users move.
    rowHeader.setHeaderSelection( _userMultiRowHeaderSelection );

    // Set the row selection within the grid
    _userRowSelection = new MultipleRowSelection();
    // Grid selection is kept separate from the header selection that onAdd and onRemove read.
    grid.setGridSelection( _userRowSelection );

    // Image painter for the icon column
    FixedAlignmentPainter leftAlign = new FixedAlignmentPainter( new ImagePainter( null, 0 ) );
    // Column 0 holds the user icon.
    grid.setColumnPainter( 0, leftAlign );

    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    grid.setAppearanceManager( manager );
    // Horizontal justification for the icon column only.
    manager.getColumnAppearance( 0 ).setHorizontalJustify( 3 );

    // The image column is only big enough to fit the icon
    table.setColumnWidth( 0, 25 );

    // make the name column wider
    table.setColumnWidth( 1, 150 );

    // Add ourselves as a resize listener so the image column can't be resized
    table.addResizeListener( this );

    // Return the created table
    return(table);
  }


  //--------------------------------------------------------------------------
  /**
   * Creates the authorized table and its data source and its associated data
   * sources
   */
  protected SpreadTable createAuthorizedTable()
  {
    // create the data source
    _authorizedDataSource = new UserDataSource( getImageLoader() );

    String colHeaders [] = _authorizedDataSource.getColumnHeaderStrings();

    // Create the simple 1-D data source for column headers
    _authorizedColumnHeaderDS = new ArrayOneDDataSource( colHeaders );

    // Create the table
    SpreadTable table = new SpreadTable( _authorizedDataSource,
                                         _authorizedColumnHeaderDS,
                                         _authorizedDataSource );

    // Set all the spread table properties
    setRMSpreadTableProperties( table );

    // Get necessary table components
    Header rowHeader = table.getRowHeader();
    Grid   grid      = table.getGrid();

    // Allow multiple header selections in both the header and grid
     _authorizedMultiRowHeaderSelection = new MultipleItemSelection();
    // onRemove reads this selection to choose which users move.
    rowHeader.setHeaderSelection( _authorizedMultiRowHeaderSelection );

    // Set the row selection within the grid
    _authorizedRowSelection = new MultipleRowSelection();
    grid.setGridSelection( _authorizedRowSelection );

    // Image painter for the icon column
    FixedAlignmentPainter leftAlign = new FixedAlignmentPainter( new ImagePainter( null, 0 ) );
    // Column 0 holds the user icon, as in the user table.
    grid.setColumnPainter( 0, leftAlign );

    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    grid.setAppearanceManager( manager );
    manager.getColumnAppearance( 0 ).setHorizontalJustify( 3 );

    // The image column is only big enough to fit the icon
    table.setColumnWidth( 0, 25 );

    // make the name column wider
    table.setColumnWidth( 1, 150 );

    // Add ourselves as a resize listener so the image column can't be resized
    table.addResizeListener( this );

    // Return the created table
    return(table);
  }

  
  ///////////////////////////////////////////////////////////////////////////
  // resize listener
  ///////////////////////////////////////////////////////////////////////////

  //--------------------------------------------------------------------------
  /**
   * One of the resize notification listener methods, called before actually
   * resizing the column; can be canceled by this method
   */
  public void columnResizing( TableEvent e )
  {
    // One listener serves both tables; only column 0 resizes are cancelled, and only for events
    // that can be cancelled.
    if (e.getSource() == _userList || e.getSource() == _authorizedList)
      if (e.getColumn() == 0 && e instanceof Cancelable)
        ((Cancelable) e).cancel();
  }

 
  //--------------------------------------------------------------------------
  /**
   * One of the resize notification listener methods, called after resizing a
   * column
   */
  public void columnResized( TableEvent e )
  {
  }

 
  //--------------------------------------------------------------------------
  /**
   * One of the resize notification listener methods, called before actually
   * resizing the row; can be canceled by this method
   */
  public void rowResizing( TableEvent e )
  {
  }

 
  //--------------------------------------------------------------------------
  /**
   * One of the resize notification listener methods, called after resizing a
   * row
   */
  public void rowResized( TableEvent e )
  {
  }


  ///////////////////////////////////////////////////////////////////////////
  // ItemListener
  ///////////////////////////////////////////////////////////////////////////

  //--------------------------------------------------------------------------
  /**
   * item Listener
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Both checkboxes lead to the same handler, which reads the current checkbox state.
    if (e.getSource() == _privateCB || e.getSource() == _publicCB)
      onTemplateSecurity();
  }


  ///////////////////////////////////////////////////////////////////////////
  // ActionListener
  ///////////////////////////////////////////////////////////////////////////

  //--------------------------------------------------------------------------
  /**
   * Action Listener
   */
  public void actionPerformed(ActionEvent e)
  {
    // Other sources are ignored.
    if (e.getSource() == _addBtn)
      onAdd();
    else if (e.getSource() == _removeBtn)
      onRemove();
  }
}
