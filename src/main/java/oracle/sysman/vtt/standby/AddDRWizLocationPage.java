/*
 * Builds and runs the wizard page where the user picks, for every datafile, online log, temp file
 * and the control file of the primary database, the primary-side "to" path and the standby "real"
 * path, plus a standby archive destination. addContent lays out the controls and onSetActive fills
 * a five-column table from the backend copy object and the wizard, one row per file with the
 * control file last. Text fields, the two grouped checkboxes and the naming dialog's pattern pairs
 * write directory prefixes or substitutions into the table columns. wizardValidatePage checks
 * paths and standby/primary directories, existence, permissions and free space through wizard
 * commands before handing the file lists to the wizard, while onPreviousPage caches entries in
 * saveRealLocationList so onSetActive can restore them.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Class AddDRWizLocationPage
public class AddDRWizLocationPage extends
                                  StandbyWizardPage
    implements ItemListener, TextListener, TableRowSelectListener,
    TableEditListener, ComponentListener, FocusListener, KeyListener, ActionListener
{

    /*----------------------------------------------------------------------*
     * Private members
     *----------------------------------------------------------------------*/
    private GridBagLayout gbl                = new GridBagLayout();

    /**
     * The file table; it is created with a placeholder data source in createTable and gets its
     * real data source each time onSetActive rebuilds the rows.
     */
    private SpreadTable locationSpreadTable = null;
    /**
     * Renamed datafile entries from the backend object; their count sets the first block of table
     * rows and caps the concurrent copy spin box.
     */
    private VborDatafileItem[] datafileItemList;

    private VboStandbyImageCopy vboObj;
    private AddDRWizObject vtoObj;
    /**
     * Table body holding one row per file and NUM_COLS columns; row order is datafiles, then logs,
     * then temp files, with the control file in the last row.
     */
    private ArrayTwoDDataSource datasource = null;
    /**
     * Column header data; the TYPE column has an empty header because it shows only an icon.
     */
    private ArrayOneDDataSource chds       = null;
    /**
     * Editor controls taken from the grid's input handlers; focusLost and keyTyped compare event
     * sources against them to know which cell edit ended.
     */
    private LWTextField originalNameField = null;
    private LWTextField newNameField = null;
    private LWTextField realNameField = null;
    /**
     * Becomes true once setColumnsWidth applies a positive width, and is reset to false before
     * each refill in onSetActive.
     */
    private boolean m_bColumnWidthResized = false;
    private LWCheckbox defaultChkbox, customizeChkbox, compressChkbox;
    private NumericSpinBox conCopyBox;
    private LWButton mapButton;
    private LWTextField baseLocationField, realLocationField, sadLocationField;
    private LWLabel sadLocationLbl;
    /**
     * Last directory prefix typed in the base and real location fields; onDefaultChkbox reapplies
     * them to every row when the default choice is picked again.
     */
    private String baseLocation = null;
    private String realLocation = null;
    private boolean useBaseLocation;
    private boolean doCompress = false;
    /**
     * Primary control file name from the backend object; an empty name makes onSetActive report an
     * error and exit instead of filling the table.
     */
    private String controlfileName = null;
    /**
     * Bare file names, one per table row, that get appended to a typed directory to build each
     * row's path.
     */
    private String[] fileNameList = null;
    /**
     * Table values saved when the customize choice is left, so re-selecting it restores the user's
     * per-row edits; sized to the row count in onSetActive.
     */
    private String customizeLocationList[] = null;
    private String customizeRealLocationList[] = null;
    /**
     * Maps each source path to the standby path last entered for it; filled by onPreviousPage and
     * wizardValidatePage and read by onSetActive to refill the REAL_LOCATION column.
     */
    private Hashtable saveRealLocationList = new Hashtable();
    private String[] logFiles;
    private String[] tempFiles;
    /**
     * Counts of log and temp file rows; validation and onPreviousPage subtract them from the
     * control file row index to find how many datafile rows come first.
     */
    private int numLogs;
    private int numTempFiles;
    /**
     * Upper bound of the concurrent copy spin box, also used as the naming dialog's starting row
     * count.
     */
    private static final int MAX_CON_COPIES = 10;

    // Constants for table columns
    private static final int NUM_COLS = 5;
    /**
     * Fixed pixel width of the icon column, subtracted before the remaining width is shared among
     * the path columns.
     */
    private static final int TYPE_COL_WIDTH = 20;
    private static final int TYPE         = 0;
    private static final int FROM_LOCATION    = 1;
    private static final int TO_LOCATION = 2;
    private static final int REAL_LOCATION = 3;
    /**
     * Column holding a type label per row; it is hidden but serves as the icon tooltip and decides
     * how each row is checked and how its size is queried.
     */
    private static final int HIDDEN_TYPE = 4;

    // Constants for type of file
    private static final int CONTROLFILE  = 0;
    /**
     * File type constants index typeImages, so each row's icon is picked by its kind.
     */
    private static final int DATAFILE     = 1;
    private static final int LOGFILE      = 2;
    private static final int TEMPFILE     = 3;
    /**
     * Set on focus gain of the real location field when the archive destination is empty or
     * matches it; while true, typing in the real location field is mirrored into the archive
     * destination.
     */
    private boolean startEqual;
    /**
     * Copy mode taken from the wizard in onSetActive; when true the TO_LOCATION column is hidden
     * and the primary-side checks are skipped.
     */
    private boolean useOS = false;
    /**
     * Holds the base location text while copy mode hides it, so it can be put back when the page
     * is shown again without that mode.
     */
    private String saveToLocation;
    /**
     * Alternating pattern and replacement strings from the naming dialog; actionPerformed reads
     * them two at a time.
     */
    private Vector pVec;
    /**
     * Table contents last accepted in the naming dialog; when present the dialog reopens with
     * these rows instead of computing them again.
     */
    private ArrayTwoDDataSource pSrc;

    private Image[] typeImages;
    private ImageBundle imgBundle = new ImageBundle("Vta");

    /**
     * Ensures the large-file warning in wizardValidatePage is shown at most once for this page
     * instance.
     */
    private boolean sizeWarn = false;

    /*----------------------------------------------------------------------*
     * Constructor
     *
     * Parameters:
     *  atitle - The title of this page
     *  awiz - The wizard this page belongs to
     *----------------------------------------------------------------------*/
    // Class Constructor
    public AddDRWizLocationPage(String atitle, AddDRWiz awiz)
    {
        // Hands the page a fresh container that addContent later fills through addToPage.
        super(new EwtContainer(), atitle, awiz, 0);

        // suppress image
        suppressImage();

        // Set wizard page title
        setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3204", false));

        // Set wizard page description
        Create("", "2059");

        // Icons must be loaded before onSetActive places them into the TYPE column.
        createImageArray();

        addContent();
        
        // Points the page's help at a fixed book and topic so the help button opens the matching
        // page.
        EwtContainer content = (EwtContainer) getContent();
        content.setHelpBook("master");
        content.setHelpTopic("standby_DRWiz_DataFileCopyLocation");   
    }//end:AddDRWizLocationPage() -ctor

    private void createImageArray() {
        // Four slots, one per file type constant; temp files reuse the same image key as
        // datafiles.
        typeImages = new Image[4];
        typeImages[CONTROLFILE] = imgBundle.getImage("2211");  // control file icon
        typeImages[DATAFILE] = imgBundle.getImage("2200");  // datafile icon
        typeImages[LOGFILE] = imgBundle.getImage("2203");  // log file icon
        typeImages[TEMPFILE] = imgBundle.getImage("2200");  // temp file icon
    }

    /*----------------------------------------------------------------------*
     * Name:     setObject
     * Purpose:  Save the vto object for later reference
     *----------------------------------------------------------------------*/

    protected void setObject(AddDRWizObject aVto) 
    {
      // Keeps both the wizard object and its backend copy object; the rest of the page works
      // through vboObj, while getFileSize uses vtoObj's session.
      vtoObj = aVto;
      vboObj = aVto.getBackendObject();
    }//end:setObject()      -method

    /*----------------------------------------------------------------------*
     * Name:     getObject
     * Purpose:  Get the vtx object that describe the underlying data connected
     *           to this page.
     *----------------------------------------------------------------------*/

    protected VboObject getObject()
    {
        return vboObj;
    }//end:getObject

    private void setDefaultJobDetails() {
      try {
          // Fills the backend job with a fixed set of choices and selects every available
          // datafile; a VboInsufficientInitException is shown in a box and traced rather than
          // passed on.
          vboObj.setBackupStrategyType("custom");
          vboObj.setArchiveSelType("none");
          vboObj.setObjectSelectionType("datafiles");
          vboObj.setUseImagecopy(true);
          vboObj.setUseBaseLocation(false);
          vboObj.setCommitMode(0);
          vboObj.setJobDescription(VxxUtil.stbyMsgBundle.getMessage("3222", false));
          // Selects every datafile the backend reports as available, so the renamed file list read
          // later in onSetActive covers them all.
          vboObj.setSelectedDatafiles(vboObj.getAvailableDatafiles());

          // set override creds
          String[] overrideCreds = ((AddDRWiz)m_Wiz).getOverrideCreds();
          // Override credentials are applied only when both user name and password are non-null;
          // otherwise the backend keeps its defaults.
          if (overrideCreds[0] != null && overrideCreds[1] != null) {
            vboObj.setOverrideCredentials(true);
            vboObj.setPrefUsername(overrideCreds[0]);
            vboObj.setPrefPassword(overrideCreds[1]);
          }
      } catch (VboInsufficientInitException ex) {
          VxxUtil.displayExceptionBox(m_Wiz, ex);
          VxxtTRACE.stackTrace(ex);
      }
    }

    /*----------------------------------------------------------------------*
     * Name:     onSetActive
     * Purpose:  Override of superclass to handle when the page appears on
     *           the screen.
     *----------------------------------------------------------------------*/

    // Handle when onSetActive event occurs
    public void onSetActive()
    {
        // Runs each time the page is shown: it reads the copy mode, adjusts the compress and
        // concurrency controls, picks the focus target, then rebuilds the whole table from the
        // backend and wizard.
        VxxtTRACE.out("AddDRWizLocationPage:onSetActive()");
        super.onSetActive();
        AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;
        useOS = m_Wiz.getCopyMode();

        // The compress checkbox and spin box exist only when addContent built them; they are
        // switched off and cleared when the primary is NT or both databases share a node.
        if ((compressChkbox != null) && (m_Wiz.isPrmyArchNT() || m_Wiz.isSameNode())) {
            compressChkbox.setState(false);
            compressChkbox.setEnabled(false);
            conCopyBox.setEnabled(false);
        } else if (compressChkbox != null) {
            compressChkbox.setEnabled(true);
            conCopyBox.setEnabled(true);
        }

        // With the default choice on, focus goes to the real location field in copy mode or to the
        // base field otherwise; with customize on, focus goes to the table and the map button
        // follows copy mode.
        if (defaultChkbox.getState()) {
            if (m_Wiz.getCopyMode()) {
                setInitialFocus(realLocationField);
            } else {
                setInitialFocus(baseLocationField);
            }
        } else {
            setInitialFocus(locationSpreadTable);
            if (useOS) {
                mapButton.setEnabled(true);
            } else {
                mapButton.setEnabled(false);
            }
        }

        try {
            // On a fresh start the job defaults are reapplied and all saved locations and typed
            // prefixes are cleared, so no stale paths reach the rebuilt table.
            if (isInitNeeded())
            {
                VxxtTRACE.out("\tinit needed");
                setDefaultJobDetails();

                saveRealLocationList = new Hashtable();
                if (baseLocationField != null) baseLocationField.setText("");
                realLocationField.setText("");
                sadLocationField.setText("");
            }

            datafileItemList =  vboObj.getRenamedFilesList();
            // The spin box maximum is the smaller of the datafile count and MAX_CON_COPIES; for
            // example 4 datafiles give a maximum of 4, while 25 give 10.
            if (conCopyBox != null) conCopyBox.setMaximum((datafileItemList.length < MAX_CON_COPIES) ? datafileItemList.length : MAX_CON_COPIES);

            if( datafileItemList.length > 0 )
            {
                // A null log or temp file list from the wizard means zero rows of that kind; temp
                // files are read only when the wizard says they are wanted.
                if ((logFiles = m_Wiz.getLogfiles()) != null) {
                  numLogs = logFiles.length;
                } else {
                  numLogs = 0;
                }

                if (m_Wiz.doTempfiles() && (tempFiles = m_Wiz.getTempfiles()) != null) {
                  numTempFiles = tempFiles.length;
                } else {
                  numTempFiles = 0;
                }
                
                // controlfile (1) plus logfiles + tempfiles
                int extraCount = 1 + numLogs + numTempFiles;

                // Example: 3 datafiles, 2 logs and 1 temp file give 7 rows, with datafiles in rows
                // 0 to 2, logs in 3 and 4, the temp file in 5 and the control file in 6.
                int rows = datafileItemList.length + extraCount;
                datasource = new ArrayTwoDDataSource(NUM_COLS, rows );
                fileNameList = new String[rows];
                customizeLocationList = new String[rows];
                customizeRealLocationList = new String[rows];

                Object event = null;
                int i;
                // Each datafile row gets its type label, icon, original and new primary name, and
                // any standby path remembered from an earlier visit.
                for( i = 0; i < datafileItemList.length; i++ )
                {
                    VborDatafileItem dfItem = datafileItemList[i];
                    datasource.setData( HIDDEN_TYPE, i, VxxUtil.stbyMsgBundle.getMessage("13101", false));

                    datasource.setData( TYPE, i, typeImages[DATAFILE]);
                    datasource.setData( FROM_LOCATION, i, dfItem.originalName);
                    datasource.setData( TO_LOCATION, i, dfItem.newName);

                    // A remembered standby path is looked up by the source path, so it comes back
                    // only when the file list still contains that exact name.
                    if (saveRealLocationList != null && saveRealLocationList.containsKey(dfItem.originalName)) {
                      datasource.setData( REAL_LOCATION, i, (String) saveRealLocationList.get(dfItem.originalName));
                    }

                    fileNameList[i] = getFileNameFromPath(dfItem.originalName);
                }

                // logfile info
                int idx2 = i;
                // Log rows start right after the last datafile row; they have no TO_LOCATION value
                // here and get one only from the base field or manual edits.
                for( i = 0; i < numLogs; i++ ) {
                    datasource.setData( HIDDEN_TYPE, idx2 + i, VxxUtil.stbyMsgBundle.getMessage("13102", false));

                    datasource.setData( TYPE, idx2 + i, typeImages[LOGFILE]);
                    datasource.setData( FROM_LOCATION, idx2 + i, logFiles[i]);
                    
                    if (saveRealLocationList != null && saveRealLocationList.containsKey(logFiles[i])) {
                      datasource.setData( REAL_LOCATION, idx2 + i, (String) saveRealLocationList.get(logFiles[i]));
                    }

                    fileNameList[idx2 + i] = getFileNameFromPath(logFiles[i]);
                }
                
                // tempfile info
                idx2 = idx2 + i;
                // Temp file rows follow the log rows and are filled the same way.
                for( i = 0; i < numTempFiles; i++ ) {
                    datasource.setData( HIDDEN_TYPE, idx2 + i, VxxUtil.stbyMsgBundle.getMessage("13106", false));

                    datasource.setData( TYPE, idx2 + i, typeImages[TEMPFILE]);
                    datasource.setData( FROM_LOCATION, idx2 + i, tempFiles[i]);
                    
                    if (saveRealLocationList != null && saveRealLocationList.containsKey(tempFiles[i])) {
                      datasource.setData( REAL_LOCATION, idx2 + i, (String) saveRealLocationList.get(tempFiles[i]));
                    }

                    fileNameList[idx2 + i] = getFileNameFromPath(tempFiles[i]);
                }

                // set last index with control file info
                vboObj.setStandbyType(m_Wiz.getStbyType());
                // The standby type must be passed to the backend before asking for the control
                // file name.
                controlfileName = vboObj.getControlfileName();
                // The table is attached and sized only when a control file name exists; otherwise
                // the wizard reports an error and exits.
                if( controlfileName.length() > 0 )
                {
                    datasource.setData( HIDDEN_TYPE, rows - 1, VxxUtil.stbyMsgBundle.getMessage("13100", false));
                    datasource.setData( TYPE, rows - 1, typeImages[CONTROLFILE]);
                    datasource.setData( FROM_LOCATION, rows - 1, controlfileName);
                    datasource.setData( TO_LOCATION, rows - 1, vboObj.getNewControlfileLocation());

                    if (saveRealLocationList != null && saveRealLocationList.containsKey(controlfileName)) {
                      VxxtTRACE.out("rows = " + rows);
                      datasource.setData( REAL_LOCATION, rows - 1, (String) saveRealLocationList.get(controlfileName));
                    }

                    fileNameList[rows - 1] = getFileNameFromPath(controlfileName);

                    // Assign the data source and the column header data source
                    locationSpreadTable.setDataSources(datasource, chds, null);

                    // Properties and listeners are applied after the new data source is attached.
                    setTableProperties();

                    // Clearing the flag and resizing spreads the current width over the visible
                    // path columns of the new data.
                    m_bColumnWidthResized = false;
                    setColumnsWidth();

                    // In copy mode the base field is saved, cleared and disabled and the TO column
                    // hidden; otherwise any saved base text is put back and the TO column shown.
                    if (useOS) {
                      if (baseLocationField != null) {
                        if (baseLocationField.getTextLength() != 0) saveToLocation = baseLocationField.getText();
                        baseLocationField.setText("");
                        baseLocationField.setEnabled(false);
                      }
                      locationSpreadTable.setColumnVisible(TO_LOCATION, false);
                    } else {
                      // Restores the text saved while copy mode was on; the base field is enabled
                      // only when the default choice is active.
                      if (saveToLocation != null) {
                        baseLocationField.setText(saveToLocation);
                        saveToLocation = null;
                      }
                      if (defaultChkbox.getState()) baseLocationField.setEnabled(true);
                      locationSpreadTable.setColumnVisible(TO_LOCATION, true);
                    }   // useOS
                }
                else
                {
                    // A missing control file name stops the wizard after reporting the error.
                    VxxUtil.reportError(this.m_Wiz, VxxUtil.stbyMsgBundle.getMessage("3359", false), 0, false);
                    this.m_Wiz.exitApplication();
                }
            }  // end if( datafileItemList.length > 0)
            else
            {
                // No renamed datafiles at all also stops the wizard after reporting the error.
                VxxUtil.reportError(this.m_Wiz, VxxUtil.stbyMsgBundle.getMessage("3358", false), 0, false);
                this.m_Wiz.exitApplication();
            }
        } catch (VboInsufficientInitException VTBO_InsufficientInitExc) {
                  VxxUtil.displayExceptionBox(this.m_Wiz, VTBO_InsufficientInitExc);
                  VxxtTRACE.stackTrace(VTBO_InsufficientInitExc);
        } catch (VxxStandbyException VTBO_InsufficientInitExc) {
                  VxxUtil.displayExceptionBox(this.m_Wiz, VTBO_InsufficientInitExc);
                  VxxtTRACE.stackTrace(VTBO_InsufficientInitExc);
        }
    }//end:onSetActive()  -method

    /**
     * Returns the text after the last '/', '\' or ']', whichever comes last; "/u01/data/sys01.dbf"
     * gives "sys01.dbf", "DISK:[DIR]F.DBF" gives "F.DBF", and a name with none of them is returned
     * whole.
     */
    private String getFileNameFromPath(String path) {

      int lastSlash = path.lastIndexOf('/');
      int lastBackslash = path.lastIndexOf('\\');
      int topBracket = path.lastIndexOf(']');

      // The largest of the three last indexes marks the final separator; -1 means none, so
      // substring(0) keeps the full text.
      int p = Math.max(lastSlash, lastBackslash);
      p = Math.max(p, topBracket);

      return path.substring(p + 1);

    }


    /**
     * Appends a separator of the first kind found in the text, checking '/', then '\', then ']';
     * "/u01/oradata" becomes "/u01/oradata/", and text with no separator is left unchanged.
     */
    private void addTerminator(LWTextField t) {
      VxxtTRACE.out("AddDRWizLocationPage:addTerminator()");
      String txt = t.getText();
      if (txt.indexOf('/') != -1) {
        t.append("/");
      } else if (txt.indexOf('\\') != -1) {
        t.append("\\");
      } else if(txt.indexOf(']') != -1 ) {
        t.append("]");
      }
    }

    /**
     * Drops one trailing separator so two paths can be compared with or without it; "/u01/"
     * becomes "/u01", and "/u01" or "abc" stay as they are.
     */
    private String removeTerminator(String txt) {
      int lastSlash = txt.lastIndexOf('/');
      int lastBackslash = txt.lastIndexOf('\\');
      int topBracket = txt.lastIndexOf(']');

      int p = Math.max(lastSlash, lastBackslash);
      p = Math.max(p, topBracket);
      
      // Only a separator in the final position is removed; an inner one leaves the text untouched.
      if ((p != -1) && (p == txt.length() - 1)) {
        txt = txt.substring(0, txt.length() - 1);
      }

      return txt;
    }

    /**
     * True only when the last separator of any of the three kinds is the final character; "/u01/"
     * is true, "/u01" and "" are false.
     */
    private boolean properlyTerminated(String txt) {
      int slash = txt.lastIndexOf('/');
      int bslash = txt.lastIndexOf('\\');
      int topBracket = txt.lastIndexOf(']');

      int p = Math.max(slash, bslash);
      p = Math.max(p, topBracket);

      if (p == -1) {
        return false;
      }

      //make sure it's at the end of the string
      if (p == txt.length() - 1) {
        return true;
      } else {
        return false;
      }
    }

    /**
     * Checks that a path starts with a separator, or on an NT primary with a drive letter and
     * colon, and that it does not contain the other platform's slash.
     */
    private boolean properlyLed(String txt) {
      int slash = txt.indexOf('/');
      int bslash = txt.indexOf('\\');
      int topBracket = txt.indexOf(']');

      // Uses the largest of the first indexes, so the test at the start passes only when the
      // earliest separator found is the only kind present and sits at position 0.
      int p = Math.max(slash, bslash);
      p = Math.max(p, topBracket);

      if (p == -1) {
        return false;
      }

      //make sure no forward slash in NT or backslash in UNIX
      if (((AddDRWiz)m_Wiz).isPrmyArchNT() && slash != -1) {
        return false;
      } else if (!((AddDRWiz)m_Wiz).isPrmyArchNT() && bslash != -1) {
        return false;
      }

      //make sure it's at the beginning of the string
      if (p == 0) {
        return true;
      } else {
        // On an NT primary a colon in the second position accepts drive paths; "C:\ora\" passes
        // even though its first separator is at index 2.
        if (((AddDRWiz)m_Wiz).isPrmyArchNT() && txt.indexOf(':') == 1) {
          return true;
        }
        return false;
      }
    }

    /**
     * Builds the page layout from top to bottom: copy mode text, default choice with location
     * fields, customize choice with map button, the file table, optional compress and concurrency
     * controls, then the archive destination.
     */
    private void addContent() 
    {
      EwtContainer mainPanel = new EwtContainer(new BorderLayout());
      EwtContainer centerPanel = new EwtContainer();

      EwtContainer formPanel = centerPanel;
      formPanel.setLayout(gbl);

      mainPanel.add(centerPanel, BorderLayout.CENTER);

      String copyMode;
      int dfPanelGap = 0;

      // The copy choice mode decides which text is shown and whether the base location field
      // exists; without it the default checkbox row gets a grid gap of 1 and the compress controls
      // are added further down.
      if (StandbyUtil.getCopyChoiceMode()) {
        copyMode = VxxUtil.stbyMsgBundle.getMessage("3205", false);
      } else {
        copyMode = VxxUtil.stbyMsgBundle.getMessage("3210", false);
        dfPanelGap = 1;
      }

      VxxUtil.addComponent(formPanel, new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(), copyMode), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
        -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1, 0.6);

      // Default and customize share one group, so exactly one is checked and picking one fires the
      // other's item event too.
      LWCheckboxGroup dfCBGroup = new LWCheckboxGroup();

      String defDfStr = VxxUtil.stbyMsgBundle.getMessage("3206", false);

      if (!StandbyUtil.getCopyChoiceMode()) {
        defDfStr = VxxUtil.stbyMsgBundle.getMessage("3211", false);
      }

      // The default choice starts checked, which is why enableControls leaves the table and map
      // button disabled.
      defaultChkbox = new LWCheckbox(defDfStr, dfCBGroup, true);

      defaultChkbox.addItemListener(this);

      VxxUtil.addComponent(formPanel, defaultChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, dfPanelGap, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 0, 0);

      // The base (primary side) location field and its label exist only in copy choice mode, so
      // every later use checks baseLocationField for null.
      if (StandbyUtil.getCopyChoiceMode()) {
        String dfStr = VxxUtil.stbyMsgBundle.getMessage("3209", false);
        LWLabel baseLocationLabel = new LWLabel(dfStr);

        VxxUtil.addComponent(formPanel, baseLocationLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                          new Insets(5, 35, 5, 10), 0, 0, 0, 0);

        baseLocationField = new LWTextField();
        baseLocationField.addTextListener(this);
        baseLocationField.addFocusListener(this);
        VxxUtil.addComponent(formPanel, baseLocationField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 1, 0);
        baseLocationLabel.setLabelFor(baseLocationField);

        String rlStr = VxxUtil.stbyMsgBundle.getMessage("3208", false);
        LWLabel reallocationLabel = new LWLabel(rlStr);

        reallocationLabel.setLabelFor(realLocationField);
        VxxUtil.addComponent(formPanel, reallocationLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                          new Insets(5, 35, 5, 10), 0, 0, 0, 0);
      }

      // The real (standby) location field is always created; its text listener rewrites
      // REAL_LOCATION for every row on each change.
      realLocationField = new LWTextField();
      realLocationField.addTextListener(this);
      realLocationField.addFocusListener(this);

      VxxUtil.addComponent(formPanel, realLocationField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 1, 0);

      // The customize choice switches editing from the two prefix fields to the table cells.
      customizeChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3207", false), dfCBGroup, false);
      customizeChkbox.addItemListener(this);

      mapButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3256", false));
      mapButton.addActionListener (this);

      // Keeps the customize checkbox and the map button on one row with a 20 pixel gap between
      // them.
      EwtContainer chkboxPanel = new EwtContainer(new GridBagLayout());
      VxxUtil.addComponent(chkboxPanel, customizeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                          new Insets(0, 0, 0, 0), 0, 0, 0, 0);
      VxxUtil.addComponent(chkboxPanel, mapButton, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                          new Insets(0, 20, 0, 0), 0, 0, 0, 0);

      // Add customize checkbox to frame
      VxxUtil.addComponent(formPanel, chkboxPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 0, 0);

      //create table
      this.createTable();

      // Add table to frame
      VxxUtil.addComponent(formPanel, new ScrollBox(locationSpreadTable, 0, 0), 
                          GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1,
                          new Insets(5, 0, 5, 5), 0, 0, 1, 1);

      // The compress checkbox and concurrency spin box are built only when copy choice mode is
      // off, so compressChkbox and conCopyBox stay null otherwise.
      if (!StandbyUtil.getCopyChoiceMode()) {
        EwtContainer  checkBoxPanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 50, 5));
        EwtContainer  tempCheckBoxPanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));
        compressChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3253", false), false);
        compressChkbox.addItemListener(this);

        checkBoxPanel.add(compressChkbox);
        LWLabel conLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3203"));

        // The spin box allows 1 to MAX_CON_COPIES and starts at 1; onSetActive later lowers its
        // maximum to the datafile count when that is smaller.
        conCopyBox = new NumericSpinBox(1, MAX_CON_COPIES);
        conCopyBox.setIntValue(1);

        tempCheckBoxPanel.add(conLabel);
        tempCheckBoxPanel.add(conCopyBox);
        checkBoxPanel.add(tempCheckBoxPanel);

        VxxUtil.addComponent(formPanel, checkBoxPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                          new Insets(0, 50, 0, 10), 0, 0, 0, 0);
      }

      // Archive destination section: explanatory text, label and field; the field is read by
      // validation and mirrored from the real location field while startEqual holds.
      String sadString = VxxUtil.stbyMsgBundle.getMessage("3240", false);

      VxxUtil.addComponent(formPanel, new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(), sadString), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
        -1, -1, new Insets(5, 0, 5, 5), 0, 0, 1, 0.3);

      String sadLabelString = VxxUtil.stbyMsgBundle.getMessage("3241", false);
      sadLocationLbl = new LWLabel(sadLabelString);
      VxxUtil.addComponent(formPanel, sadLocationLbl, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 0, 0);

      sadLocationField = new LWTextField();
      sadLocationField.addFocusListener(this);

      VxxUtil.addComponent(formPanel, sadLocationField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                          new Insets(5, 10, 5, 10), 0, 0, 1, 0);
      sadLocationLbl.setLabelFor(sadLocationField);

      // Adds the finished panel to the page content passed to the superclass.
      addToPage(mainPanel);

    }//end:addContent() -method

    /*----------------------------------------------------------------------*
     * Name:     initializePage
     * Purpose:  One-shot initialization routine.
     *----------------------------------------------------------------------*/

    protected void initializePage()
    {
        // Initializes the backend object once before the page is used; a failure is shown and
        // traced, and the controls are enabled either way.
        VxxtTRACE.out("AddDRWizLocationPage():initializePage()");
        try {
          vboObj.isCreating();
          // The backend is initialized here, before onSetActive reads its renamed file list and
          // control file name.
          vboObj.init(1);
        } catch (VboInitFailureException VTBO_InitializePageExc) {
              VxxUtil.displayExceptionBox(m_Wiz, VTBO_InitializePageExc);
              VxxtTRACE.stackTrace(VTBO_InitializePageExc);
        }
        // enable remaining controls
        enableControls();
    }//end:initializePage() -method


    /**
     * Only the real location field matters here; the flag records whether the archive destination
     * currently follows it.
     */
    public void focusGained(FocusEvent e) {
      if (e.getComponent() == realLocationField != true) return;

      // Compares the two fields with any trailing separator removed, so "/u01/" and "/u01" count
      // as equal; an empty destination also sets the flag.
      if (removeTerminator(realLocationField.getText()).equals(removeTerminator(sadLocationField.getText()))
          || sadLocationField.getTextLength() == 0) {
        startEqual = true;
      } else {
        startEqual = false;
      }
    }

    /**
     * When focus leaves a table editor its text is written back to the focused cell; when it
     * leaves a location field a missing trailing separator is added and the column rebuilt.
     */
    public void focusLost(FocusEvent e) {

      Component c = e.getComponent();

      //first write their text to the cell we just left,
      //so we don't lose data
      if(c == newNameField) {
       // check if reference to newNameField
        lostFocusNewNameField();
      } else if(c == realNameField) {
         // check if reference to realNameField
        lostFocusRealNameField();
      } else if (c == baseLocationField) { 
         // check if reference to baseLocationField
        if (baseLocationField.getTextLength() != 0) {
          // A separator is added only when missing; then every TO_LOCATION becomes base text plus
          // the row's file name, e.g. "/u02/" + "sys01.dbf".
          if (!properlyTerminated(baseLocationField.getText())) {
            addTerminator(baseLocationField);
            baseLocation = baseLocationField.getText();

            for( int i = 0; i < datasource.getRowCount(); i++ )
              datasource.setData( TO_LOCATION, i, baseLocationField.getText() + fileNameList[i] );
          }
        }
      } else if (c == realLocationField) { 
         // check if reference to realLocationField
        if (realLocationField.getTextLength() != 0) {
          // Same handling for the real location: after adding the separator, REAL_LOCATION for
          // each row is the field text plus that row's file name.
          if(!properlyTerminated(realLocationField.getText())) {
          addTerminator(realLocationField);
          realLocation = realLocationField.getText();

            for( int i = 0; i < datasource.getRowCount(); i++ ) {
                datasource.setData( REAL_LOCATION, i, realLocationField.getText() + fileNameList[i] );
            }
          }
        }
      }
    }

    /**
     * Copies the editor text into the focused grid cell so a value typed but not committed
     * survives the focus change.
     */
    private void lostFocusNewNameField() {
      //lose focus from New Name column
      Grid grid = locationSpreadTable.getGrid();
      Cell focusCell = grid.getFocusCell();

      grid.getDataSource().setData(focusCell.column, focusCell.row, newNameField.getText());
    }//end:lostFocusNewNameField()  -method


    private void lostFocusRealNameField() {
      //lose focus from Real Name column
      Grid grid = locationSpreadTable.getGrid();
      Cell focusCell = grid.getFocusCell();

      grid.getDataSource().setData(focusCell.column, focusCell.row, realNameField.getText());
    }//end:lostFocusRealNameField()  -method

    /*----------------------------------------------------------------------*
     * Name:     setHelp
     * Purpose:  Override of superclass to handle modifying the help contents
     *           dynamically.
     *----------------------------------------------------------------------*/

    protected void setHelp()
    {
    }//end:setHelp() -method


    /*----------------------------------------------------------------------*
     * Name:     keyListener interface methods
     *----------------------------------------------------------------------*/
    public void keyPressed(KeyEvent e)
    {
        // Ctrl+Tab moves focus forward and Shift+Tab backward, consuming the key so the table
        // editor does not handle it.
        if (e.getKeyCode() == e.VK_TAB)
        {
            // ctrl-tab moves the focus on
            if ( (e.getModifiers() & e.CTRL_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocus();
            }//end:if(!)
            else if ((e.getModifiers() & e.SHIFT_MASK) > 0)  // shift-tab
            {
                e.consume();
                e.getComponent().transferFocusBackward();
            } //end:else if(!)
        }//end:if(!)
    }//end:keyPressed() -method
    public void keyReleased(KeyEvent e)
    {
        // nothing to be done here
    }//end:keyReleased() -method
    /**
     * Dispatches typed keys from the two table editors to hooks that currently do nothing.
     */
    public void keyTyped(KeyEvent e)
    {
        Component c = e.getComponent();
        if (c == newNameField) {
          keyPressedNewNameField();
        } else if(c == realNameField) {
          keyPressedRealNameField();
        }
    }

    private void keyPressedNewNameField() {
      // do something when new name field is editted
    }//end:keyPressedNewNameField()  -method

    private void keyPressedRealNameField() {
      // do something when real name field is editted
    }//end:keyPressedRealNameField()  -method

    /*-------------------------------------------------------------------------*
     * METHOD: onPreviousPage()
     * DESCRIPTION:  Method to validate and set the input of this page
     *
     *-------------------------------------------------------------------------*/
    public void onPreviousPage() {
      // Saves page state when going back: the control file's TO path and the datafile renames go
      // to the backend, and every non-null REAL_LOCATION is cached by source path for the next
      // onSetActive.
      VxxtTRACE.out("AddDRWizLocationPage:onPreviousPage()");
      if (vboObj == null)
        return;

      // With 7 rows, 2 logs and 1 temp file the datafile count is (7-1)-2-1 = 3, matching rows 0
      // to 2.
      int rows = datasource.getRowCount();
 // storing control file as well as datafiles on backend object
      int datafileCount = (rows - 1) - numLogs - numTempFiles;

      // the control file is always in the last row
      vboObj.setNewControlfileLocation( (String)datasource.getData( TO_LOCATION, rows - 1 ) );

      // HANDLE RENAMED DATAFILES FIRST
      String[] toNames = new String[datafileCount];
      String[] fromNames = new String[datafileCount];
      boolean[] rename = new boolean[datafileCount];
      // Every datafile is passed with its rename flag set.
      for( int i = 0; i < datafileCount; i++)
      {
          toNames[i]   = (String)datasource.getData( TO_LOCATION, i );
          fromNames[i] = (String)datasource.getData( FROM_LOCATION, i );
          rename[i] = true;     // Set rename to true
      }

      vboObj.addRenamedDatafiles( fromNames, toNames, rename );

      // Only rows with a standby path are cached, so empty cells do not overwrite earlier entries.
      for( int i = 0; i < rows; i++ ) {
        if (datasource.getData(REAL_LOCATION, i) != null) {
          saveRealLocationList.put((String)datasource.getData(FROM_LOCATION, i), (String)datasource.getData(REAL_LOCATION, i));
        }
      }

    }//end:onPreviousPage() -method

    /*---------------------------------------------------------------------------*
     * METHOD: wizardValidatePage
     * DESCRIPTION: Method that tells wizard to validate the content of the current page.
     *---------------------------------------------------------------------------*/
    public void wizardValidatePage( WizardEvent e )
    {

      // Validates the page in order: the prefix fields, the archive destination, the control file
      // row, every other row, per-volume free space and already-existing files, then passes the
      // file lists, archive destination and copy settings to the wizard; any failure alerts or
      // cancels the event and returns.
      AddDRWiz m_Wiz = (AddDRWiz) this.m_Wiz;
      if ( vboObj == null ) return;

      // The base field is checked only when it exists and is enabled; it must be non-empty, end
      // with a separator and start like an absolute path.
      if (baseLocationField != null && baseLocationField.isEnabled()) {
        if (baseLocationField.getTextLength() == 0) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3244", false));
          baseLocationField.requestFocus();
          return;
        } else if (!properlyTerminated(baseLocationField.getText())
                   || !properlyLed(baseLocationField.getText())) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3247", false));
          baseLocationField.requestFocus();
          return;
        }
      }

      // The real location field gets the same checks when enabled, which is the default choice
      // case.
      if (realLocationField.isEnabled()) {
        if (realLocationField.getTextLength() == 0) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3243", false));
          realLocationField.requestFocus();
          return;
        } else if (!properlyTerminated(realLocationField.getText())
                   || !properlyLed(realLocationField.getText())) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3247", false));
          realLocationField.requestFocus();
          return;
        }
      }

      // The archive destination must be non-empty and start like an absolute path; a trailing
      // separator is not required here.
      if (sadLocationField.getTextLength() == 0) {
        runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3249", false));
        sadLocationField.requestFocus();
        return;
      }

      if (!properlyLed(sadLocationField.getText())
        ){
        runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3247", false));
        sadLocationField.requestFocus();
        return;
      }

      // The control file is read from the last row, which onSetActive fills last.
      int rows = datasource.getRowCount();
      int controlfileRow = rows - 1;
      String ctlToLoc;
      String ctlRealLoc;

      try {
        // A busy cursor is set here, and the finally block below puts back the normal cursor
        // whether the checks pass, alert or cancel.
        VtxWindowsUtil.setCursor( 3, m_Wiz );
        ctlToLoc = (String)datasource.getData( TO_LOCATION, controlfileRow );
        ctlRealLoc = (String)datasource.getData( REAL_LOCATION, controlfileRow );

        // The control file needs a TO path unless copy mode hides that column, a non-empty standby
        // path, and no slash of the other platform's kind.
        if (!useOS && (ctlToLoc == null || ctlToLoc.length() == 0)) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3245", false));
          return;
        } else if ((ctlRealLoc == null) || (ctlRealLoc.length() == 0)) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3246", false));
          return;
        } else if ((((AddDRWiz)this.m_Wiz).isPrmyArchNT() && ctlRealLoc.indexOf('/') != -1)
                   || (!((AddDRWiz)this.m_Wiz).isPrmyArchNT() && ctlRealLoc.indexOf('\\') != -1)
                   ) {
          runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3247", false));
          return;
        }

        String ctrlName = (String)datasource.getData( FROM_LOCATION, controlfileRow );

        // When primary and standby share a node the standby and TO paths must differ from the
        // source; on NT the match ignores case.
        if (m_Wiz.isSameNode()) {
          if (m_Wiz.isPrmyArchNT()) {
            if (ctrlName.equalsIgnoreCase(ctlRealLoc) || (!useOS &&
                                                          ctrlName.equalsIgnoreCase(ctlToLoc))) {
              runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3254", false));
              return;
            }
          } else if (ctrlName.equals(ctlRealLoc) || (!useOS &&
                     ctrlName.equals(ctlToLoc))) {
            runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3254", false));
            return;
          }
        }

        // The standby directory of the control file is checked first; copy mode passes the MKDIR
        // option to the existence check.
        String ctlDir = VxxUtil.getPathNameFromPath(ctlRealLoc);
        String[] args3 = { ctlDir };
        String[] msg3 = { ctlDir, VxxUtil.stbyMsgBundle.getMessage("13046", false)};

        boolean check;
        if (useOS) {
          check = m_Wiz.stbyCheck("DATAFILE_DIR_EXISTS", args3, msg3, "MKDIR");
        } else {
          check = m_Wiz.stbyCheck("PRMY_DATAFILE_DIR_EXISTS", args3, msg3, true);
        }
        if (!check) {
          cancelEvent(e); return;
        }

        // Directory permissions are checked after existence; a false result cancels the page
        // change.
        if (!m_Wiz.stbyCheck("DATAFILE_DIR_PERMS", args3, msg3, true)) {
          cancelEvent(e); return;
        }

        // Without copy mode the primary-side directory of the control file TO path is checked too.
        if (!useOS) {
          String ctlPrmyDir = VxxUtil.getPathNameFromPath(ctlToLoc);
          String[] args4 = { ctlPrmyDir };
          String[] msg4 = { ctlPrmyDir, VxxUtil.stbyMsgBundle.getMessage("13045", false)};

          if (!m_Wiz.prmyCheck("PRMY_DATAFILE_DIR_EXISTS", args4, msg4, true)) {
            cancelEvent(e); return;
          }

          if (!m_Wiz.prmyCheck("DATAFILE_DIR_PERMS", args4, msg4, true)) {
            cancelEvent(e); return;
          }
        }

        // The control file's TO path and standby path are handed over only after its directory
        // checks pass.
        vboObj.setNewControlfileLocation(ctlToLoc);

        String[] cfList = new String[1];
        cfList[0] = (String)datasource.getData( REAL_LOCATION, controlfileRow );
        m_Wiz.setControlFiles(cfList);

        // Datafile arrays are sized to the datafile rows only; this works because datafiles fill
        // the first rows, so index i stays in range whenever the row type is datafile.
        String[] toNames = new String[controlfileRow - numLogs - numTempFiles];
        String[] fromNames = new String[controlfileRow - numLogs - numTempFiles];
        String[] tableRealLoc = new String[controlfileRow];
        boolean[] rename = new boolean[controlfileRow];
        Hashtable dirList = new Hashtable();
        Hashtable prmyDirList = new Hashtable();
        int alreadyInDatabaseCount = 0;
        // Loops over all rows but the control file, checking paths, sizing each file and checking
        // each directory once.
        for( int i = 0; i < rows - 1; i++)
        {
          String type = (String)datasource.getData( HIDDEN_TYPE, i );
          String fromName = (String)datasource.getData( FROM_LOCATION, i );
          String toName   = (String)datasource.getData( TO_LOCATION, i );

          // Only datafile rows feed the rename arrays; log and temp rows are checked but not
          // renamed.
          if (type.equals(VxxUtil.stbyMsgBundle.getMessage("13101", false))) {
            VxxtTRACE.out("\tdatafile: " + fromName);
            fromNames[i] = fromName;
            toNames[i] = toName;
          }

          // Every row needs a TO path unless copy mode hides that column.
          if (!useOS && (toName == null || toName.length() == 0)) {
            runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3245", false));
            return;
          }

          tableRealLoc[i] = (String)datasource.getData( REAL_LOCATION, i );

          // Each standby path must be non-empty and contain no slash of the other platform's kind.
          if ((tableRealLoc[i] == null) || (tableRealLoc[i].length() == 0)) {
            runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3246", false));
            return;
          } else if ((((AddDRWiz)this.m_Wiz).isPrmyArchNT() &&
                      tableRealLoc[i].indexOf('/') != -1)
                     || (!((AddDRWiz)this.m_Wiz).isPrmyArchNT() &&
                         tableRealLoc[i].indexOf('\\') != -1)
                     ) {
              runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3247", false));
              return;
            }

          // On a shared node each row's standby and TO path must differ from its source path,
          // ignoring case on NT.
          if (m_Wiz.isSameNode()) {
            if (m_Wiz.isPrmyArchNT()) {
              if (
                  fromName.equalsIgnoreCase(tableRealLoc[i]) ||
                  (!useOS && fromName.equalsIgnoreCase(toName))
                  ) {
                runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3254", false));
                return;
              }
            } else if (fromName.equals(tableRealLoc[i]) ||
                       (!useOS && fromName.equals(toName))) {
              runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3254", false));
              return;
            }
          }

         rename[i] = true;

         // Outside VOB mode, each standby path is probed; an "OK" answer counts the file as
         // already present for the question asked later.
         if ( !StandbyUtil.getVobMode() ) {
           String result = m_Wiz.stbyCmd("FILE_EXISTS", new String[]{tableRealLoc[i]}, false /*no quotes*/);

           if (result != null && result.equals("OK")) {
             VxxtTRACE.out("\tfile already exists: " + tableRealLoc[i]);
             alreadyInDatabaseCount++;
           }
         }
         String dirPart = VxxUtil.getPathNameFromPath(tableRealLoc[i]);
          String[] args = { dirPart };
          String[] msg = { dirPart, VxxUtil.stbyMsgBundle.getMessage("13046", false)};

          // The size comes from the database; -1 means it could not be found and was already
          // reported, so the page change is cancelled.
          long bytes = getFileSize(fromName, type);

          // Files larger than 2147483647 bytes raise a warning once per page instance, and
          // validation continues.
          if (!sizeWarn && bytes > 2147483647L) {
            VxxUtil.reportError(this.m_Wiz, VxxUtil.stbyMsgBundle.getMessage("13484", false), 1, false);

            sizeWarn = true;
          }
          if (bytes == -1) {
            cancelEvent(e);
            return;
          }

          // Bytes are summed per standby directory, and only the first file in a directory
          // triggers the existence and permission checks; e.g. files of 100 and 200 bytes in one
          // directory store 300.
          if (dirList.containsKey(dirPart)) {
            Long x = (Long)dirList.get(dirPart);
            VxxtTRACE.out("\tNeed add'l " + bytes + " in " + dirPart);
            dirList.put(dirPart, new Long(bytes + x.longValue()));
          } else {
            VxxtTRACE.out("\tSmartCheck: checking existence of " + dirPart + " on standby...");
            boolean returnVal;

            if (useOS) {
              returnVal = m_Wiz.stbyCheck("DATAFILE_DIR_EXISTS", args, msg, "MKDIR");
            } else {
              returnVal = m_Wiz.stbyCheck("PRMY_DATAFILE_DIR_EXISTS", args, msg, true);
            }

            if (!returnVal) {
              cancelEvent(e);
              return;
            }
            if (!m_Wiz.stbyCheck("DATAFILE_DIR_PERMS", args, msg, true)) {
              cancelEvent(e);
              return;
            }
            VxxtTRACE.out("\tNeed at least " + bytes + " in " + dirPart);
            dirList.put(dirPart, new Long(bytes));
          }
          // Without copy mode each distinct primary directory of the TO paths is checked once,
          // tracked in prmyDirList.
          if (!useOS) {
            String prmyDirPart = VxxUtil.getPathNameFromPath(toName);

            // check each primary directory only once
            if (!prmyDirList.containsKey(prmyDirPart)) {
              String[] p_args = { prmyDirPart };
              String[] p_msg = { prmyDirPart, VxxUtil.stbyMsgBundle.getMessage("13045", false)};

              VxxtTRACE.out("\tSmartCheck: checking existence of " + prmyDirPart + " on primary...");
              if (!m_Wiz.prmyCheck("PRMY_DATAFILE_DIR_EXISTS", p_args, p_msg, true)) {
                cancelEvent(e);
                return;
              }
              if (!m_Wiz.prmyCheck("DATAFILE_DIR_PERMS", p_args, p_msg, true)) {
                cancelEvent(e);
                return;
              }
             prmyDirList.put(prmyDirPart, new Object());
            } else {
              VxxtTRACE.out("\tpath " + prmyDirPart + " already checked for primary");
            }
          }
        }   // end for loop
        
        //check the number of specified bytes to make sure there's enough space
        //both in the given directory and in the volume

        Hashtable totalList = new Hashtable();
        // Directories whose volume query answers "OK" are gathered here instead of being added to
        // a volume total.
        Vector winVolList = new Vector();

        // Directory totals are regrouped by volume; two directories of 300 and 500 bytes on one
        // volume give 800 for it, and a null volume answer cancels the page change.
        Enumeration e1 = dirList.keys();
        while (e1.hasMoreElements()) {
          String dir = (String)e1.nextElement();
          String size = ((Long)dirList.get(dir)).toString();

          // get the volume name
          String[] volPathArg = { dir };
          String vol = m_Wiz.stbyCmd("GET_VOLUME", volPathArg, true);
          if (vol == null) {
            cancelEvent(e);
            return;
          }
          // An "OK" reply means no volume name came back for that directory, so it skips the space
          // total.
          if (vol.equals("OK")) {
            winVolList.addElement(dir);
          } else {
            if (totalList.containsKey(vol)) {
              Long s_z = (Long)totalList.get(vol);
              VxxtTRACE.out("\tNeed add'l " + size + " in VOLUME " + vol);
              totalList.put(vol, new Long(Long.parseLong(size) + s_z.longValue()));
            } else {
              VxxtTRACE.out("\tNeed at least " + size + " in VOLUME " + vol);
              totalList.put(vol, new Long(size));
            }
          }
        }
        // Each volume total is checked for free space on the standby; a false result cancels the
        // page change.
        e1 = totalList.keys();
        while (e1.hasMoreElements()) {
          String vol = (String)e1.nextElement();
          String size = ((Long)totalList.get(vol)).toString();
          String[] args = { vol, size };
          String[] msg = new String[2];
          msg[0] = vol;
          msg[1] = VxxUtil.stbyMsgBundle.getMessage("13046", false);

          if (!m_Wiz.stbyCheck("DATAFILE_DIR_SPACE", args, msg, true)) {
            cancelEvent(e);
            return;
          }
        }

        // When the primary is not NT and some directories gave no volume, their names are joined
        // with ", " into an alert that does not stop validation.
        if (!m_Wiz.isPrmyArchNT() && !winVolList.isEmpty()) {
          StringBuffer sb = new StringBuffer("");

          Enumeration e2 = winVolList.elements();
          while (e2.hasMoreElements()) {
            String elem = (String)e2.nextElement();

            sb.append(elem);
            if (e2.hasMoreElements()) sb.append(", ");
          }
          String text = sb.toString();

          runAlert(null, VxxUtil.stbyMsgBundle.getMessage("13103", false)
            + text +
                   VxxUtil.stbyMsgBundle.getMessage("13104", false));
        }

        // only ask this question if we had something in the database
        // and we are not in VOB mode
        if (!StandbyUtil.getVobMode() && alreadyInDatabaseCount != 0) {
          // Outside VOB mode, if any standby file already exists the user must confirm, with "no"
          // as the default; declining cancels the page change.
          boolean options = VxxUtil.displayQuestionDialogDefaultNo(this.m_Wiz,
                         VxxUtil.stbyMsgBundle.getMessage("13105", false));

          if (options == false) { cancelEvent(e); return; }
        }

        // The datafile renames reach the backend only after every check above has passed.
        vboObj.addRenamedDatafiles(fromNames, toNames, rename);
      } finally {
        // Restores the normal cursor on every exit from the checks, including the early returns.
        VtxWindowsUtil.setCursor( 0, m_Wiz );
      }

      // set the datafile names and locations
      int n = controlfileRow - numLogs - numTempFiles;
      // Datafile pairs are packed flat as source then standby path; with 3 datafiles the array has
      // 6 entries.
      String[] h = new String[n * 2];
      for( int i = 0; i < n; i++ )
      {
          h[i*2] = (String)datasource.getData( FROM_LOCATION, i );
          h[i*2+1] = (String)datasource.getData( REAL_LOCATION, i );
      }
      m_Wiz.setDbFileList(h);

      // set the log file names and locations
      int m = n;
      // Log pairs start at row index m, right after the datafiles, and are packed the same way.
      n = numLogs;
      h = new String[n * 2];
      for( int i = 0; i < n; i++ )
      {
          h[i*2] = (String)datasource.getData( FROM_LOCATION, i + m);
          h[i*2+1] = (String)datasource.getData( REAL_LOCATION, i + m);
          VxxtTRACE.out( "\tfrom: " + h[i*2] );
          VxxtTRACE.out( "\tto: " + h[i*2+1] );
      }
      m_Wiz.setLogFileList(h);

      // set the temp file names and locations
      m += n;
      // Temp file pairs start after the datafile and log rows.
      n = numTempFiles;
      h = new String[n * 2];
      for( int i = 0; i < n; i++ )
      {
          h[i*2] = (String)datasource.getData( FROM_LOCATION, i + m);
          h[i*2+1] = (String)datasource.getData( REAL_LOCATION, i + m);
          VxxtTRACE.out( "\tfrom: " + h[i*2] );
          VxxtTRACE.out( "\tto: " + h[i*2+1] );
      }
      m_Wiz.setTempFileList(h);

      // update save table
      for( int i = 0; i < rows; i++ ) {
        // Every row, the control file included, is cached by source path so a later visit restores
        // it.
        saveRealLocationList.put((String)datasource.getData(FROM_LOCATION, i), (String)datasource.getData(REAL_LOCATION, i));
      }

      String[] args3 = { sadLocationField.getText() };
      String[] msg3 = { sadLocationField.getText(), VxxUtil.stbyMsgBundle.getMessage("13046", false)};

      // The archive destination is created on the standby if needed and then checked for
      // permissions; either failing cancels the page change.
      if (!m_Wiz.stbyCheck("DATAFILE_DIR_EXISTS", args3, msg3, "MKDIR")) {
        cancelEvent(e); return;
      }

      if (!m_Wiz.stbyCheck("DATAFILE_DIR_PERMS", args3, msg3, true)) {
        cancelEvent(e); return;
      }

      // if we're a logical, make a dgarc
      if (m_Wiz.getStbyType()==2) {
        // For standby type 2 a "dgarc" subdirectory is created under the archive destination; the
        // command's result is not checked.
        String p = m_Wiz.addTerminator(sadLocationField.getText())+
                   "dgarc";

        VxxtTRACE.out("\tCreating local archive subdir for LOGICAL: " + p);
        m_Wiz.stbyCmd("MKDIR", new String[]{p}, false);
      }

      // The archive destination goes to the wizard only after its directory checks pass.
      m_Wiz.setStbyArchDest(sadLocationField.getText());
      if (!StandbyUtil.getCopyChoiceMode()) {
        try {
          // Without copy choice mode, the copy mode, compression and concurrency are passed on; a
          // false result shows a warning but keeps the page, while an exception alerts and stops.
          if (!m_Wiz.setCopyMode (useOS, doCompress, conCopyBox.getIntValue (), m_Wiz.isSameNode())) {
            runAlert (null, VxxUtil.stbyMsgBundle.getMessage ("3781", false)
              + " " + VxxUtil.stbyMsgBundle.getMessage ("3782", false));
          }
        } catch (VxxStandbyException se) {
          runAlert (e, se.getMessage ());
          return;
        }
      }
    }//end:wizardValidatePage() -method

    // Enable remaining controls
    private void enableControls()
    {
        // Matches the default choice being checked: the location fields are usable while the table
        // and map button stay disabled until customize is chosen.
        defaultChkbox.setEnabled(true);
        realLocationField.setEnabled(true);
        customizeChkbox.setEnabled(true);
        mapButton.setEnabled(false);
        locationSpreadTable.setEnabled(false);
        return;
    }

    // Create table
    private void createTable()
    {
        // Creates the table with a 10-row placeholder body so the layout can be built before
        // onSetActive supplies the real rows.
        int rows = 10;
        int columns = NUM_COLS;

        // create data source for column headers
        String[] data = new String[columns];
        data[0] = "";
        data[FROM_LOCATION]  = VxxUtil.stbyMsgBundle.getMessage("3200", false);
        data[TO_LOCATION]  = VxxUtil.stbyMsgBundle.getMessage("3201", false);
        data[REAL_LOCATION]  = VxxUtil.stbyMsgBundle.getMessage("3202", false);

        // The same header data source is reused whenever onSetActive attaches a new body.
        chds = new ArrayOneDDataSource( data );

        // Create the data source for table body
        datasource = new ArrayTwoDDataSource(columns, rows);

        // Create the table by passing in the data source and the column header data source
        locationSpreadTable = new SpreadTable( datasource, chds, null );

        return;
    }

    /**
     * Sets look and behaviour of the file table after each new data source: path columns start at
     * width 0 until setColumnsWidth sizes them, TO and REAL cells get text editors, FROM cells are
     * read-only, and the type column gets tooltips and an image painter.
     */
    private void setTableProperties()
    {
        // Set table properties
        locationSpreadTable.setDefaultColumnWidth( 80 );
        locationSpreadTable.setVerticalSeparatorsVisible( true );
        locationSpreadTable.setHorizontalSeparatorsVisible( true );

        //disable cell border highlite
        Grid myGrid = locationSpreadTable.getGrid();
        myGrid.setDrawFocusCellHighlite( false );

        // Register the listener for the component
        locationSpreadTable.addComponentListener( this );

        // modify columns width
        locationSpreadTable.setColumnWidth( TYPE, TYPE_COL_WIDTH );
        // Path columns start at zero width; setColumnsWidth right after, or a resize, gives them
        // their share of the grid.
        locationSpreadTable.setColumnWidth( FROM_LOCATION, 0 );
        locationSpreadTable.setColumnWidth( TO_LOCATION, 0 );
        locationSpreadTable.setColumnWidth( REAL_LOCATION, 0 );

        //add edit listener to table for setting the focus
        locationSpreadTable.addEditListener( this );

        // modify columns property
         // make column 2 editable by textfield
        VtxTextFieldInputHandler dffcHandler = new VtxTextFieldInputHandler();
        // The editor controls are fetched from their handlers so focus and key listeners can write
        // typed text back to the cell.
        newNameField = (LWTextField) dffcHandler.getEditControl( myGrid, TO_LOCATION, 0 );
        // column 2 change is acceptable to us, hence create this handler and register with column 2
        myGrid.setColumnCellInputHandler( TO_LOCATION, dffcHandler) ;
        newNameField.addFocusListener( this );
        newNameField.addKeyListener (this);

         // make column 3 editable by textfield
        VtxTextFieldInputHandler rntfcHandler = new VtxTextFieldInputHandler();
        realNameField = (LWTextField) rntfcHandler.getEditControl( myGrid, REAL_LOCATION, 0 );
        // column 3 change is acceptable to us, hence create this handler and register with column 3
        myGrid.setColumnCellInputHandler( REAL_LOCATION, rntfcHandler) ;
        realNameField.addFocusListener( this );
	realNameField.addKeyListener (this);

         // column 1 gets a text field handler too
        VtxTextFieldInputHandler ntfcHandler = new VtxTextFieldInputHandler();
        // The source column gets a text editor that is made read-only, so its text can be selected
        // but not changed.
        originalNameField = (LWTextField) ntfcHandler.getEditControl( myGrid, FROM_LOCATION, 0 );
        // column 1 change is not acceptable to us, so its field is read-only
        myGrid.setColumnCellInputHandler( FROM_LOCATION, ntfcHandler ) ;
        originalNameField.setEditable( false );

        locationSpreadTable.addRowSelectListener(this);

        //make the hidden type column invisible
        myGrid.setColumnVisible( HIDDEN_TYPE, false);

        // Tooltips come from the hidden type column, so hovering an icon shows the file's kind.
        myGrid.setToolTipValue( new MyGridToolTipClient (this) );

        // Column 0 holds images, so it is painted with an image painter rather than as text.
        myGrid.setColumnPainter (0, new FixedAlignmentPainter (new ImagePainter (null, 0)));
    }//end:setTableProperties()  -method

    /*---------------------------------------------------------------------------*
     * METHOD: itemStateChanged
     * DESCRIPTION: Method that handles when an item in the dialog changes states.
     *---------------------------------------------------------------------------*/
    public void itemStateChanged(ItemEvent e)
    {
        // Routes the two grouped checkboxes to their handlers and keeps doCompress equal to the
        // compress checkbox state.
        Object source = e.getSource();
        if(source == defaultChkbox)
        {
            onDefaultChkbox();
        }
        else if(source == customizeChkbox)
        {
            onCustomizeChkbox();
        } else if (source == compressChkbox) {
            if (compressChkbox.getState()) {
                doCompress = true;
            } else {
                doCompress = false;
            }
        }
    }//end:itemStateChanged()  -method

    /**
     * Opens the modal naming dialog; when it returns with pattern pairs, each row's standby path
     * is rewritten by the first pattern that applies.
     */
    public void actionPerformed (ActionEvent e) {
        if (e.getSource () == mapButton) {
            NamingDialog nd = new NamingDialog (this, m_Wiz.getFrame ());
            nd.show ();

            // The dialog constructor always starts a new pVec, so a cancelled dialog leaves it
            // empty and the table unchanged.
            if (pVec.size () == 0) return;

            String cmd = "SUBST";
            String nxtName, pattern, replace, current;
            Enumeration elems;

      VxxtTRACE.out("AddDRWizLocationPage: applying patterns from Naming Asst");

    //    iterate through the table
            for (int i = 0; i < datasource.getRowCount (); i++) {
                nxtName = (String) datasource.getData (FROM_LOCATION, i);

                VxxtTRACE.out("\tprocessing " + nxtName);
    //          for each row, try the patterns until one is deemed a match
                elems = pVec.elements ();

                // pVec holds pattern then replacement, so two elements are read per step; rows
                // that no pattern changes keep their standby path.
                while (elems.hasMoreElements ()) {
                    pattern = (String) elems.nextElement ();
                    replace = (String) elems.nextElement ();

                    //check whole string to see if it matches
                    if (nxtName.equals (pattern)) {
                        VxxtTRACE.out("\twhole-file match");
                        datasource.setData (REAL_LOCATION, i, replace);
                        break;
                    }

                    // Partial matches are worked out by the standby's SUBST command; a result that
                    // differs from the source path counts as a match and becomes the standby path.
                    String[] args = { nxtName, pattern, replace };
                    current = ((AddDRWiz)m_Wiz).stbyCmd (cmd, args, false);
                    if (!current.equals (nxtName)) {
                        VxxtTRACE.out("\tpartial match: " + current);
                        datasource.setData (REAL_LOCATION, i, current);
                        break;
                    } else
                      VxxtTRACE.out("\tno match");
                }
            }
        }
    }//end:actionPerformed()  -method
    /*---------------------------------------------------------------------------*
     * METHOD: onDefaultChkbox
     * DESCRIPTION: Apply the default locations to all rows.
     *---------------------------------------------------------------------------*/
    private void onDefaultChkbox()
    {
        // Acts only when the default choice becomes checked: fields are enabled for the current
        // mode, the table is disabled, and the typed prefixes are reapplied to every row.
        if(defaultChkbox.getState())
        {
            useBaseLocation = true;
            if (baseLocationField != null) {
              if (((AddDRWiz)m_Wiz).getCopyMode ()) {
                baseLocationField.setEnabled(false);
              } else {
                baseLocationField.setEnabled (true);
              }
            }
            realLocationField.setEnabled ( true );
            locationSpreadTable.setEnabled(false);

            // Only prefixes already typed are applied; e.g. realLocation "/u02/" gives
            // "/u02/sys01.dbf" for a row whose file name is "sys01.dbf".
            for( int i = 0; i < datasource.getRowCount(); i++ ) {
              if (baseLocation != null) datasource.setData( TO_LOCATION, i, baseLocation + fileNameList[i]);
              if (realLocation != null) datasource.setData( REAL_LOCATION, i, realLocation + fileNameList[i]);
            }

        }//end if(!)
    }//end:onDefaultChkbox() -method

    /*---------------------------------------------------------------------------*
     * METHOD: onCustomizeChkbox
     * DESCRIPTION: Switch between customized and default locations.
     *---------------------------------------------------------------------------*/
    private void onCustomizeChkbox()
    {
        // Checking customize enables the table, disables both prefix fields, and restores values
        // saved the last time customize was left.
        if(customizeChkbox.getState())
        {
            if ( useOS ) mapButton.setEnabled (true);

            useBaseLocation = false;
            if (baseLocationField != null) baseLocationField.setEnabled(false);
            realLocationField.setEnabled ( false );
            locationSpreadTable.setEnabled(true);
            // Saved values are restored only when the first slot is filled, which happens once
            // customize has been left at least once.
            if (customizeLocationList[0] != null) {
              for (int i = 0; i < datasource.getRowCount(); i++) {
                datasource.setData(TO_LOCATION, i, customizeLocationList[i]);
              }
            }
            if (customizeRealLocationList[0] != null) {
              for (int i = 0; i < datasource.getRowCount(); i++) {
                datasource.setData(REAL_LOCATION, i, customizeRealLocationList[i]);
              }
            }

        } else {
          mapButton.setEnabled (false);
          // Leaving customize saves every row's TO and REAL values before showing an information
          // message.
          for( int i = 0; i < datasource.getRowCount(); i++ ) {
            customizeLocationList[i] = (String)datasource.getData(TO_LOCATION, i);
            customizeRealLocationList[i] = (String)datasource.getData(REAL_LOCATION, i);
          }

          runInfo(null, VxxUtil.stbyMsgBundle.getMessage("3250", false));
        }
    }//end:onCustomizeChkbox() -method

    /*---------------------------------------------------------------------------*
     * METHOD: textValueChanged
     * DESCRIPTION: method that handles the text value change
     *---------------------------------------------------------------------------*/
    public void textValueChanged(TextEvent e)
    {
        // Each keystroke rewrites the whole column as field text plus each row's file name, and
        // updates the prefix that onDefaultChkbox reapplies later.
        if(e.getSource() == baseLocationField)
        {
            baseLocation = baseLocationField.getText();

            for( int i = 0; i < datasource.getRowCount(); i++ )
                datasource.setData( TO_LOCATION, i, baseLocationField.getText() + fileNameList[i] );
        }//end:if(!)
        else if(e.getSource() == realLocationField)
        {
            realLocation = realLocationField.getText();

            for( int i = 0; i < datasource.getRowCount(); i++ ) {
                datasource.setData( REAL_LOCATION, i, realLocationField.getText() + fileNameList[i] );
            }

            // While startEqual holds, the archive destination copies the real location text.
            if (startEqual) sadLocationField.setText(realLocation);
        }//end:else if(!)

        return;
    }//end:textValueChanged()    -method


    //////////////////////// Table Edit Listener Methods ///////////////////////////////////////

    /** Called just before a cell which can be edited is to be edited.
     *
     *  @param e the table event giving details about the edit
     *  @see TableEvent#getRow
     *  @see TableEvent#getColumn
     */
    public void cellEditing(TableEvent e)
    {
        // nothing to do here
    }

    /** Called just after a cell is edited
     *
     *  @param e the table event giving details about the edit
     *  @see TableEvent#getRow
     *  @see TableEvent#getColumn
     */
    public void cellEdited(TableEvent e)
    {
        int column = e.getColumn();
    }//end:cellEdited()  -method



    /////////////////// Table Row Select Listener Methods //////////////////////////////

    /** Called just before a row is deselected.
     *
     *  @param e the table event object with information about the table.
     *  @see TableEvent#getRow
     */
    public void rowDeselecting(TableEvent e)
    {
        // nothing to be done
    }//end:rowDeselecting() -method

    /** Called when a row is deselected.
     *
     *  @param e the table event object with information about the table.
     *  @see TableEvent#getRow
     */
    public void rowDeselected(TableEvent e)
    {
        int row = e.getRow();
        int column = e.getColumn();

        // update flag
        onChangedTableRowSelection();
    }//end:rowDeselected()	-method

    /** Called just before a row is selected.
     *
     *  @param e the table event object with information about the table.
     *  @see TableEvent#getRow
     */
    public void rowSelecting(TableEvent e)
    {
       // nothing to be done
    }//end:rowSelecting()

    /** Called when a row is selected.
     *
     *  @param e the table event object with information about the table.
     *  @see TableEvent#getRow
     */
    public void rowSelected(TableEvent e)
    {
        int row = e.getRow();
        int column = e.getColumn();

        // update flag
        onChangedTableRowSelection();
    }//end:rowSelected() -method


    /////////////////// Header Listener Methods //////////////////////

    public void itemResizing( HeaderEvent e )
    {
        // Do nothing
    }//end:itemResizing()   -method
    public void itemResized( HeaderEvent e )
    {
        // Do nothing
    }//end:itemResized()   -method


    /////////////////// Component Listener Methods //////////////////////

    public void componentResized(ComponentEvent e)
    {
        // Only resizes of the file table recompute its column widths.
        Component c = (Component) e.getSource();
        if ( c == locationSpreadTable )
          setColumnsWidth();
    }//end:componentResized()  -method
    public void componentMoved(ComponentEvent e)
    {
        // Do nothing
    }//end:componentMoved()   -method
    public void componentShown(ComponentEvent e)
    {
        super.componentShown(e);
    }//end:componentShown()   -method
    public void componentHidden(ComponentEvent e)
    {
        // Do nothing
    }//end:componentHidden()   -method

    /**
     * Shares the grid width, minus the icon column, among the visible path columns; with a 620
     * pixel grid and three columns each gets (620-20)/3-2 = 198, or 298 in copy mode with two
     * columns.
     */
    private void setColumnsWidth()
    {
      // the "to" column is hidden when copying with the OS
      int numCols = (useOS) ? 2 : 3;

      // In copy mode TO_LOCATION is hidden yet still receives the same width.
      int width = (locationSpreadTable.getGrid().getInnerSize().width -
                   TYPE_COL_WIDTH)/numCols;

      // reduce the size by full scroll gap
      width = width - 2;

      // Sizes
      if(width > 0)
      {
          m_bColumnWidthResized = true;

          locationSpreadTable.setColumnWidth( FROM_LOCATION, width );
          locationSpreadTable.setColumnWidth( REAL_LOCATION, width );
          locationSpreadTable.setColumnWidth( TO_LOCATION, width );
      }
    }//end:setColumnsWidth()   -method

    /*---------------------------------------------------------------------------*
     * METHOD: onChangedTableRowSelection
     * DESCRIPTION: Hook called when the table row selection changes.
     *---------------------------------------------------------------------------*/
    protected void onChangedTableRowSelection()
    {
    }//end:onChangedTableRowSelection()  -method

    // Get size of datafile, logfile or tempfile
  private long getFileSize(String fileName, String type) {
      // double any single quotes so the name stays inside the SQL literal
      String sqlName = (fileName == null) ? null : fileName.replace("'", "''");
      // By default the size comes from v$datafile by name; log and temp rows switch to their own
      // views below.
      String dbQuery = "SELECT bytes from v$datafile where name = '" + sqlName + "'";
      String standby_dbQuery = null;

      // Log sizes are looked up through the log group of the member name, with a second query on
      // standby logs used if the first finds nothing or fails.
      if (type.equals(VxxUtil.stbyMsgBundle.getMessage("13102", false))) {
        dbQuery = "SELECT t.bytes from v$log t, v$logfile l where t.GROUP# = l.GROUP# and l.MEMBER = '" + sqlName + "'";
        standby_dbQuery = "SELECT t.bytes from v$standby_log t, v$logfile l where t.GROUP# = l.GROUP# and l.MEMBER = '" + sqlName + "'";
      } else if (type.equals(VxxUtil.stbyMsgBundle.getMessage("13106", false))) {
        dbQuery = "SELECT bytes from v$tempfile where name = '" + sqlName + "'";
      }

      String dbErrMsg = VxxUtil.stbyMsgBundle.getMessage("3255", false, new String[]{fileName});
      try {
        // The first column of the first result row is parsed as the byte count; an empty result
        // falls through to the next query.
        String[][] q = VxxUtil.executeQuery(vtoObj.getSession(), dbQuery);
        if (q.length != 0) {
          return Long.parseLong(q[0][0]);
        }
      } catch (VxxStandbyException se) {
        dbErrMsg += (": " + se.getMessage());
      }

      // The standby log query runs only for log rows, after the first query found nothing or
      // failed.
      if (standby_dbQuery != null) {
        try {
          String[][] q = VxxUtil.executeQuery(vtoObj.getSession(), standby_dbQuery);
          if (q.length != 0) {
            return Long.parseLong(q[0][0]);
          }
        } catch (VxxStandbyException se) {
          dbErrMsg += (": " + se.getMessage());
        }
      }

      // if we're here it means we haven't found our file on the database
      // we should report an error and return -1
      VxxUtil.reportError
        (m_Wiz, dbErrMsg, 0, false);
      // The error, with any query messages appended, is reported before returning -1, which the
      // caller treats as a cancel.
      return -1;
    }//end:getFileSize()  -method


  /**
   * Modal dialog where the user edits pairs of primary directory and standby replacement; OK
   * stores the non-empty pairs in the owner's pVec and keeps the table for the next opening.
   */
  private static class NamingDialog
      extends BufferedDialog
      implements ActionListener, ComponentListener, FocusListener {

    private SpreadTable spdTbl;
    private LWButton okButton, cancelButton;
    private LWTextField pNameField;
    private LWTextField sNameField;
    private int rows, columns;
    /**
     * Working copy of the table, so cancel leaves the owner's pSrc untouched.
     */
    private ArrayTwoDDataSource tempSrc;
    private final AddDRWizLocationPage owner;

    NamingDialog (AddDRWizLocationPage outer, BufferedFrame parent) {
      super (parent, VxxUtil.stbyMsgBundle.getMessage("3256", false), true);

      this.owner = outer;

      // The dialog's table starts with 10 rows, and more are added for more source directories;
      // MAX_CON_COPIES is reused here as the row count.
      rows = MAX_CON_COPIES;
      columns = 2;
      // A fresh vector is made on every opening, so only pairs accepted in this dialog reach the
      // owner.
      owner.pVec = new Vector ();

      EwtContainer formPanel = new EwtContainer(new GridBagLayout());

      VxxUtil.addComponent (formPanel, new VtxConstrainedMLLabel
                            (WordWrapper.getTextWrapper (),
            VxxUtil.stbyMsgBundle.getMessage("3257", false)),
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, 1, 0, -1, -1,
                            new Insets (10, 10, 0, 10), 0, 0, 1, 1);


  // create data source for column headers
      String[] data = new String[columns];
      data[0] = VxxUtil.stbyMsgBundle.getMessage("3258", false);
      data[1]  = VxxUtil.stbyMsgBundle.getMessage("3259", false);
      ArrayOneDDataSource ds = new ArrayOneDDataSource( data );

  // Create the data source for table body
      tempSrc = new ArrayTwoDDataSource(columns, owner.pSrc == null ? rows : owner.pSrc.getRowCount ());

    // The first opening builds rows from the source directories in loadGrid; later openings copy
    // the rows last accepted.
    if (owner.pSrc == null)
        loadGrid ();
          else
              for (int i = 0; i < owner.pSrc.getRowCount (); i++) {
          tempSrc.setData (0, i, owner.pSrc.getData (0, i));
              tempSrc.setData (1, i, owner.pSrc.getData (1, i));
          }

      spdTbl = new SpreadTable(tempSrc, ds, null);

      spdTbl.addComponentListener (this);

      settblprops ();

      VxxUtil.addComponent (formPanel, new ScrollBox (spdTbl, 0,
                                0), GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, 0, 0, -1, -1,
        new Insets (10, 10, 5, 10),
        0, 0, 1, 1);

      VtxButtonPanel comPanel = new VtxButtonPanel ();

      okButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3113", false));
      comPanel.add (okButton);
      okButton.addActionListener (this);
      okButton.setDefault (true);

      cancelButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3510", false));
      comPanel.add (cancelButton);
      cancelButton.addActionListener (this);

      HelpButton helpButton = new HelpButton();
      setHelpBook("master");
      setHelpTopic("standby_Location_Asst");
      comPanel.add (helpButton);

      setLayout (new BorderLayout ());
      add ("Center", formPanel);
      add ("South", comPanel);

      // Fixed size of 510 by 490 pixels, centered over the wizard frame.
      setSize (510, 490);
      WindowUtils.centerWindow (this, parent);
    }

    /**
     * OK copies each fully filled row as a pattern and replacement pair and keeps the table;
     * cancel just closes the dialog.
     */
    public void actionPerformed (ActionEvent e) {
      if (e.getSource () == okButton) {
// copy from naming dialog to main dialog
        for (int i = 0; i < tempSrc.getRowCount (); i++) {
          String p = (String)tempSrc.getData (0, i);
          String s = (String)tempSrc.getData (1, i);

          // Rows with either cell empty are skipped, so a directory with no replacement adds no
          // pattern.
          if (p == null || s == null) continue;

        owner.pVec.addElement (p);
          owner.pVec.addElement (s);
        }

        // The whole working table is kept, including incomplete rows, so the next opening shows
        // them again.
        owner.pSrc = tempSrc;

        dispose ();
      } else {
  // cancel button
        dispose ();
      }
    }//end:actionPerformed() -method

    private void settblprops () {

      // Set table properties
      spdTbl.setDefaultColumnWidth( 80 );
      spdTbl.setVerticalSeparatorsVisible( true );
      spdTbl.setHorizontalSeparatorsVisible( true );

      Grid myGrid = spdTbl.getGrid ();
//disable cell border highlite
      myGrid.setDrawFocusCellHighlite( false );

        // don't forget to customize the "Enter" key...
        myGrid.setGridKeyNavigator (new MyGridKeyNavigator (this));

      // modify columns property

       VtxTextFieldInputHandler ip = new VtxTextFieldInputHandler();
       // Both columns get text editors whose focus listener writes the typed text back to the
       // focused cell.
       myGrid.setColumnCellInputHandler( 0, ip );
       pNameField = (LWTextField)ip.getEditControl( myGrid, 0, 0 );
       pNameField.addFocusListener (this);

       VtxTextFieldInputHandler ip2 = new VtxTextFieldInputHandler();
       myGrid.setColumnCellInputHandler( 1, ip2 );
       sNameField = (LWTextField)ip2.getEditControl( myGrid, 1, 0 );
       sNameField.addFocusListener (this);

    }//end:settblprops()  -method

    /**
     * Each resize moves focus to the OK button and shares the width between the two columns.
     */
    public void componentResized (ComponentEvent e) {
  // reset focus to okbutton
      okButton.requestFocus ();
      setColumnsWidth ();
    }

    public void componentMoved (ComponentEvent e) {
    }

    public void componentShown (ComponentEvent e) {
      setColumnsWidth ();
    }

    public void componentHidden (ComponentEvent e) {
    }

    public void focusGained (FocusEvent e) {
    }

    /**
     * Stores the editor's text in the focused cell when focus leaves it, so typed values are not
     * lost before OK.
     */
    public void focusLost (FocusEvent e) {
        VxxtTRACE.out("\tfocusLost()");
      Component c = e.getComponent ();
      Grid myGrid = spdTbl.getGrid ();
      Cell focusCell = myGrid.getFocusCell ();
      
      if (c == pNameField) {
        myGrid.getDataSource ().setData (focusCell.column, focusCell.row, pNameField.getText ());
      } else if (c == sNameField) {
        myGrid.getDataSource ().setData (focusCell.column, focusCell.row, sNameField.getText ());
      }
    }

    /**
     * Each column gets half the grid width minus 1; a 500 pixel grid gives 249 each.
     */
    private void setColumnsWidth () {
      int width = spdTbl.getGrid ().getInnerSize ().width/2;

    // reduce the size by full scroll gap
      width = width -1;
      if (width > 0) {
        spdTbl.setColumnWidth ( 0, width );
        spdTbl.setColumnWidth ( 1, width );
      }
   }

    /**
     * Fills the dialog with one row per distinct source directory; directories under the primary
     * Oracle home get the standby home path as replacement when the two homes differ, the others
     * are left blank.
     */
    private void loadGrid () {
      Hashtable pathList = new Hashtable ();
        VxxtTRACE.out("AddDRWizLocationPage:NamingDialog.loadGrid()");
        //Get the Primary Oracle Home
        String prmyOHome = ((AddDRWiz)owner.m_Wiz).getPrmyOracleHome ();
        VxxtTRACE.out("\tprmy ohome = " + prmyOHome);
        String oHome = ((AddDRWiz)owner.m_Wiz).getOracleHome ();
        VxxtTRACE.out("\tstby ohome = " + oHome);

    //for each path in the grid, check if it's in $ORACLE_HOME
      for (int i = 0, j = 0; i < owner.datasource.getRowCount (); i++) {
        String path = (String) owner.datasource.getData (FROM_LOCATION, i);
        VxxtTRACE.out("\tprocessing " + path);

        String dir = VxxUtil.getPathNameFromPath (path);

        // Directories already listed are skipped, so several files in one directory give a single
        // row.
        if (pathList.containsKey (dir)) {
          VxxtTRACE.out("\t\talready processed path " + dir);
          continue;
        } else if (dir.startsWith (prmyOHome) && !prmyOHome.equals (oHome)) {
          VxxtTRACE.out("\t\tpath in prmy ohome");

          //substitute $ORACLE_HOME for its appropriate part of the path
          String subPath = dir.substring (dir.indexOf (prmyOHome) + prmyOHome.length ());
          // The part after the primary home is appended to the standby home; "/opt/h1/dbs" with
          // primary home "/opt/h1" and standby home "/opt/h2" gives "/opt/h2/dbs".
          String standbyHomePath = oHome + subPath;
          VxxtTRACE.out("\t\tstby path = " + standbyHomePath);
          pathList.put (dir, standbyHomePath);

          // The data source grows one row at a time once the starting rows are used up.
          if (j == tempSrc.getRowCount ()) tempSrc.addRows (j, 1);
          tempSrc.setData (0, j, dir);
          tempSrc.setData (1, j++, standbyHomePath);
        } else {
          //if path not in $ORACLE_HOME, place in set
          VxxtTRACE.out("\t\tpath NOT in prmy ohome");
          // Directories outside the primary home are listed with an empty replacement for the user
          // to fill in.
          pathList.put (dir, "");

          if (j == tempSrc.getRowCount ()) tempSrc.addRows (j, 1);
          tempSrc.setData (0, j, dir);
          tempSrc.setData (1, j++, null);
        }
      }
    }

    /**
     * Key navigator for the naming dialog's grid: Enter goes to the dialog's postProcessKey, and
     * Tab moves left to right and then down.
     */
    private static class MyGridKeyNavigator
        extends StandardNavigator {

        private final NamingDialog dialog;

    /**
     * Passes the key event to the dialog's postProcessKey and returns null instead of a cell to
     * move to.
     */
    public Cell enter (Grid grid, Cell currentCell, KeyEvent keyEvent, boolean shiftKey) {
          VxxtTRACE.out("MyGridKeyNavigator.enter()");
            dialog.postProcessKey (keyEvent);

            return null;
        }

    /** Defines navigation for the tab key.
     *
     *  @param grid the grid which is receiving this state change
     *  @param currentCell the cell from where we have to navigate
     *  @param keyEvent the keyEvent related to this navigator invokation
     *  @param shiftKey whether this is a shift tab or not.
     */
        public Cell tab (Grid grid, Cell currentCell, KeyEvent keyEvent, boolean shiftKey) {
          VxxtTRACE.out("MyGridKeyNavigator.tab()");

            // From column 0 Tab goes to column 1 of the same row; from column 1 it goes to column
            // 0 of the next row.
            int column = (currentCell.column == 1) ? 0 : 1;
            int row = (currentCell.column == 1) ? currentCell.row + 1 : currentCell.row;

            //stay on the last cell of the grid
            if (currentCell.row == dialog.rows - 1 && currentCell.column == 1) {
              // On column 1 of row rows-1, the dialog's starting row count minus one, Tab stays
              // put rather than leaving the grid.
              column = currentCell.column;
              row = currentCell.row;
            }

            return new Cell (column, row);
    }

    private MyGridKeyNavigator (NamingDialog d) {
      dialog = d;
    }
  }
  //NamingDialog
  }

  /**
   * Tooltip client for the file table that shows each row's type label over its icon and defers to
   * the default for other columns.
   */
  private static class MyGridToolTipClient
      extends GridToolTipClient {

      private final AddDRWizLocationPage page;

      public MyGridToolTipClient(AddDRWizLocationPage a_page) {
        page = a_page;
      }


      /**
       * For the icon column the tooltip text comes from HIDDEN_TYPE of the same row.
       */
      protected Object getCellToolTipValue (Grid grid, int columnIndex, int rowIndex) {
        if (columnIndex == TYPE) {
          return grid.getDataSource().getData(HIDDEN_TYPE, rowIndex);
        }

        return super.getCellToolTipValue (grid, columnIndex, rowIndex);
      }

      /**
       * Tooltips are always displayed for the icon column, even though its cells hold only an
       * image.
       */
      protected boolean shouldDisplay (Grid grid, int column, int row) {
        if (column == TYPE) return true;

        return super.shouldDisplay (grid, column, row);
      }

  }
}//end:AddDRWizLocationPage() -class
