package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollPane;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.DistributableRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vtx.VtxWindowsUtil;

/*
  Class PlanDetailsDlg implements a tooltip-like dialog showing the details
  of one explain plan row source.
*/
public class PlanDetailsDlg extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{
  private static MessageBundle s_msgBundle= MessageBundle.getMessageBundle( "VtSqlExplain" );
  private static Image         s_imgSeparator= ImageBundle.getImageBundle( "VtSqlExplain" ).getImage( "3341" );
  private static Font          s_categoryFont= null;
  
  /**
   * Show the detail dialog for the supplied row source data object,
   *   at the supplied location.
   * Detail dialogs are associated with row source data objects.  Only
   *   one dialog can exist for a row source data object.  If a dialog for
   *   the supplied object already exists, it is rendered at the supplied
   *   position and is brought to the front, and no new dialog is created.
   *   The new dialog is located at the supplied screen location, kept
   *   within the owning frame.
   *  
   * @param frame GUI frame owning tooltip dialog
   * @param dataMgr client data manager
   * @param data row source data object to display
   * @param pt screen location at which to position dialog
   */
  public static void showDetailDialog( Frame frame, ClientDataMgr dataMgr , RowSourceData data, Point pt)
  {
    // first, get (or create) detail dialog
    PlanDetailsDlg detailDlg= ((ClientExtData) data.getExtensionData()).getDetailDlg();
    if (detailDlg == null)
    {
      // populate must run before runTheDialog: pack() sizes the dialog to the rows that populate
      // added, and the position check needs that size.
      detailDlg= new PlanDetailsDlg( frame, dataMgr );
      detailDlg.populate( data );
      detailDlg.runTheDialog( pt );
    }
    else
    {
      // move dialog to mouse, bring to front
      if (pt != null)
        detailDlg.setLocation( pt );
      // An existing dialog is not repopulated, so its rows, including the server statistics, stay
      // as they were when it was first built. Unlike a new dialog, it is moved to pt without being
      // kept inside the frame; with no point it stays where it is.
      detailDlg.toFront();
      detailDlg.setVisible( true );
    }
  }

  /**
   * Return font to be used for category headers.
   */
  public static Font getCategoryFont()
  {
    // The font is built once and then cached for all dialogs.
    if (s_categoryFont == null)
    {
      int nCategorySize= 0;
      try
      {
        nCategorySize= Integer.parseInt( s_msgBundle.getMessage( "4003" ) );
      }
      catch (NumberFormatException e)
      {
        // A size message that is not an integer falls back to 10 points.
        nCategorySize= 10;
      }
      s_categoryFont= new Font( s_msgBundle.getMessage( "4002" ), Font.BOLD, nCategorySize );
    }
    
    return s_categoryFont;
  }
  
  private boolean       m_useScrollBars    = false;
  private LWScrollPane  m_scrollBox = null;
  private Frame         m_frame = null;
  private LWButton      m_close = null;
  private LWContainer   m_detailText = null;
  private GridBagConstraints m_gbc = null;
  private ClientDataMgr m_dataMgr = null;   // client data manager

  // Constructor
  public PlanDetailsDlg(Frame frame, ClientDataMgr dataMgr )
  {
    // The dialog is non-modal, and its title stays empty until populate sets it.
    super( frame, "", false );

    m_frame = frame;
    m_dataMgr = dataMgr;
    m_useScrollBars = false;
    addWindowListener(this);
    addKeyListener(this);
    createTheDialog();
  }

  public void addLabelValue( String label, String value, boolean isSumColumn )
  {
    LWLabel text = new LWLabel ( label );
    m_gbc.gridx = 0;
    // m_gbc is shared by every add method. Each call moves to a new row, and any field it does not
    // set keeps the value from the previous call. GridBagLayout copies the constraints when a
    // component is added, so later changes do not affect rows already placed.
    m_gbc.gridy++;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0;
    m_gbc.weighty = 1;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    if (isSumColumn)
      m_gbc.insets = new Insets(3,25,0,5);// Leave indentation for summary columns
    else
      m_gbc.insets = new Insets(3,5,0,5);// Align w/category labels
    m_detailText.add(text, m_gbc );
    LWLabel value_text = new LWLabel (value );
    // Force display in "user-data" color
    value_text.setForeground( Color.blue );
    m_gbc.gridx = 1;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.weightx = 10;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets(3,5,0,5);
    m_detailText.add(value_text, m_gbc );
  }

