package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSdoTilingLevelWizardObject extends VtoDBWizardObject
  implements VtxProgressDialogClient
{

  /**
   * Page indices are consecutive from 0 and getPageAt switches on them, so PAGE_COUNT is 6.
   */
  public final static int INTRO_PAGE = 0;

  public final static int DATATYPE_PAGE = INTRO_PAGE + 1;

  public final static int SAMPLE_PAGE = DATATYPE_PAGE + 1;

  public final static int AREAOFINTEREST_PAGE = SAMPLE_PAGE+1;

  public final static int ESTIMATE_PAGE =AREAOFINTEREST_PAGE+1;

  public final static int FINISH_PAGE = ESTIMATE_PAGE + 1;

  // Total number of Pages
  private final static int PAGE_COUNT = FINISH_PAGE + 1;

  private boolean m_isCancelled = false;

  private Vector m_IDList = null;

  private VbosSdoTilingLevel m_serverObj = null;

  private VdbIDLSession m_session = null;

  private VboDBServer m_server = null;

  private String m_steps[];

  private int m_stepsBounds[];

  private int m_currentStep = 0;

  private boolean m_stop = false;

  private VtxProgressDialog m_dialogProgress;

  private ProgressListener m_progressListener;

  private ProgressListener m_subProgressListener;

  private int m_currentAction = 0;

  private float m_stepConversionFactor = 0;

  /**
   * When true, the wizard has one page fewer: getNumPages drops to 5 and getPageAt remaps indices
   * past SAMPLE_PAGE.
   */
  private boolean m_has9iGeodetic = false;

  // ////////////
  // Construction
  // /////////////
  public VtosSdoTilingLevelWizardObject(String args, VdbIDLSession argSession,
      VboDBServer argServer) throws VtoCreationFailureException
  {
    // The base constructor creates the backend object, so the narrow on the next line must follow
    // it.
    super("oracle.sysman.vbo.vbos.VbosSdoTilingLevel", args, argSession,
        1, argServer);

    m_serverObj = (VbosSdoTilingLevelHelper.narrow(getBackendObj()));
    m_session = argSession;
    m_server = argServer;
    // init sets m_has9iGeodetic, which getNumPages and getPageAt read, so it must run before any
    // page is requested.
    init();

  }

  public void init()
  {
    try
    {
      if (m_serverObj != null)
      {
        m_serverObj.init(1);
      }
      m_has9iGeodetic = m_serverObj.getHas9iGeodetic();
      if (m_has9iGeodetic == true)
      {
        // Without the area-of-interest page, the server object is told that no area of interest is
        // known.
        m_serverObj.setIsknowAOI(false);
      }
    }
    catch (VbosSdoMethodFailedException e)
    {
      // Failures are only traced and the wizard is still built. If the flag was not read,
      // m_has9iGeodetic stays false and all six pages are used.
      VxxtTRACE
      .out("Exception: VtosSdoTilingLevelWizardOBject.init: "+e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e1)
    {
      VxxtTRACE.out("Exception: VtosSdoTilingLevelWizardOBject.init: "+e1.getMessage());
      e1.printStackTrace();
    }
    catch (VboInitFailureException e2)
    {
      VxxtTRACE.out("Exception: VtosSdoTilingLevelWizardOBject.init: "+e2.getMessage());
      e2.printStackTrace();
    }
  }

  public VboDBServer getServer()
  {
    return m_server;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getType()
  {
    return (new String(
        "oracle_sysman_sdo_tilinglevel"));
  }

  /**
   * method to set visible (or invisible) the pages
   */
  public void setVisiblePages()
  {
  }

  public boolean onAllPagesAdded()
  {

    setVisiblePages();

    return false;
  }

  /**
   * This represents the number of pages in the wizard
   */
  public int getNumPages()
  {
    // This gives 6 pages normally and 5 when the area-of-interest page is skipped.
    int noOfPages = PAGE_COUNT;
    if (m_has9iGeodetic)
    {
      noOfPages = noOfPages - 1;
    }
    return noOfPages;
  }

  /**
   * This represents the caption or the text which will appear in the tree node
   * when the sub pages for this wizard is shown
   */
  public String getDisplayName()
  {
    return VtosSdoMessage.getMessage("10020");
  }

  /**
   * The pages of this wizard are resizable by the user.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /*
   * Recommended Page Size that wizard object should use for its pages
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(600, 400);
  }

  /*
   * Minimum Page Size that wizard object should use for its pages
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(380, 450);
  }

  /*
   * Maximum Page Size that wizard object should use for its pages
   */
  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }

  /**
   * Return the wizard page at the index given
   */
  public VtoWizardPage getPageAt(int wizardPageIndex)
  {
    int pageIndex = wizardPageIndex;
    if (m_has9iGeodetic == true)
    {
      // the area of interest page is skipped
      if (SAMPLE_PAGE<pageIndex)
      {
        pageIndex = pageIndex +1;
      }
    }
    switch (pageIndex)
    {
      case INTRO_PAGE:
        {
          return new VtosSdoTilingLevelWizardIntroPage();
        }
      case DATATYPE_PAGE:
        {
          return new VtosSdoTilingLevelWizardDataTypePage(m_serverObj);
        }
      case SAMPLE_PAGE:
        {
          return new VtosSdoTilingLevelWizardSamplePage(m_serverObj);
        }
      case AREAOFINTEREST_PAGE:
        {
          return new VtosSdoTilingLevelWizardAreaOfInterestPage(m_serverObj);
        }
      case ESTIMATE_PAGE:
        {
          return new VtosSdoTilingLevelWizardEstimatePage(m_serverObj);
        }
      case FINISH_PAGE:
        {
          return new VtosSdoTilingLevelWizardFinishPage(m_serverObj);
        }
    }// switch

    // Any index that matches no page falls back to the intro page.
    return new VtosSdoTilingLevelWizardIntroPage();
  }

  /**
   * Always allows the data source update.
   */
  public boolean preUpdateDataSource(boolean flag)
  {
    return true;
  }

  /**
   * Pop up a progress dialog and do the real action (create, modify or delete)
   * here.
   */
  public void updateDataSource()
      throws VboValidateException, VboInsufficientInitException,
      VboDataSourceUpdateException
  {
    super.updateDataSource();

    VtosSdoTilingLevelWizard wizard = (VtosSdoTilingLevelWizard) getWizard();

    // The progress dialog, and so execute, runs only when no-action is not set.
    if (!isNoAction())
    {
      String title = VtosSdoMessage.getMessage("10111");

      m_dialogProgress = new VtxProgressDialog(wizard
          .getParentFrame(), title, this, false);

      // The dialog's step list comes from getEstimateSteps, the same array execute walks, so the
      // step counts agree.
      m_dialogProgress.create(VtosSdoImage.getImage("1001"), /* parent Object */
      null, /* parent Parameters */
      getDialogSteps());
      m_dialogProgress.toggleDetail();

      m_dialogProgress.setHelpBook("master");
      m_dialogProgress.setHelpTopic("SdotTilingLevelWizardProgressPage");

      // Both listeners are set before the dialog is shown so that execute can report progress into
      // it.
      setProgressListener(m_dialogProgress);

      setSubProgressListener(m_dialogProgress.getProgressBar());

      m_dialogProgress.setVisible(true);

      m_dialogProgress = null;
    }

  }

  /**
   * Builds the progress dialog steps from the estimate steps.
   */
  protected VtosSdoProgressDialogStep[] getDialogSteps()
  {
    String stepNames[] = null;
    int steps[] = null;

    short sSteps[] = m_serverObj.getEstimateSteps();
    int numSteps = sSteps.length;
    VtosSdoProgressDialogStep newSteps[] = new VtosSdoProgressDialogStep[numSteps];
    for (int i = 0; i < numSteps; i++)
    {
      // Dialog steps are numbered from 1, matching the values reported by incrProgressStep.
      newSteps[i] = new VtosSdoProgressDialogStep(i + 1, sSteps[i]);
    }

    return newSteps;

  }

  /**
   * Stores a page index so it can be returned to later
   */
  public void saveCurrentPageIndex(int currentIndex)
  {
    // Saved indices form a stack that getPreviousPageIndex and removePreviousPageIndex read from
    // the top.
    Integer indexObj = new Integer(currentIndex);
    if (m_IDList == null)
    {
      m_IDList = new Vector();
    }
    m_IDList.addElement(indexObj);

  }

  public int getPreviousPageIndex()
  {
    int listSize = m_IDList.size();
    // Peeks at the most recently saved index. It requires at least one saved index; with none, the
    // list is null or the index is -1 and the call throws.
    Integer tempObj = (Integer) m_IDList.elementAt(listSize - 1);
    return tempObj.intValue();
  }

  public void removePreviousPageIndex()
  {
    int listSize = m_IDList.size();
    // Pops the most recently saved index; it needs the same non-empty list as
    // getPreviousPageIndex.
    m_IDList.removeElementAt(listSize - 1);
  }

  /**
   * get help information
   */
  public String[] getHelpBookNTopic()
  {
    String[] HelpList = new String[2];
    HelpList[0] = "master";
    HelpList[1] = "SdotTilingLevelWizard";
    return HelpList;
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  // ////////////////////////////////////////////
  // Implementation of VtxProgressDialogClient
  // ////////////////////////////////////////////

  /**
   * Checks if the process is cancelled
   * 
   * @return <CODE>true</CODE> if cancelled.
   */

  public boolean isCancelled()
  {
    return m_isCancelled;
  }

  public void setCancelled(boolean b)
  {
    m_isCancelled = b;
  }

  /**
   * Method to perform operations during cancellation
   * 
   * @param dialog
   *          the progress dialog
   */

  public void cancelCleanup(VtxProgressDialog dialog)
  {

  }

  /**
   * Runs the estimate steps and writes their output to the dialog.
   * 
   * @param dialog
   */
  public boolean execute(VtxProgressDialog dialog)
      throws VboDataSourceUpdateException, InterruptedException
  {

    boolean retval = false;
    int error = 0;
    String errorText = null;
    String sqlStatement = null;

    PrintWriter output = dialog.getPrintWriter();

    // reinitializing the step counters
    m_currentStep = 0;
    m_currentAction=0;
    try
    {
      short[] numSteps = m_serverObj.getEstimateSteps();
      int steps = numSteps.length;

      // for estimate and results steps
      if (m_subProgressListener != null)
      {
        // Maps estimate steps onto the sub progress bar's maximum. For example, a max of 100 over
        // 4 steps gives 25 per step, so the bar reads 75 after step 3.
        m_stepConversionFactor = (float) (m_subProgressListener
            .getProgressInfo().getMax())
            / (float) steps;
      }

      while (m_currentStep < steps)
      {
        String strLine = m_serverObj.performOperation(numSteps[m_currentStep]);
        output.println(strLine);

        incrProgressStep();

        incrSubProgressStep();
     }
      // Set only after every estimate step has run.
      retval = true;

      m_subProgressListener.completedTask();
    }
    catch (VdbSQLException e)
    {

      // A null reason is replaced by a generic message before formatting.
      Object[] arg =
      {
          (e.reason == null) ? VtosSdoMessage.getMessage("10119") : e.reason
      };

      // The failing statement is kept so the alert can show it in a text area.
      sqlStatement = e.sqlStmt; /* for reporting the error to the user */

      errorText = VtosSdoMessage.getMessage("10117", arg);
    }
    catch (VdbLostConnectionException e)
    {

      Object[] arg =
      {
        (e.reason == null) ? VtosSdoMessage.getMessage("10119") : e.reason
      };
      errorText = VtosSdoMessage.getMessage("10118", arg);
    }
    // To handle any of the exceptions from the VbosSdoTilingLevel
    catch (VboInitFailureException e)
    {
      errorText = e.getMessage();
    }

    // An alert is shown only for the caught failures; any other exception leaves the method
    // uncaught.
    if (!retval)
    {
      if (errorText != null)
      {
        AppAlert dlg;
        if (sqlStatement == null)
        {
          dlg = new AppAlert(m_dialogProgress, errorText, 0, 1);
        }
        else
        {
          dlg = new TextAreaAlert(m_dialogProgress, errorText, 0, 1);
          ((TextAreaAlert) dlg).setText(sqlStatement);
        }
        dlg.runAlert();
        dlg.dispose();
      }
    }
    // The estimate result detail is printed whether or not the steps completed.
    output.println(m_serverObj.getEstimateResultDetail());
    return retval;
  }

  // /////////////////////////////////
  // Strings to show in progress dialog
  // /////////////////////////////////

  public String getProcessingDoneMessage()
  {
    return VtosSdoMessage.getMessage("10106");
  }

  /**
   * Gets message to show when progressing is failed.
   * 
   * @return the progressing-failed message.
   */
  public String getProcessingFailedMessage()
  {
    return VtosSdoMessage.getMessage("10108");
  }

  /**
   * Gets message to show when progressing is being cancelled.
   * 
   * @return the cancelling message.
   */
  public String getCancellingMessage()
  {
    return VtosSdoMessage.getMessage("10109");
  }

  /**
   * Gets message to show at the time just before progressing is cancelled by
   * user
   * 
   * @return the cancelled message.
   */
  public String getCancelledByUserMessage()
  {
    return VtosSdoMessage.getMessage("10107");
  }

  /**
   * Gets message to show when progressing is forcibly terminated due to some
   * reason.
   * 
   * @return the forcibly-terminated message.
   */
  public String getForciblyTerminatedMessage()
  {
    return VtosSdoMessage.getMessage("10110");
  }

  /**
   * Gets image loader helper for progress dialog
   * 
   * @return Image loader helper
   */
  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Gets the labels for CANCEL and CLOSE buttons. These labels should be
   * supplied as an array of 2 Strings.
   * 
   * @return the Array of 2 Strings. 0-element for CANCEL and 1-element for
   *         CLOSE
   */
  public String[] getCancelCloseButtonLabels()
  {
    String [] CancelCloseLabels = new String[2];
    CancelCloseLabels[0] = VtosSdoMessage.getMessage("8002");
    CancelCloseLabels[1] = VtosSdoMessage.getMessage("8014");
    return CancelCloseLabels;
  }

  /**
   * Gets the labels for SHOW DETAILS and HIDE DETAILS buttons. These labels
   * should be supplied as an array of 2 Strings.
   * 
   * @return the Array of 2 Strings. 0-element for SHOW DETAILS and 1-element
   *         for HIDE DETAILS.
   */

  public String[] getShowHideDetailsButtonLabels()
  {
    String [] ShowHideLabels = new String[2];
    ShowHideLabels[0] = VtosSdoMessage.getMessage("8016");
    ShowHideLabels[1] = VtosSdoMessage.getMessage("8017");
    return ShowHideLabels;    
  }

  public void setNoAction(boolean stop)
  {
    // When true, updateDataSource skips the progress dialog and runs no estimate.
    m_stop = stop;
  }

  public boolean isNoAction()
  {
    return m_stop;
  }

  public ProgressListener getProgressListener()
  {
    return m_progressListener;
  }

  public void setProgressListener(ProgressListener listener)
  {
    m_progressListener = listener;
  }

  private void incrProgressStep() throws InterruptedException
  {
    // Incremented before atStep, so the listener sees 1 to n, matching the step numbers built in
    // getDialogSteps.
    m_currentStep++;
    // For next steps
    if (m_progressListener != null)
    {
      m_progressListener.atStep(m_currentStep);
    }
  }

  public ProgressListener getSubProgressListener()
  {
    return m_subProgressListener;
  }

  public void setSubProgressListener(ProgressListener subListener)
  {
    m_subProgressListener = subListener;
  }

  void incrSubProgressStep() throws InterruptedException
  {
    m_currentAction++; // incr number of actions within a step
    if (m_subProgressListener != null)
    {
      // Adding .5 before the int cast rounds to the nearest unit. For example, a max of 100 over 3
      // steps gives a factor of 33.33; after 2 actions, 66.67 + .5 gives 67.
      m_subProgressListener.atStep((int) (m_currentAction
          * m_stepConversionFactor + .5)); // for sub progress bar

    }

  }
  public int getRecommendedTilingLevel()
  {
    return m_serverObj.getRecommendedLevel();
  }
  
  public int getRecommendedNumTile()
  {
    return m_serverObj.getRecommendedNumTile();
  }
  
  public VbosSdoTilingLevel getServerObject() {
	    return m_serverObj;
	  }
  // ////////////
  // End
  // /////////////

}// end of class
