/*
 * Builds a property page for editing a search object's criteria. The criteria are a filter and a
 * range. The filter is composed either graphically, as a tree of column conditions in a
 * ConstraintBuilder, or as free SQL text. The range is limited either by start/end dates or by
 * start/end SCN numbers. onCreatePage lays out two group boxes whose card panels switch when a
 * checkbox is selected; initializePage then loads a SearchCriteriaEntry from the search object and
 * restores filter mode, constraint, dates and SCNs, bounding them by the redo log limits. Listener
 * callbacks keep flags such as m_bGraphicMode, m_textareaSQLChanged and m_useSCNRange in step with
 * the widgets and mark the sheet modified. validateCriteria, updateSearchCriteria,
 * getSearchCriteria and getSQL read that state back, with the graphical constraint Java-serialized
 * into bytes.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for the push buttons, the mode and range checkboxes, the SQL text area,
 * the SCN fields and spin boxes; each callback dispatches on the event source.
 */
public class SearchObjectPage0 extends VtoDBPropertyPage
                               implements ActionListener,
                                          ItemListener,
                                          TextListener,
                                          SpinBoxListener
{
    /**
     * Narrowed search object set by setObject from the constructor; it supplies the saved
     * criteria, redo log bounds and column entries, and receives the values written by
     * updateSearchCriteria.
     */
    private SearchObject m_searchObject              = null;
    private EwtComponent m_baseComponent             = new EwtComponent();
    /**
     * Root panel returned by getComponent; create fills it with the filter group above the range
     * group.
     */
    private ComponentPanel m_basePanel               = new ComponentPanel();
    /**
     * Card shown under the name GraphFilter: the constraint builder in the center and the row of
     * condition buttons below it.
     */
    private EwtComponent m_graphFilterPanel          = new EwtComponent();
    /**
     * Free SQL card, built on the first switch to text mode and then added as TextFilter; null
     * until then, which both switching paths test before adding it.
     */
    private EwtComponent  m_freeSQL                  = null;
    /**
     * CardLayout holder that switches between the GraphFilter and TextFilter cards through
     * setFilterPanel.
     */
    private EwtComponent m_filterCardPanel           = new EwtComponent();
    private ConstraintBuilder m_queryConstraintBuilder = new ConstraintBuilder();

    private EwtComponent m_whereButtonPanel;
    private PushButton m_new;
    private PushButton m_and;
    private PushButton m_or;
    private PushButton m_not;
    private PushButton m_delete;
    private PushButton m_undoItem;

    private LWLabel m_startTimeLabel                   = new LWLabel();
    private LWLabel m_endTimeLabel                     = new LWLabel();
    private MyDateEditor m_startDateField              = new MyDateEditor();
    private MyDateEditor m_endDateField                = new MyDateEditor();
    /**
     * Column descriptors offered by the graphical builder through DerivedConstraintCompFactory;
     * length 12 when m_9iOrLater is set, else 11, filled by initDataDescriptors.
     */
    private DataDescriptor[] m_columnNames = null;
    private Column[] m_columns = null;
    private LWCheckbox m_graphFilterChkBox;
    private LWCheckbox m_textFilterChkBox;
    private SpreadTable m_columnTable = null;
    /**
     * True while the graphical filter is the chosen mode; getSQL and getSearchCriteria pick their
     * SQL source from it.
     */
    private boolean m_bGraphicMode = true;
    /**
     * Type copied from the saved criteria; the value 2 makes initializePage stop early, and
     * getSearchCriteria writes the value back unchanged.
     */
    private int m_searchObjectType = 0;
    /**
     * 1 means graphical and 2 means text, as read in initializePage and written in
     * getSearchCriteria.
     */
    private int m_searchFilterType = 0;
    /**
     * Result of the last isUseSameStartStopTimes call: true when the chosen dates narrow the redo
     * log span.
     */
    private boolean m_useSameStartStopTimes = false;
    /**
     * Epoch milliseconds; setTimeRange sets it to the log bounds, and isUseSameStartStopTimes
     * overwrites it with the edited dates.
     */
    private long m_startTime = 0;
    private long m_endTime = 0;

    /* Time / SCN range */
    private LWCheckbox m_cbTimeRange;
    /**
     * Shares a checkbox group with m_cbTimeRange, so selecting one deselects the other;
     * itemStateChanged flips the range card and m_useSCNRange to match.
     */
    private LWCheckbox m_cbSCNRange;
    /**
     * CardLayout holder with the TimeRange and SCNRange cards.
     */
    private EwtComponent m_rangeCardPanel;
    private EwtComponent m_panelTimeRange;
    private EwtComponent m_panelSCNRange;
    /**
     * Shows the redo log start SCN as plain text beside the editable field; setSCNRange sets it.
     */
    private LWLabel m_startSCNLabel;
    private LWLabel m_endSCNLabel;
    private NumberTextField m_startSCNField;
    private NumberTextField m_endSCNField;
    /**
     * True when the SCN card is selected; it decides whether validateCriteria checks anything and
     * which range updateSearchCriteria writes.
     */
    private boolean m_useSCNRange;

    /**
     * Shared by the display box, range box, base panel and both range cards; GridBagLayout stores
     * constraints per component, so one instance can lay out several containers as long as each
     * child is registered on it.
     */
    GridBagLayout       gbl = new GridBagLayout( );
    /**
     * Scratch constraints changed before each setConstraints call; GridBagLayout.setConstraints
     * keeps a clone, so reusing one object is harmless, but any field not reset carries over into
     * the next call.
     */
    GridBagConstraints  gbc = new GridBagConstraints( );

    /**
     * Supplies the builder's condition components and also serves as the descriptor provider over
     * m_columnNames.
     */
    DerivedConstraintCompFactory m_factory;

    /**
     * Two-column data for the free SQL column table: NAME_COL holds column names and DESC_COL
     * their descriptions; read back when a row is picked.
     */
    private ArrayTwoDDataSource m_ds;
    private LWTextArea m_textArea = null;
    /**
     * Column indices shared by the table data source, the header source and the double-click
     * handler.
     */
    private final static int NAME_COL = 0;
    private final static int DESC_COL = 1;
    /**
     * Trimmed text of the SQL area, kept in step by the text listener and the row pickers; getSQL
     * returns it in text mode.
     */
    private String m_freeSQLAttribute = "";
    /**
     * Set whenever the SQL text is edited or restored; it triggers the confirm alert before
     * returning to graphical mode and makes getSearchCriteria save filter type 2.
     */
    private boolean m_textareaSQLChanged = false;

    /**
     * SQL generated from the builder's current constraint by CustomSQLGenerator, refreshed on each
     * builder property event and by setDataConstraint; it seeds the text area when switching to
     * text mode.
     */
    private String m_graphicAttribute = "";

    private Splitter m_splitter;
    private boolean m_sqlRedoSelected = false;
    private boolean m_sqlUndoSelected = false;

    PushButton m_btnRedoUndo;
    PushButton m_btnExpResults;
    /**
     * Decided once in the constructor and left false when the version check throws;
     * initDataDescriptors sizes and fills the descriptor array from it.
     */
    private boolean m_9iOrLater = false;

    /**
     * Passes the page title message to the base class and stores the narrowed search object, then
     * opens a session to compare the database version.
     */
    public SearchObjectPage0(SearchObject a_so)
    {

        super(MsgStr.getMessage("6170"));
        this.setObject(a_so);
        //
        // We need an easy way to determine if we are dealing
        // with an 8i database or 9i. This is due to the new
        // field TX_NAME added in 9i database version. We don't
        // want to display this new field in the graphical builder
        // if we're dealing with an 8i database.
        //
        try {
          VdbIDLSession ses = new VdbIDLSession(a_so.getDatabaseCORBASession());
          // A comparison result of zero or more against "8.2" sets the flag; any lower version,
          // and every exception below, leaves it false, so TX_NAME is not offered.
          if (ses.compareDatabaseProductVersionTo("8.2") >= 0)
              m_9iOrLater = true;
        }
        catch(VboInsufficientInitException e) {
          // Version unknown; treat as pre-9i
        }
        catch(VdbLostConnectionException e) {
          // Version unknown; treat as pre-9i
        }
        catch(VdbSQLException e) {
          // Version unknown; treat as pre-9i
        }
    }

  /**
   * Each time the page becomes active, after the base class handling, the sheet's help is pointed
   * at this page's topic in the "master" book.
   */
  public void onSetActive()
  {
    super.onSetActive();
    getPS().setHelpBook( "master" );
    getPS().setHelpTopic( "LMViewerSearchCriteriaPropertyPage" );
  }

  /**
   * Narrows the generic object with SearchObjectHelper; the page keeps only the narrowed
   * reference.
   */
  public void setObject( VboObject a_so )
  {
    m_searchObject = SearchObjectHelper.narrow( a_so );
  }

  protected VboObject getObject( )
  {
    return m_searchObject;
  }

    /**
     * Builds the widgets through create, then places the base panel on this page so it fills both
     * directions with weight 1.0.
     */
    protected void onCreatePage( )
    {
      VxxtTRACE.out("SearchObjectPage0->onCreatePage");
      setLayout(new SharedGBL());

      // create container to hold this param page's content ...
      EwtContainer l_container = new EwtContainer( );
      l_container.setLayout(new GridBagLayout());

      // create objects on page and place on base component ...
      create( );

	  // getComponent returns m_basePanel here, which create has already populated.
	  SharedGBL.addComponent(this,
				 getComponent(),
				 GridBagConstraints.NORTHWEST,
				 GridBagConstraints.BOTH,
				 1, 1,
				 0, 0,
				 new Insets( 0, 5, 5, 5 ), 0, 0, 1.0, 1.0, null );

    }

    /**
     * Builds both group boxes, the filter-mode radio pair above the filter card panel and the
     * range radio pair above the range card panel, then stacks them in m_basePanel. Descriptors
     * must exist before the builder is laid out, and both range cards must be built before they
     * are added to m_rangeCardPanel.
     */
    private void create( )
    {
        // Starting insets and anchor for gbc; later addComponent calls overwrite them.
        gbc.insets = new Insets(1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTHWEST;

        //  Header display selection panel
        EwtContainer l_displayContent = new EwtContainer( );
        // The group makes the two checkboxes act as radio buttons; graphical starts selected,
        // matching the initial m_bGraphicMode of true.
        LWCheckboxGroup l_displayType = new LWCheckboxGroup( );
        m_graphFilterChkBox = new LWCheckbox(MsgStr.getMessage("6005"),
                                             l_displayType, true);
        m_graphFilterChkBox.addItemListener( this );
        l_displayContent.add( m_graphFilterChkBox );

        m_textFilterChkBox = new LWCheckbox (MsgStr.getMessage("6006"),
                                             l_displayType, false);
        m_textFilterChkBox.addItemListener( this );
        l_displayContent.add( m_textFilterChkBox );

        EwtContainer l_displayBox = new EwtContainer( );
        l_displayBox.setLayout( gbl );
        GroupBoxContainer l_displayGroup = new GroupBoxContainer(l_displayContent, l_displayBox);

        // The factory is installed before any condition is added, because newCondition and the
        // builder create their components through it.
        m_factory = new DerivedConstraintCompFactory( );
        m_queryConstraintBuilder.setConstraintCompFactory( m_factory );

        // One PropListener serves both the builder and, through buildTimeRangePanel, the two date
        // editors.
        PropListener PListener = new PropListener();
        m_queryConstraintBuilder.addPropertyChangeListener(PListener);

        // initDataDescriptors fills m_columnNames, which the factory reads whenever the builder
        // asks for descriptors.
        initDataDescriptors();
        buildConstraintBuilder();

        // Only the graphical card exists at first; the TextFilter card is added on the first
        // switch to text mode.
        m_filterCardPanel.setLayout( new CardLayout( ) );
        m_filterCardPanel.add( m_graphFilterPanel, "GraphFilter" );
        ((CardLayout)m_filterCardPanel.getLayout( )).show(m_filterCardPanel,
                                                          "GraphFilter");

        // The card panel's constraints are registered on gbl before it is added, so it stretches
        // both ways; gbc is then reset to no fill and zero weight for later users.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0f;
        gbc.weighty = 1.0f;
        gbl.setConstraints(m_filterCardPanel,gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(1,1,1,1);
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        l_displayBox.add( m_filterCardPanel );

        /*
         *=================================
         */
        EwtContainer l_rangeContent = new EwtContainer( );
        // Time range starts selected, matching m_useSCNRange = false set below.
        LWCheckboxGroup l_rangeType = new LWCheckboxGroup( );
        this.m_cbTimeRange = new LWCheckbox(MsgStr.getMessage("6012"), l_rangeType, true);
        this.m_cbTimeRange.addItemListener( this );
        l_rangeContent.add( m_cbTimeRange);

        this.m_cbSCNRange = new LWCheckbox(MsgStr.getMessage("6247"), l_rangeType, false);
        this.m_cbSCNRange.addItemListener( this );
        l_rangeContent.add( m_cbSCNRange );

        EwtContainer l_rangeBox = new EwtContainer( );
        l_rangeBox.setLayout(gbl);
        GroupBoxContainer l_rangeGroup = new GroupBoxContainer(l_rangeContent, l_rangeBox);

        /* Time Range */
        buildTimeRangePanel(PListener);
        // SCN Range
        buildSCNRangePanel();

        // Both cards are registered under the names that itemStateChanged and initializePage later
        // show.
        m_rangeCardPanel = new EwtComponent();
        m_rangeCardPanel.setLayout(new CardLayout());
        m_rangeCardPanel.add(m_panelTimeRange,"TimeRange");
        m_rangeCardPanel.add(m_panelSCNRange,"SCNRange");
        ((CardLayout)m_rangeCardPanel.getLayout( )).show(m_rangeCardPanel,
                                                         "TimeRange");
        m_useSCNRange = false;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0f;
        gbc.weighty = 1.0f;
        gbl.setConstraints(m_rangeCardPanel, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(1,1,1,1);
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        l_rangeBox.add( m_rangeCardPanel );

        /*
         *=================================
         */
        // Build base - mode choice | time range
        m_basePanel.setLayout( gbl );
        // The display group in row 0 has a vertical weight of 0.1 and so takes the spare height;
        // the range group in row 1 has zero vertical weight and keeps its preferred height.
        addComponent(m_basePanel,
                     l_displayGroup,
                     GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,
                             1, 1,
                             0, 0,
                             new Insets(0,1,1,0),
                             0, 0, 1.0, 0.1);

        addComponent(m_basePanel,
                     l_rangeGroup,
                     GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 1,
                             0, 1,
                             new Insets(0,1,1,0),
                             0, 0, 1.0, 0.0);
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Returns the base panel, or a new empty component when the field is null.
     */
    public EwtComponent getComponent( )
    {
      if ( m_basePanel != null )
        return m_basePanel;
      else
        return new EwtComponent( );
    }

    /**
     * BorderLayout gives the builder all spare space in the center and the button row its
     * preferred height at the bottom, with 10-pixel gaps.
     */
    void buildConstraintBuilder()
    {
        BorderLayout bl = new BorderLayout();
        bl.setHgap(10);
        bl.setVgap(10);
        m_graphFilterPanel.setLayout(bl);

        m_graphFilterPanel.add(BorderLayout.CENTER, m_queryConstraintBuilder);
        buildWherePageButtonPanel();
        m_graphFilterPanel.add(BorderLayout.SOUTH, m_whereButtonPanel);
    }

    /**
     * Creates the five condition buttons, each routed to actionPerformed, on a local GridBagLayout
     * using default constraints; they stay enabled until enableConstraintBuilderButtons first
     * runs.
     */
    void buildWherePageButtonPanel()
    {
        m_whereButtonPanel = new EwtComponent( );
        GridBagLayout gbl = new GridBagLayout( );
        m_whereButtonPanel.setLayout(gbl);


        m_new = new PushButton(MsgStr.getMessage("6007"));
        m_new.addActionListener(this);
        m_whereButtonPanel.add(m_new);

        m_and = new PushButton(MsgStr.getMessage("6008"));
        m_and.addActionListener(this);
        m_whereButtonPanel.add(m_and);

        m_or = new PushButton (MsgStr.getMessage("6009"));
        m_or.addActionListener(this);
        m_whereButtonPanel.add(m_or);

        m_not = new PushButton (MsgStr.getMessage("6010"));
        m_not.addActionListener(this);
        m_whereButtonPanel.add(m_not);

        m_delete = new PushButton (MsgStr.getMessage("6011"));
        m_delete.addActionListener(this);
        m_whereButtonPanel.add(m_delete);

    }

  /* Time Range */
  void buildTimeRangePanel(PropertyChangeListener listener)
  {
    // Lays out a three-row grid on the shared gbl: a header row, then start and end rows, each
    // holding a caption, the log bound label and the editable date editor.
    this.m_panelTimeRange = new EwtComponent();
    this.m_panelTimeRange.setLayout(this.gbl);

    LWLabel l_startLabel = new LWLabel (MsgStr.getMessage("6013"));
    LWLabel l_endLabel = new LWLabel(MsgStr.getMessage("6014"));
    LWLabel l_startdLabel = new LWLabel(MsgStr.getMessage("6015"));
    LWLabel l_enddLabel = new LWLabel (MsgStr.getMessage("6016"));

    // Both bound labels show the current time until setTimeRange replaces them with the log
    // bounds.
    java.util.Date time = new java.util.Date();
    m_startTimeLabel.setText(DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.MEDIUM).format(time));
    m_endTimeLabel.setText(DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.MEDIUM).format(time));

    l_startdLabel.setLabelFor(m_startDateField);
    l_enddLabel.setLabelFor(m_endDateField);

    // Short date with medium time, the same format used for the bound labels, so each editor and
    // its label read alike.
    m_startDateField.setDateFormat(DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.MEDIUM));
    m_endDateField.setDateFormat(DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.MEDIUM ));

    // Date changes reach PropListener, which marks the sheet modified on a "date" property.
    m_startDateField.addPropertyChangeListener(listener);
    m_endDateField.addPropertyChangeListener(listener);


    // A gridx of -1 is GridBagConstraints.RELATIVE, which places the end header after the start
    // header; the start header sits in column 1, above the bound labels.
    addComponent(m_panelTimeRange,   l_startLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 0,
                 new Insets(0,1,1,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelTimeRange,   l_endLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 -1, 0,
                 new Insets(0,1,1,0),
                 0, 0, 1.0, 0.0);

    addComponent(m_panelTimeRange, l_startdLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 0, 1,
                 new Insets(0,1,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelTimeRange, m_startTimeLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 1,
                 new Insets(0,0,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelTimeRange, m_startDateField,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 -1, 1,
                 new Insets(0,0,2,0),
                 0, 0, 1.0, 0.0);

    addComponent(m_panelTimeRange, l_enddLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 0, 2,
                 new Insets(2,1,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelTimeRange, m_endTimeLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 2,
                 new Insets(2,0,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelTimeRange, m_endDateField,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 -1, 2,
                 new Insets(2,0,2,0),
                 0, 0, 1.0, 0.0);
  }

  /**
   * Mirrors the time range card with SCN fields in place of date editors, using the same three-row
   * layout.
   */
  void buildSCNRangePanel()
  {
    this.m_panelSCNRange = new EwtComponent();
    this.m_panelSCNRange.setLayout(this.gbl);

    LWLabel l_startLabel = new LWLabel (MsgStr.getMessage("6013"));
    LWLabel l_endLabel = new LWLabel(MsgStr.getMessage("6014"));
    LWLabel l_startSCNLabel = new LWLabel(MsgStr.getMessage("6248"));
    LWLabel l_endSCNLabel = new LWLabel (MsgStr.getMessage("6249"));

    // Whole, unsigned numbers only; text changes go to textValueChanged, which marks the sheet
    // modified.
    this.m_startSCNField = new NumberTextField();
    this.m_startSCNField.addTextListener(this);
    this.m_startSCNField.setDecimal(false);
    this.m_startSCNField.setSigned(false);
    this.m_startSCNLabel = new LWLabel();

    this.m_endSCNField = new NumberTextField();
    this.m_endSCNField.addTextListener(this);
    this.m_endSCNField.setDecimal(false);
    this.m_endSCNField.setSigned(false);
    this.m_endSCNLabel = new LWLabel();

    // The Long casts in validateCriteria, getSearchCriteria and updateSearchCriteria rely on this
    // data type for getNumber.
    try {
      m_startSCNField.setDataType(Class.forName("java.lang.Long"));
      m_endSCNField.setDataType(Class.forName("java.lang.Long"));
    }
    catch(Throwable t) {
        //shouldn't happen - java.lang.Long is always available
    }

    l_startSCNLabel.setLabelFor(m_startSCNField);
    l_endSCNLabel.setLabelFor(m_endSCNField);

    addComponent(m_panelSCNRange, l_startLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 0,
                 new Insets(0,1,1,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelSCNRange, l_endLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 -1, 0,
                 new Insets(0,1,1,0),
                 0, 0, 1.0, 0.0);

    addComponent(m_panelSCNRange, l_startSCNLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 0, 1,
                 new Insets(0,1,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelSCNRange, m_startSCNLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 1,
                 new Insets(0,0,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelSCNRange, m_startSCNField, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 -1, 1,
                 new Insets(0,0,2,0),
                 0, 0, 1.0, 0.0);

    addComponent(m_panelSCNRange, l_endSCNLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 0, 2,
                 new Insets(2,1,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelSCNRange, m_endSCNLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1,
                 1, 2,
                 new Insets(2,0,2,0),
                 0, 0, 1.0, 0.0);
    addComponent(m_panelSCNRange, m_endSCNField, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 -1, 2,
                 new Insets(2,0,2,0),
                 0, 0, 1.0, 0.0);

    MnemonicUtils.processMnemonic(m_panelSCNRange);
  }

  /**
   * Loads the stored criteria into the widgets in order: filter mode and constraint, then date
   * bounds and dates, then SCN bounds and values, and finally the visible range card. An exception
   * from the search object is traced at level 15 and leaves the remaining steps undone.
   */
  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage0->initializePage");
    try
    {
      SearchCriteriaEntry l_sce = m_searchObject.getSearchCriteria();
      // The type is stored even when restoring stops early, so getSearchCriteria still writes it
      // back.
      this.m_searchObjectType = l_sce.type;
      //
      // Search type 2 has nothing to restore on this page
      //
      if (m_searchObjectType == 2)
        return;

        // Filter type 1 carries a serialized DataConstraint and type 2 carries SQL text; any other
        // value keeps the current mode and builder.
        m_searchFilterType = l_sce.filterType;
        m_useSameStartStopTimes = l_sce.useSameStartStopTimes;
        //
        // Check the type of filtering mode and take appropriate action
        //
        switch (m_searchFilterType) {
          case 1:
            // Mode is switched first, so the checkbox and card agree before the constraint is
            // loaded.
            restoreGraphicalFilter(true);
            m_textareaSQLChanged = false;
            try {
              // An empty byte array means no saved constraint, so one blank condition is added
              // instead; a deserialization failure is traced and skips the button refresh.
              if (l_sce.graphicConstraint.length > 0) {
                ByteArrayInputStream baIn =
                    new ByteArrayInputStream(l_sce.graphicConstraint);
                ObjectInputStream oIn = new ObjectInputStream(baIn);
                DataConstraint dc = (DataConstraint)oIn.readObject();
                setDataConstraint(dc);
              }
              else
                newCondition();
              enableConstraintBuilderButtons();
            }
            catch(IOException e) {
              VxxtTRACE.out(e);
            }
            catch(ClassNotFoundException e) {
              VxxtTRACE.out(e);
            }
          break;

          case 2:
            String textConstraint = l_sce.textConstraint;
            // restoreSQL fills the text area only in text mode, which
            // restoreGraphicalFilter(false) has just ensured.
            restoreGraphicalFilter(false);
            restoreSQL(textConstraint);
          break;

          default:
          break;
        }
        //
        // Set the range in the time range section
        //
        Date logStartTime = new java.util.Date(l_sce.redoLogBeginTime);
        Date logEndTime   = new java.util.Date(l_sce.redoLogEndTime);
        // setTimeRange limits both editors to the log span and moves them to its ends before the
        // saved dates are applied.
        setTimeRange(logStartTime,logEndTime);

        Date startTime = new java.util.Date(l_sce.startTime);
        // A saved start outside the log span, whether before or after it, is replaced by the log
        // start; the stop date below falls back to the log end in the same way.
        if (startTime.before(logStartTime)        ||
            startTime.after(logEndTime))
          startTime = logStartTime;
        m_startDateField.setDate(startTime);

        Date stopTime = new java.util.Date(l_sce.stopTime);
        if (stopTime.before(logStartTime)        ||
            stopTime.after(logEndTime))
          stopTime = logEndTime;
        m_endDateField.setDate(stopTime);

        // setSCNRange first fills both fields with the log bounds, and a saved SCN replaces them
        // only when it lies strictly inside those bounds and in order. Example: bounds 100..500
        // with a saved 150..400 restores both values, while a saved start of 100 fails the strict
        // check and the field keeps the bound 100.
        long nStartSCN = m_searchObject.getRedoLogStartSCN();
        long nEndSCN = m_searchObject.getRedoLogEndSCN();
        setSCNRange(nStartSCN, nEndSCN);
        if (l_sce.startSCN > nStartSCN &&
            l_sce.startSCN < nEndSCN &&
            l_sce.startSCN <= l_sce.endSCN) {
          this.m_startSCNField.setNumber(new Long(l_sce.startSCN));
        }
        // The end check needs endSCN strictly above startSCN, while the start check allows
        // equality: with bounds 100..500, a saved 200..200 restores the start as 200 but leaves
        // the end at 500.
        if (l_sce.endSCN > nStartSCN &&
            l_sce.endSCN < nEndSCN &&
            l_sce.endSCN > l_sce.startSCN) {
          this.m_endSCNField.setNumber(new Long(l_sce.endSCN));
        }

        // Card, flag and both radios are set together, so the shown card, m_useSCNRange and the
        // checkbox states agree.
        if (l_sce.useSCNRange) {
          ((CardLayout)m_rangeCardPanel.getLayout( )).show(m_rangeCardPanel,
                                                           "SCNRange");
          this.m_useSCNRange = true;
          this.m_cbTimeRange.setState(false);
          this.m_cbSCNRange.setState(true);
        }
        else {
          ((CardLayout)m_rangeCardPanel.getLayout( )).show(m_rangeCardPanel,
                                                           "TimeRange");
          this.m_useSCNRange = false;
          this.m_cbTimeRange.setState(true);
          this.m_cbSCNRange.setState(false);
        }
      }
      catch (VboInsufficientInitException l_ve)
      {
        VxxtTRACE.out( "SearchObjectPage0.initializePage: VboInsufficientInitException" + l_ve.necessaryInit,
                       15 );
      }
      catch (VboInitFailureException l_ve)
      {
        VxxtTRACE.out( "SearchObjectPage0.initializePage: VboInitFailureException" + l_ve.reason,
                       15 );
      }
    }


    protected void updateObject()
    {
    }

    /**
     * Matches the source against the five condition buttons, applies the builder operation and
     * marks the sheet modified; events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_new)
        {
            newCondition();
            getPS().setModified(true);
        }
        else
        if (evt.getSource() == m_and)
        {
            and();
            getPS().setModified(true);
        }
        else
        if (evt.getSource() == m_or)
        {
            or();
            getPS().setModified(true);
        }
        else
        if (evt.getSource() == m_not)
        {
            not();
            getPS().setModified(true);
        }
        else
        if (evt.getSource() == m_delete)
        {
            delete();
            getPS().setModified(true);
        }
    }


    /**
     * Records both ends in epoch milliseconds, shows them in the bound labels, then limits both
     * editors to startTime..endTime and moves each editor to its end. The limits are set before
     * setDate, so each new date falls inside them; an editor exception is traced after the fields
     * and labels above have already been updated.
     */
    public void setTimeRange(java.util.Date startTime, java.util.Date endTime)
    {
        m_startTime = startTime.getTime();
        m_startTimeLabel.setText(java.text.DateFormat.getDateTimeInstance(
                         java.text.DateFormat.SHORT,
                        java.text.DateFormat.MEDIUM).format(startTime));
        m_endTime = endTime.getTime();
        m_endTimeLabel.setText(java.text.DateFormat.getDateTimeInstance(
                        java.text.DateFormat.SHORT,
                        java.text.DateFormat.MEDIUM).format(endTime));
        try
        {
           m_startDateField.setMinimumDate(startTime);
           m_startDateField.setMaximumDate(endTime);
           m_startDateField.setDate(startTime);
           m_endDateField.setMinimumDate(startTime);
           m_endDateField.setMaximumDate(endTime);
           m_endDateField.setDate(endTime);
         }
        catch (Exception ex)
        {
           VxxtTRACE.out(ex);
        }
    }

  /**
   * Shows the bounds as label text and resets both editable fields to them, so the default SCN
   * range is the whole log.
   */
  public void setSCNRange(long startSCN, long endSCN)
  {
    m_startSCNLabel.setText(String.valueOf(startSCN));
    m_startSCNField.setNumber(new Long(startSCN));
    m_endSCNLabel.setText(String.valueOf(endSCN));
    m_endSCNField.setNumber(new Long(endSCN));
  }

  /**
   * Copies each argument into the shared gbc and registers it with the shared gbl before adding
   * the component; the argument order puts gridheight before gridwidth, and every call passes 1, 1
   * for the two.
   */
  private void addComponent(Container container,
                          Component component,
                          int anchor,
                          int fill,
                          int gridheight,
                          int gridwidth,
                          int gridx,
                          int gridy,
                          Insets insets,
                          int ipadx,
                          int ipady,
                          double weightx,
                          double weighty)
  {
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbl.setConstraints( component, gbc );
    container.add(component);
    }

    /**
     * Adds a blank multi-descriptor condition built on m_factory, so its column is chosen from
     * m_columnNames.
     */
    void newCondition()
    {
        MultiDescriptorComponent mdc =
              new MultiDescriptorComponent(m_factory);
        m_queryConstraintBuilder.addConstraintComponent(mdc);
    }

    /**
     * true asks the builder for an AND grouping of the selection; or() passes false for OR.
     */
    void and()
    {
        m_queryConstraintBuilder.createAndOrOnSelection(true);
    }

    void or()
    {
        m_queryConstraintBuilder.createAndOrOnSelection(false);
    }

    void not()
    {
        m_queryConstraintBuilder.createNotOnSelection();
    }

    /**
     * After the selection is removed, a tree left with one leaf is simplified, then the buttons
     * are refreshed because the counts changed.
     */
    void delete()
    {
        m_queryConstraintBuilder.deleteSelectedComponents();
        if (m_queryConstraintBuilder.getLeafCount() == 1)
        {
           //
           // If down to single filtering criteria, call simplifyLayout
           //
           m_queryConstraintBuilder.simplifyLayout();
        }
        enableConstraintBuilderButtons();
    }

    /**
     * Serves both as the builder's component factory and as the column descriptor source, backed
     * by the enclosing page's m_columnNames.
     */
    private class DerivedConstraintCompFactory extends ConstraintCompFactory implements DataDescriptorProvider
    {
        /**
         * A null descriptor yields a multi-descriptor component whose column list comes from this
         * factory; any other descriptor is handled by the base factory.
         */
        public ConstraintComponent createConstraintComponent (
              DataDescriptorProvider provider,
              DataDescriptor ddes,
              DataConstraint constraint)
        {
          if (ddes == null)
          {
            MultiDescriptorComponent mdc =
              new MultiDescriptorComponent ( this );
            boolean array = provider != null;
            mdc.initState ( ddes, constraint );
            return mdc;
          }
        return super.createConstraintComponent ( provider, ddes, constraint );
        }

        /**
         * Both counts are the descriptor array length, 12 or 11 depending on m_9iOrLater, and need
         * initDataDescriptors to have run.
         */
        public int getCount()
        {
            return m_columnNames.length;
        }

        public int getDescriptorCount()
        {
            return m_columnNames.length;
        }

        /**
         * No bounds check is made; the index must be in 0..getDescriptorCount()-1.
         */
        public DataDescriptor getDescriptor(int index)
        {
            return m_columnNames[index];
        }

        /**
         * The descriptor array is filled once in create and not replaced afterwards, so listener
         * registration does nothing.
         */
        public void addPropertyChangeListener( PropertyChangeListener listener)
        {
        }

        public void removePropertyChangeListener( PropertyChangeListener listener)
        {
        }
    } //end inner class DerivedConstraintCompFactory

    /**
     * Reacts to builder changes by regenerating m_graphicAttribute, and to date editor changes by
     * marking the sheet modified.
     */
    private class PropListener implements PropertyChangeListener
    {
        public void propertyChange( PropertyChangeEvent event)
        {
            String propName = event.getPropertyName();

            // Events without a property name have nothing to match and are dropped.
            if (propName == null)
            {
                return;
            }
            if (event.getSource() == m_queryConstraintBuilder)
            {
                // SQL is regenerated on every builder event, selection changes included; a
                // selectionCount event only refreshes the buttons, while any other builder
                // property marks the sheet modified.
                CustomSQLGenerator mgen = new CustomSQLGenerator();
                m_graphicAttribute =
                         mgen.getSQLString(null, getDataConstraint(), null, null);
                if (propName.equals("selectionCount"))
                {
                   enableConstraintBuilderButtons();
                }
                else
                {
                   getPS().setModified(true);
                }
            }
            else
            if (event.getSource() == m_startDateField ||
                event.getSource() == m_endDateField)
            {
                // The property name is compared case-insensitively; other editor properties are
                // ignored.
                if (propName.equalsIgnoreCase("date"))
                {
                    getPS().setModified(true);
                }
            }
        }
    }// end inner class PropListener

    /**
     * Fills m_columnNames in display order with type, column name and caption. With m_9iOrLater an
     * extra TX_NAME slot after TIMESTAMP shifts each later entry by one, so the array size must
     * match the flag: 12 with it, 11 without.
     */
    void initDataDescriptors()
    {
        try{

        if (m_9iOrLater)
          this.m_columnNames = new DataDescriptor[12];
        else
          this.m_columnNames = new DataDescriptor[11];


        // Each ++i writes the next slot: without TX_NAME, SCN lands at 6 and SESSION_INFO at 10;
        // with it, they land at 7 and 11.
        int i = 0;
        this.m_columnNames[i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "USERNAME",
                                  MsgStr.getMessage("6115"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "OPERATION",
                                  MsgStr.getMessage("6116"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "SEG_OWNER",
                                  MsgStr.getMessage("6117"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "SEG_NAME",
                                  MsgStr.getMessage("6118"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "TABLE_SPACE",
                                  MsgStr.getMessage("6121"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.util.Date"),
                                  "TIMESTAMP",
                                  MsgStr.getMessage("6113"),
                                  false,
                                  null);
        // TX_NAME only exists on 9i or later
        if (m_9iOrLater)
          this.m_columnNames[++i] =
            new DataDescriptorImpl (Class.forName("java.lang.String"),
                                    "TX_NAME",
                                    MsgStr.getMessage("6224"),
                                    false,
                                    null);

        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.Integer"),
                                  "SCN",
                                  MsgStr.getMessage("6114"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.Integer"),
                                  "XIDUSN",
                                  MsgStr.getMessage("6122"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.Integer"),
                                  "XIDSLT",
                                  MsgStr.getMessage("6123"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.Integer"),
                                  "XIDSQN",
                                  MsgStr.getMessage("6124"),
                                  false,
                                  null);
        this.m_columnNames[++i] =
          new DataDescriptorImpl (Class.forName("java.lang.String"),
                                  "SESSION_INFO",
                                  MsgStr.getMessage("6125"),
                                  false,
                                  null);

        }
        catch(ClassNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * Derives button states from the leaf and selection counts. New is enabled only when the tree
     * is empty. With no selection, And, Or, Not and Delete are all off; with one selected they are
     * all on; with two or more, Not is off. Example: 3 leaves with 2 selected gives New off,
     * And/Or/Delete on and Not off.
     */
    void enableConstraintBuilderButtons()
    {
        //
        // Handle case where screen not yet displayed
        //
        if (m_and == null)
            return;

        int leafCount = m_queryConstraintBuilder.getLeafCount();
        //
        // A new condition may only be added when there is none yet
        //
        if (leafCount == 0)
             m_new.setEnabled(true);
        else
          m_new.setEnabled(false);

        int selCount = m_queryConstraintBuilder.getSelectionCount();
        if (selCount == 0)
        {
           m_and.setEnabled(false);
           m_or.setEnabled(false);
           m_not.setEnabled(false);
           m_delete.setEnabled(false);
        }
        else
        if (selCount == 1)
        {
          m_and.setEnabled(true);
          m_or.setEnabled(true);
          m_not.setEnabled(true);
          m_delete.setEnabled(true);
        }
        else
        {   //more than one condition component selected
          m_and.setEnabled(true);
          m_or.setEnabled(true);
          m_not.setEnabled(false);
          m_delete.setEnabled(true);
        }
    }

  /**
   * Only SELECTED events are handled, so each radio switch is processed once, for the newly chosen
   * box.
   */
  public void itemStateChanged(ItemEvent pe_event)
  {
    if (pe_event.getStateChange() != ItemEvent.SELECTED)
      return;
    if (pe_event.getSource() == this.m_graphFilterChkBox)
    {
      if (this.m_textareaSQLChanged)
      {
        // The SQL text has been edited, so ask before going back to the graphical builder.
        AppAlert l_confirm = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
                                          MsgStr.getMessage("6105"),
                                          1,
                                          3);
        // Only responses 1 and 2 are handled; any other response changes no state.
        int l_response = l_confirm.runAlert();
        switch (l_response)
        {
          case 1:
            // Confirmed: set graphic mode on, reset the SQL attribute and show the graphical panel
            this.m_bGraphicMode = true;
            this.m_freeSQLAttribute = "";
            this.m_textareaSQLChanged = false;
            setFilterPanel("GraphFilter");
            getPS().setModified(true);
            break;
          case 2:
            // Declined: keep the text filter selected
            this.m_textFilterChkBox.setState(true);
          break;
        }
      }
      else
      {
        // Go to the graphical builder
        m_bGraphicMode = true;
        setFilterPanel("GraphFilter");
      }
    }
    else if (pe_event.getSource() == m_textFilterChkBox)
    {
      // Acts only when leaving graphical mode, so reselecting text while already in text mode
      // leaves the edited SQL untouched.
      if (this.m_bGraphicMode)
      {
        // Go to the SQL statement mode
        this.m_bGraphicMode = false;
        // Builds and adds the text card on first use, which also creates the m_textArea used just
        // below.
        if (this.m_freeSQL == null)
        {
          this.m_freeSQL = getFreeSQLMode();
          this.m_filterCardPanel.add(this.m_freeSQL, "TextFilter");
        }
        // The area is cleared and then refilled with the generated SQL, and m_freeSQLAttribute is
        // taken from that text.
        this.m_textArea.setText("");

        if (this.m_graphicAttribute != null)
        {
          this.m_textArea.setText(this.m_graphicAttribute);
          this.m_freeSQLAttribute = this.m_textArea.getText().trim();
        }

        setFilterPanel("TextFilter");

      }
    }
    else if (pe_event.getSource() == this.m_cbTimeRange)
    {
      ((CardLayout)m_rangeCardPanel.getLayout( )).show(this.m_rangeCardPanel,
                                                         "TimeRange");
      // Range state follows the shown card; the values in the hidden card are kept.
      this.m_useSCNRange = false;
    }
    else if (pe_event.getSource() == this.m_cbSCNRange)
    {
      ((CardLayout)m_rangeCardPanel.getLayout( )).show(this.m_rangeCardPanel,
                                                         "SCNRange");
      this.m_useSCNRange = true;
    }
  }

    /**
     * Resizes the builder to its preferred size and revalidates the graphical card, so a changed
     * condition tree is laid out again.
     */
    public void validateScrollBox()
    {
        m_queryConstraintBuilder.setSize(m_queryConstraintBuilder.getPreferredSize());
        m_graphFilterPanel.validate();
    }

  /**
   * Builds the text filter card: a column table of names and descriptions, and a word-wrapped SQL
   * area, held in a splitter with a size ratio of 0.7. Double-clicking a column appends its name
   * to the SQL.
   */
  private EwtComponent getFreeSQLMode()
  {

    // createColumnTable must run first, because the label below is attached to the table's grid.
    this.createColumnTable();

    LWLabel startLabel = new LWLabel(MsgStr.getMessage("6101"));
    startLabel.setLabelFor(this.m_columnTable.getGrid());

    TableScrollBox m_columnScrollBox = new TableScrollBox((Component)m_columnTable, 0, 0);
    VtxGBPanel columnPanel = new VtxGBPanel(new GridBagLayout());
    columnPanel.add(startLabel,
                     -1,-1,1,1,0,GridBagConstraints.NORTHWEST,
                     0.0,0.1,GridBagConstraints.HORIZONTAL, 5,0,0);
    columnPanel.add(m_columnScrollBox,
                     -1,-1,0,1,1,GridBagConstraints.NORTHWEST,
                     1.0,0.1,GridBagConstraints.HORIZONTAL, 5,0,5);

    this.m_textArea = new LWTextArea();
    m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_textArea.setRows(2);
    m_textArea.addTextListener(this);
    // TabKeyAdapter moves focus onward when a Tab character is typed in the area.
    m_textArea.addKeyListener(new TabKeyAdapter(this));


    ScrollBox m_scb = new ScrollBox(m_textArea, 0, 0);
    LWLabel labelOption = new LWLabel(MsgStr.getMessage("6102"));
    labelOption.setLabelFor(m_textArea);
    VtxGBPanel textPanel = new VtxGBPanel(new GridBagLayout());
    textPanel.add(labelOption,
                     -1,-1,1,1,0,GridBagConstraints.NORTHWEST,
                     0.0,0.1,GridBagConstraints.HORIZONTAL, 5,0,0);
    textPanel.add(m_scb,
                     -1,-1,0,1,1,GridBagConstraints.NORTHWEST,
                     1.0,0.1,GridBagConstraints.HORIZONTAL, 5,0,5);

    this.m_splitter = new Splitter(true);
    this.m_splitter.add(columnPanel);
    this.m_splitter.add(textPanel);
    this.m_splitter.setSizeRatio(0.7d);

    EwtComponent pnlFreeSQL = new EwtComponent();
    pnlFreeSQL.setLayout(new BorderLayout());
    pnlFreeSQL.add("Center", this.m_splitter);
    MnemonicUtils.processMnemonic(pnlFreeSQL);
    return pnlFreeSQL;
  }

  /**
   * Creates m_ds from the search object's column entries plus a two-title header, then sets up
   * single-row selection, tooltips and double-click handling on the grid.
   */
  private void createColumnTable()
  {
    this.m_ds = this.getTableColumnsDataSource();
    ArrayOneDDataSource columnHeader = this.getColumnHeaderDS();

    this.m_columnTable = new SpreadTable(this.m_ds, columnHeader, null);

    VtoPropertyPage.setGenericSpreadTableProperties(this.m_columnTable);

    Grid grid = this.m_columnTable.getGrid();
    grid.setPreferredColumnsOnScreen(2);
    grid.setPreferredRowsOnScreen(2);
    grid.setGridSelection(new SingleRowSelection());
    grid.setDrawFocusCellHighlite(true);

    // show tool tips for the grid cells
    grid.setToolTipValue(GridToolTipClient.getToolTipClient());
    grid.addMouseListener(new Mouser(this));

    // Doubles the default width, then sets the name column to 120 and the description column to
    // 1200, so descriptions run wide and scroll horizontally.
    this.m_columnTable.setDefaultColumnWidth(2 * this.m_columnTable.getDefaultColumnWidth());
    this.m_columnTable.setColumnWidth(0,120);
    this.m_columnTable.setColumnWidth(1,1200);
    this.m_columnTable.setScrollByColumn(false);

  }

  private class RowSelectionHandler extends TableRowSelectAdapter
  {
    public void rowSelected(TableEvent pe)
    {
      int[] selectedRows = m_columnTable.getGrid().getGridSelection().getSelectedRows();
      String selVal = "";
      if (selectedRows != null && selectedRows.length==1)
        selVal = (String)m_ds.getData(NAME_COL,selectedRows[0]);

      m_textArea.append(selVal);
      m_freeSQLAttribute = m_textArea.getText().trim();
      m_textArea.requestFocus();

      m_textareaSQLChanged = true;
      getPS().setModified(true);
    }
  }

  public void textValueChanged(TextEvent event)
  {
    // Something has changed the text in the SQL textarea.
    // Set m_textareaSQLChanged and m_freeSQLAttribute so we'll know to post a message if they try
    // to go back to the graphic builder and so we'll have the SQL available when we generate the SQL.
    if (event.getSource() == m_textArea)
    {
      m_freeSQLAttribute = m_textArea.getText().trim();
      m_textareaSQLChanged = true;
      getPS().setModified(true);
    }
    else if (event.getSource() == this.m_startSCNField)
    {
      // An edit to either SCN field only marks the sheet modified; the values are read from the
      // fields later.
      getPS().setModified(true);
    }
    else if (event.getSource() == this.m_endSCNField)
    {
      getPS().setModified(true);
    }
  }

  /**
   * Any spin box change marks the sheet modified, whatever its source.
   */
  public void spinBoxValueChanged(SpinBoxEvent event)
  {
    getPS().setModified(true);
  }

  /**
   * Moves focus out of the SQL text area when a Tab character is pressed; it holds the page to
   * reach m_textArea.
   */
  static class TabKeyAdapter extends KeyAdapter
  {
    private final SearchObjectPage0  outer;

    TabKeyAdapter(SearchObjectPage0  page)
    {
      outer = page;
    }

    public void keyPressed(KeyEvent keyevent)
    {
      if ('\t' == keyevent.getKeyChar())
        outer.m_textArea.transferFocus();
    }
  }

  /**
   * Only the SCN range is checked: with the time range selected it returns true and shows no
   * alert. The checks run in order (both fields present, start not below the log start, end not
   * above the log end, end not before start), and the first failure's message is shown in an alert
   * before false is returned. Example: log 100..500 with fields 150 and 120 passes the first three
   * checks and fails on end before start; 150 and 150 is valid.
   */
  public boolean validateCriteria()
  {
    boolean isValid = false;

    Long startNumber;
    Long endNumber;
    String sCriteria = "";

    if (!m_useSCNRange)
      return true;

    startNumber = (Long)this.m_startSCNField.getNumber();
    endNumber = (Long)this.m_endSCNField.getNumber();
    if (startNumber == null || endNumber == null)
      sCriteria = MsgStr.getMessage("6250");
    else {
      try {
        long nStartSCN = m_searchObject.getRedoLogStartSCN();
        long nEndSCN = m_searchObject.getRedoLogEndSCN();
        if (startNumber.longValue() < nStartSCN)
          sCriteria = MsgStr.getMessage("6251");
        else if (endNumber.longValue() > nEndSCN)
          sCriteria = MsgStr.getMessage("6252");
        else if (endNumber.longValue() < startNumber.longValue())
          sCriteria = MsgStr.getMessage("6253");
        else {
          isValid = true;
          sCriteria = "";
        }
      } catch(VboInsufficientInitException e){
        sCriteria = MsgStr.getMessage("6254");
      }
    }

    if (isValid == false) {
      AppAlert alert=new AppAlert(((SearchObjectPropertySheet)getPS())
                                  .getBufferedFrame(),
                                  sCriteria,
                                  2,
                                  1);
       alert.runAlert();
    }
    return isValid;
  }

  /**
   * Writes the active range back to the search object. In SCN mode it writes both field values,
   * relying on them being non-null as validateCriteria ensures. In time mode it writes the
   * narrowed flag and, only when the range is narrowed, the start and stop times.
   */
  public void updateSearchCriteria()
  {
    try {
      this.m_searchObject.setUseSCNRange(this.m_useSCNRange);
      if (this.m_useSCNRange) {
        this.m_searchObject.setFindStartSCN(this.m_startSCNField.getNumber()
                                              .longValue());
        this.m_searchObject.setFindEndSCN(this.m_endSCNField.getNumber()
                                              .longValue());
      }
      else
      {
        // isUseSameStartStopTimes also refreshes m_startTime and m_endTime from the editors, so it
        // must run before they are written.
        this.m_searchObject.setUseSameStartStopTimes(this.isUseSameStartStopTimes());
        if (this.m_useSameStartStopTimes)
        {
          this.m_searchObject.setFindStartTime(this.m_startTime);
          this.m_searchObject.setFindStopTime(this.m_endTime);
        }
      }
    }
    catch (VboInsufficientInitException l_ve)
    {
      VxxtTRACE.out( "SearchObjectPage0.initializePage: VboInsufficientInitException" + l_ve.necessaryInit,
                     15 );
    }

  }

  /**
   * Builds a new entry from the widgets; if the page was never created, it returns the stored
   * criteria instead, or null when the object cannot supply them.
   */
  public SearchCriteriaEntry getSearchCriteria()
  {
    SearchCriteriaEntry l_sce;
   if (this.m_graphFilterChkBox == null) {
      // The panel was not initialized;
      // just retrieve the previous data.
      try {
        l_sce = this.m_searchObject.getSearchCriteria();
      } catch (VboInsufficientInitException l_vie) {
        l_sce = null;
      }
      catch (VboInitFailureException l_vie) {
        l_sce = null;
      }
      return l_sce;
    }

    l_sce = new SearchCriteriaEntry();
    l_sce.type = this.m_searchObjectType;
    // Redo log times and SCN bounds are left 0; only the user's choices are filled in.
    l_sce.redoLogBeginTime = 0;
    l_sce.redoLogEndTime = 0;
    // This call refreshes m_startTime and m_endTime first, so the next two lines copy the editor
    // dates.
    l_sce.useSameStartStopTimes = this.isUseSameStartStopTimes();
    l_sce.startTime = this.m_startTime;
    l_sce.stopTime  = this.m_endTime;
    l_sce.useSCNRange = this.m_useSCNRange;
    l_sce.redoLogStartSCN = 0;
    l_sce.redoLogEndSCN = 0;
    Long l_startSCN = (Long)this.m_startSCNField.getNumber();
    Long l_endSCN = (Long)this.m_endSCNField.getNumber();
    // An empty SCN field is stored as 0.
    l_sce.startSCN = (l_startSCN == null) ? 0 : l_startSCN.longValue();
    l_sce.endSCN = (l_endSCN == null) ? 0 : l_endSCN.longValue();
    // Text mode is saved only if the SQL was edited; text mode with untouched SQL falls through
    // and saves the graphical constraint, with its generated SQL as textConstraint.
    if (this.m_bGraphicMode == false && this.m_textareaSQLChanged) {
      l_sce.filterType = 2;
      l_sce.textConstraint = this.m_textArea.getText().trim();
      l_sce.graphicConstraint = new byte[0];
    }
    else {
      l_sce.filterType = 1;
      l_sce.textConstraint = this.m_graphicAttribute;
      try {
        // The constraint is Java-serialized to bytes, the form that initializePage reads back
        // through ObjectInputStream.
        ByteArrayOutputStream baOut = new ByteArrayOutputStream();
        ObjectOutputStream oOut = new ObjectOutputStream(baOut);
        oOut.writeObject(this.getDataConstraint());
        l_sce.graphicConstraint = baOut.toByteArray();
      }
      catch(IOException e) {
      }
    }

    return l_sce;
  }

  /**
   * Compares the chosen dates with the editors' limits, which setTimeRange set to the log span:
   * the range counts as narrowed if the start is after the log start or the end plus 59 ms is
   * still before the log end. Example: with the log end at 10,000 ms, a chosen end of 9,941 gives
   * 10,000 < 10,000, false, while 9,940 gives 9,999, true. It also refreshes m_startTime and
   * m_endTime.
   */
  public boolean isUseSameStartStopTimes()
  {
    long lStart = m_startDateField.getMinimumDate().getTime();
    long lEnd = m_endDateField.getMaximumDate().getTime();
    m_startTime = this.getStartTime();
    m_endTime = this.getStopTime();
    m_useSameStartStopTimes = (m_startTime > lStart ||
                               ((m_endTime + 59) < lEnd));
    return m_useSameStartStopTimes;
  }

  private boolean getUseDefaultSCNRange()
  {
    boolean bDefault = true;
    try {
      long nStartSCN = m_searchObject.getRedoLogStartSCN();
      long nEndSCN = m_searchObject.getRedoLogEndSCN();
      long nStart = ((Long)this.m_startSCNField.getNumber()).longValue();
      long nEnd = ((Long)this.m_endSCNField.getNumber()).longValue();
      if (nStartSCN == nStart && nEndSCN == nEnd) {
        bDefault = false;
      }
    }
    catch (VboInsufficientInitException l_ve)
      { }
    return bDefault;
  }

  /**
   * Epoch milliseconds of the start editor's date; getStopTime does the same for the end editor.
   */
  private long getStartTime()
  {
    return this.m_startDateField.getDate().getTime();
  }
  private long getStopTime()
  {
    return this.m_endDateField.getDate().getTime();
  }


  private DataConstraint getDataConstraint()
  {
    return m_queryConstraintBuilder.getDataConstraint();
  }

  /**
   * Loads a constraint into the builder and regenerates m_graphicAttribute, so the generated SQL
   * matches the loaded constraint.
   */
  private void setDataConstraint(DataConstraint dc)
  {
    m_queryConstraintBuilder.setDataConstraint(dc);
    CustomSQLGenerator mgen = new CustomSQLGenerator();
    m_graphicAttribute = mgen.getSQLString(null, dc, null, null);
  }

  /**
   * Switches mode without the edited-SQL confirmation, and only when the mode actually changes: it
   * sets the flag, selects the matching radio and shows the card. The text card is built on
   * demand, as in itemStateChanged.
   */
  private void restoreGraphicalFilter(boolean graphicMode)
  {
    if (graphicMode) {
      if (m_bGraphicMode == false) {
        m_bGraphicMode = true;
        m_graphFilterChkBox.setState(true);
        setFilterPanel("GraphFilter");
      }
    }
    else
    {
      if (m_bGraphicMode)
      {
        m_bGraphicMode = false;
        m_textFilterChkBox.setState(true);
        if (m_freeSQL == null)
        {
          m_freeSQL = getFreeSQLMode();
          m_filterCardPanel.add(this.m_freeSQL, "TextFilter");
        }

        setFilterPanel("TextFilter");
      }
    }
  }

  /**
   * Returns the filter SQL of the current mode: the generated SQL in graphical mode, or the
   * trimmed text area contents in text mode.
   */
  public String getSQL()
  {
    String sql = "";
    if (m_bGraphicMode)
      sql = m_graphicAttribute;
    else
      sql = m_freeSQLAttribute;

    return sql;
  }

    /**
     * Does nothing in graphical mode; in text mode it fills the area and marks the SQL as edited,
     * so getSearchCriteria saves it as filter type 2 again.
     */
    private void restoreSQL(String textConstraint)
    {
        if (m_bGraphicMode == false) {
            this.m_freeSQLAttribute = textConstraint;
            m_textArea.setText(m_freeSQLAttribute);
            m_textareaSQLChanged = true;
        }
    }

    /**
     * Shows the named card, GraphFilter or TextFilter; a TextFilter card must already have been
     * added.
     */
    private void setFilterPanel( String p_panelName )
    {
      ((CardLayout)m_filterCardPanel.getLayout( )).show(m_filterCardPanel, p_panelName);
    }



  /**
   * On a double click, appends the selected column's name to the SQL area, updates
   * m_freeSQLAttribute, refocuses the area, and marks the SQL as edited and the sheet as modified;
   * when there is no single selected row, an empty string is appended.
   */
  private static class Mouser extends MouseAdapter

  {
        private final SearchObjectPage0  outer;

        private Mouser(SearchObjectPage0  page)
        {
            outer = page;
        }

        public void mouseClicked(MouseEvent mouseevent)
        {
            if (mouseevent.getClickCount() == 2)
            {
                int[] selectedRows = outer.m_columnTable.getGrid().getGridSelection().getSelectedRows();
                String selVal = "";
                if (selectedRows != null && selectedRows.length==1)
                {
                    selVal = (String)outer.m_ds.getData(NAME_COL,selectedRows[0]);
                }
                outer.m_textArea.append(selVal);
                outer.m_freeSQLAttribute = outer.m_textArea.getText().trim();
                outer.m_textArea.requestFocus();
                outer.m_textareaSQLChanged = true;
                outer.getPS().setModified(true);
            }
        }
    }

    /**
     * Date editor with a fixed 120 by 23 preferred size, also returned as its minimum size, so
     * layouts do not shrink it.
     */
    private class MyDateEditor extends DateEditor
    {
        public MyDateEditor()
        {}
        public Dimension getPreferredSize()
        {
           return new Dimension(120, 23);
        }

        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }
    }

    /**
     * Builds one row per column entry from the search object: its name and a description looked up
     * by that name. Returns null when the entries cannot be read.
     */
    private ArrayTwoDDataSource getTableColumnsDataSource()
    {
    LogMinerColumnEntry le_array[];
    ArrayTwoDDataSource l_source = null;
      try
      {

        le_array = this.m_searchObject.getLogMinerColumnEntries();
        int le_arrayLength = le_array.length;
        l_source = new ArrayTwoDDataSource(2, le_arrayLength);
        for (int row = 0; row < le_arrayLength; row ++)
        {
          String colName = le_array[row].name;
          l_source.setData(NAME_COL,row,colName);

          l_source.setData(DESC_COL,row,DBUITableVBO.getDescription(colName));
        }
      }
      catch (VboInsufficientInitException l_ve)
      {

      }
      return l_source;
    }

    /**
     * Two header titles indexed by NAME_COL and DESC_COL, matching the data source columns.
     */
    private ArrayOneDDataSource getColumnHeaderDS()
    {
      String l_name = MsgStr.getMessage("6103");
      String l_desc = MsgStr.getMessage("6104");

      ArrayOneDDataSource l_headerDS = new ArrayOneDDataSource(2);
      l_headerDS.setData(NAME_COL, l_name);
      l_headerDS.setData(DESC_COL, l_desc);
      return l_headerDS;
    }

}