 public void addLabelQueryText( String label, String value, boolean isSumColumn )
  {
    LWLabel text = new LWLabel ( label );
    m_gbc.gridx = 0;
    m_gbc.gridy++;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0;
    m_gbc.weighty = 1;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    if (isSumColumn)
      m_gbc.insets = new Insets(3,25,0,5);// Leave indentation for summary columns
    else
      m_gbc.insets = new Insets(3,5,0,5);// Align w/category labels
    m_detailText.add(text, m_gbc );
    // The query text is shown read-only with SQL highlighting, at a preferred size of 11 rows by
    // 80 columns, inside a scroll box.
    CodeEditor value_text = new CodeEditor();
	value_text.setTextStyleMap( TextStyleMap.getDefault() );
	value_text.setLanguage( SQL.getLanguage() );
	value_text.setEditable(false);
	value_text.setPreferredRows( 11 );
    value_text.setPreferredColumns( 80 );
    value_text.setText( value );
	ScrollBox sb = new ScrollBox( value_text, 0, 0 );
	
    m_gbc.gridx = 1;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.weightx = 10;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets(3,5,0,5);
    m_detailText.add(sb, m_gbc );
  }

  public void addLabel( String label, boolean isSumColumn )
  {
    LWLabel text = new LWLabel ( label );
    m_gbc.gridx = 0;
    m_gbc.gridy++;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 10;
    // The REMAINDER setting overrides the gridwidth of 1 set above, so the label spans the whole
    // row.
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.weighty = 1;
    m_gbc.fill = GridBagConstraints.BOTH;
    if (isSumColumn)
      m_gbc.insets = new Insets(3,25,0,5);// Leave indentation for summary columns
    else
      m_gbc.insets = new Insets(3,5,0,5);// Same as category labels
    m_detailText.add(text, m_gbc );
  }

  public void addValue( String value )
  {
    LWLabel value_text = new LWLabel ( value );
    // Force display in "user-data" color
    value_text.setForeground( Color.blue );
    m_gbc.gridx = 1;
    // The value goes in column 1 of a new row, with nothing in column 0.
    m_gbc.gridy++;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.weightx = 10;
    m_gbc.weighty = 1;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets(3,5,0,5);
    m_detailText.add(value_text, m_gbc );
  }

  // Add separator line; the shared separator image is always used
  public void addSeparator( String imageID )
  {
    // The imageID argument is ignored. The weightx and weighty values are not set here, so this
    // row inherits them from the previous add call.
    ImageCanvas ic = new ImageCanvas( s_imgSeparator );
    ic.setScalingMode( 2 );
    m_gbc.gridx = 0;
    m_gbc.gridy++;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    m_gbc.insets = new Insets(3,5,0,5);
    m_detailText.add( ic, m_gbc );
  }
  
  public void addCategory( String category )
  {
    LWLabel value_text = new LWLabel ( category );
    // Categories are bold
    value_text.setFont( PlanDetailsDlg.getCategoryFont() );
    m_gbc.gridx = 0;
    m_gbc.gridy++;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 10;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_gbc.weighty = 1;
    m_gbc.insets = new Insets(2,2,0,5);
    // The anchor set here is not reset by the other add methods, so it stays in effect for every
    // later row.
    m_gbc.anchor = GridBagConstraints.NORTHWEST;
    m_detailText.add(value_text, m_gbc );
  }

