/*
 * Shows the scheduled jobs of a VbolDatabase as a sortable, single-selection table on a property
 * page, with New, Delete, Edit, Run and Refresh buttons beneath it. onCreatePage builds the table
 * and its SortableTwoDDataSource, and initializePage then fills one row per VbolJob from the
 * backend object. Button clicks, double-clicks and grid selection events all come back to this
 * page as listener callbacks. Edits are written into the selected row by updateJob, and new jobs
 * are added by addNewJob as rows with an empty job ID. Deleting, adding, running and refreshing
 * set the shared m_bReinit flag, so the next initializePage reinitializes the backend object
 * before it reloads the rows.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/**
 * Serves as its own listener for the grid, the buttons, the table's column resizing, the table
 * component's resize and mouse clicks, and acts as the WorkExecutioner that a StatusDialog drives
 * when jobs are run.
 */
public class VtolDatabaseJobPage extends VtolRMPropertyPage
  implements GridRowSelectListener
           , ActionListener
           , TableResizeListener
           , WorkExecutioner
           , ComponentListener
           , MouseListener
{
  // TABLE
  private PushButton        m_runBtn;              // Run all selected Jobs.
  private PushButton        m_deleteBtn;           // Delete selected Jobs.
  private PushButton        m_editBtn;             // Edit single selected Job.
  private PushButton        m_newBtn;              // Add a new Job.
  private PushButton        m_refreshBtn;
  /**
   * Holds the five buttons in the order New, Delete, Edit, Run, Refresh, as added in
   * layoutComponents.
   */
  private ButtonBar         _buttonPanel;
  /**
   * The table built by createJobsTable; its grid's selection supplies the row indexes used by
   * edit, delete, update and run.
   */
  private SpreadTable       m_jobList;
  private MultiLineLabel    m_explainLabel;        // Label Table
  private EwtContainer      m_mainPanel;           // Main Panel
  
  protected MultipleItemSelection m_jobsRowHeaderSelection;
  /**
   * One row per job, addressed as (column, row) with the column constants below; it is created
   * with zero rows, and initializePage or addNewJob add rows to it.
   */
  private SortableTwoDDataSource  m_jobsDataSource;
  private ArrayOneDDataSource     m_jobsColumnHeaderDS;

  /**
   * Set after a delete, an added job, a refresh or a run; initializePage clears it and calls
   * m_obj.reinit() before loading the rows again.
   */
  private boolean           m_bReinit = false;     // true when reinit needed

  /**
   * Backend database object that supplies the jobs and carries out run, remove and lookup;
   * setObject replaces it.
   */
  private VbolDatabase m_obj;
  
  /**
   * One shared image, placed in the IMAGE column of every row.
   */
  private Image m_image;

  private ImageBundle m_imgBundle;

  // MESSAGES
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");  // class-scope
  
  // TABLE COLUMN NUMBERS
  private static int IMAGE          = 0;
  /**
   * Column indexes must follow the order of columnTitles in createJobsTable, because each title is
   * shown above the column with the same index.
   */
  private static int JOB_ID         = 1;
  private static int JOB_STATUS     = 2;
  private static int NUM_FAILURES   = 3;
  private static int JOB_DEFINITION = 4;
  private static int NEXT_DATE      = 5;
  private static int INTERVAL       = 6;
  private static int USER           = 7;

  /**
   * Must equal the number of column constants above and the length of columnTitles; the data
   * source is created with this many columns.
   */
  private static int NUM_COLUMNS    = 8;

  // --------------------------------------------------------------------------
  // Construct
  // --------------------------------------------------------------------------
  public VtolDatabaseJobPage(VbolDatabase object)
  {
    // The page title is message 8560, resolved from the static bundle because instance fields are
    // not usable before super() completes.
    super(m_msgBundle.getMessage("8560", false), object);

    // keep reference to object
    m_obj = object;
    // The image bundle is built from the page's own image loader, which only exists once the base
    // class is constructed.
    m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtl"); 

    m_image = m_imgBundle.getImage("1017");

    setReinitOnApply(true);
  }


  /**
   * Keeps m_obj in step with the base page's object; narrow converts the generic VboObject into
   * the VbolDatabase type that the job calls need.
   */
  public void setObject(VboObject object)
  {
    super.setObject(object);

    m_obj = VbolDatabaseHelper.narrow(object);
  }
  
  // --------------------------------------------------------------------------
  /**
   * onCreatePage - overide to add components onto page
   */
  // --------------------------------------------------------------------------
  protected void onCreatePage()
  {
    m_mainPanel = new EwtContainer();           // Main Panel
    
    // Must come first: it creates m_jobsDataSource, which initializePage fills, and it reads the
    // date format from m_obj, so m_obj must already be set.
    m_jobList       = createJobsTable();

    m_deleteBtn     = new PushButton(m_msgBundle.getMessage("8571", false)); 
    m_editBtn       = new PushButton(m_msgBundle.getMessage("8572", false));
    // The leftmost and rightmost flags pair with the add order in layoutComponents, so that New to
    // Edit forms one run of buttons and Run to Refresh another.
    m_editBtn.setRightmost(true);
    m_newBtn        = new PushButton(m_msgBundle.getMessage("8660", false));
    m_newBtn.setLeftmost(true);
    m_runBtn        = new PushButton(m_msgBundle.getMessage("8570", false));
    m_runBtn.setLeftmost(true);
    m_refreshBtn    = new PushButton(m_msgBundle.getMessage("3301", false));
    m_refreshBtn.setRightmost(true);

    _buttonPanel            = new ButtonBar();

    m_explainLabel = new MultiLineLabel(m_msgBundle.getMessage("8575", false));
    // With the word wrapper, the explanation text breaks at word boundaries to fit the panel width
    // instead of running on one line.
    m_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());    

    // add listeners
    m_runBtn.addActionListener(this);
    m_deleteBtn.addActionListener(this);
    m_editBtn.addActionListener(this);
    m_newBtn.addActionListener(this);
    m_refreshBtn.addActionListener(this);
    // Listening to the table component lets componentResized fit the columns again each time the
    // table changes size.
    m_jobList.addComponentListener(this);

    // LAYOUT COMPONENTS
    layoutComponents();
  }


  // --------------------------------------------------------------------------
  /**
   * layoutComponents - layouts components on page
   */
  // --------------------------------------------------------------------------
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    // Names the explanation label as the accessible label of the grid.
    AccessibleUtils.setLabeledBy(m_jobList.getGrid(), m_explainLabel);

    m_mainPanel.setLayout(new BorderLayout());
    m_mainPanel.add(m_explainLabel,            BorderLayout.NORTH);
    // the table is placed inside a ScrollBox
    ScrollBox sb = new ScrollBox(m_jobList, 0, 0);
    // The label sits above the scrolling table, so the table takes all extra height inside the
    // main panel.
    m_mainPanel.add(sb,        BorderLayout.CENTER);
    
    _buttonPanel.setAlignment(2);
      _buttonPanel.add(m_newBtn);
      _buttonPanel.add(m_deleteBtn);
      _buttonPanel.add(m_editBtn);
      _buttonPanel.add(m_runBtn);
      _buttonPanel.add(m_refreshBtn);

    // Main Panel
    _addComponent(this, m_mainPanel, 11
                                   , 1
                                   , 1, 0
                                   , -1,-1
                                   , new Insets(5,5,5,5)
                                   , 0,0
                                   , 1.0, 1.0); // i.e. all filled

    // Button Panel
    _addComponent(this, _buttonPanel, 11
                                   , 1
                                   , 1, 0
                                   , -1,-1
                                   , new Insets(5,5,5,5)
                                   , 0,0
                                   , 1.0, 0.0); // i.e. only horizontal fill
  }


  // --------------------------------------------------------------------------
  /**
   * initializePage - overide to initialize page before displayed
   */
  // --------------------------------------------------------------------------
  protected void initializePage()
  {
    // If init or getJobs throws, the exception is only traced and the table keeps its earlier rows
    // and button states; the help settings below still run.
    try
    {
      // The flag is cleared before reinit, so one reinit happens per request even when reinit
      // throws.
      if (m_bReinit)
      {
        m_bReinit = false;
        m_obj.reinit();
      }

      m_obj.init(65);

      VbolJob[] jobs = m_obj.getJobs();

      String jobIsBrokenStr = m_msgBundle.getMessage("8568", false);
      String jobIsWorkingStr = m_msgBundle.getMessage("8569", false);

      // All old rows are replaced: for example 3 old rows and 5 jobs gives removeRows(0, 3)
      // followed by addRows(0, 5), then rows 0 to 4 are filled.
      int nums = m_jobsDataSource.getRowCount();
      
      m_jobsDataSource.removeRows(0, nums);

      m_jobsDataSource.addRows(0, jobs.length);

      for (int i = 0; i < jobs.length; i++)
      {
        m_jobsDataSource.setData( IMAGE,          i, m_image               );
        m_jobsDataSource.setData( JOB_ID,         i, jobs[i].jobID         );
        // Status text is one of two messages chosen by the job's bBroken flag.
        m_jobsDataSource.setData( JOB_STATUS,     i, jobs[i].bBroken ? jobIsBrokenStr : jobIsWorkingStr );
        m_jobsDataSource.setData( NUM_FAILURES,   i, new Integer(jobs[i].numFailures) );
        m_jobsDataSource.setData( JOB_DEFINITION, i, jobs[i].jobDef        );
        m_jobsDataSource.setData( NEXT_DATE,      i, jobs[i].nextDate      );
        m_jobsDataSource.setData( INTERVAL,       i, jobs[i].interval      );
        m_jobsDataSource.setData( USER,           i, jobs[i].privilegeUser );
      }

      // disable since there is no selection now
      m_runBtn.setEnabled(false);
      m_deleteBtn.setEnabled(false);
      m_editBtn.setEnabled(false);
      
      // however enable for New
      m_newBtn.setEnabled(true);      

      // enable refresh always
      m_refreshBtn.setEnabled(true);

      // AUTO-RESIZE COLUMNS
      VtxSTableUtil.autoResizeAllColumns(m_jobList, true);

      m_jobList.setColumnWidth(JOB_DEFINITION, 100);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // Set outside the try, so help is available even when loading the jobs failed.
    setHelpBook("master");
    setHelpTopic("VtolDatabaseJobPage");
  }
  
  // --------------------------------------------------------------------------
  /**
   * reinitBackend - reinit backend, and refresh
   */
  // --------------------------------------------------------------------------
  private void reinitBackend()
  {
    // reinit backend
    m_bReinit = true;
    // Setting the flag makes the initializePage call below reinitialize m_obj before it reloads
    // the rows.
    showReady();

    // refresh display
    initializePage();
  }


    // --------------------------------------------------------------------------
    /**
     *  createJobsTable - create list of jobs
     */
    // --------------------------------------------------------------------------
    protected SpreadTable createJobsTable()
    {
      // Starts with NUM_COLUMNS columns and no rows; initializePage and addNewJob create the rows.
      m_jobsDataSource           = new SortableTwoDDataSource( NUM_COLUMNS, 0 );

      // If the database's date format cannot be parsed, the stack trace is printed, the formatter
      // stays null and the next-date column keeps the data source's default comparison.
      OracleDateFormat orclReportDateFormat = null;

      try
      {
        orclReportDateFormat = new OracleDateFormat(m_obj.getOracleDateFormat());
      } catch (BadOracleDateFormatException e)
      {
        e.printStackTrace();
      }

      if (orclReportDateFormat != null)
      {
        // sort the next date column as dates
        m_jobsDataSource.setColumnComparator(NEXT_DATE,
                                 new VxxDateStringComparator(orclReportDateFormat));
      }

      // The image column has an empty title; the remaining titles must stay in the order of the
      // column constants.
      String[] columnTitles = { ""
                              , m_msgBundle.getMessage("8561", false) // Job ID
                              , m_msgBundle.getMessage("8562", false) // Job Status
                              , m_msgBundle.getMessage("8563", false) // Number of Failures
                              , m_msgBundle.getMessage("8564", false) // Job Definition
                              , m_msgBundle.getMessage("8565", false) // Next Run Date
                              , m_msgBundle.getMessage("8566", false) // Run Interval
                              , m_msgBundle.getMessage("8567", false) // Privilege User
                              };

      m_jobsColumnHeaderDS  = new ArrayOneDDataSource(columnTitles);

      VtolSortableTable table = new VtolSortableTable(m_jobsDataSource, m_jobsColumnHeaderDS, null);
      
      Grid grid = table.getGrid();  

      // Single-row selection means Edit, Delete and Run work on the rows this selection returns.
      grid.setGridSelection(new SingleRowSelection());

      grid.addRowSelectListener(this);

      // Mouse clicks on the grid reach mouseClicked, where a double-click opens the editor.
      grid.addMouseListener(this);

      // Long cell text is truncated to the column width, which matters for the job definition
      // column kept at 100.
      grid.setDefaultPainter(new TruncatingTextPainter());

      grid.setPreferredColumnsOnScreen(1);

      grid.setPreferredRowsOnScreen(1);

      // Column 0 is drawn as an image, which is why the IMAGE cells hold m_image rather than text.
      grid.setColumnPainter(0, new FixedAlignmentPainter( new ImagePainter(null, 0 ) ) );   

      ComplexAppearanceManager complexAM = new ComplexAppearanceManager();

      grid.setAppearanceManager(complexAM);

      // The image column and the failure count column get the same horizontal justification; each
      // appearance is read, changed and stored back into the manager.
      Appearance appearance = complexAM.getColumnAppearance(0);

      appearance.setHorizontalJustify(3);

      complexAM.setColumnAppearance(0, appearance);

      Appearance appearanceX = complexAM.getColumnAppearance(NUM_FAILURES);

      appearanceX.setHorizontalJustify(3);

      complexAM.setColumnAppearance(NUM_FAILURES, appearanceX);

      // add resize listener
      table.addResizeListener(this);

      // enable autoresize
      VtxSTableUtil.enableAutoResize(table);

      return table;
    }

  // --------------------------------------------------------------------------
  /**
   * onEdit - callback after edit button pressed
   */
  // --------------------------------------------------------------------------
  private void onEdit()
  {
    // open selected job

    int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();

    // make sure we have a selection
    if ((selectedRows == null) || (selectedRows.length < 1))
      return;
    
    // An empty job ID marks a row added through addNewJob that has no backend ID yet, so its
    // VbolJob is rebuilt from the row's cells instead of being looked up by ID.
    try
    {
      // get job id of selected job
      String jobID = (String)m_jobsDataSource.getData(JOB_ID, selectedRows[0]);

      VbolJob job = null;

      // if jobId is empty, this is a new job
      if (jobID.equals(""))
      {
        // get other job params
        String def = (String)m_jobsDataSource.getData(JOB_DEFINITION, selectedRows[0]);
        String nextDate = (String)m_jobsDataSource.getData(NEXT_DATE, selectedRows[0]);
        String interval = (String)m_jobsDataSource.getData(INTERVAL, selectedRows[0]);

        // The same argument layout as the construction in onDelete: next date, interval and
        // definition come from the row, and the other text fields are empty, with 0 and two false
        // flags.
        job = new VbolJob("",
                          "",
                          nextDate,
                          interval,
                          "",
                          def,
                          0,
                          false,
                          false);
      } else
      {
        // get VboJob object of requested job
        job = m_obj.getJob(jobID);
      }

      // open the edit dialog for the job
      VtolJobEditDialog dlg = new VtolJobEditDialog(VtxWindowsUtil.getFrame(this), m_obj, job, this);
    } catch (VboInsufficientInitException e)
    {
      // Shows the "not initialized" message 2003 when the backend object is not ready.
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false)); // initialized
      return;
    }
    catch (VbolObjectNotFound exc)
    {
      // Raised by getJob when no job with that ID exists in the backend; message 8594 is shown and
      // no dialog opens.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("8594", false));
      return;
    }
  }

  // --------------------------------------------------------------------------
  /**
   * updateJob - updates job information with info from the job parameter
   */
  // --------------------------------------------------------------------------
  protected void updateJob(VbolJob job)
  {
    // The target row is the current grid selection, so it must still be the row that was opened
    // for editing; with no selection the call does nothing.
    int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();

    // make sure we have one selection
    if ((selectedRows == null) || (selectedRows.length < 1))
      return;

    // if we are editing an existing job
    if (!job.jobID.equals(""))
    {
      // update job
      // set job status
      String jobIsBrokenStr = m_msgBundle.getMessage("8568", false);
      String jobIsWorkingStr = m_msgBundle.getMessage("8569", false);
      // Only rows with a real job ID get a new status; unsaved rows keep the pending text that
      // addNewJob set.
      m_jobsDataSource.setData(JOB_STATUS, selectedRows[0], job.bBroken ? jobIsBrokenStr : jobIsWorkingStr);
    }
    
    // Next date, definition and interval are overwritten for both existing and unsaved rows.
    m_jobsDataSource.setData(NEXT_DATE, selectedRows[0], job.nextDate);
    m_jobsDataSource.setData(JOB_DEFINITION, selectedRows[0], job.jobDef);
    m_jobsDataSource.setData(INTERVAL, selectedRows[0], job.interval);
  }

  // --------------------------------------------------------------------------
  /**
   * onNew - callback after New button is pressed
   */
  // --------------------------------------------------------------------------
  private void onNew()
  {
    // open the job create dialog
    VtolJobCreateDialog dlg = new VtolJobCreateDialog(VtxWindowsUtil.getFrame(this), m_obj, this);
  }

  /**
   * Shorthand used elsewhere to mark the page modified with both arguments set to true.
   */
  protected void setModified()
  {
    setModified(true, true);
  }

  // --------------------------------------------------------------------------
  /**
   * onDelete - callback after User presses Delete
   */
  // --------------------------------------------------------------------------
  private void onDelete()
  {
    // get table selection
    int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();

    // With no selection, nothing is deleted and the code drops straight to disabling the buttons.
    if ((selectedRows != null) && (selectedRows.length > 0))
    {
      {                                               
        // prompt user regarding action
        String msg = m_msgBundle.getMessage("8573", false);

        AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this),
                                      1,
                                      3);
        alert.setMessage(msg);

        alert.setDefaultButton(2);
        // A result of 2, the value set as the default button, returns at once: nothing is removed
        // and the button states stay unchanged.
        int rv = alert.runAlert();

        if (rv == 2)
        {
          return;
        }
      }


      try
      {
        // delete all selected jobs
        for (int i = 0; i < selectedRows.length; i++)
        {
          // Each pass reads, and later removes, the row at selectedRows[0], not selectedRows[i].
          String jobID = (String)m_jobsDataSource.getData(JOB_ID, selectedRows[0]);

          if (jobID.equals(""))
          {
            // get other job params
            String def      = (String)m_jobsDataSource.getData(JOB_DEFINITION, selectedRows[0]);
            String nextDate = (String)m_jobsDataSource.getData(NEXT_DATE, selectedRows[0]);
            String interval = (String)m_jobsDataSource.getData(INTERVAL, selectedRows[0]);

            VbolJob job = new VbolJob("",
                                      "",
                                      nextDate,
                                      interval,
                                      "",
                                      def,
                                      0,
                                      false,
                                      false);

            // Rows with an empty ID are removed through removeNewJob using a rebuilt VbolJob; rows
            // with an ID go through removeJob.
            m_obj.removeNewJob(job);

          } else
          {
            // now delete the job
            m_obj.removeJob(jobID);
          }

          // remove the row in the table
          m_jobsDataSource.removeRows(selectedRows[0], 1);

          // Flags the backend for reinit on the next initializePage, so the reloaded list reflects
          // the removal.
          m_bReinit = true;
        }

        // Set Modified
        setModified(true, true);
      } catch (VboInsufficientInitException e)
      {
        // If removal throws, rows removed in earlier passes stay removed, setModified is skipped,
        // and the buttons below are still disabled.
        e.printStackTrace();
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false)); // initialized
      }
    }
    
    // disable Run, Delete and Edit
    m_runBtn.setEnabled(false);
    m_deleteBtn.setEnabled(false);
    m_editBtn.setEnabled(false);
  }

  // --------------------------------------------------------------------------
  /**
   * onRunJob - runs the job with the given id.
   */
  // --------------------------------------------------------------------------
  private void onRunJob(String jobID)
  {
    // Failures are reported per job and not rethrown, so execute goes on to the next selected job.
    try
    {
      m_obj.runJob(jobID);
    } catch (VdbSQLException e)
    {
      // A SQL failure shows its reason together with the failing statement; a lost connection
      // shows only the reason.
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.onRunJob: " + e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    } catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.onRunJob: " + e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    } catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false)); // initialized
    }
  }


  /**
   * Implementation of the GridRowSelectListener interface
   */
  public void rowSelecting(GridEvent e)
  {
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  /**
   * The button states follow whether the grid reports at least one selected row.
   */
  public void rowSelected(GridEvent e)
  {
    // only handle events for the job list grid
    if (e.getSource() == m_jobList.getGrid())
    {
      // enable Run, Delete and Edit
      int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();
      m_runBtn.setEnabled(selectedRows.length > 0);
      m_deleteBtn.setEnabled(selectedRows.length > 0);
      m_editBtn.setEnabled(selectedRows.length > 0);
    }
  }

  public void rowDeselected(GridEvent e)
  {
    // only handle events for the job list grid
    if (e.getSource() == m_jobList.getGrid())
    {
      int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();

      // A null selection is treated the same as an empty one, so all three buttons are disabled.
      if (selectedRows != null)
      {
        m_runBtn.setEnabled(selectedRows.length > 0);
        m_deleteBtn.setEnabled(selectedRows.length > 0);
        m_editBtn.setEnabled(selectedRows.length > 0);
      } else
      {
        m_runBtn.setEnabled(false);
        m_deleteBtn.setEnabled(false);
        m_editBtn.setEnabled(false);
      }
    }
  }

  // --------------------------------------------------------------------------
  /**
   * actionPerformed - handle action events
   */
  // --------------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    // Dispatches on the source button; Run opens a modal StatusDialog and passes this page to it
    // as its WorkExecutioner.
    if (e.getSource() == m_editBtn)
    {
      onEdit();
    } else if (e.getSource() == m_runBtn)
    {
      // Run
      StatusDialog statusDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
      statusDlg.doModal(); 
    } else if (e.getSource() == m_deleteBtn)
    {
      // delete the chosen jobs
      onDelete();
    } else if (e.getSource() == m_newBtn)
    {
      // create a new job
      onNew();
    } else if (e.getSource() == m_refreshBtn)
    {
      // Refresh reinitializes the backend and reloads the rows, then marks the page unmodified
      // with both arguments false.
      reinitBackend();

      setModified(false, false);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * columnResizing - Called when a column is about to be resized.
   */
  // --------------------------------------------------------------------------
  public void columnResizing(TableEvent event)
  {
    // if this is the images column, don't allow the resizing
    if ((event.getSource() == m_jobList) && (event.getColumn() == 0))
    {
      // only way to cancel a TableEvent is if it implements the Cancelable interface
      if (event instanceof Cancelable)
      {
        ((Cancelable)event).cancel();
      }
    }
  }

  // --------------------------------------------------------------------------
  /**
   * columnResized - Called after a column has been resized.
   */
  // --------------------------------------------------------------------------
  public void columnResized(TableEvent event)
  {
  }

  // --------------------------------------------------------------------------
  /**
   * rowResizing - Called when a row is about to be resized.
   */
  // --------------------------------------------------------------------------
  public void rowResizing(TableEvent event)
  {
  }

  // --------------------------------------------------------------------------
  /**
   * rowResized - Called after a row has been resized.
   */
  // --------------------------------------------------------------------------
  public void rowResized(TableEvent event)
  {
  }

  // --------------------------------------------------------------------------
  /**
   * execute - Called from StatusDialog 'running' the selected jobs after the
   *           user presses the 'run' button.
   */
  // --------------------------------------------------------------------------
  public void execute(WorkExecutionEvent e)
  {
    // The status dialog passed in the event shows which job is currently running.
    StatusDialog parentSatusDlg = e.getStatusDialog();
    
    // get job table selection
    int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();

    // With no selection, nothing runs and the table is not reloaded.
    if ((selectedRows == null) || (selectedRows.length < 1))
      return;

    // run all selected jobs
    for (int i = 0; i < selectedRows.length; i++)
    {
      // get the job id from the index
      String jobID = (String)m_jobsDataSource.getData(JOB_ID, selectedRows[i]);

      // The job ID is the single argument inserted into status message 8574.
      String[] args = new String[1];
      args[0] = jobID;

      // set status info
      parentSatusDlg.setText(m_msgBundle.getMessage("8574", false, args));

      // Failures are shown by onRunJob and do not stop the loop.
      onRunJob(jobID);
    }

    // After every selected job has run, the backend is reinitialized and the rows reloaded so
    // status, failure count and next date reflect the runs.
    reinitBackend();

  }


  /**
   * New rows are appended, so with 4 existing rows the new job goes into row 4; its empty job ID
   * and user mark it as not yet saved, which onEdit, updateJob and onDelete check for.
   */
  protected void addNewJob(VbolJob job)
  {
    // new jobs are appended to the end of the list
    int row = m_jobsDataSource.getRowCount();
    
    // add a row
    m_jobsDataSource.addRows(row, 1);

    // An added job shows the pending status text and zero failures until the list is reloaded from
    // the backend.
    String jobIsPending = m_msgBundle.getMessage("8662", false);
    
    m_jobsDataSource.setData(IMAGE, row, m_image);
    m_jobsDataSource.setData(JOB_ID, row, "");
    m_jobsDataSource.setData(JOB_STATUS, row, jobIsPending);
    m_jobsDataSource.setData(NUM_FAILURES, row, new Integer(0));
    m_jobsDataSource.setData(JOB_DEFINITION, row, job.jobDef);
    m_jobsDataSource.setData(NEXT_DATE, row, job.nextDate);
    m_jobsDataSource.setData(INTERVAL, row, job.interval);
    m_jobsDataSource.setData(USER, row, "");

    // Flags the backend for reinit, so the next initializePage reloads the list from m_obj.
    m_bReinit = true;
  }

  // --------------------------------------------------------------------------
  /**
   * componentResized - Called after the table is first made visible and again
   *   whenever it is resized.
   */
  // --------------------------------------------------------------------------
  public void componentResized(ComponentEvent e)
  {
    // AUTO-RESIZE COLUMNS
    VtxSTableUtil.autoResizeAllColumns(m_jobList, true);
    // Repeats the fit done in initializePage, so the job definition column returns to 100 after
    // each resize.
    m_jobList.setColumnWidth(JOB_DEFINITION, 100);
  }

  /**
   * Only resizing matters to this page; the moved, shown and hidden callbacks are required by
   * ComponentListener and do nothing.
   */
  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * mouseClicked - edit the job on double-click.
   */
  public void mouseClicked(MouseEvent e)
  {
    // A double-click goes through the same path as the Edit button; onEdit returns quietly when no
    // row is selected.
    if (e.getClickCount() == 2)
      onEdit();
  }

  /**
   * Only clicks are handled; the other MouseListener callbacks are empty.
   */
  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }
}
