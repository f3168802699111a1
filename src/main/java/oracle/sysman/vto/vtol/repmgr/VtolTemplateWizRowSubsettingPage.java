package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the row subsetting template wizard page.
 */
public class VtolTemplateWizRowSubsettingPage extends VtolTemplateWizSnapshotsCustomize
  implements FocusListener, KeyListener,ActionListener
{
  /**
   * Message bundle shared by all instances; it supplies the page texts and the parameter prompts.
   */
  private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("Vtol");;
  private CodeEditor	  m_whereClauseTextArea;
  private ScrollBox		  m_whereClauseTextScroll;
  private LWButton               m_graphicalInputBtn = null;
  private VtolTemplateWizard      m_wizObj;
  private VbolTemplate            m_obj;
  private VdbIDLSession           	m_session;
  private VboDBServer				m_server;
  /**
   * Stays null until the graphical input window is opened, and is reset by resetGIFrame. At most
   * one such window is open per page.
   */
  private WhereClauseGraphicalInput          m_gidb = null;
  private VtolTemplateWizSQLList sqlList = VtolTemplateWizSQLList.sqlList;

  //-------------------------------------------------------------------------
  /**
   * Constructor for objects of this class
   */
  public VtolTemplateWizRowSubsettingPage( VbolTemplate         obj,
                                       VdbIDLSession           session,
				       VboDBServer			server,
			               VtolTemplateWizard 	 wizObj,
                                       String                pageTitle )
  {
    super(obj, wizObj, pageTitle);

    this.m_wizObj 	 = wizObj;
    this.m_obj         = obj;
	this.m_server    	= server;

    this.m_session     = session;
  }	// end of constructor


  //-------------------------------------------------------------------------
  /**
   * Sets the wizard page help
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemplateWizRowSubsettingPage");
  }	// end of setHelp() method

  //-------------------------------------------------------------------------
  /**
   * Gets the description that appears at the top of the right side of the
   * wizard page above the text area
   */
  protected String getPageDescription()
  {
    // return the page description
    return m_msgBundle.getMessage("8164", false);
  }

  //-------------------------------------------------------------------------
  /**
   * Gets the right panel that contains the properties of the one of the
   * selected objects from the objects table
   */
  protected EwtContainer createRightPanel()
  {
    EwtContainer rightPanel = new EwtContainer();

    EwtContainer tmpPanel = new EwtContainer();
    tmpPanel.setLayout(new BorderLayout());

    m_whereClauseTextArea = new CodeEditor("", SQL.getLanguage(), 15,50 );
    // Get the default TextStyleMap and derive a dark gray color for the
    // quote style key
    TextStyleMap tsm = TextStyleMap.getDefault();
    // Quoted literals in the SQL editor are shown in dark gray, derived from the default quote
    // style.
    TextStyle lits = tsm.get( TextStyleMap.QUOTE_STYLEKEY );
    lits = lits.derive( Color.darkGray );
    tsm.put( TextStyleMap.QUOTE_STYLEKEY, lits );
    m_whereClauseTextArea.setTextStyleMap( tsm );
    // The content may not be in a frame yet, and then the editor keeps its own font.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
    if (frame != null)
       m_whereClauseTextArea.setFont(frame.getFont());
    // A focus loss applies and validates the where clause. Keystrokes mark the object as modified.
    m_whereClauseTextArea.addFocusListener(this);
    m_whereClauseTextArea.addKeyListener(this);

    // Scrollbox to contain the text area
    m_whereClauseTextScroll = new ScrollBox(m_whereClauseTextArea,
                                            0,
					    0);

    tmpPanel.add(m_whereClauseTextScroll, BorderLayout.CENTER);

    // Graphical Input button
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    buttonPanel.setShowSeparator(false);
    m_graphicalInputBtn = new LWButton(m_msgBundle.getMessage("8167", false));
    m_graphicalInputBtn.addActionListener(this);
    buttonPanel.add(m_graphicalInputBtn);
    tmpPanel.add(buttonPanel, BorderLayout.SOUTH);

    return tmpPanel;
  }	// end of createRightPanel() method

   /**
   * returns the Index of the next wizard page to be shown
   */
  public int getNextPageIndex()
  {
	  // get current page index
	  int     somePageIndex = this.getIndex();

	  /// save current page index so that user can go back
	  if(somePageIndex != -1)
	    m_wizObj.saveCurrentPageIndex(somePageIndex);
	  else
	    m_wizObj.saveCurrentPageIndex(somePageIndex = 4);
	  
	  // This list is filled by wizardValidatePage. With no parameters the parameters page is
	  // skipped: from index 4, column subsetting gives 6 and no column subsetting gives 7. With
	  // parameters the next page is 5.
	  Vector templateParameters = m_wizObj.getParametersList();
	  if ((templateParameters == null) || (templateParameters.size() == 0))
	  {	    
	    /// set the next page ID based on the columns subsetting flag
	    if(m_wizObj.getColumnSubsetting())
	      somePageIndex += 2;
	    else
	      somePageIndex += 3;
	  }
	  else
	    ++somePageIndex;
	  
	  return somePageIndex;
  }

  /**
   * returns the Index of the Previous wizard page to be shown
   */
  public int getPreviousPageIndex()
  {
	  // get previous page index from the vector
	  int previousPageIndex = m_wizObj.getPreviousPageIndex();

	  // remove the page index of the saved page from the vector
	  m_wizObj.removePreviousPageIndex();

	  // Pops the index pushed by the previous page's getNextPageIndex, so each Back undoes one
	  // forward move.
	  return previousPageIndex;
  }
  //-------------------------------------------------------------------------
  /**
   * Initialize the object specific UI items
   */
  protected void initializeDetails(VbolTemplateObject obj)
  {
    // The stored where clause is passed through the SQL tokenizer before it is shown.
    m_whereClauseTextArea.setText(VxxString.SQLStringTokenizer(obj.where_clause));
  }	// end of initializeDetails() method

  //-------------------------------------------------------------------------
  /**
   * Validates wizard page by collecting the parameters from the DDL text of
   * all the snapshots and storing them in the m_wizObj.
   *
   * @param e The wizard event
   */
  public void wizardValidatePage(WizardEvent e)
  {
    // Parameters are collected from the DDL of every snapshot, not only the selected one.
    Vector templateSnapshotsList = m_wizObj.getTemplateSnapshotsList();

    setTemplateParameters(templateSnapshotsList);
  }

  //-------------------------------------------------------------------------
  /**
   * Sets templateParameters vector in the wizard.  It loops through
   * snapshot's DDL text and finds out all the parameters.
   *
   * @param templateSnapshotsList the Vector of snapshots
   */
  private void setTemplateParameters(Vector templateSnapshotsList)
  {
    if (templateSnapshotsList == null)
      return;

    // variable declaration
    Vector		parametersList = new Vector();
    String		ddlText = "";
    int		ddlStart, ddlEnd;
    int		index, parameterLength, ddlLength, snapshotCount;
    char      	tempChar;

    // iterate through the snapshot list
    for (index = 0, snapshotCount = templateSnapshotsList.size(); index < snapshotCount; index++)
    {

      // get the ddl text
      ddlText = ((VbolTemplateObject)templateSnapshotsList.elementAt(index)).ddlText;
      // Snapshots without DDL add no parameters.
      if (ddlText == null || ddlText.equals(""))
        continue;

      // varible declaration
      String	ddlStringText = ddlText;
      ddlLength = ddlStringText.length();
      // Each snapshot's scan starts from the beginning of its own DDL.
      ddlEnd = 0;

      // loop through to find out the parameters
      while((ddlStart = ddlStringText.indexOf(":", ddlEnd)) != -1)
      {
        // Counts the colon itself, so the name is parameterLength - 1 characters long. A lone
        // colon leaves it at 1 and is ignored.
        parameterLength = 1;

        // scan the characters following the colon
        for (ddlEnd = ddlStart + 1; ddlEnd < ddlLength; ddlEnd++)
        {
          tempChar = ddlStringText.charAt(ddlEnd);
          // A name runs over letters, digits, '_', '$' and ':'. For example, ":dept_id)" yields
          // "dept_id", and "::a" yields ":a". The scan stops at the first other character, and the
          // next indexOf resumes there.
          if (!Character.isLetterOrDigit(tempChar) && (tempChar != '_') && (tempChar != '$') && (tempChar != ':'))
            break;
          parameterLength++;
        } // end of for...

        // Parameter must have at least one character i.e. parameterLength > 1
        if(parameterLength > 1)
        {
          // The name excludes the leading colon.
          String paramName = ddlStringText.substring(ddlStart+1, ddlStart+parameterLength);

          // A name found in several snapshots is added only once.
          addParameter(parametersList, paramName);
        }
      }	// end of while loop
    }	// end of for loop

    // store the parameter list in the m_wizObj
    m_wizObj.setParametersList(parametersList);
  }	// end of setTemplateParameters() method

  //-------------------------------------------------------------------------
  /**
   * If the vector doesn't have parameter of the passed name, creates the
   * parameter and adds it to the vector.
   *
   * @param vecParams  List of parameter that is passed and
   *		       is modified to incude the passed parameter
   * @param paramName  Name of the param to add to the list
   */
  private void addParameter(Vector vecParams, String paramName)
  {
    VbolTemplateParam parameter;
    boolean found = false;
    int index = 0;
    int length = vecParams.size();


    // Linear search with case-sensitive equals, so "Dept" and "dept" are kept as two parameters.
    for(index = 0; index < length; index++)
    {
      parameter = (VbolTemplateParam)vecParams.elementAt(index);

      // Check the found variable if we found the parameter or not
      if(parameter.name.equals(paramName))
      {
	found = true;
	break;
      }	// end if
    }	// end for loop

    if(found == false)
    {
      // create the parameter, set the status, bUserOverride and prompt fields
      parameter = VxxlTemplateParamList.createAParam();
      parameter.name = paramName;
      // New parameters are marked modified and user-overridable. Their prompt is the message text
      // with the parameter name filled in.
      parameter.status = TemplateStatusType.MODIFIED;
      parameter.bUserOverride = true;
      Object[] templateArguments = new Object[1];
      templateArguments[0] = paramName;
      parameter.promptString = m_msgBundle.getMessage("8169", false, templateArguments);
      vecParams.addElement(parameter);
    }
  }

  //-------------------------------------------------------------------------
  /**
   * Get the text to label the properties panel on the right side of the wizard
   */
  protected String getPropertiesLabel(Object[] objectArray)
  {
    return m_msgBundle.getMessage("8166", false, objectArray);
  }	// end of getPropertiesLabel() method

  //-------------------------------------------------------------------------
  /**
   * Interface invoked when a component gains the keyboard focus.
   */
  public void focusGained(FocusEvent e)
  { }	// end of focusGained() method

  //-------------------------------------------------------------------------
  /**
   * Interface invoked when a component loses the keyboard focus.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == m_whereClauseTextArea)
    {
      // Temporary focus losses, such as a switch to another window, do not trigger validation.
      if (e.isTemporary())
        return;

      // keep the focus in the text area if the where clause is not accepted
      if(!onTextArea())
	   m_whereClauseTextArea.requestFocus();
    }
  }	// end of focusLost() method

  //-------------------------------------------------------------------------
  /**
   * Applies the text of the where clause text area to the selected object
   */
  private boolean onTextArea()
  {
    // Returns true when the text is unchanged or accepted. False keeps focus in the editor.
    boolean 	on_textfield = true;
    boolean	doModify = true;

    // Get a reference to the template  object that is being modified
    VbolTemplateObject obj = this.getSelectedTemplateObject();

    // Get text from where clause
    String	sString = m_whereClauseTextArea.getText();

    // If no change to the two then just exit
    if(obj.where_clause.equals(sString))
      return on_textfield;	/* just exit and don't do assiments etc. */

    sString = sString.trim();
    // Blank text clears both the where clause and the DDL, and the object is not marked as
    // modified.
    if (sString.equals(""))
    {
      obj.where_clause = "";
	  obj.ddlText = "";
        // object is not marked as modified
        doModify = false;
    }
    else
    {
      // remove the ending ; if found
      if (sString.endsWith(";"))
      {
        // Only the last ';' is removed, so "x = 1;;" becomes "x = 1;".
        int colonIndex = sString.lastIndexOf(';');
        if(colonIndex != -1)
          sString = sString.substring(0, colonIndex);
      }

      // add WHERE clause to the where caluse
      if (!(sString.toUpperCase()).startsWith("WHERE"))
        sString = "WHERE " + sString;

      // add the original where clause ot the template object
      String oldWhereClause = obj.where_clause;
      obj.where_clause = sString;

      // If DDL generation throws, the error is shown and on_textfield stays true, so focus is not
      // held in the editor.
      try {
        // set the ddl text
        obj.ddlText = m_obj.generateTemplateSnapshotDDL(obj);
        // validate the SQL statement
        on_textfield=validateSQL(obj);
      } catch(VdbSQLException vse) {
        obj.where_clause = oldWhereClause;
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), vse.reason, vse.sqlStmt);
      } catch(VdbLostConnectionException vlce) {
        obj.where_clause = oldWhereClause;
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), vlce.reason);
      }
    }
    // Runs for both the blank and the non-blank cases, after any validation.
    objectModified(doModify);

    return on_textfield;
  }	// end of onTextArea() method

  //-------------------------------------------------------------------------
  /**
   * Hit the database to check if the detail sql which was typed in is really
   * valid sql
   */
  private boolean validateSQL(VbolTemplateObject obj)
  {
    boolean     is_valid = true;
    String        strError = "";

    try {
        // The DDL is checked against the database as snapshot DDL in the object's schema.
        is_valid = m_obj.validateDDL(obj.ddlText, VxxlTemplateObjectList.getTranslatedStringType(TemplateObjType.SNAPSHOT), obj.schema);
    } catch(VdbSQLException vse) {
        String showTextReason = vse.reason + "\n" + vse.sqlStmt + "\n";
        is_valid = false;
        strError = showTextReason + m_msgBundle.getMessage("8126", false);
    }
    catch(VdbLostConnectionException vlce)
    {
       strError = vlce.reason + "\n";
       is_valid = false;
    }

    // show error if the ddl is not validated properly
    if(!is_valid) {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
        AppAlert errorInfoAlert = new AppAlert(frame, strError, 1, 3);
        errorInfoAlert.setDefaultButton(1);
        int responseAdvanceObjWizard = errorInfoAlert.runAlert();

        // A response of 1 in the alert accepts the text despite the failed validation.
        if (responseAdvanceObjWizard == 1)
          is_valid = true;
    }

    return is_valid;
  }	// end of validateSQL() method

  //-------------------------------------------------------------------------
  /**
   * Interface invoked when a key is pressed.
   */
  public void keyPressed(KeyEvent e)
  { }	// end of keyPressed() method

  //-------------------------------------------------------------------------
  /**
   * Interface invoked when a key is relased.
   */
  public void keyReleased(KeyEvent e)
  { }	// end of keyReleased() method

  //-------------------------------------------------------------------------
  /**
   * Interface invoked when a key is typed.
   */
  public void keyTyped(KeyEvent e)
  {
    // Any keystroke marks the object as modified, before the text has been applied or validated.
    if(e.getComponent() == m_whereClauseTextArea)
      // mark the object as modified
      this.objectModified(true);
  }	// end of keyTyped() method

    protected boolean  isRowSubsetting() {
        return true;
    }

    protected boolean  isColumnSubsetting() {
        return false;
    }

    public void actionPerformed(ActionEvent ae)
    {
	if(ae.getSource() == this.m_graphicalInputBtn)
	{
		this.pressedGraphicalInputButton();
	}
    }

    private void pressedGraphicalInputButton()
    {
        /// if Graphical Input interface is created and already opened then make it toFront
        if (this.m_gidb != null)
        {
	    	  // A second press brings the open window forward instead of creating another one.
	    	  this.m_gidb.getFrame().toFront();
		      return;
	    }

        // Get a reference to snaphsot
        VbolTemplateObject obj = this.getSelectedTemplateObject();
        // The table name is built as schema.original_name from the selected snapshot.
        String tableName = obj.schema + "." + obj.original_name;

        // Get the top frame from the content of the wizard page
        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this.getContent());
        // If there is no parent frame then create a new buffered frame
        if(parentFrame == null)
            parentFrame = new BufferedFrame();

        // show cursor busy icon
        VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), parentFrame);

        try {
          VtosTable table = new VtosTable(tableName,m_session,1,m_server);
          VbosTableHelper.narrow(table.getBackendObj());

          m_gidb =  new WhereClauseGraphicalInput(table, m_session, tableName, this.getImageLoader(), parentFrame,this);
          m_gidb.init();
          // The table object is cleaned up once the graphical input window has been initialised.
          table.doCleanUp();
        } catch (VtoCreationFailureException vtce) {
          VxxtTRACE.out("VtoCreationFailureException: " + vtce.getMessage(), 15);
          // The failure is always traced, but an alert is shown only when the exception has a
          // non-empty message.
          if (vtce.getMessage() != null && !vtce.getMessage().equals(""))
          {
            AppAlert alert = new ExceptionAlert(parentFrame, vtce, 0, 1);
            alert.runAlert();
          }
        }

        // restore the default cursor
        VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), parentFrame);
    }	/* end of pressedGraphicalInputButton */

    /**
     * Sets the editor text and then applies it exactly as a focus loss would, including
     * validation.
     */
    public void setWhereClause(String sString)
    {
	   m_whereClauseTextArea.setText(VxxString.SQLStringTokenizer(sString));
           onTextArea();
    }

    void resetGIFrame()
    {
	// Lets the next button press open a new graphical input window.
	m_gidb = null;
    }
}