  public void populate( RowSourceData data )
  {
    Object[] params = new Object[1];
    
    // First, signal our existence in the extended data
    ((ClientExtData) data.getExtensionData()).setDetailDlg( this);
    
    // Fill in the title with the step number
    ClientDataStore dataStore = m_dataMgr.getClientDataStore();
    // A value of -1 means the node has no step number, and the title then gets an empty parameter.
    // Otherwise the step is shown one-based, so step 0 appears as "1".
    long nStepNumber= dataStore.nodeToStepNumber( data );
    if (nStepNumber != -1L)
      params[0]= String.valueOf( nStepNumber + 1 );
    else
      params[0]= "";
    setTitle( s_msgBundle.getMessage( "3612" , false, params) );
    
    // Below, we put together:
    // -- last execution info, if present
    // -- cost estimates, if present
    // -- general row source info
    // -- XPlanStepDetail detail (from server select)
    // NULL/empty values result in skipping display of entity.
    // Format of these entities is <label, value>, except
    // for query text, which is <label, multi-line text field>.
    boolean bAnyFields= false;
    Vector fields= new Vector( 5 );
    Vector values= new Vector( 5 );
    
    // Category 1: last activity stats
    if (dataStore.isAugmented())
    {
      String[] labels= data.getExtraNames();
      String[] vals= data.getExtraValues();
      // Labels and values are paired by index. Pairs beyond the shorter array are dropped, and any
      // label not matched below is skipped.
      int numVals= Math.min( labels.length, vals.length );
      for (int i = 0; i < numVals; i++)
      {
        String sLabel= labels[i];
        String sVal= vals[i];
        if ("last_output_rows".equals( sLabel ))
        {
          fields.addElement( s_msgBundle.getMessage( "3680" ) );
          values.addElement( sVal );
        }
        else if ("last_buffer_gets".equals( sLabel ))
        {
          fields.addElement( s_msgBundle.getMessage( "3681" ) );
          values.addElement( sVal );
        }
        else if ("last_disk_reads".equals( sLabel ))
        {
          fields.addElement( s_msgBundle.getMessage( "3682" ) );
          values.addElement( sVal );
        }
        else if ("last_elapsed_time".equals( sLabel ))
        {
          fields.addElement( s_msgBundle.getMessage( "3683" ) );
          values.addElement( sVal );
        }
        else if ("last_memory_used".equals( sLabel ))
        {
          fields.addElement( s_msgBundle.getMessage( "3684" ) );
          values.addElement( sVal );
        }
      }

      // Add 'last activity' statistics category
      int numStats= values.size();
      if (numStats > 0)
      {
        bAnyFields= true;
        addCategory( s_msgBundle.getMessage( "3638" ) );
        for (int i= 0; i < numStats; i++)
        {
          addLabelValue( fields.elementAt(i).toString(),
                         values.elementAt(i).toString(),
                         false );
        }
      }
    }
    // fields and values are parallel vectors. They are cleared here so that index i pairs the
    // general rows correctly.
    fields.removeAllElements();
    values.removeAllElements();
    
    // Category 2: cost estimates
    if (data instanceof QuantifiedRowSource)
    {
      long lCost= ((QuantifiedRowSource) data).getCPUCost();
      long lIO= ((QuantifiedRowSource) data).getIOCost();
      
      // A cost of -1 means no estimate is available, and that row is left out.
      if (lCost != -1)
      {
        fields.addElement( s_msgBundle.getMessage( "3636", false ) ); // CPU cost
        values.addElement( dataStore.toFormatted( lCost ) );
      }
      if (lIO != -1)
      {
        fields.addElement( s_msgBundle.getMessage( "3637", false ) ); // IO cost
        values.addElement( dataStore.toFormatted( lIO ) );
      }
    }
    
    // Category 3: Object node/object type/other/other tag/distribution/opt env ("General")
    String sObjectName = data.getObjectNode();
    if (sObjectName != null && sObjectName.length() > 0)
    {
      fields.addElement( s_msgBundle.getMessage( "3613", false ) );
      values.addElement( sObjectName );
    }
    if (data instanceof ObjectAccessData )
    {
      String sObjectTag = ((ObjectAccessData) data).getObjectType();
      if (sObjectTag != null && sObjectTag.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3614", false ) );
        values.addElement( sObjectTag );
      }
    }
    String sOtherName = data.getOther();
    // The query-text label also serves as a marker. Any general entry whose label equals this text
    // is shown in a multi-line SQL editor instead of a plain value label.
    String sQueryText= s_msgBundle.getMessage( "3623", false );
    if (sOtherName != null && sOtherName.length() > 0)
    {
      fields.addElement( sQueryText );
      values.addElement( sOtherName );
    }
    String sOtherTag = data.getOtherTag();
    if (sOtherTag != null && sOtherTag.length() > 0)
    {
      fields.addElement( s_msgBundle.getMessage( "3616", false ) );
      values.addElement( sOtherTag );
    }
    String sDistribution = data.getDistribution();
    if (sDistribution != null && sDistribution.length() > 0)
    {
      fields.addElement( s_msgBundle.getMessage( "3617", false ) );
      values.addElement( sDistribution );
    }
    if (data instanceof DMLStatementData )
    {
      String sOptEnv = ((DMLStatementData) data).getOptimizer();
      if (sOptEnv != null && sOptEnv.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3618", false ) );
        values.addElement( sOptEnv );
      }
    }
    if (data instanceof ObjectAccessData )
    {
      String sOptEnv = ((ObjectAccessData) data).getOptimizer();
      if (sOptEnv != null && sOptEnv.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3630", false ) );
        values.addElement( sOptEnv );
      }
    }

    // If partitioned, partition start, stop, and step
    if (data instanceof PartitionedObjectAccessData )
    {
      PartitionedObjectAccessData partData= (PartitionedObjectAccessData) data;
      String sPartitionStart= partData.getPartitionStart();
      if (sPartitionStart != null && sPartitionStart.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3620", false ) );
        values.addElement( sPartitionStart );
      }
      String sPartitionStop= partData.getPartitionStop();
      if (sPartitionStop != null && sPartitionStop.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3621", false ) );
        values.addElement( sPartitionStop );
      }
      // The step number may be negative when no partition step is known
      int nPartitionStep= dataStore.nodeToStepNumber( partData.getPartitionStep() );
      // Unlike the step number in the title, the partition step is shown as returned, without
      // adding one.
      if (nPartitionStep >= 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3632" ) );
        values.addElement( Integer.toString( nPartitionStep ) );
      }
    }
    if (data instanceof PartitionPruneData )
    {
      PartitionPruneData partData= (PartitionPruneData) data;
      String sPartitionStart= partData.getPartitionStart();
      if (sPartitionStart != null && sPartitionStart.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3620", false ) );
        values.addElement( sPartitionStart );
      }
      String sPartitionStop= partData.getPartitionStop();
      if (sPartitionStop != null && sPartitionStop.length() > 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3621", false ) );
        values.addElement( sPartitionStop );
      }
      // The step number may be negative when no partition step is known
      int nPartitionStep= dataStore.nodeToStepNumber( partData.getPartitionStep() );
      if (nPartitionStep >= 0)
      {
        fields.addElement( s_msgBundle.getMessage( "3632" ) );
        values.addElement( Integer.toString( nPartitionStep ) );
      }
    }
    
    // Add existing, non-empty 'general' values to categories
    int numGen= values.size();
    if (numGen > 0)
    {
      // The 'general' header only appears when the last-activity category added rows. Otherwise
      // the general rows are shown without a header.
      if (bAnyFields)
      {
        // We need a 'general' category
        addCategory( s_msgBundle.getMessage( "3639" ) );
      }
      for (int i= 0; i < numGen; i++)
      {
        String sLabel= fields.elementAt(i).toString();
        if (!sQueryText.equals( sLabel ))
          addLabelValue( sLabel, values.elementAt(i).toString(), false );
        else
          addLabelQueryText( sLabel, values.elementAt(i).toString(), false );
      }
      // The flag is set after the general rows so that the server details below are preceded by a
      // separator.
      bAnyFields= true;
    }
    
    // Category #4 is the stats collected in server whenever tooltip is (re)activated
    if (data instanceof ObjectDrivenRowSource)
    {
      // Fetch tooltip data
      Cursor saveCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      // This is a server round trip made while the dialog is being built, with the wait cursor
      // shown until it returns. It runs only once, when the dialog is created.
      XPlanStepDetail stepDetail= m_dataMgr.fetchTooltipData( data );
      VtxWindowsUtil.setCursor(saveCursor, this);
    
      // Display tooltip info
      if (stepDetail != null)
      {
        if (bAnyFields)
          // We have other fields, so we need a separator to set this off
          addSeparator( "3341" );
    
        // Determine type of detail type/value pairs
        XPlanDetailType[] detailTypes= stepDetail.m_detailTypes;
        String[] detailValues= stepDetail.m_detailValues;
        // detailValues is read with the same index as detailTypes, so it must hold at least
        // detailTypes.length entries.
        int numDetails = detailTypes.length;
        String detailLabel;
  
        // If access table, add table name
        if (data.isTableAccess())
        {
          ObjectDrivenRowSource objData= (ObjectDrivenRowSource) data;
          addLabelValue( s_msgBundle.getMessage( "3633", false ), objData.getObjectName(), false );
        }
        // If access index, add index name
        else if (data.isIndexLookup())
        {
          ObjectDrivenRowSource objData= (ObjectDrivenRowSource) data;
          addLabelValue( s_msgBundle.getMessage( "3634", false ), objData.getObjectName(), false );
        }
        // If view reference, add view name
        else if (data.isViewReference())
        {
          ObjectDrivenRowSource objData= (ObjectDrivenRowSource) data;
          addLabelValue( s_msgBundle.getMessage( "3635", false ), objData.getObjectName(), false );
        }

        // Now output tooltip string obtained from server
        for (int i= 0; i < numDetails; i++)
        {
          s_msgBundle.getMessage( "3620", false );
          if (detailTypes[i] == XPlanDetailType.ANALYZE_DATE)
            detailLabel= s_msgBundle.getMessage( "3622", false );
          else if (detailTypes[i] == XPlanDetailType.QUERY_TEXT)
            detailLabel= s_msgBundle.getMessage( "3623", false );
          else if (detailTypes[i] == XPlanDetailType.ROW_COUNT)
            detailLabel= s_msgBundle.getMessage( "3624", false );
          else if (detailTypes[i] == XPlanDetailType.ROW_LENGTH)
            detailLabel= s_msgBundle.getMessage( "3625", false );
          else if (detailTypes[i] == XPlanDetailType.BLEVEL)
            detailLabel= s_msgBundle.getMessage( "3626", false );
          else if (detailTypes[i] == XPlanDetailType.DISTINCT_KEYS)
            detailLabel= s_msgBundle.getMessage( "3627", false );
          else if (detailTypes[i] == XPlanDetailType.CLUSTERING_FACTOR)
            detailLabel= s_msgBundle.getMessage( "3628", false );
          else
            detailLabel= new String("");

          // Now add applicable detail value, phasing in N/A for analyze date
          String detailValue= detailValues[i];
          // Empty or null values are skipped, except for the analyze date.
          if (detailValue != null && detailValue.length() > 0)
          {
            if (detailTypes[i] != XPlanDetailType.QUERY_TEXT)
            {
              bAnyFields= true;
              addLabelValue( detailLabel, detailValue, false );
            }
            else
            {
              bAnyFields= true;
              addLabelQueryText( detailLabel, detailValue, false );
            }
          }
          else if (detailTypes[i] == XPlanDetailType.ANALYZE_DATE)
          {
            // Add "not available" for blank analyze date
            bAnyFields= true;
            addLabelValue( detailLabel, s_msgBundle.getMessage( "3631", false ), false );
          }
        }
      }
    }

    // If data is a DistributableRowSource, supply the remote SQL
    if (data instanceof DistributableRowSource)
    {
      DistributableRowSource rsData= (DistributableRowSource) data;
      String sRemoteSQL= rsData.getRemoteSubstatement();
      if (sRemoteSQL != null && sRemoteSQL.length() > 0)
      {
          bAnyFields= true;
          addLabelQueryText( s_msgBundle.getMessage( "3623", false ), sRemoteSQL, false );
      }
    }
    
    // When no category produced a row, a single message row is shown so the dialog is not empty.
    if (!bAnyFields)
    {
      // Add filler to dialog
      addLabel( s_msgBundle.getMessage( "3629", false ), false );
    }
  }

