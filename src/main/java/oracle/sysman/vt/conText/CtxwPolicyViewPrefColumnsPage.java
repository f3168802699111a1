package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;

/**
 * Property page for the format, charset and language columns of a policy view. Each column has a
 * checkbox that enables its choice list, and unchecking a box writes an empty column to the
 * object.
 */
public class CtxwPolicyViewPrefColumnsPage extends CtxwDBPropertyPage
{
	private LWCheckbox         formatColCheckbox;
	private LWChoice           formatColChoice;
	private LWCheckbox         charsetColCheckbox;
	private LWChoice           charsetColChoice;
	private LWCheckbox         langColCheckbox;
  private LWChoice           langColChoice;

  /**
   * Table name seen by the last initialization. setUIStatus compares it with the object's current
   * table to detect a table switch while creating.
   */
  private String m_tableName;

	private CtxwsPolicyView     obj;
  private CtxwSchemaSQLList   sqlList;
  private CtxwsPolicyViewSQLList policyViewSQLList;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /*--------------------------------------------------------------------
   *
   * Function:  CtxwPolicyViewPrefColumnsPage 
   *
   * Description: Defines object to do Create/Edit a PolicyView object in a DB.
   *
   * Parameter:  obj        The VBO object to interact with
   *
   *--------------------------------------------------------------------*/

	public CtxwPolicyViewPrefColumnsPage(CtxwsPolicyView obj)
	{
		// The title comes from the shared "Ctxw" bundle, whose package is set in the static block
		// above before any page is built.
		super(msgBundle.getMessage("4024", false));
		this.obj = obj;

    // reset the flag use to reinitialize the page on applySetting,
    // set it to true.
    setReinitOnApply(true);
	}

  /********************************************************************
   * Set the object to be used by the page.
   * Needed for dynamically loading pages.
   * @param  vboObject - object to use on the page.
   */

  public void setObject(VboObject vboObject)
  {
    // Replaces the object given to the constructor; initializePage and every handler read obj, so
    // this must happen before the page is initialized.
    obj = CtxwsPolicyViewHelper.narrow(vboObject);

  }

  /********************************************************************
   * Callback for when the page becomes the active one.
   */

  protected void onSetActive()
  {
    super.onSetActive();
    // Refreshes choice enablement from the checkboxes and, while creating, reinitializes the page
    // if the table changed while another page was active.
    setUIStatus();
  }

	/********************************************************************
	 * Get the object being viewed/modified
	 * Needed by InitPage
	 */
	protected VboObject getObject()
	{
		return obj;
	}

  /*--------------------------------------------------------------------
   *
   * Function:  onCreatePage
   *
   * Description: Create a simple UI
   *
   *--------------------------------------------------------------------*/

