package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <P><B>Purpose:    </B>
 * Parent page class for property pages for physical standby
 *                    resources. This class provides support for editing a table of
 *                    resources and to display a "read only" description of the selected
 *                    resource if desired.
 * </P>
 */

abstract class StandbyParamPage extends VtoDBPropertyPage implements TableRowSelectListener,
                                                                     ActionListener,
                                                                     DoubleClickListener,
                                                                     ComponentListener,
                                                                     ItemListener

{
  protected static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  protected VboResource    m_obj;         // object currently  being displayed in this page
  protected StandbyContext m_ctx;         // object context
  private   String         m_nodeName;    // property page node name

  public boolean noMapError = true;

  protected VboResourceInfo vboResourceInfo = null;
  protected String          m_resourceErrorText = "";

  // Descriptions:
  protected static final int  NO_DESCRIPTION      = 0;
  protected static final int  DYNAMIC_DESCRIPTION = 1;
  protected static final int  STATIC_DESCRIPTION  = 2;

  private EwtContainer      m_contentsIfFull;    // contents of page when obj is enabled
  private EwtContainer      m_contentsIfEmpty;   // contents of page when obj is *not* enabled
  private EwtContainer      m_delayPanel;
  private LWChoice          m_applyNext;
  private LWCheckbox        m_applyNextCheck;

  protected static final int PAD = 5;

  //  controls for full page
  protected StandbyParamTable  m_table          = null;       // This object's table
  private   LWButton        m_editButton    = new LWButton(msgBundle.getMessage("3406", false));
  private   int             m_descOption    = NO_DESCRIPTION;

  private   EwtContainer    m_descPanel;
  protected LWTextArea          m_dynDescription;       // description specific to 1 table row
  private   MultiLineLabel      m_staticDescription = new MultiLineLabel(WordWrapper.
                                                          getTextWrapper(),"");
  private   String          m_staticDescString0;    // used to build table description
  private   String          m_staticDescString1;    // each of the strings is 1 sentence
  private   String          m_staticDescStringMany; // used for table row descriptions

  protected String m_currentLog = null;

  private   boolean        m_requireEnabled = true; // if true, this page displays *only* when enabled
  private   boolean        m_requireOnline  = true; // if true, then only displayable when resource is not offline
  private   boolean        m_isResourceEnabled;   // reflects last status recorded by initializePage method
  private   boolean        m_isResourceOffline;   // reflects last status recorded by initializePage method

  public StandbyParamPage( VboResource obj, String nodeName, String title, StandbyContext ctx )
  {
    // Shows the full contents regardless of the enabled or offline state, with no description
    // panel.
    this( obj, nodeName, title, ctx, NO_DESCRIPTION, false /*no enabled check*/, false /*no status check */ );
  }

  public StandbyParamPage( VboResource obj, String nodeName, String title,
                           StandbyContext ctx, int descOption, boolean requireEnabled, boolean requireOnline )
  {
    super( title );
    m_obj = obj;
    m_nodeName = nodeName;
    m_ctx = ctx;
    m_descOption = descOption;
    m_requireEnabled = requireEnabled;
    m_requireOnline  = requireOnline;
    // The page is re-read after each apply, so the table and description reflect the stored
    // values.
    setReinitOnApply(true);
  }

  public abstract StandbyParamTable getTable( VboResource obj, StandbyContext ctx );

  public void setObject( VboObject obj )
  {
    // Any VboObject passed here is narrowed to a VboResource before it is stored.
    m_obj = VboResourceHelper.narrow (obj);
  }

  public VboObject getObject()
  {
    return m_obj;
  }

  public boolean isModified()
  {
    return super.isModified();
  }

  public boolean isResourceEnabled()
 {
  return m_isResourceEnabled;
 }

  public boolean isResourceOffline()
 {
  return m_isResourceOffline;
 }

  public String getResourceErrorText()
{
 return m_resourceErrorText;
}

  //----------------------------------------------------------
  // Detach the edit button listener before removing children
  //----------------------------------------------------------
  public void removeAll()
  {
    // Stops the button from calling back into this page once the children are gone.
    if( m_editButton != null )
      m_editButton.removeActionListener(this);

    super.removeAll();
  }
  //----------------------------------------------------------
  //   Layout the GUI for this page
  //----------------------------------------------------------
  protected void onCreatePage()
  {
    // The delay panel must be created here. initializePage toggles its visibility on every
    // refresh.
    m_delayPanel = getDelayPanel();

    // The table and m_descPanel must exist before makeContentsForFullDisplay runs. That method
    // wraps m_table in a ScrollBox and may add m_descPanel.
    m_table = getTable(m_obj,m_ctx);

    m_table.addRowSelectListener(this);

    m_table.addComponentListener(this);

    m_descPanel = new EwtContainer();

    setLayout( new GridBagLayout() );

    setInitNeeded( true );

    makeContentsForFullDisplay();
    makeContentsForEmptyDisplay();

    // add to this page:
    VxxUtil.addComponent( this, m_contentsIfFull,  GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,    1, 0, -1,-1, new Insets(0,0,0,0), 0, 0, 1, 20 );
    // Full and empty contents are both added, and both start hidden. initializePage makes exactly
    // one of them visible.
    VxxUtil.addComponent( this, m_contentsIfEmpty, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,    1, 0, -1,-1, new Insets(0,0,0,0), 0, 0, 1, 1 );
    VxxUtil.addComponent( this, m_delayPanel,       GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL, 1, 0,-1,-1, new Insets(PAD,PAD,0,PAD), 0, 0, 1, 1 );
  }

  protected EwtContainer getDelayPanel()
  {
    EwtContainer panel = new EwtContainer();
    // Hidden until initializePage finds the apply-on state with logs listed.
    panel.setVisible(false);
    panel.setLayout(new GridBagLayout() );
    panel.setBorderPainter(UIManager.createGroupBoxPainter("Override Current Delay Settings"));
    m_applyNextCheck = new LWCheckbox("Apply up to log # ");
    m_applyNextCheck.addItemListener(this);
    VxxUtil.addComponent( panel, m_applyNextCheck, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( PAD, 10,  PAD, 0 ), 0, 0, 1, 1 );
    m_applyNext = new LWChoice();
    m_applyNext.addItemListener(this);
    VxxUtil.addComponent( panel, m_applyNext, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,-1, -1,new Insets( PAD, 0, PAD, PAD ), 0, 0, 1, 1 );
    LWLabel label = new LWLabel(" ");
    VxxUtil.addComponent( panel, label, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( PAD, 0, PAD, PAD ), 0, 0, 20, 20 );

    return  panel;
  }
  protected void makeContentsForFullDisplay()
  {
    m_contentsIfFull = new EwtContainer();
    m_contentsIfFull.setVisible(false);
    m_contentsIfFull.setLayout( new GridBagLayout() );

    // The static description sits above the table and the dynamic one below it. The two options
    // are exclusive, since m_descOption holds one value.
    if( m_descOption == STATIC_DESCRIPTION )         // static description above the table
      addStaticDescription( m_contentsIfFull );

    ScrollBox tableScroller = new ScrollBox( m_table, 0, 0 );

    // Table then edit button
    VxxUtil.addComponent( m_contentsIfFull, tableScroller, GridBagConstraints.WEST, GridBagConstraints.BOTH,            1, 0, -1, -1, new Insets( 0, PAD, PAD, PAD ), 0, 0, 1, 20 );
    VxxUtil.addComponent( m_contentsIfFull, m_editButton,   GridBagConstraints.EAST,   GridBagConstraints.NONE,            1, 0, -1, -1, new Insets( PAD, PAD, 0, 15 ), 0, 0, 1, 1 );
    m_editButton.setEnabled( false );
    m_editButton.addActionListener( this );

    if( m_descOption == DYNAMIC_DESCRIPTION )       // dynamic description below the table
      addDynamicDescription( m_contentsIfFull );
  }

  protected void makeContentsForEmptyDisplay()
  {
    m_contentsIfEmpty = new EwtContainer();
    m_contentsIfEmpty.setVisible(false);
    m_contentsIfEmpty.setLayout( new GridBagLayout() );

    MultiLineLabel emptyDescription = new MultiLineLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("3410", false));

    VxxUtil.addComponent( m_contentsIfEmpty, emptyDescription, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets( 15,15,15,15 ), 0, 0, 1, 20 );
  }

  //----------------------------------------------------------
  // Setup panel for a static description
  //----------------------------------------------------------
  private void addStaticDescription( EwtContainer factory)
  {

    VxxUtil.addComponent( factory, m_staticDescription, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets( 15, PAD*2, PAD, PAD ), 0, 0, 1, 1 );

  }

  //----------------------------------------------------------
  // Remove any description panel
  //----------------------------------------------------------
  private void removeDynamicDescription()
  {
    // Resets the option so the next showDescription call adds the panel again.
    m_descOption = NO_DESCRIPTION;

    m_descPanel.removeAll();
    remove( m_descPanel );
    m_descPanel.setVisible(false);
  }

  //----------------------------------------------------------
  // Setup panel for dynamic description of a table row
  //----------------------------------------------------------
  private void addDynamicDescription( EwtContainer factory )
  {
    m_descPanel.setVisible(true);

    m_descOption = DYNAMIC_DESCRIPTION;

    m_dynDescription = new LWTextArea();

    m_dynDescription.setTextWrapper( WordWrapper.getTextWrapper() );
    m_dynDescription.setEditable(false);

    String accessibleName = msgBundle.getMessage("3402", false);
    m_dynDescription.getAccessibleContext().setAccessibleName(accessibleName);

    ScrollBox scrollBox = new ScrollBox( m_dynDescription,
                                         2,
                                         1);
    m_descPanel.setBorderPainter(UIManager.createGroupBoxPainter( new FixedBorderPainter( 5,5,5,5 ), msgBundle.getMessage("3402", false)));
    m_descPanel.setLayout( new BorderLayout(0,0));
    m_descPanel.add("Center", scrollBox);

    VxxUtil.addComponent( factory, m_descPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH,  1, 0, -1, -1,  new Insets( 0, PAD, PAD, PAD ), 0, 0, 1, 3 );
  }

  //----------------------------------------------------------
  // Fill in values when Page is displayed
  //----------------------------------------------------------
  protected void initializePage()
  {
    VxxtTRACE.out( "StandbyParamPage::initializePage() - start" );

      try
      {
        // assess state of object to be displayed
        m_obj.init( 1 );
        vboResourceInfo = m_obj.getResourceInfo();

        m_isResourceEnabled = StandbyInfo.isEnabled( vboResourceInfo.enabled );
        m_isResourceOffline = StandbyInfo.isOffline( vboResourceInfo.intended_state );
        m_resourceErrorText = vboResourceInfo.error_text;

        // The short constructor passes false for both checks, so such a page always takes the full
        // branch. The return below also skips the validate() at the end of the method.
        if ( ( m_isResourceEnabled == false && m_requireEnabled == true ) ||
             ( m_isResourceOffline == true && m_requireOnline == true ) )
        {
          // this case occurs when enabled property of resource is false,
          // and this page is not supposed to be displayed when resource is disabled
          m_contentsIfFull.setVisible(false);
          m_contentsIfEmpty.setVisible(true);
          m_delayPanel.setVisible(false);

          return;
        }
        else
        {
         // this part is executed when either the resource is enabled , or this page
         // can be displayed regardless of resource's enabled status
         if ( vboResourceInfo.error_text.indexOf(new String("ORA-01034")) != -1 )
          noMapError = false;

         m_obj.setObjectContext( m_ctx.getContext() );
         m_table.initialize( m_obj );        // read table for this object

         // update description (if any)
         m_delayPanel.setVisible(false);
         m_contentsIfEmpty.setVisible(false);
         m_contentsIfFull.setVisible(true);

         if ( (m_descOption==STATIC_DESCRIPTION) && (!m_table.m_errorOccurred) )
         {
          int numRowsInTable = m_table.getRowCount();

          String logStats = "";
          if (m_currentLog != null)
          {
           // A set m_currentLog takes precedence, and no property is read for it.
           logStats = msgBundle.getMessage("4016", false) + m_currentLog + "       ";
          }
          else
          {
           try
           {
            // The last applied log is only fetched for an enabled, online resource whose table is
            // empty. Otherwise logStats stays "" unless m_currentLog is set.
            if( m_isResourceEnabled && !m_isResourceOffline && numRowsInTable==0 )
            {

             int spaceIndex = -1;

             // the last applied log is the part after the comma in the SbyLogSeqNumbers property
             String lastLog = "";
             String vboStringValue = m_obj.getProperty( "SbyLogSeqNumbers" );
             if( vboStringValue != null )
                spaceIndex = vboStringValue.indexOf( "," );

             if( spaceIndex != -1 )
             {
              // Keeps the text after the first comma, e.g. "5,12" gives "12". With no comma, or a
              // null property, lastLog stays "" and the message ends with nothing after it.
              lastLog = vboStringValue.substring( spaceIndex + 1, vboStringValue.length() );

              //If there is no log on the stand by, we want to set the last log applied as 0,
              //so that we can start applying logs from 1
              if( lastLog.equals("-1") )               //this condition will be true when zero logs are present on the standby
              {
               lastLog = "0";
              }

              VxxtTRACE.out("Last applied log : " + lastLog);
             }

             logStats = msgBundle.getMessage("4202", false) + lastLog +"       ";
            }
           }
           catch( VboInitFailureException be )
           {
            // trace only, no exception dialog box
            VxxtTRACE.out("VboInitFailureException from StandbyParamPage.initializePage fetching last log applied: " + be.reason);
           }
           catch( VboInsufficientInitException bi )
           {
            // trace only, no exception dialog box
            VxxtTRACE.out("VboInsufficientInitException from StandbyParamPage.initializePage fetching last log applied: ");
           }
          }

          String taskDescription;
          // Picks the sentence by row count: 0, 1, or many. For many, the count is placed between
          // message 3430 and m_staticDescStringMany. setStaticDescription must run first, or
          // string concatenation inserts "null".
          if ( numRowsInTable == 0 )
          {
           taskDescription = logStats + m_staticDescString0;
          }
          else if ( numRowsInTable == 1 )
          {
           taskDescription = logStats + m_staticDescString1;
          }
          else
          {
           taskDescription = logStats + msgBundle.getMessage("3430", false) + 
                                   m_table.getRowCount() + " " + m_staticDescStringMany;
          }

          // Clears any override left from an earlier display before the delay panel may be shown
          // again.
          m_applyNextCheck.setState(false);
          
          // The delay override is offered only while the intended state is PHYSICAL-APPLY-ON and
          // there is at least one log row. That row is what addRowsToApplyNext needs.
          if( vboResourceInfo.intended_state.equals("PHYSICAL-APPLY-ON") && numRowsInTable > 0 )
          {
           m_delayPanel.setVisible(true);
           addRowsToApplyNext();
          }

          m_staticDescription.setText( taskDescription );
         }

         // The edit button is visible only when the table holds XML values. It starts disabled
         // until a qualifying row is selected.
         boolean enableEditBtn = m_table.haveXMLValues();
         m_editButton.setVisible(enableEditBtn);

         setHelpBook("master");
        }
      }
      catch( VboInitFailureException be )
      {
       VxxtTRACE.out("VboInitFailureException from initializePage" + be.reason);
       VxxUtil.displayExceptionBox  (this, be, noMapError);
      }
      catch( VboInsufficientInitException bi )
      {
       VxxtTRACE.out("VboInsufficientInitException from initializePage");
       VxxUtil.displayExceptionBox  (this, bi, noMapError);
      }
    
    validate();
  }

  private void addRowsToApplyNext(){
   Integer rowValue;
   m_applyNext.removeAll();
   int numRows = m_table.getRowCount();
   for(int i = 0; i < numRows; i++)
   {
    // Column 0 of each row must hold an Integer log number. The choice lists them in row order.
    rowValue = (Integer) m_table.getGrid().getDataSource().getData(0,i);
    m_applyNext.add( rowValue.toString());
   }
   // The caller only reaches this when the table has at least one row, so numRows-1 is a valid
   // index. The last row's log number becomes the default choice.
   rowValue = (Integer) m_table.getGrid().getDataSource().getData(0,numRows-1);
   m_applyNext.select( rowValue.toString() );
  }


  //----------------------------------------------------------
  // Set the strings used to build the static description
  //----------------------------------------------------------
  protected void setStaticDescription(String descStr0, String descStr1, String descStr2)
  {

    m_staticDescString0 = descStr0;
    m_staticDescString1 = descStr1;
    m_staticDescStringMany = descStr2;

  }

  //----------------------------------------------------------
  // Mark the page as modified
  //----------------------------------------------------------
  public void setModified(){
    setModified(true);
  }

  //----------------------------------------------------------
  // Interface for TableRowSelectListener
  //----------------------------------------------------------
  public void rowSelecting(TableEvent event){}
  public void rowDeselected(TableEvent event){}
  public void rowDeselecting(TableEvent event){}

  public void rowSelected(TableEvent e)
  {

 final int rowIndex = e.getRow();                // extract integer of selected row from event object

   // The description is only updated while its panel is visible and its text area exists, i.e.
   // after addDynamicDescription.
   if( (m_descPanel.isVisible()) && (m_dynDescription!=null) )
     {
     String decstr = m_table.getDescription( rowIndex );
 m_dynDescription.setText( decstr );

   }
   // Editing is allowed only for XML-typed rows of an enabled resource. The flag comes from the
   // last initializePage.
   if ( m_table.isRowXMLType(e.getRow()) && isResourceEnabled() )
    m_editButton.setEnabled( true );
   else
    m_editButton.setEnabled( false );
  }

  //----------------------------------------------------------
  // Open the edit dialog when the edit button is pressed
  //----------------------------------------------------------
  public void actionPerformed(ActionEvent event)
  {
    Object btn = event.getSource();
    VxxtTRACE.out("ActionPerformed: " + event.toString());
    if (btn == m_editButton) onEditButton();
  }

  private void onEditButton()
  {
    VxxtTRACE.out("StandbyParamPage:onEditButton");

    int selectdRowIndex = m_table.getSelectedRow();
    String selectedPropertyName = m_table.getPropertyName(selectdRowIndex);

    boolean readOnly = m_table.isReadOnly(selectdRowIndex);
    StandbyParamTableDialog dialog = getDialog( selectedPropertyName, readOnly );

    // Falls back to the default dialog when no subclass supplies one.
    if( dialog == null )
        dialog = new StandbyParamTableDialog( this, m_obj, m_ctx, selectedPropertyName, readOnly );

    dialog.setVisible(true);

  }

 // subclasses may supply their own dialog; null means the default dialog is used
  protected StandbyParamTableDialog getDialog( String selectedPropertyName, boolean readOnly )
                                                                { return null; }

  //----------------------------------------------------------
  // Allow editing of parameter by double-clicking a row
  //----------------------------------------------------------
  public void onDoubleClick(int row, int col)
  {
    // Uses the same visibility and enabled state as the button, so a double-click cannot open the
    // dialog when the button would not.
    if(m_editButton.isVisible() && m_editButton.isEnabled() )
      onEditButton();
  }

  //----------------------------------------------------------
  // Called when user clicks the View/Hide Description button
  // Adds or removes the description dynamically based on m_descOption
  //----------------------------------------------------------

  public void showDescription()
  {
    VxxtTRACE.out("StandbyParamPage::showDescription");

    // Toggles between showing and hiding. Showing builds a new text area and fills it from the
    // first selected row, if any.
    if( m_descOption != DYNAMIC_DESCRIPTION )
    {
     // add the Panel
      addDynamicDescription( m_contentsIfFull );

     int tableSelectedRow[];
     tableSelectedRow = m_table.getGrid().getGridSelection().getSelectedRows();

     if( tableSelectedRow != null && tableSelectedRow.length != 0 )
     {
      int selectedRow = tableSelectedRow[0];
      String decstr = m_table.getDescription( selectedRow );
      m_dynDescription.setText( decstr );
     }
    }
    else
    {
      removeDynamicDescription();
    }

    validate();
 }

  public static String makeArg(String s)
  {
   // Null or blank input gives the bare word null. Anything else is wrapped in single quotes as
   // given, e.g. "abc" gives 'abc' and " x " keeps its spaces.
   if (s == null) return "null";
   if (s.trim().length() == 0) return "null";
   return "'"+s+"'";
  }

  /* make the columns in the navigation pane fill the space */
  public void componentResized(ComponentEvent e)
  {
    Object obj = e.getSource();
    if( obj == m_table )
    {
     // Only resizes for the table's own resize events. The last visible column is the one
     // stretched.
     int lastColumnToResize = m_table.getGrid().getVisibleColumnCount() - 1;
     int widthAvailable = 120;
     resizeColumnToFitTable(m_table, lastColumnToResize, widthAvailable);
    }
  }

   public void componentHidden(ComponentEvent e) {}
   public void componentMoved(ComponentEvent e) {}
   public void componentShown(ComponentEvent e) {}


 public void itemStateChanged( ItemEvent e){
    try
    {
     // If the fields change, then reset, if and only if apply next is selected
     if( e.getSource() == m_applyNext && m_applyNextCheck.getState() ){
      int numRows = m_table.getRowCount();
      Integer applyNextValue = (Integer) m_table.getGrid().getDataSource().getData(0,0);
      // Counts logs inclusively from the log number in row 0 up to the chosen entry, e.g. row 0
      // holds 120 and 123 is chosen, giving 4. Row 0 must exist and column 0 must hold an Integer.
      // A choice that does not parse as an integer is traced and no property is set.
      int num = Integer.parseInt(m_applyNext.getSelectedItem()) - applyNextValue.intValue() + 1;
      VxxtTRACE.out("Setting apply next " + num + " logs");
      VboPropertyInfo propertyInfo = new VboPropertyInfo("ApplyNext", Integer.toString(num));
      m_obj.setProperty( propertyInfo );
      setModified();
     }

     // when the checkbox is toggled, send the number of logs up to the selected one
     if( e.getSource() == m_applyNextCheck){
      int numRows = m_table.getRowCount();
      Integer applyNextValue = (Integer) m_table.getGrid().getDataSource().getData(0,0);
      // Fires on both checking and unchecking the box. Checking builds the count the same way as
      // above, from row 0's log number to the chosen entry; unchecking sends 0 logs, which cancels
      // the override.
      int num = m_applyNextCheck.getState() ? Integer.parseInt(m_applyNext.getSelectedItem()) - applyNextValue.intValue() + 1 : 0;
      VxxtTRACE.out("Setting apply next " + num + " logs");
      VboPropertyInfo propertyInfo = new VboPropertyInfo("ApplyNext", Integer.toString(num));
      m_obj.setProperty( propertyInfo );
      setModified();
     }
    }
    catch (VboInsufficientInitException e1)
    {
     VxxtTRACE.out("StandbyParamPage:itemStateChange: VboInsufficientInitException ");
     VxxUtil.displayExceptionBox( e1 );
    }
    catch (VboDataSourceUpdateException e1)
    {
     VxxtTRACE.out("StandbyParamPage:itemStateChange: VboDataSourceUpdateException ");
     VxxUtil.displayExceptionBox( e1 );
    }
    catch (NumberFormatException nfe)
    {
     VxxtTRACE.out("StandbyParamPage:itemStateChange: numberFormatException " + nfe.getMessage());

    }
 }
}