  public void runTheDialog( Point pt )
  {
    // Add label to flush out the detail dialog
    LWLabel blankLine = new LWLabel ( "" );

    // Put a blank line at the bottom of the panel to take up extra space
    m_gbc.gridheight = GridBagConstraints.REMAINDER;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.weighty = 10;
    m_gbc.gridy++;
    m_detailText.add(blankLine, m_gbc );
    // pack() replaces the 260x175 size set in createTheDialog with the size the content needs.
    pack();

    // With no point given, the dialog is centred on the frame. With no frame, pt is used exactly
    // as given.
    if (pt == null)
      WindowUtils.centerWindow( this, m_frame );
    else if (m_frame == null)
      setLocation( pt.x, pt.y );
    else
    {
      // Keep this dialog inside its frame
      Point ptFrame= m_frame.getLocationOnScreen();
      Dimension ptSizeFrame= m_frame.getSize();
      Dimension ptSizeDlg= this.getSize();

      // Shift position right/down to the frame's edge, then left/up to fit
      Point ptDialog= pt;
      if ((ptDialog.x) < (ptFrame.x))
        ptDialog.x= ptFrame.x;
      // Right-edge check; it runs after the left-edge check, so it wins when both apply.
      if ((ptDialog.x + ptSizeDlg.width) > (ptFrame.x + ptSizeFrame.width))
        ptDialog.x= ptFrame.x + ptSizeFrame.width - ptSizeDlg.width;
      if ((ptDialog.y) < (ptFrame.y))
        ptDialog.y= ptFrame.y;
      if ((ptDialog.y + ptSizeDlg.height) > (ptFrame.y + ptSizeFrame.height))
        ptDialog.y= ptFrame.y + ptSizeFrame.height - ptSizeDlg.height;
  
      setLocation( ptDialog.x, ptDialog.y );
    }
    setVisible( true );
  }

