/*
 * Lets a user view and edit the spatial settings of an index: R-tree or Q-tree type, fixed or
 * hybrid tiling values, commit interval, dimension count and geometry type. onCreatePage builds
 * the components, choosing some of them from the database version flags that checkDBVersion
 * records, and initializePage then fills them from the VbosSdoIndex that m_indexObj supplies.
 * Every listener callback writes the user's edit straight back into that shared spatial index
 * object, marks the page modified and refreshes the submit button. The submit button hands the
 * index SQL to a job facade, and the estimate buttons run a tiling-level wizard whose
 * recommendations are copied back into the fields and the index object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexAttributes;
import oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

public class VtosSdoIndexSpatialPP extends VtoDBPropertyPage
                                   implements
                                     ActionListener,
                                     ItemListener,
                                     TextListener,
                                     SpinBoxListener
{

  /**
   * Index being edited. initializePage asks it for its spatial part, and doSubmit and
   * constructLayerName read its SQL text, database name, schema, table and first column from it.
   */
  protected VbosIndex m_indexObj;
  /**
   * Spatial settings of m_indexObj, set in initializePage. Every listener reads and writes tiling
   * level, tile count, commit interval, dimensions and geometry type through this one object.
   */
  private    VbosSdoIndex m_spatialIndexObj;
  /**
   * Server and session are passed unchanged to the tiling-level wizard object that doEstimate
   * builds.
   */
  VboDBServer    m_dbServer = null;
  VdbIDLSession  m_session = null;

  protected static MessageBundle  m_msgBundle = new MessageBundle("Vtos");

  /**
   * Card names for the two CardLayouts: the hybrid and fixed names are used with hybridFixedPanel,
   * the qtree and rtree names with m_qrTreePanel.
   */
  private static final String HYBRID_INDEX = "hybrid";
  private static final String FIXED_INDEX  = "fixed";
  private static final String QTREE_INDEX = "qtree";
  private static final String RTREE_INDEX = "rtree";

  /**
   * Item texts of m_hybridFixedChoice. itemStateChanged compares the selected item against them to
   * decide between index type 0 and 1.
   */
  private static final String s_FIXED_LABEL  = VtosSdoMessage.getMessage("10009");
  private static final String s_HYBRID_LABEL = VtosSdoMessage.getMessage("10008");

  private LWCheckboxGroup hybridFixedChkboxGrp;
  private LWLabel TilingLevelLabel;
  private LWLabel fixedTilingLevelLabel;
  private NumberTextField TilingLevelField;
  private NumberTextField fixedTilingLevelField;
  private LWLabel NumTilesLabel;
  private NumberTextField NumTilesField;
  private LWLabel MaxTileLevelLabel;
  private NumberTextField  MaxTileLevelField;
  private LWButton tilingLevelButton;
  private LWButton fixedTilingLevelButton;
  private LWCheckboxGroup commitIntervalChkboxGrp;
  private LWCheckbox allRowsChkbox;
  private LWCheckbox everyChkbox;
  private NumberTextField rowValueField;
  private LWLabel rowsLabel;
  private LWLabel nullLabel1;
  private LWLabel nullLabel2;
  private LWLabel nullLabel3;
  private EwtContainer fixedPanel;
  private EwtContainer hybridPanel;
  private EwtContainer hybridFixedPanel;
  private LWLabel myLabel;
  /**
   * Pure point checkbox, built only when m_bAfter817 is false, where it takes the place of the
   * geometry type combo boxes; otherwise it stays null.
   */
  private LWCheckbox    m_purePointChkbox = null;
  /**
   * Holds one combo box per geometry type panel. With m_bAfter817 true, createGTypePanel runs for
   * both the Q-tree and the R-tree card, so the vector holds two entries, and setGTypeValue keeps
   * them on the same value.
   */
  private Vector m_layerGTypeComboVector = null;
  /**
   * Combo that fired the current item event. isGTypeEvent sets it and setGTypeValue clears it, and
   * getGTypeValue and isPurePoint dereference it in 9i mode, so they must run between those two
   * calls.
   */
  private VtosSdoLayerGTypeComboBox m_layerGTypeComboBox = null;
  private LWButton      m_submitButton;
  /**
   * Static, so once getVtosImageBundle has loaded it, one bundle serves every instance of the
   * page.
   */
  private static ImageBundle m_vtosImgBundle;

  // Btree storage panel components
  protected LWLabel             iniExtentLabel;
  /**
   * Storage fields filled in by createBTreeStoragePanel. Each one accepts unsigned whole numbers
   * from 0 to Integer.MAX_VALUE.
   */
  protected VtxValidatedNumberField  iniExtentField;
  protected LWChoice            iniExtentUnitChoice;
  protected LWLabel             nextExtentLabel;
  protected VtxValidatedNumberField  nextExtentField;
  protected LWChoice            nextExtentUnitChoice;
  protected LWLabel             pctIncreaseLabel;
  protected VtxValidatedNumberField  pctIncreaseField;
  protected LWLabel             pctIncreaseSignLabel;


  /**
   * Card container that switches between m_rTreePanel and m_qTreePanel; switchToQTree picks the
   * visible card.
   */
  private EwtContainer         m_qrTreePanel;
  private EwtContainer         m_qTreePanel;
  private EwtContainer         m_rTreePanel;
  /**
   * Both index type checkboxes share this group, so selecting one clears the other and they act as
   * a radio pair.
   */
  private LWCheckboxGroup      m_qrTreeChkboxGrp;
  private LWCheckbox           m_qTreeChkbox;
  private LWCheckbox           m_rTreeChkbox;
  private LWChoice             m_hybridFixedChoice;
  /**
   * Created with a range of 2 through 4. initializePage may then change its value and its maximum
   * from the layer's dimension limit.
   */
  private NumericSpinBox       m_numDimensionSpin;
  private LWLabel              m_numDimLabel;
  private MultiLineLabel       m_numDimExplanationLabel;

  /**
   * One-shot flag. switchToQTree(true) raises it, and updateSubmitButton clears it just before
   * showing the geodetic warning, so the warning appears at most once per raise.
   */
  private boolean              m_doWarn9iGoedetic;
  /**
   * Version flags set by checkDBVersion. A database exactly at 8.1.7 makes both flags false, so it
   * gets an enabled dimension spinner but the pure point checkbox instead of the geometry type
   * combos.
   */
  private boolean              m_bBefore817;
  private boolean              m_bAfter817;


  /**
   * Stores the collaborators only. No component exists until onCreatePage runs, and the version
   * flags keep these pre-8i defaults until checkDBVersion replaces them.
   */
  public VtosSdoIndexSpatialPP( VbosIndex indexObj,
                                VtoObject obj,
                                VdbIDLSession session,
                                VboDBServer dbServer )
  {
    super( VtosSdoMessage.getMessage("10006" ), obj );

    m_indexObj           = indexObj;
    m_doWarn9iGoedetic   = false;
    m_bBefore817         = true;    // assume Pre-8i db (the initial R-tree state is Disable)
    m_bAfter817          = false;    // assume Pre-8i db

    m_dbServer = dbServer;
    m_session  = session;
  }

  /**
   * Fills the components built by onCreatePage from the spatial index, so that method must already
   * have run. A failure from the index object is shown in a dialog and the remaining loading steps
   * are skipped, but the submit button and the help topic are still set afterwards.
   */
  protected void initializePage()
  {
    try
    {
      // For a non-spatial index the owning index object decides again which pages are visible. The
      // early return also skips the submit button and help setup at the end of the method.
      if( !m_indexObj.isSpatialIndex() )
      {
        ((VtosIndex)getPS().getObject()).setVisiblePages();

        return;
      }

      m_indexObj.init( 8 );

      m_spatialIndexObj = m_indexObj.getSpatialIndexObj();

      // Type 2 selects the R-tree card; any other type shows the Q-tree card with the fixed
      // option.
      if( m_spatialIndexObj.getIndexType() == 2 )
      {
        switchToQTree(false);

        int numDim = m_spatialIndexObj.getNumDimensions();
        // Example: a stored value of 5 or 1 is replaced by 2, while 3 is kept as it is.
        if( (numDim < 2) || (numDim > 4) )
        {
          // something wrong, set to defult value 2.
          numDim = 2;
        }
        m_numDimensionSpin.setIntValue(numDim);
        if( numDim > m_numDimensionSpin.getMaximum() )
        {
          // make sure the spin box maximum allows the value
          m_numDimensionSpin.setMaximum(4);
        }
      }
      else
      {
        switchToQTree(true);

        int hybridOption = 0;
        if( hybridOption == 0 )
        {
          m_hybridFixedChoice.select(s_FIXED_LABEL);
          switchToHybrid(false);
        }
        else if( hybridOption == 1 )
        {
          m_hybridFixedChoice.select(s_HYBRID_LABEL);
          switchToHybrid(true);
        }
      }

      // A negative value from the index object shows as an empty field, as setNumberTextFieldValue
      // does. Both tiling fields get the value so the fixed and the hybrid card show the same
      // level.
      int tilingLevel = m_spatialIndexObj.getTilingLevel();
      setNumberTextFieldValue(fixedTilingLevelField, tilingLevel);
      setNumberTextFieldValue(TilingLevelField, tilingLevel);

      int numTiles = m_spatialIndexObj.getNumberOfTiles();
      setNumberTextFieldValue(NumTilesField, numTiles);

      int maxTilingLevel = m_spatialIndexObj.getMaxTilingLevel();
      setNumberTextFieldValue(MaxTileLevelField, maxTilingLevel);

      int commitInterval = m_spatialIndexObj.getCommitInterval();

      // -1 marks the all-rows choice, the same value itemStateChanged stores when that option is
      // picked. Any other value is shown as a row count, and the field stays editable.
      if( commitInterval == -1 )
      {
        allRowsChkbox.setState(true);
        rowValueField.setEnabled(false);
      }
      else
      {
        everyChkbox.setState(true);
        setNumberTextFieldValue(rowValueField, commitInterval);
        rowValueField.setEnabled(true);
      }

      // Selects the stored geometry type in the combos or sets the pure point checkbox, depending
      // on the version flags.
      setGTypeValue(m_spatialIndexObj);
      // get the layername
      String layerFullName = constructLayerName();

      // Dimension limit of the layer named by the indexed schema, table and first index column.
      int maxNumDimensions = m_spatialIndexObj.getMaxNumDimensions(layerFullName);

      if( m_bBefore817 )
      {
        // before 8.1.7 the max is always 4
        m_numDimensionSpin.setIntValue(maxNumDimensions);
        m_numDimensionSpin.setMaximum(4);
      }
      else
      {
        m_numDimensionSpin.setMaximum(maxNumDimensions);
      }

      // The spinner and its labels are enabled only when the layer limit differs from the spinner
      // minimum. For example, with a minimum of 2, a limit of 2 disables them and a limit of 3
      // enables them.
      boolean bHasSpinItem = maxNumDimensions != m_numDimensionSpin.getMinimum();
      m_numDimensionSpin.setEnabled(bHasSpinItem);
      m_numDimLabel.setEnabled(bHasSpinItem);
      m_numDimExplanationLabel.setEnabled(bHasSpinItem);
    }

    catch( VbosSdoMethodFailedException e )
    {

      // Each failure is wrapped in the matching Sdox exception and shown in a dialog on the page's
      // frame instead of being thrown on.
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInitFailureException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInitFailureException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }


    // Runs even after a failure above, so the button state reflects whatever values were loaded.
    updateSubmitButton();

    setHelpBook("master");
    setHelpTopic("SdotIndexSpatialPage");
  }

  /**
   * Writes an int into a field and treats any negative value as "no value". For example, -1 gives
   * an empty field and 12 gives "12". This is the inverse of getNumberTextFieldValue.
   */
  private void setNumberTextFieldValue(NumberTextField numberTextField, int nValue)
  {
    if( nValue < 0 )
    {
      numberTextField.setText("");
    }
    else
    {
      numberTextField.setText(Integer.toString(nValue));
    }
  }

  /**
   * Reads a field back as an int. Blank or whitespace-only text returns -1, so a cleared field
   * round-trips to the same marker that setNumberTextFieldValue shows as empty. Text beyond the
   * int range makes Integer.valueOf throw NumberFormatException.
   */
  private int getNumberTextFieldValue(NumberTextField numberTextField)
  {
    String strValue = numberTextField.getText().trim();

    if( strValue.equals("") )
    {
      return -1;
    }
    else
    {
      return(Integer.valueOf(strValue).intValue());
    }
  }

  /**
   * Refreshes the submit button each time the page becomes active, so it reflects the current OMS
   * connection and SQL text whenever the page is shown.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    updateSubmitButton();
  }

  /**
   * Builds the page layout. createSubmitPanel must run here because it creates m_submitButton,
   * which updateSubmitButton later enables or disables.
   */
  protected void onCreatePage()
  {
    EwtContainer boxPanel = createGroupBoxQRTreeChoicePanel();

    EwtContainer submitPanel = createSubmitPanel();

    EwtContainer gpPanel = new EwtContainer();
    gpPanel.setLayout( new BorderLayout() );

    gpPanel.add( boxPanel, BorderLayout.NORTH );

    setLayout( new BorderLayout() );
    add( gpPanel, BorderLayout.NORTH );
  }

  /**
   * checkDBVersion must come first, because the Q-tree and R-tree builders choose their contents
   * from the flags it sets. The index type checkboxes become the group box title and the card
   * container becomes its body.
   */
  private EwtContainer createGroupBoxQRTreeChoicePanel()
  {
    EwtContainer qrTreeChoicePanel;

    // Always show index type choice.
    qrTreeChoicePanel = null;

    checkDBVersion();
    createQTreePanel();
    createRTreePanel();

    m_qrTreePanel = new EwtContainer();
    // CardLayout shows the first card added, so the R-tree card is visible until switchToQTree
    // picks another.
    CardLayout layout = new CardLayout();
    m_qrTreePanel.setLayout(layout);
    // In Properties Sheet, we always want to default to the R-Tree.
    m_qrTreePanel.add( RTREE_INDEX, m_rTreePanel );
    m_qrTreePanel.add( QTREE_INDEX, m_qTreePanel );

    qrTreeChoicePanel = createQRTreeChoicePanel();

    return( wrapComponent( new GroupBoxContainer( qrTreeChoicePanel,
      m_qrTreePanel),
      10, 3, 0, 3) );
  }

  /**
   * Compares the database version with 8.1.7 twice. For example, 8.1.6 gives before true and after
   * false, 9.0.1 gives before false and after true, and 8.1.7 itself gives both false. On a lost
   * connection or SQL error a dialog is shown and the flags keep their previous values.
   */
  private void checkDBVersion()
  {
    try
    {
      m_bBefore817 = compareDBVersionTo("8.1.7") < 0;
      m_bAfter817  = compareDBVersionTo("8.1.7") > 0;

    }
    catch( VdbLostConnectionException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VdbSQLException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
  }

  /**
   * Builds the R-tree and Q-tree radio pair, with R-tree selected at the start, and the
   * fixed/hybrid choice with fixed listed first. All three report to itemStateChanged.
   */
  private EwtContainer createQRTreeChoicePanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new FlowLayout(FlowLayout.LEFT) );

    m_qrTreeChkboxGrp = new LWCheckboxGroup();

    // R-Tree option label and button
    m_rTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10126"),
                                   m_qrTreeChkboxGrp,
                                   true);
    panel.add(m_rTreeChkbox);
    m_rTreeChkbox.addItemListener(this);

    // Q-Tree option label and button
    m_qTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10127"),
                                   m_qrTreeChkboxGrp,
                                   false);
    panel.add(m_qTreeChkbox);
    m_qTreeChkbox.addItemListener(this);

    m_hybridFixedChoice = new LWChoice();
    m_hybridFixedChoice.add( s_FIXED_LABEL );
    m_hybridFixedChoice.add( s_HYBRID_LABEL );
    m_hybridFixedChoice.addItemListener( this );

    return( panel );
  }

  /**
   * Q-tree card: tiling fields at the top, the commit interval group in the middle and the
   * geometry type control at the bottom.
   */
  private void createQTreePanel()
  {
    EwtContainer qTreeNorthPanel  = createHybridFixedPanel();
    EwtContainer qTreeCenterPanel = createCommitIntervalPanel();
    EwtContainer qTreeSouthPanel  = createGTypePanel();

    m_qTreePanel = new EwtContainer( new BorderLayout() );
    m_qTreePanel.add( qTreeNorthPanel, BorderLayout.NORTH );
    m_qTreePanel.add( qTreeCenterPanel, BorderLayout.CENTER );
    m_qTreePanel.add( qTreeSouthPanel, BorderLayout.SOUTH );
  }

  /**
   * R-tree card: explanatory text, the dimension spinner and, only for databases newer than 8.1.7,
   * a geometry type panel. Both the explanation text and the spinner's first enabled state follow
   * m_bBefore817.
   */
  private void createRTreePanel()
  {
    String exphrase = null;

    if( m_bBefore817 )
    {
      exphrase = VtosSdoMessage.getMessage("10129");
    }
    else
    {
      exphrase = VtosSdoMessage.getMessage("10128");
    }

    m_numDimExplanationLabel =
      new MultiLineLabel( WordWrapper.getTextWrapper(), exphrase);
    m_numDimExplanationLabel.setFullJustification( true );
    m_numDimExplanationLabel.setAlignment( 1 );

    // single line of label + spin box
    EwtContainer numDimPanel = createRTreeNumDimensionPanel();

    // initializePage later recomputes this enabled state from the layer's dimension limit.
    m_numDimensionSpin.setEnabled(!m_bBefore817);

    EwtContainer rTreePanel = new EwtContainer(new BorderLayout());
    AccessibleUtils.setLabeledBy(rTreePanel, m_numDimExplanationLabel );

    rTreePanel.add( wrapComponent( m_numDimExplanationLabel, 5, 10, -20, 10 ),
                    BorderLayout.NORTH );
    rTreePanel.add( numDimPanel, BorderLayout.SOUTH );

    m_rTreePanel = new EwtContainer(new BorderLayout());
    m_rTreePanel.add( rTreePanel, BorderLayout.NORTH );

    // pre 8i does not have a GType option
    if( m_bAfter817 )
    {
      EwtContainer gTypePanel = createGTypePanel();
      m_rTreePanel.add( gTypePanel, BorderLayout.SOUTH );
    }
  }

  /**
   * Creates the label and spinner fields that initializePage, itemStateChanged and
   * spinBoxValueChanged use later.
   */
  private EwtContainer createRTreeNumDimensionPanel()
  {
    m_numDimLabel =
      new LWLabel( VtosSdoMessage.getMessage("9030"), 1 );

    m_numDimensionSpin = new NumericSpinBox( 2, 4 );
    m_numDimLabel.setLabelFor( m_numDimensionSpin );
    m_numDimensionSpin.addSpinBoxListener( this );

    EwtContainer numDimPanel = new EwtContainer( new FlowLayout(FlowLayout.LEFT, 5, 5) );


    numDimPanel.add( m_numDimLabel );
    numDimPanel.add( m_numDimensionSpin );


    return( wrapComponent( numDimPanel, 0, 5, 5, 5 ) );
  }

  /**
   * Sets both checkboxes explicitly, because initializePage calls this without a user click. The
   * fixed/hybrid choice is enabled only while the Q-tree card shows.
   */
  private void switchToQTree( boolean bQTree )
  {
    CardLayout layout;
    layout = (CardLayout)m_qrTreePanel.getLayout();

    if( bQTree )
    {
      m_doWarn9iGoedetic = true;    // allow only after UI rendering is done
      m_qTreeChkbox.setState(true);
      m_rTreeChkbox.setState(false);
      layout.show( m_qrTreePanel, QTREE_INDEX );
      m_hybridFixedChoice.setEnabled(true);
    }
    else
    {
      m_rTreeChkbox.setState(true);
      m_qTreeChkbox.setState(false);
      layout.show( m_qrTreePanel, RTREE_INDEX );
      m_hybridFixedChoice.setEnabled(false);
    }
  }

  /**
   * Shows an alert when the index type is a Q-tree type, 0 or 1, and the index object reports 9i
   * geodetic data. It is called only from updateSubmitButton, once per raise of
   * m_doWarn9iGoedetic.
   */
  private void warnIf9iGeodeticQtree()
  {
    try
    {
      short indexType  = m_spatialIndexObj.getIndexType();
      // fixed (0) or hybrid (1) index types are Q-tree
      boolean bQtree   = ((0 == indexType) ||
                          (1 == indexType));

      // warn the link to 9i sdo module for hybrid or fixed
      if ( null != m_spatialIndexObj &&
           m_spatialIndexObj.getHas9iGeodetic() &&
           bQtree )
      {
        showAlert(
              VtosSdoMessage.getMessage("10130"), 1, 1);
      }
    }
    catch( VbosSdoMethodFailedException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }
  }

  /**
   * Runs before the data is saved. Returning false stops the update, and doSubmit also returns
   * early on false.
   */
  public boolean preUpdateDataSource( boolean afterSubmit )
  {
    return( warnIfonlyLayerGTypeModified() );
  }

  /**
   * Asks the user only when the database is newer than 8.1.7 and the layer geometry type is the
   * only change. A reply of 2 returns false and cancels the save. The two known exceptions are
   * shown and leave bSave true, and any other Throwable also lets the save go ahead.
   */
  private boolean warnIfonlyLayerGTypeModified()
  {
    boolean bSave = true;

    try
    {
    if ( null != m_spatialIndexObj && m_bAfter817 &&
          m_spatialIndexObj.onlyLayerGTypeModified() )
    {
      int nChoice = showAlert(
        VtosSdoMessage.getMessage("10131"), 1, 3);

      if( 2 == nChoice )
      {
        bSave = false;
      }
    }
    }
    catch( VbosSdoMethodFailedException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }
    catch( Throwable e )
    {
      bSave = true;
    }

    return( bSave );
  }

  /**
   * The version decides the control: a combo box for databases newer than 8.1.7, the pure point
   * checkbox otherwise. This runs once for each card that has a geometry type panel.
   */
  private EwtContainer createGTypePanel()
  {
    EwtContainer gTypePanel = null;

    if( m_bAfter817 )
    {
      gTypePanel = create9iGTypePanel();
    }
    else
    {
      gTypePanel = createPointPanel();
    }

    return( gTypePanel );
  }

  /**
   * Adds each new combo to the shared vector, created on the first call, so isGTypeEvent can
   * recognize the combo as an event source.
   */
  private EwtContainer create9iGTypePanel()
  {
    if( null == m_layerGTypeComboVector)
    {
      // create the vector & add the combo box.
      m_layerGTypeComboVector = new Vector();
    }

    LWLabel    layerGTypeLabel = null;

    layerGTypeLabel = new LWLabel( VtosSdoMessage.getMessage("9031"),
                                   1 );
    VtosSdoLayerGTypeComboBox layerGTypeComboBox =
      new VtosSdoLayerGTypeComboBox(false);

    m_layerGTypeComboVector.addElement(layerGTypeComboBox);
    layerGTypeLabel.setLabelFor(layerGTypeComboBox);
    layerGTypeComboBox.addItemListener(this);

    EwtContainer panel = new EwtContainer( new FlowLayout(FlowLayout.LEFT, 5, 5) );

    panel.add( layerGTypeLabel );
    panel.add( layerGTypeComboBox );

    return( wrapComponent( panel, 5, 5, 5, 5 ) );
  }

  /**
   * Checkbox with no group. isGTypeEvent recognizes its events on the older-database path.
   */
  private EwtContainer createPointPanel()
  {
    EwtContainer pointPanel = new EwtContainer();
    pointPanel.setLayout( new BorderLayout() );

    m_purePointChkbox =
      new LWCheckbox( VtosSdoMessage.getMessage("10085"),
                      null,
                      false );

    m_purePointChkbox.addItemListener(this);

    pointPanel.add( m_purePointChkbox, BorderLayout.NORTH );

    return wrapComponent( pointPanel, 10, 10, 10, 2 );
  }

  /**
   * Loads the image bundle on the first call and returns the same bundle afterwards.
   */
  private synchronized ImageBundle getVtosImageBundle()
  {
    if( (m_vtosImgBundle) == null)
    {
      m_vtosImgBundle =
        new ImageBundle(getImageLoader(),
                        "Vtos");
    }

    return( m_vtosImgBundle );
  }

  /**
   * Builds the submit area on a grid: the image at cell (0,0), the message at (1,0) and the button
   * at (1,1).
   */
  private EwtContainer createSubmitPanel()
  {
    //
    // Create the container to hold the image, message, and button.
    //
    EwtContainer tempPanel = new EwtContainer();
    tempPanel.setLayout( new GridBagLayout() );

    //
    // Create the image.
    //
    Image image = (getVtosImageBundle()).getImage("1025");

    ImageCanvas imageCanvas = new ImageCanvas(image);

    GridBagConstraints tempConstraints = new GridBagConstraints();
    tempConstraints.gridx = 0;
    tempConstraints.gridy = 0;
    tempConstraints.weightx = 0.0;
    tempConstraints.anchor = GridBagConstraints.NORTHWEST;
    tempConstraints.insets = new Insets(5, 5, 0, 0);
    tempPanel.add(imageCanvas, tempConstraints);

    //
    // Create the message.  Make it relatively longer than the image,
    // even if it means some blank space on the lower right.
    //
    MultiLineLabel message = new MultiLineLabel(
      WordWrapper.getTextWrapper(),
      VtosSdoMessage.getMessage( "10015" ));

    AccessibleUtils.setLabeledBy(tempPanel, message );
    message.setFullJustification(true);
    message.setAlignment(1);

    GridBagConstraints mmsgConstraints = new GridBagConstraints();
    mmsgConstraints.gridx = 1;
    mmsgConstraints.gridy = 0;
    // REMAINDER together with weights of 1.0 in both directions gives the message all spare space
    // in the panel.
    mmsgConstraints.gridwidth = GridBagConstraints.REMAINDER;
    mmsgConstraints.anchor = GridBagConstraints.WEST;
    mmsgConstraints.fill = GridBagConstraints.HORIZONTAL;
    mmsgConstraints.weightx = 1.0;
    mmsgConstraints.weighty = 1.0;
    mmsgConstraints.insets = new Insets(0, 20, 0, 20);

    tempPanel.add(message, mmsgConstraints);

    //
    // Create the button.
    //
    m_submitButton = new LWButton( VtosSdoMessage.getMessage("10014") );

    GridBagConstraints buttonConstraints = new GridBagConstraints();
    buttonConstraints.gridx = 1;
    buttonConstraints.gridy = 1;
    buttonConstraints.anchor = GridBagConstraints.NORTHEAST;
    // The negative top inset pulls the button up toward the message row.
    buttonConstraints.insets = new Insets(-10, 0, 0, 20);
    tempPanel.add(m_submitButton, buttonConstraints);

    m_submitButton.addActionListener(this);
    return wrapComponent( tempPanel, 10, 10, 10, 10 );
  }

  /**
   * Card container for the Q-tree tiling area; the fixed card is added and shown here.
   */
  private EwtContainer createHybridFixedPanel()
  {
    createHybridPanel();
    createFixedPanel();

    hybridFixedPanel = new EwtContainer();

    CardLayout layout = new CardLayout();
    hybridFixedPanel.setLayout( layout );
    hybridFixedPanel.add( FIXED_INDEX,  fixedPanel  );
    layout.show(hybridFixedPanel, FIXED_INDEX);

    return( wrapComponent( hybridFixedPanel, 5, 5, 0, 2 ) );
  }

  /**
   * Lays out columns for the labels, the text fields, the estimate button and a stretching filler.
   * One GridBagLayout and one constraints object serve several containers. Because setConstraints
   * stores a copy, each temporary change to gridwidth, ipadx or ipady is undone right after use,
   * so later components do not inherit it.
   */
  private void createHybridPanel()
  {
    GridBagLayout gDialogBag = new GridBagLayout();
    GridBagConstraints dialogGBC;
    dialogGBC = new GridBagConstraints();
    dialogGBC.insets = new java.awt.Insets( 2, 2, 2, 2 );
    dialogGBC.anchor = GridBagConstraints.NORTHWEST;

    hybridPanel = new EwtContainer();
    hybridPanel.setLayout( gDialogBag );

    ///////////////////////////////////////////////////////////////////
    // Create a panel to hold the title content for the hybrid option
    ///////////////////////////////////////////////////////////////////

    EwtContainer titlePanel = new EwtContainer();
    titlePanel.setLayout( gDialogBag );

    // Tile Level Label
    //

    gDialogBag.setConstraints(titlePanel, dialogGBC);

    String message = VtosSdoMessage.getMessage("9011");
    TilingLevelLabel = new LWLabel(message, 1);

    // REMAINDER ends the row, so the labels stack vertically in titlePanel. ipady 7 stays set for
    // all three labels until it is reset further down.
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    dialogGBC.ipady = 7;
    gDialogBag.setConstraints(TilingLevelLabel, dialogGBC);
    dialogGBC.gridwidth = 1;
    titlePanel.add(TilingLevelLabel);



    // NumTiles Label:
    message = VtosSdoMessage.getMessage("9012");
    NumTilesLabel = new LWLabel( message, 1);

    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(NumTilesLabel, dialogGBC);
    dialogGBC.gridwidth = 1;
    titlePanel.add(NumTilesLabel);

    // MaxTileLevel Label:
    message =VtosSdoMessage.getMessage("9013");
    MaxTileLevelLabel = new LWLabel(message, 1);
    // Extra horizontal padding applies only to the third label. Both paddings are cleared before
    // titlePanel is added.
    dialogGBC.ipadx = 10;
    gDialogBag.setConstraints(MaxTileLevelLabel, dialogGBC);
    titlePanel.add(MaxTileLevelLabel);
    dialogGBC.ipadx = 0;
    dialogGBC.ipady = 0;
    hybridPanel.add(titlePanel);

    ///////////////////////////////////////////////////////////////////
    // Create a panel to hold the textfield
    ///////////////////////////////////////////////////////////////////

    EwtContainer numberNamePanel = new EwtContainer();
    numberNamePanel.setLayout( gDialogBag );


    // Tiling Level Text field
    gDialogBag.setConstraints(numberNamePanel, dialogGBC);
    TilingLevelField = new NumberTextField();
    TilingLevelLabel.setLabelFor(TilingLevelField);
    // Unsigned fields; every edit goes through textValueChanged into the index object.
    TilingLevelField.setSigned(false);
    TilingLevelField.setColumns(10);
    TilingLevelField.addTextListener(this);
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(TilingLevelField, dialogGBC);
    dialogGBC.gridwidth = 1;
    numberNamePanel.add(TilingLevelField);

    // NumTiles Text field
    NumTilesField = new NumberTextField();
    NumTilesLabel.setLabelFor(NumTilesField);
    NumTilesField.setSigned(false);
    NumTilesField.setColumns(10);
    NumTilesField.addTextListener(this);
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(NumTilesField, dialogGBC);
    dialogGBC.gridwidth = 1;
    numberNamePanel.add(NumTilesField);

    // MaxField Text field
    MaxTileLevelField = new  NumberTextField();
    MaxTileLevelLabel.setLabelFor(MaxTileLevelField);
    MaxTileLevelField.setSigned(false);
    MaxTileLevelField.setColumns(10);
    MaxTileLevelField.addTextListener(this);
    gDialogBag.setConstraints(MaxTileLevelField, dialogGBC);
    numberNamePanel.add(MaxTileLevelField);
    hybridPanel.add(numberNamePanel);

    ///////////////////////////////////////////////////////////////////
    // Create a panel to hold the buttons
    ///////////////////////////////////////////////////////////////////

    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout( gDialogBag );

    //
    // "Tiling Level" Button

    gDialogBag.setConstraints(buttonPanel, dialogGBC);
    tilingLevelButton = new LWButton(VtosSdoMessage.getMessage("8010"));
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(tilingLevelButton, dialogGBC);
    dialogGBC.gridwidth = 1;
    buttonPanel.add(tilingLevelButton);
    tilingLevelButton.addActionListener(this);
    hybridPanel.add(buttonPanel);

    ///////////////////////////////////////////////////////////////////
    // Create a panel to hold the null content for the Tilinglevel option
    ///////////////////////////////////////////////////////////////////

    EwtContainer nullLabelPanel1 = new EwtContainer();
    nullLabelPanel1.setLayout( gDialogBag );

    // null label

    dialogGBC.fill = GridBagConstraints.HORIZONTAL;
    dialogGBC.weightx = 1.0;
    gDialogBag.setConstraints(nullLabelPanel1, dialogGBC);
    dialogGBC.fill = GridBagConstraints.NONE;
    dialogGBC.weightx  = 0.0;

    // The filler label and its panel get horizontal fill and weight 1.0, so they absorb spare
    // width and the other columns stay at their natural size on the left.
    nullLabel1 = new LWLabel( VtosSdoMessage.getMessage("10000"), 1);
    dialogGBC.fill = GridBagConstraints.HORIZONTAL;
    dialogGBC.weightx = 1.0;
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(nullLabel1, dialogGBC);
    dialogGBC.fill = GridBagConstraints.NONE;
    dialogGBC.weightx = 0.0;
    dialogGBC.gridwidth  = 1;
    nullLabelPanel1.add(nullLabel1);

    hybridPanel.add(nullLabelPanel1);
  }

  /**
   * One row holds the label, the tiling level field, the estimate button and a stretching filler.
   * Placing the row in the NORTH slot of a BorderLayout keeps it at its preferred height.
   */
  private void createFixedPanel()
  {
    GridBagLayout gDialogBag = new GridBagLayout();
    GridBagConstraints dialogGBC;
    dialogGBC = new GridBagConstraints();
    dialogGBC.insets = new java.awt.Insets( 2, 2, 2, 2 );
    dialogGBC.anchor = GridBagConstraints.NORTHWEST;

    fixedPanel = new EwtContainer();
    fixedPanel.setLayout(new BorderLayout());

    ///////////////////////////////////////////////////////////////////
    // Create a panel to hold content for the fixed option
    ///////////////////////////////////////////////////////////////////
    EwtContainer fixedIndexPanel = new EwtContainer();
    fixedPanel.add( fixedIndexPanel, BorderLayout.NORTH );
    fixedIndexPanel.setLayout(gDialogBag);

    // Tile Level Label
    //
    String message = VtosSdoMessage.getMessage("9011");
    fixedTilingLevelLabel =  new LWLabel( message, 1);
    dialogGBC.ipady = 7;
    gDialogBag.setConstraints(fixedTilingLevelLabel, dialogGBC);
    dialogGBC.ipady = 0;
    fixedIndexPanel.add(fixedTilingLevelLabel);

    fixedTilingLevelField = new NumberTextField();
    fixedTilingLevelLabel.setLabelFor(fixedTilingLevelField);
    fixedTilingLevelField.setSigned(false);
    fixedTilingLevelField.setColumns(10);
    gDialogBag.setConstraints(fixedTilingLevelField, dialogGBC);
    dialogGBC.gridwidth = 1;
    fixedTilingLevelField.addTextListener(this);
    fixedIndexPanel.add(fixedTilingLevelField);

    fixedTilingLevelButton =  new LWButton(VtosSdoMessage.getMessage("8010"));
    // Negative internal padding makes the button shorter; the value is reset straight after.
    dialogGBC.ipady = -3;
    gDialogBag.setConstraints(fixedTilingLevelButton, dialogGBC);
    dialogGBC.ipady = 0;
    fixedIndexPanel.add(fixedTilingLevelButton);
    fixedTilingLevelButton.addActionListener(this);

    nullLabel3 = new LWLabel( VtosSdoMessage.getMessage("10000"), 1);
    dialogGBC.fill = GridBagConstraints.HORIZONTAL;
    dialogGBC.weightx = 1.0;
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(nullLabel3, dialogGBC);
    dialogGBC.fill = GridBagConstraints.NONE;
    dialogGBC.weightx = 0.0;
    dialogGBC.gridwidth  = 1;
    fixedIndexPanel.add(nullLabel3);
  }

  /**
   * Commit interval group box: the all-rows option on its own row, then the every option, the row
   * count field and the rows label on the next row, followed by a stretching filler. Both options
   * share a group, so only one of them is on at a time.
   */
  private EwtContainer createCommitIntervalPanel()
  {
    GridBagLayout gDialogBag = new GridBagLayout();
    GridBagConstraints dialogGBC;
    dialogGBC = new GridBagConstraints();
    dialogGBC.insets = new java.awt.Insets( 5, 5, 5, 5 );
    dialogGBC.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer commitIntervalPanel = new EwtContainer();
    commitIntervalPanel.setLayout(gDialogBag);

    commitIntervalPanel.setBorderPainter(
      UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10010")));


    commitIntervalChkboxGrp = new LWCheckboxGroup();

    // allRows option
    //
    allRowsChkbox = new LWCheckbox( VtosSdoMessage.getMessage("10011"),
                                    commitIntervalChkboxGrp,
                                    true);

    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(allRowsChkbox, dialogGBC);
    dialogGBC.gridwidth = 1;
    commitIntervalPanel.add(allRowsChkbox);
    allRowsChkbox.addItemListener(this);

    // every option
    //
    everyChkbox =
      new LWCheckbox( VtosSdoMessage.getMessage("10012"),
                      commitIntervalChkboxGrp,
                      false);

    gDialogBag.setConstraints(everyChkbox, dialogGBC);
    commitIntervalPanel.add(everyChkbox);
    everyChkbox.addItemListener(this);

    // number of rows input text field
    //
    rowValueField = new NumberTextField();
    // initializePage and itemStateChanged disable this field while the all-rows option is
    // selected.
    rowValueField.setSigned(false);
    rowValueField.setColumns(10);
    rowValueField.addTextListener(this);

    gDialogBag.setConstraints(rowValueField, dialogGBC);
    commitIntervalPanel.add(rowValueField);

    // number of rows label
    rowsLabel = new LWLabel(VtosSdoMessage.getMessage("10013"), 1);

    gDialogBag.setConstraints(rowsLabel, dialogGBC);
    commitIntervalPanel.add(rowsLabel);
    rowsLabel.setLabelFor(rowValueField);

    // add a hidden label as filller (to make
    // the layout looks better)
    EwtContainer nullLabelPanel2 = new EwtContainer();
    nullLabelPanel2.setLayout( gDialogBag );

    dialogGBC.fill = GridBagConstraints.HORIZONTAL;
    dialogGBC.weightx = 1.0 ;
    gDialogBag.setConstraints(nullLabelPanel2, dialogGBC);
    dialogGBC.fill = GridBagConstraints.NONE;
    dialogGBC.weightx  = 0.0;

    nullLabel2 = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
    dialogGBC.fill = GridBagConstraints.HORIZONTAL;
    dialogGBC.weightx = 1.0;
    dialogGBC.gridwidth = GridBagConstraints.REMAINDER;
    gDialogBag.setConstraints(nullLabel2, dialogGBC);
    dialogGBC.fill = GridBagConstraints.NONE;
    dialogGBC.weightx = 0.0;
    dialogGBC.gridwidth  = 1;
    nullLabelPanel2.add(nullLabel2);

    commitIntervalPanel.add(nullLabelPanel2);

    return wrapComponent( commitIntervalPanel, 5, 5, 0, 5 );
  }

  /**
   * Places a component in the centre of a BorderLayout container whose border painter leaves fixed
   * margins of the given top, left, bottom and right sizes.
   */
  private EwtContainer wrapComponent( Component comp,
                                      int top, int left, int bottom, int right )
  {
    EwtContainer cont = new EwtContainer();
    cont.setLayout( new BorderLayout() );

    cont.add( comp, BorderLayout.CENTER );

    cont.setBorderPainter( new FixedBorderPainter( top, left, bottom, right ) );

    return( cont );
  }

  /**
   * Storage group box with three rows: initial extent with a unit choice, next extent with a unit
   * choice, and percent increase followed by a percent sign. Each label is linked to its field
   * with setLabelFor for accessibility.
   */
  private EwtContainer createBTreeStoragePanel()
  {
    SharedGBL mainContainerLayout = new SharedGBL();
    EwtContainer mainContPanel = new EwtContainer();

    mainContPanel.setBorderPainter(
      UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
    mainContPanel.setLayout( mainContainerLayout );

    // this is the initial extent group:
      iniExtentLabel = new LWLabel( m_msgBundle.getMessage("4104", false),
                                    1);
    SharedGBL.addComponent( mainContPanel,
                            iniExtentLabel,
                            GridBagConstraints.WEST,
                            0, 1, 1, 0, 0,
                            new Insets( 2, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, null);

    // The validated range is 0 to Integer.MAX_VALUE, and the field is unsigned.
    iniExtentField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
    iniExtentLabel.setLabelFor( iniExtentField );
    iniExtentField.setColumns(10);
    iniExtentField.addTextListener( this );
    iniExtentField.setSigned(false);


    // the initial extent and unit boxes are separate controls grouped
    // together for display
    SharedGBL.addComponent( mainContPanel,
                            iniExtentField,
                            GridBagConstraints.WEST,
                            0, 1, 1, 1, 0,
                            new Insets( 2, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, null);
    iniExtentUnitChoice = new LWChoice();
    // The unit choices report to itemStateChanged, which has no branch for them, so a change there
    // only marks the page modified and refreshes the submit button.
    iniExtentUnitChoice.addItemListener( this );
    SharedGBL.addComponent( mainContPanel,
                            iniExtentUnitChoice,
                            GridBagConstraints.WEST,
                            0, 1, 0, 2, 0,
                            new Insets( 2, 0, 2, 5 ),
                            0, 0, 1.0, 0.0, null);

    nextExtentLabel = new LWLabel( m_msgBundle.getMessage("4105",false),
                                   1 );
    SharedGBL.addComponent( mainContPanel,
                            nextExtentLabel,
                            GridBagConstraints.WEST,
                            0, 1, 1, 0, 1,
                            new Insets( 0, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, iniExtentLabel );

    nextExtentField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
    nextExtentLabel.setLabelFor( nextExtentField );
    nextExtentField.setColumns(10);
    nextExtentField.addTextListener( this );
    nextExtentField.setSigned(false);


    SharedGBL.addComponent( mainContPanel,
                            nextExtentField,
                            GridBagConstraints.WEST,
                            0, 1, 1, 1, 1,
                            new Insets( 0, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, null);

    nextExtentUnitChoice = new LWChoice();
    nextExtentUnitChoice.addItemListener( this );
    SharedGBL.addComponent( mainContPanel,
                            nextExtentUnitChoice,
                            GridBagConstraints.WEST,
                            0, 1, 0, 2, 1,
                            new Insets( 0, 0, 2, 5 ),
                            0, 0, 1.0, 0.0, null);

      pctIncreaseLabel = new LWLabel( m_msgBundle.getMessage("4106", false),
                                      1 );
    SharedGBL.addComponent( mainContPanel,
                            pctIncreaseLabel,
                            GridBagConstraints.WEST,
                            0, 1, 1, 0, 2,
                            new Insets( 0, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, iniExtentLabel );

    pctIncreaseField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
      pctIncreaseLabel.setLabelFor( pctIncreaseField );
      pctIncreaseField.setColumns(10);
    pctIncreaseField.addTextListener( this );
    pctIncreaseField.setSigned(false);

    SharedGBL.addComponent( mainContPanel,
                            pctIncreaseField,
                            GridBagConstraints.WEST,
                            0, 1, 1, 1, 2,
                            new Insets( 0, 5, 2, 5 ),
                            0, 0, 0.0, 0.0, null);

    pctIncreaseSignLabel = new LWLabel( "%", 1 );
    SharedGBL.addComponent( mainContPanel,
                            pctIncreaseSignLabel,
                            GridBagConstraints.WEST,
                            0, 1, 0, 2, 2,
                            new Insets( 0, 0, 2, 5 ),
                            0, 0, 1.0, 0.0, null);


    return( mainContPanel );
  }

  /**
   * The submit button submits. Any other action source, that is either tiling estimate button,
   * runs doEstimate. Any Throwable, including the Sdox exceptions those methods throw, is shown in
   * a dialog.
   */
  public void actionPerformed( ActionEvent e )
  {
    try
    {
      if( (Component)e.getSource() == m_submitButton )
      {
        doSubmit();
      }
      else
      {
        doEstimate();
      }
    }
    catch(Throwable ee )
    {
          SdoxUtil.displayExceptionBox(ee, false);
    }
  }

  /**
   * Validates the whole sheet, runs the pre-update check and submits the index SQL as a job. Then
   * it either cancels the sheet when creating or, when editing, saves the index state and reverts
   * the sheet. A failed validation, a declined warning or a failed job returns without changing
   * anything.
   */
  private void doSubmit()
  {
    try
    {
      VtoPropertySheet propertySheet = getPS();

      // validate input
      boolean validateOK = propertySheet.validate(false);

      if( validateOK )
      {
        boolean bContinue = preUpdateDataSource(false);
        if( !bContinue )
        {
          return;
        }
      }
      else
      {
        return;
      }

      // all required inputs OK. Submit
      //
      VtosSdoJobSubmissionFacade jobSubmitHandle =
        new VtosSdoJobSubmissionFacade();

      // The job receives the sheet, the index SQL, the database name and the object name; false
      // means the submission did not go through.
      boolean JobOK = jobSubmitHandle.submitJob(
        propertySheet,
        m_indexObj.getSQLText(),
        m_indexObj.getDBName(),
        m_indexObj.getObjectName() );

      if( !JobOK )
      {
        // failed for some reasons
        //
        return;
      }

      // else submitted OK

      if ( isCreating() )
      {
         // When creating a new index, the sheet is cancelled after submission instead of being
         // reverted.
         propertySheet.onCancel();
         return;
      }
      else
      {
         m_indexObj.saveState ();
         propertySheet.onRevert ();

         // call after the onRevert
         updateSubmitButton();
      }
    }
    catch( VboInsufficientInitException e )
    {

      // Rethrown as an Sdox exception, which actionPerformed catches and shows.
      throw( new SdoxInternalException( "6026" ) );
    }
  }

  /**
   * Builds the layer name from the indexed table's schema and object and the first index column.
   * When the index has no columns, an empty string is used as the column part.
   */
  private String constructLayerName()
  {
    String fullSpecialName = "";

    try
    {
      String columnName    = "";
      String onSchema      = m_indexObj.getOnSchema();
      String onObject      = m_indexObj.getOnObject();

      VbosIndColumn[] columns = m_indexObj.getIndexColumns();
      if( columns.length > 0 )
      {
        columnName  = columns[0].name;
      }

      SdoxLayerObjectName specialName = new SdoxLayerObjectName(
        onSchema,
        onObject,
        columnName);

      fullSpecialName = specialName.getFullName();
    }
    catch( VboInsufficientInitException e )
    {
      throw( new SdoxInternalException( "6026" ) );
    }

    return( fullSpecialName );
  }

  /**
   * Opens the tiling level wizard for this layer, seeded with the current index type, geometry
   * type and pre-9i flag. If the user does not cancel, a recommended tiling level or tile count is
   * copied into the fields and the index object only when it is positive and differs from the
   * current value. For example, current 6 and recommended 8 sets both tiling fields to "8", while
   * a recommendation of 0 is ignored. The wizard's geometry type is copied back whenever the
   * wizard is not cancelled.
   */
  private void doEstimate()
  {
    try
    {
      // The finally block restores the default cursor, even when a wrapped exception is rethrown.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      String fullSpecialName = constructLayerName();

      VtosSdoTilingLevelWizardObject estimateWizObj =
        new VtosSdoTilingLevelWizardObject(
          fullSpecialName,
          m_session,
          m_dbServer);

      estimateWizObj.getServerObject().setIndexType(m_spatialIndexObj.getIndexType());
      estimateWizObj.getServerObject().setGTypeValue(m_spatialIndexObj.getGTypeValue());

      // pre-9i unless the database is later than 8.1.7
      estimateWizObj.getServerObject().setIsPre9i(!m_bAfter817);

      VtosSdoTilingLevelWizard estimateWiz = new VtosSdoTilingLevelWizard();
      estimateWiz.createWizard(estimateWizObj, getFrame());

      if( !estimateWizObj.isCancelled() )
      {
        int tilingLevel = estimateWizObj.getRecommendedTilingLevel();
        if( tilingLevel != m_spatialIndexObj.getTilingLevel() &&
            tilingLevel > 0 )
        {
          TilingLevelField.setText( Integer.toString(tilingLevel));
          fixedTilingLevelField.setText( Integer.toString(tilingLevel));
          m_spatialIndexObj.setTilingLevel(tilingLevel);
          setModified( true, true );
          updateSubmitButton();
        }

        int numTiles = estimateWizObj.getRecommendedNumTile();
        if( numTiles != m_spatialIndexObj.getNumberOfTiles() &&
            numTiles > 0 )
        {
          NumTilesField.setText( Integer.toString(numTiles));
          m_spatialIndexObj.setNumberOfTiles(numTiles);
          setModified( true, true );
          updateSubmitButton();
        }

        m_spatialIndexObj.setGTypeValue(
          estimateWizObj.getServerObject().getGTypeValue());
        setGTypeValue(m_spatialIndexObj);
      }

    }
    catch( VtoCreationFailureException e )
    {

      throw( new SdoxCreationFailureException( e.toString() ) );
    }
    catch( VbosSdoMethodFailedException e )
    {

      throw( new SdoxMethodFailedException( e.reason ) );
    }
    catch( VboInsufficientInitException e )
    {

      throw( new SdoxInternalException( "6026" ) );
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      // Focus returns to the hybrid card's estimate button, whichever button started the estimate.
      tilingLevelButton.requestFocus();
    }
  }

  /**
   * Handles index type, fixed/hybrid, commit interval and geometry type events, in that order. The
   * old tiling level is read first so it can be written into whichever tiling field becomes
   * visible. Every event, even one that no branch matches, marks the page modified and refreshes
   * the submit button.
   */
  public void itemStateChanged( ItemEvent event )
  {
    try
    {
      int oldTilingLevel = m_spatialIndexObj.getTilingLevel();

      // index types: 0 = fixed, 1 = hybrid, 2 = R-tree
      if( event.getSource() == m_qTreeChkbox &&
        m_qTreeChkbox.getState() )
      {
        switchToQTree(true);

        // Switching to Q-tree keeps the current fixed/hybrid selection and sets the matching type:
        // 1 for hybrid, 0 for fixed.
        if( m_hybridFixedChoice.getSelectedItem().equals(s_HYBRID_LABEL) )
        {
          m_spatialIndexObj.setIndexType( (short)1 );

          setNumberTextFieldValue(TilingLevelField, oldTilingLevel);
        }
        else
        {
          m_spatialIndexObj.setIndexType( (short)0 );

          setNumberTextFieldValue(fixedTilingLevelField,
                                  oldTilingLevel);
        }
      }
      else if( event.getSource() == m_rTreeChkbox &&
        m_rTreeChkbox.getState() )
      {
        switchToQTree(false);
        m_spatialIndexObj.setIndexType( (short)2 );

        // The spinner value is pushed here because spinBoxValueChanged ignores changes while
        // Q-tree is selected.
        m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());

      }
      else if( event.getSource() == m_hybridFixedChoice )
      {
        String hybirdOrFixedItem =
          m_hybridFixedChoice.getSelectedItem();

        if( hybirdOrFixedItem.equals(s_HYBRID_LABEL) )
        {
          // Changing between fixed and hybrid first resets the tiling values to the
          // VbosSdoIndexAttributes defaults and then sets the new type. The visible tiling field
          // then gets the level read before the reset.
          reinitializeAttributes();
          m_spatialIndexObj.setIndexType( (short)1 );

          switchToHybrid(true);
          setNumberTextFieldValue(TilingLevelField, oldTilingLevel);
        }
        else if( hybirdOrFixedItem.equals(s_FIXED_LABEL) )
        {
          reinitializeAttributes();
          m_spatialIndexObj.setIndexType( (short)0 );

          switchToHybrid(false);
          setNumberTextFieldValue(fixedTilingLevelField, oldTilingLevel);
        }
      }


      // must check the originator, not the Ewt components' state
      // (because those are volatile!)
      if( event.getSource() == allRowsChkbox &&
        allRowsChkbox.getState() )
      {
        m_spatialIndexObj.setCommitInterval(-1);
        rowValueField.setEnabled(false);
      }
      else if( event.getSource() == everyChkbox &&
               everyChkbox.getState() )
      {
        rowValueField.setEnabled(true);
        // An empty row count is stored as -1 through getNumberTextFieldValue.
        m_spatialIndexObj.setCommitInterval(getNumberTextFieldValue(rowValueField));
      }

      // must check the originator, not the Ewt components' state
      // (because those are volatile!)
      if( isGTypeEvent( event ) )
      {
        // The chosen geometry type is stored, then pushed back to every geometry control so both
        // cards agree.
        m_spatialIndexObj.setGTypeValue(getGTypeValue());
        setGTypeValue(m_spatialIndexObj);

        // Example: for a hybrid index, pure point data sets the tile count to 1 and any other data
        // sets it to 4, in both the index object and the field.
        if( 1 == m_spatialIndexObj.getIndexType() )
        {
          int numTiles = 4;
          if( isPurePoint() )
          {
            numTiles = 1;
          }
          m_spatialIndexObj.setNumberOfTiles(numTiles);
          setNumberTextFieldValue(NumTilesField, numTiles);
        }
      }
    }
    catch( VbosSdoMethodFailedException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }
    catch( VbosSdoInvalidIndexTypeException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6025" ),
                                    false );
    }

    setModified( true, true );
    updateSubmitButton();
  }

  /**
   * Tells whether the event came from a geometry type control. In 9i mode it searches the combo
   * vector and remembers the matching combo in m_layerGTypeComboBox, clearing that field first so
   * no combo from an earlier event remains. Otherwise it compares the source with the pure point
   * checkbox.
   */
  private boolean isGTypeEvent( ItemEvent event )
  {
    boolean bGTypeEvent = false;
    if( m_bAfter817 )
    {
      // 9i's gtype is only used to calc. the estimated tiling level,
      // ALL GType Comp. should be same.
      m_layerGTypeComboBox = null;
      for( Enumeration e = m_layerGTypeComboVector.elements();
        e.hasMoreElements(); )
      {
        VtosSdoLayerGTypeComboBox gTypeComboBox =
          (VtosSdoLayerGTypeComboBox)(Component)e.nextElement();
        bGTypeEvent = (gTypeComboBox == event.getSource() &&
                       null != gTypeComboBox);

        if( bGTypeEvent )
        {
          m_layerGTypeComboBox = gTypeComboBox;
          break;
        }
      }
    }
    else
    {
      bGTypeEvent = ( m_purePointChkbox == event.getSource() &&
                      null != m_purePointChkbox);
    }
    return( bGTypeEvent );
  }

  /**
   * Returns the remembered combo's value in 9i mode. For older databases it returns 1 for pure
   * point data and 5 otherwise.
   */
  private int getGTypeValue()
    throws  VbosSdoMethodFailedException,
            VboInsufficientInitException
  {
    int  gType = 5;

    if( m_bAfter817 )
    {
      gType = m_layerGTypeComboBox.getSelectedValue();
    }
    else
    {
      if( isPurePoint() )
      {
        gType = 1;
      }
    }

    return( gType );
  }

  /**
   * Shows the index object's geometry type. In 9i mode it selects that type in every combo so both
   * cards match, then clears m_layerGTypeComboBox. For older databases it sets the pure point
   * checkbox from the index object.
   */
  private void setGTypeValue(VbosSdoIndex sdoIndexObj)
    throws  VbosSdoMethodFailedException,
            VboInsufficientInitException
  {
    if( m_bAfter817 )
    {
      int  gType = sdoIndexObj.getGTypeValue();

      for( Enumeration e = m_layerGTypeComboVector.elements();
        e.hasMoreElements(); )
      {
        VtosSdoLayerGTypeComboBox gTypeComboBox =
          (VtosSdoLayerGTypeComboBox)(Component)e.nextElement();

        gTypeComboBox.selectValue(gType);
      }

      m_layerGTypeComboBox = null;
    }
    else
    {
      m_purePointChkbox.setState(sdoIndexObj.getIsPurePointData());
    }
  }

  /**
   * In 9i mode it asks the combo remembered by isGTypeEvent; otherwise it reads the checkbox.
   */
  private boolean isPurePoint()
  {
    boolean bPurePoint = false;

    if( m_bAfter817 )
    {
      bPurePoint = m_layerGTypeComboBox.isPurePoint();
    }
    else
    {
      bPurePoint = m_purePointChkbox.getState();
    }

    return( bPurePoint );
  }

  /**
   * A fresh VbosSdoIndexAttributes supplies the default values. Tiling level and tile count go to
   * both the fields and the index object, while the maximum tiling level goes only to its field.
   */
  private void reinitializeAttributes()
  {
    VbosSdoIndexAttributes  sdoIndexAttrObj = new VbosSdoIndexAttributes();

    // reset the fields and the index object to the default attributes
    try{
      int tilingLevel = sdoIndexAttrObj.getTilingLevel();
      setNumberTextFieldValue(fixedTilingLevelField, tilingLevel);
      setNumberTextFieldValue(TilingLevelField, tilingLevel);
      m_spatialIndexObj.setTilingLevel(tilingLevel);

      int numTiles = sdoIndexAttrObj.getNumberOfTiles();
      setNumberTextFieldValue(NumTilesField, numTiles);
      m_spatialIndexObj.setNumberOfTiles(numTiles);

      int maxTileLevel = sdoIndexAttrObj.getMaxTilingLevel();
      setNumberTextFieldValue(MaxTileLevelField, maxTileLevel);
    }
    catch( VbosSdoMethodFailedException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }
  }

  /**
   * Enables the submit button only when the client is connected to the OMS and the index has
   * non-empty SQL text. Once SQL text exists, it also runs a pending geodetic warning, clearing
   * the flag first.
   */
  private void updateSubmitButton()
  {
    boolean bEnabled = false;
    boolean bFileNameExist = false;

    if( ClientRuntime.getDefault().isConnectedToOMS() )
    {
      bEnabled = true;
    }

    try{
      String sqlText = m_indexObj.getSQLText();
      bFileNameExist = !sqlText.equals("");
      bEnabled = bEnabled && bFileNameExist;
    }
    catch( VboInsufficientInitException e )
    {
      throw(  new SdoxInternalException( "6026" ) );
    }

    if( bFileNameExist && m_doWarn9iGoedetic )
    {
      m_doWarn9iGoedetic = false;    // to make sure the warning is only
                      // executed once
      warnIf9iGeodeticQtree();
    }

    m_submitButton.setEnabled( bEnabled );
  }

  /**
   * Copies the edited field's number into the matching index property, so an emptied field stores
   * -1. Both tiling fields write the same tiling level. Only TEXT_VALUE_CHANGED events update the
   * index, but the page is marked modified for every text event.
   */
  public void textValueChanged(TextEvent event)
  {
    try
    {
      if( event.getID() == TextEvent.TEXT_VALUE_CHANGED )
      {
        if( event.getSource() == fixedTilingLevelField )
        {
          m_spatialIndexObj.setTilingLevel(
          getNumberTextFieldValue(fixedTilingLevelField) );
        }
        else if( event.getSource() == TilingLevelField )
        {
          m_spatialIndexObj.setTilingLevel(
            getNumberTextFieldValue(TilingLevelField));
        }
        else if( event.getSource() == NumTilesField )
        {
          m_spatialIndexObj.setNumberOfTiles(
            getNumberTextFieldValue(NumTilesField));
        }
        else if( event.getSource() == MaxTileLevelField )
        {
          m_spatialIndexObj.setMaxTilingLevel(
            getNumberTextFieldValue(MaxTileLevelField));
        }
        else if( event.getSource() == rowValueField )
        {
          m_spatialIndexObj.setCommitInterval(
            getNumberTextFieldValue(rowValueField));
        }
      }
    }
    catch( VbosSdoMethodFailedException e )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( e.reason ),
                                    false );
    }
    catch( VboInsufficientInitException e )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }

    setModified( true, true );

    // call after the spatial index object is updated
    updateSubmitButton();
  }

  /**
   * Only event ID 2000 from the dimension spinner, and only while R-tree is selected, updates the
   * index and marks the page modified. The submit button is refreshed for every event.
   */
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    try
    {
      if( e.getID() == 2000 )
      {
        if( e.getSource() == m_numDimensionSpin )
        {
        // must check the originator, not the Ewt components' state
        // (because those are volatile!)
          if( m_rTreeChkbox.getState() )
          {
            m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());
            setModified( true, true );
          }
        }
      }
    }
    catch( VbosSdoMethodFailedException ex )
    {
      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxMethodFailedException( ex.reason ),
                                    false );
    }
    catch( VboInsufficientInitException ex )
    {

      SdoxUtil.displayExceptionBox( VtxWindowsUtil.getFrame(this),
                                    new SdoxInternalException( "6026" ),
                                    false );
    }

    updateSubmitButton();
  }

  /**
   * Shows the card of hybridFixedPanel named for the selected option.
   */
  private void switchToHybrid( boolean bHybird)
  {
    CardLayout layout = (CardLayout)hybridFixedPanel.getLayout();

    if( bHybird )
    {
      layout.show( hybridFixedPanel, HYBRID_INDEX );
    }
    else
    {
      layout.show( hybridFixedPanel, FIXED_INDEX );
    }
  }

  /*
   * set the object this property page is interacting with
   */
  public void setObject( VboObject newObject )
  {
    // Replaces m_indexObj only. m_spatialIndexObj and the components keep the values loaded from
    // the previous object until initializePage runs again.
    m_indexObj = VbosIndexHelper.narrow( newObject );
  }

  /*
   * get the object this property page is interacting with
   */
  protected VboObject getObject()
  {
    return( m_indexObj );
  }
}