  protected void onCreatePage()
  {
    // EM components are to be added to the central part of the property sheet.
    
  	this.setLayout(new BorderLayout());

    // Listen for component events, for example resizing.
    this.addComponentListener(this);

    obj.isCreating();

    setBorderPainter(new FixedBorderPainter( 5, 5, 5, 5));

    // LWContainer will hold the columns area layout
    EwtComponent cols = new EwtComponent();
    cols.setLayout(new BorderLayout( 5, 5));

    String groupBoxLabel;

    groupBoxLabel = msgBundle.getMessage("4040", false);
    cols.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter( 7, 5, 7, 5 ),groupBoxLabel));

    // format/charset columns
    EwtComponent fCharset = new EwtComponent();
    fCharset.setLayout(new BorderLayout( 5, 5));

    groupBoxLabel = msgBundle.getMessage("4041", false);
    fCharset.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter( 7, 5, 7, 5 ),groupBoxLabel));

    // the groupbox holding the format column and charset column options
    // 2 columns, 2 rows
    CtxwGridPanel fCharsetGrid = new CtxwGridPanel(2, 2 );

    // format column box and choice
    String formatColLabel; 
    formatColLabel = msgBundle.getMessage("4044", false);
    formatColCheckbox = new LWCheckbox(formatColLabel, false);
    formatColCheckbox.addItemListener(this);
    MnemonicUtils.processMnemonic(formatColCheckbox);
    fCharsetGrid.addComp(formatColCheckbox);
    formatColChoice = new LWChoice();
    formatColChoice.addItemListener(this);
    fCharsetGrid.addComp(formatColChoice, 2);

    // charset column box and choice
    String charsetColLabel;
    charsetColLabel = msgBundle.getMessage("4045", false);
    charsetColCheckbox = new LWCheckbox(charsetColLabel, false);
    charsetColCheckbox.addItemListener(this);
    MnemonicUtils.processMnemonic(charsetColCheckbox);
    fCharsetGrid.addComp(charsetColCheckbox);
    charsetColChoice = new LWChoice();
    charsetColChoice.addItemListener(this);
    fCharsetGrid.addComp(charsetColChoice, 2);

    // language and region column are sharing same groupbox w/ single border
    EwtComponent langReg = new EwtComponent();
    langReg.setLayout(new BorderLayout( 5, 5));

    groupBoxLabel = msgBundle.getMessage("4042", false);
    groupBoxLabel += " / " + msgBundle.getMessage("4043", false);
    langReg.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter( 7, 5, 7, 5 ),groupBoxLabel));

    CtxwGridPanel langRegGrid = new CtxwGridPanel(1, 2);

    // language column box and choice
    String langColLabel;
    langColLabel = msgBundle.getMessage("4046", false);
    langColCheckbox = new LWCheckbox(langColLabel, false);
    langColCheckbox.addItemListener(this);
    MnemonicUtils.processMnemonic(langColCheckbox);
    langRegGrid.addComp(langColCheckbox);
    langColChoice = new LWChoice();
    langColChoice.addItemListener(this);
    langRegGrid.addComp(langColChoice, 2);

    // nest objects
    fCharset.add(BorderLayout.NORTH, fCharsetGrid);

    langReg.add(BorderLayout.NORTH, langRegGrid);

    cols.add(BorderLayout.NORTH, fCharset);

    cols.add(BorderLayout.CENTER, langReg);

    add(BorderLayout.NORTH, cols);

  }
  
  /*--------------------------------------------------------------------
   *
   * Function:  initializePage
   *
   * Description: Initialize the page
   * 
   *
   *--------------------------------------------------------------------*/

	protected void initializePage() throws VtoException
	{
    super.initializePage();
    // remoteInit
		try
    {
      // Read before init(3); it decides below whether the stored columns are blanked or kept.
      boolean isCreating = obj.isCreating();

      // remoteInit
			obj.init(3);

			// Setup data source with a standard and null data source
			sqlList = new CtxwSchemaSQLList(obj.getUserType());
      // sqlList is what getSQLList hands to the base page; both lists are rebuilt on every
      // reinitialization from the object's current user type.
      policyViewSQLList = new CtxwsPolicyViewSQLList( obj.getUserType() );

      VdbParamList pList = new VdbParamList(); 

      // Query parameters for "PrefColumnList", owner first and then table name; all three choices
      // are filled from the same column list of that table.
      pList.addItem( obj.getTableOwner() );
      pList.addItem( obj.getTableName() );

      // current format/charset/language columns of the object
      String formatCol;
      String charsetCol;
      String langCol;

      formatCol = obj.getFormatColumn();
      charsetCol = obj.getCharsetColumn();
      langCol = obj.getLanguageColumn();

      // populate the choices - true, columns managed by this object
      populateChoice( formatColChoice, formatCol, "PrefColumnList", pList, true );
      populateChoice( charsetColChoice, charsetCol, "PrefColumnList", pList, true );
      populateChoice( langColChoice, langCol, "PrefColumnList", pList, true );

      // make sure that the attribute/choice is set to a safe value
      if (isCreating) {
        obj.setFormatColumn( "" );
        obj.setCharsetColumn( "" );
        obj.setLanguageColumn( "" );
      }
      else 
      {
        // An empty stored column has no entry in the column list, so the message 4079 text is
        // appended and selected for display, while the object keeps the empty string.
        if( formatCol.length() == 0 ) 
        {
          String noColumn = msgBundle.getMessage("4079", false);
          formatColChoice.addItem( noColumn );
          formatColChoice.select( noColumn );
          obj.setFormatColumn( "" );
        }

        if( charsetCol.length() == 0 ) 
        {
          String noColumn = msgBundle.getMessage("4079", false);
          charsetColChoice.addItem( noColumn );
          charsetColChoice.select( noColumn );

          obj.setCharsetColumn( "" );
        }

        if( langCol.length() == 0 ) 
        {
          String noColumn = msgBundle.getMessage("4079", false);
          langColChoice.addItem( noColumn );
          langColChoice.select( noColumn );
          obj.setLanguageColumn( "" );
        }
      }

      // to detect reinitialization of the page due to change of the 
      // table, store the current table 
      m_tableName = obj.getTableName();

      // reset possibly set mode of formatColumn/charsetColumn/languageColumn
      obj.clearMode( 10 );

    } catch(VboInitFailureException e) {
      // Init failures are only logged; execution continues to the reset below with whatever the
      // choices hold.
      System.out.println("Exception: CtxwPolicyViewPrefColoumsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch(VboInsufficientInitException e) {
      System.out.println("Exception: CtxwPolicyViewPrefColumnsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // begin with all disabled
    formatColCheckbox.setState( false );
    charsetColCheckbox.setState( false );
    langColCheckbox.setState( false );

    formatColChoice.setEnabled( false );
    charsetColChoice.setEnabled( false );
    langColChoice.setEnabled( false );

    setHelpBook("master");
    setHelpTopic("ctxwpolicyprefcolumnspage");
    setInitialFocus();
	}

	public void itemStateChanged( ItemEvent ie )
	{
    super.itemStateChanged( ie );
    // ensure UI state is kept up to date
    setUIStatus();
  }

	/*---------------------------------------------------------------
	 * Check UI state
	 */
  private void setUIStatus()
  {
    // Each choice is enabled exactly when its checkbox is checked; this runs on activation and
    // after every item event.
    boolean isCreating = obj.isCreating();

    formatColChoice.setEnabled( formatColCheckbox.getState() );
    charsetColChoice.setEnabled( charsetColCheckbox.getState());
    langColChoice.setEnabled( langColCheckbox.getState() );

    // reinit page in case of switching to another table on policy view
    // create dialog
    if( isCreating == false ) 
      return;

    try
    {
      // If the last initialization failed before m_tableName was stored, it is null, equals
      // returns false, and the page reinitializes on each call.
      if(!obj.getTableName().equals( m_tableName )) 
      {
        // Reinitializing refills the three choices for the new table and unchecks every box.
        initializePage();
        // reset field
        m_tableName = obj.getTableName();
        // to enable changes for some non-empty search criteria
        setModified( true, true );
      }
    }
    catch( VboInsufficientInitException irex )
    {
      System.out.println("Exception: CtxwPolicyViewOptionsPage.setUIStatus: not initialized page " + irex.necessaryInit);
      irex.printStackTrace();
    }
    catch( VtoException vex )
    {
      vex.printStackTrace();
    }
  }

  /*--------------------------------------------------------------------
   *
   * Function:  getSQLList 
   *
   * Description: Dummy function to overide the base property page 
	 *						  
   *
   * Returned value:
   *              The SQLList object for this VBO.
   *--------------------------------------------------------------------*/

  protected VdbSQLList getSQLList()
  {
        // Null until initializePage has run.
        return sqlList ;
  }

  // the column chosen in a choice; its 'no column' entry (message 4079) stands for no column
  private String getChosenColumn(LWChoice choice)
  {
    String column = choice.getSelectedItem();
    return msgBundle.getMessage("4079", false).equals( column ) ? "" : column;
  }

  /*--------------------------------------------------------------------
   *
   * Function:  updateRemoteObject 
   *
   * Description: Update the remote object from the value in the UI.
   *
   *--------------------------------------------------------------------*/

  protected void updateRemoteObject(Object source)
  {
    try
    {
      // For an existing policy the mode controls what gets applied. It is mode 10 while any box is
      // ticked. When all three are unticked, mode 10 is cleared, and if no other mode bit remains
      // the object is reset to mode -1 with empty columns and the page is marked unmodified.
      boolean isCreating = obj.isCreating();

      // update mode for not creating set iff at least one of
      // format/charset/language columns are provided, otherwise
      // reinitialization with special mode possible (reset current object
      // state - is it possible?)

      if( !isCreating )
      {
        // check state of protected checkboxes
        if( !formatColCheckbox.getState() &&
            !charsetColCheckbox.getState() &&
            !langColCheckbox.getState() )
        {
          // Need to reinitialize the object in order to clear the settings
          // being already applied.
          // NB: remember that input search parameters already has been
          // identified and set - no needs to repeat
          obj.clearMode( 10 );
          setModified( true, true );

          // process the last changes in the policy state - reinitialize
          // policy to the default state, skip everything that follows

          if( !obj.getModeBitSet() )
          {
            obj.setMode( -1 );

            obj.setFormatColumn( "" );
            obj.setCharsetColumn( "" );
            obj.setLanguageColumn( "" );

            // in turn the page assumes structured actions - so need to
            // repeat this here due to full-stop event during processing
            // policy object - possible only on reset of the UI properties
            setModified( false, false );

            // Returns before the per-source handling, so the event that unticked the last box
            // writes nothing more.
            return;
          }
        }
        else
        {
          // Set on every event while at least one box is ticked, not only on column changes.
          obj.setMode( 10 ); 
        }
      }

      // Check if this is a checkbox or choice
      if( source == formatColCheckbox )
      {
        // the checkbox was checked or unchecked,
        // check if it's current state is checked
        if( formatColCheckbox.getState() )
        {
          // Stores the choice's current column; the 'no column' entry stands for an empty column.
          obj.setFormatColumn( getChosenColumn( formatColChoice ) );
        }
        else
        {
          // no format column is used
          obj.setFormatColumn( "" );
        }	

        // notify DOM of the change
        setModified( true, true ); 
      }
      else if( source == charsetColCheckbox )
      {
        if( charsetColCheckbox.getState() )
          obj.setCharsetColumn( getChosenColumn( charsetColChoice ) );
        else
          obj.setCharsetColumn( "" );

        setModified( true, true ); 
      }
      else if( source == langColCheckbox )
      {
        if( langColCheckbox.getState() )
        {
          obj.setLanguageColumn( getChosenColumn( langColChoice ) );
        }
        else
        {
          obj.setLanguageColumn( "" );
        }

        setModified( true, true ); 
      }
      else if( source == formatColChoice )
      {
        // A choice event writes its selection whatever the state of its checkbox.
        obj.setFormatColumn( getChosenColumn( formatColChoice ) );
        setModified( true, true ); 
      }
      else if( source == charsetColChoice )
      {
        obj.setCharsetColumn( getChosenColumn( charsetColChoice ) );
        setModified( true, true ); 
      }
      else if( source == langColChoice )
      {
        obj.setLanguageColumn( getChosenColumn( langColChoice ) );
        setModified( true, true ); 
      }
    } catch (VboInsufficientInitException initex){
      System.out.println("CtxwPolicyViewPrefColumnsPage exception: " + initex.getMessage());
      initex.printStackTrace();
    }
  }
  
}