  private void createTheDialog()
  {
    setSize( new Dimension( 260, 175 ) );
    setBackground( UIManager.getColor( LookAndFeel.TOOL_TIP ) );
    setLayout( new BorderLayout() );
    setResizable( false );

    m_detailText = new LWContainer( new GridBagLayout() );
    m_gbc = new GridBagConstraints();
    m_gbc.gridx = 0;
    m_gbc.gridy = 0;
    m_gbc.gridwidth = 1;
    m_gbc.gridheight = 1;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    m_gbc.insets = new Insets(3,5,0,5);
    m_gbc.anchor = GridBagConstraints.NORTHWEST;
    m_gbc.weightx = 0;
    m_gbc.weighty = 0;
    if (m_useScrollBars)
    {
      m_scrollBox = new LWScrollPane();
      m_scrollBox.addScrollComponent( m_detailText );
      add(m_scrollBox, BorderLayout.CENTER );
    }
    else
    {
    add(m_detailText, BorderLayout.CENTER );
    }
  }

  private LWContainer createButtonPanel()
  {
    LWContainer buttonPanel = new LWContainer();
    buttonPanel.setLayout(new FlowLayout( FlowLayout.CENTER ) );

    m_close = new LWButton ( s_msgBundle.getMessage( "3003", false ) );
    m_close.addActionListener( this );
    buttonPanel.add( m_close );
    m_close.setDefault( true );

    return buttonPanel;
  }

  /** WindowListener Interface Methods **/
  public void windowOpened( WindowEvent e )
  {
  }

  public void windowClosed( WindowEvent e )
  {
  }

  public void windowIconified( WindowEvent e )
  {
  }

  public void windowDeiconified( WindowEvent e )
  {
  }

  public void windowActivated( WindowEvent e )
  {
  }

  public void windowDeactivated( WindowEvent e )
  {
  }

  public void windowClosing( WindowEvent e )
  {
    dispose();
  }

  /** ActionListener Interface Methods **/
  public void actionPerformed( ActionEvent actionEvent )
  {
    dispose();
  }

  /** KeyListener Interface Methods **/
  public void keyTyped( KeyEvent event )
  {
  }

  public void keyReleased( KeyEvent event )
  {
  }

  public void keyPressed( KeyEvent event )
  {
    // Escape closes the dialog; the close button and the window close box do the same.
    if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
      dispose();
  }
}
