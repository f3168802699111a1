package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;
import oracle.sysman.vtx.VtxProgressDialogListenerBar;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxCancellable;
import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxCancellableThreadTerminator;
import oracle.sysman.vxx.VxxCancellationReporter;
import oracle.sysman.vxx.VxxTextAreaWriter;

/**
 * Modal dialog that lists the client's steps and runs the client's execute() on a worker thread
 * started when the window opens. It marks each step done as the client reports progress and turns
 * its cancel button into a close button once processing ends. The same client object supplies the
 * labels, messages and images.
 */
public class DGProgressDialog
  extends BufferedDialog
  implements Runnable, VxxCancellable, ProgressListener, VxxCancellationReporter
{
  // Need a unique ID for each thread within this JVM
  private static int m_lastWorkerThreadNumber = 0;

  private final static String IMG_FORMAT_VTX = "1009";
  private final static String IMG_FAILED = "1020";
  private final static String IMG_COMPLETED = "1019";
  private final static String IMG_CANCELED = "1021";
  private final static String IMG_STEP_DONE = "1012";
  private final static String IMG_STEP_CURRENT = "1013";

  /** Lazily created bundle of the "Vtx" images */
  private ImageBundle m_imgBundle = null;

  //
  // Main panel components.
  //
  private boolean m_initialState = true;

  //
  // Main panel components.
  private ImageCanvas m_imageCanvas;

  /** Icon showing whether the processing is working, completed, failed or cancelled */
  private ImageCanvas m_workingCanvas;

  /** Container for the steps panel and the detail panel */
  private EwtContainer m_dataPanel;

  /** A one-line text message that summarizes the current state showing in the dialog */
  private LWLabel m_labelAction;

  /** True if the current action status is in a permanent state and we should not override automatically with new status -- e.g. fatal failure */
  private boolean m_freezeAction = false;

  private MyLWTextArea m_progressText;
  private ScrollBox m_scrollBox;
  private PrintWriter m_textProgressStream;

  private VtxProgressDialogStep[] m_steps;
  /** Current step in list (idx 0 first).  If past the end, means the last step is done processing */
  private int m_currentStep = 0;
  /**
   * Guards m_currentStep and the step display in nextStep, getCurrentStep and doCancel. Java
   * monitors are reentrant, so getCurrentStep can be called while it is held.
   */
  private Object m_stepLock = new Object();

  /** Container holding the image and the label of each step */
  private EwtContainer m_stepsPanel;

  /**
   * Image canvases allowing changing the image of each step after it is
   * done.
   */
  private ImageCanvas[] m_stepImageCanvas;
  private Image m_currentStepImage;
  private Image m_stepDoneImage;

  /** Holds the working icon and the progress bar. */
  private EwtContainer m_progressPanel;
  private EwtContainer m_progressBarPanel;

  // Progress panel components.
  private VtxProgressDialogListenerBar m_progressBar;
  /** Should we display one progress bar for the entire process, or create one for each step and switch as we go along? */
  private boolean m_isPerStepProgressBar = true;

  // Dialog components.
  PushButton m_buttonClose;

  /*
   * true if we are in the "cancelling" state.
   */
  private volatile boolean m_cancelling = false;
  private Object m_cancellingLock = new Object();

  /*
   * True if the user cancelled during a delayed cancel step. The worker
   * thread is then not terminated, but left to finish the current step.
   */
  private boolean m_delayedCancel = false;

  private PushButton m_buttonDetail;
  private String[] m_cancelCloseText;
  private String[] m_showHideDetailsText;
  private EwtContainer m_detailPanel;
  /** The name for the detail panel used for accessibility. */
  private String m_detailsAccessibilityLabel;
  /**
   * Created up front because run() may give it focus.
   */
  private HelpButton m_buttonHelp = new HelpButton();

  /*
   * Dialog will be centered relative to this window.
   */
  private Frame m_frame;
  private DGProgressDialogClient m_client;

  private int m_nActiveClient = -1;
  /**
   * The worker thread running the client's processing.
   */
  VxxCancellableThread m_threadProgress;

  // State Variables.
  private boolean m_processingComplete = false;
  private boolean m_finished = false;
  private boolean m_clientSuccess = false;
  private boolean m_processingCancelled = false;
  private String initAction = "";

  private boolean isAdding = false;

  public DGProgressDialog(Frame frame, String title, DGProgressDialogClient client)
  {
    this(frame, title, client, true);
  }

  public DGProgressDialog(Frame frame, String title, DGProgressDialogClient client, 
    boolean perStepProgressBar)
  {
    super(frame, title, true /* modal */);

    // Save the Dialogs frame to center the dialog relative to when showing the dialog
    m_frame = frame;

    // Save the client. It will do the real actual work.
    m_client = client;

    // Choose between one progress bar per step and one for the whole process
    setPerStepProgressBar(perStepProgressBar);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window follows the button state, so a step that disables cancelling also
        // blocks closing the dialog.
        if (m_buttonClose.isEnabled())
          cancelOrClose();
      }

      public void windowOpened(WindowEvent e)
      {
        // If we have already started the worker thread, do not start another one
        if ( m_threadProgress == null )
        {
          // The flag is reset before the worker starts, so cancelOrClose sees an unfinished run
          // from the outset.
          setFinished( false );
          // Start the processing. The user can cancel it after this.
          m_threadProgress = new VxxCancellableThread( DGProgressDialog.this ); 
          m_threadProgress.setName("Progress Worker Thread " + getWorkerThreadNumber());
          m_threadProgress.start();
        }
      }
    });
  }

  public DGProgressDialogClient getClient() {
    return m_client;
  }

  /** If shown for the first time, size and center the dialog first. */
  public void setVisible(boolean b)
  {
    // Only the first showing packs and centers the dialog. Later showings keep the current size
    // and position.
    if ((b) && (m_initialState))
    {
      resizeDialog();
      m_initialState = false;
    }
    super.setVisible(b);
  }

  /**
    * Initializes the dialog with its steps. The dialog is modal.
    *
    * @param img  Main picture; not used by the current layout.
    * @param imgAnim  Working image; not used by the current layout.
    * @param steps  Steps displayed by this dialog.
  */
  public void create(
    java.awt.Image img,
    java.awt.Image imgAnim,
    VtxProgressDialogStep[] steps)
  {
    // Modal dialog
    create(true, img, imgAnim, steps);
  }

  /**
   * Initializes the dialog with its steps.
   *
   * @param modal  Whether dialog is modal.
   * @param img  Main picture; not used by the current layout.
   * @param imgAnim  Working image; not used by the current layout.
   * @param steps  Steps displayed by this dialog.
   */
  public synchronized void create(
    boolean modal,
    java.awt.Image img,
    java.awt.Image imgAnim,
    VtxProgressDialogStep[] steps)
  {
    setModal(modal);

    m_steps = steps;

    createMainPanel(img, imgAnim);
  }

  /** Returns the current step for this run, or null if no current step */
  public VtxProgressDialogStep getCurrentStep() {
    VtxProgressDialogStep ret = null;
    
    synchronized( m_stepLock ) {
      final int iCurr = m_currentStep;
      
      // Returns null once the index is past the end. For example, with 3 steps and index 3 there
      // is no current step.
      if ( m_steps !=null && iCurr < m_steps.length ) {
        ret = m_steps[iCurr];
      }
    }
    
    return ret;
  }

  /**
    * Appends a line to the detail text. Painting of the text area is
    * deferred while the text is being added.
  */
  public void addText(final String text) {
    // MyLWTextArea reads this flag: paints that arrive while the line is written are moved to a
    // separate repaint instead of painting mid-update.
    isAdding = true;
    m_textProgressStream.println(text);
    isAdding = false;
  }
    
  /** Return the stream being used to write data to the detail panel */
  public PrintWriter getPrintWriter() {
    return m_textProgressStream;
  }

  /**
    * Called by the worker threads when they are forcibly terminated.
   */
  public void threadForciblyTerminated()
  {
    // Cancellation message
    addText(m_client.getForciblyTerminatedMessage());
  }

  /**
    * Re-center the window relative to the frame associated with this
    * dialog.
  */
  public void centerWindow()
  {
    WindowUtils.centerWindow(this, m_frame);
  }

  /**
    * Shows the progress dialog. The processing is done in a separate
    * worker thread started when the window is opened.
    *
    * @return whether the client processing succeeded
  */  
  public boolean showProgress()
  {
    super.show();
    // On a modal dialog show() blocks until the dialog is hidden, so this returns the final
    // result. If create(false, ...) was used, show() returns at once and the result may still be
    // false while the worker runs.
    return m_clientSuccess;
  }

  /**
   * Runs the main processing in the worker thread. It ends when all
   * processing is complete or when the user cancels it.
   */
  public void run()
  {
    // reset the processing status in case this method is called more than once
    // in the lifetime of this UI
    setCancelled(false);
    setProcessingComplete(false);
    m_clientSuccess = false;

    // give the detail button focus
    if (m_buttonDetail != null)
    {
      m_buttonDetail.requestFocus();
    }
    else
    {
      m_buttonHelp.requestFocus();
    }

    try
    {
      // Start the real processing in this thread.
      m_clientSuccess = m_client.execute(this);

      // Do any final cleanup as required.
      if ((!m_clientSuccess) || isCancelled())
      {
        // Cleanup runs both when execute() returns false and when the user cancelled, even if
        // execute() returned true.
        m_client.cancelCleanup(this);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Reports the failure and re-enables the close button before the blocking alert appears.
      finished();

      AppAlert alertex = new ExceptionAlert(m_frame, e, true, 1, 4);

      // Play the sound
      Toolkit.getDefaultToolkit().beep();
      alertex.runAlert();
      alertex.dispose();
    }
    finally
    {
        // This call runs even after the catch block has already called finished(). finished() only
        // reports while processing is not yet complete, so the second call only resets the
        // cancelling and finished flags.
        finished();

        // release the worker thread
        m_threadProgress = null;
    }
  }

  public synchronized boolean isProcessingComplete()
  {
    return m_processingComplete;
  }

  /** Return whether the processing succeeded */
  public synchronized boolean isProcessingSuccessful() {
    return m_clientSuccess;
  }

  /** Returns true if the processing was cancelled */
  public synchronized boolean isCancelled()
  {
    return m_processingCancelled;
  }

  public synchronized boolean isDelayedCancel()
  {
    return m_delayedCancel;
  }

  public synchronized void setDelayedCancel(boolean newVal) {
    m_delayedCancel = newVal ;
  }

  public void setAction(String action)
  {
    setAction(action, Color.black /* foreground */
    , false
    /* don't reset freeze status */
    );
  }

  public void setInitAction(String action)
  {
    initAction = action;
  }

  /**
   * Toggles the visibility of the detail panel.
   */
  public void toggleDetail()
  {
    // toggle the current state of the detail panel
    setDetailVisible( !m_detailPanel.isVisible() );
  }

  /** return the number of steps */
  public int getStepsCount()
  {
    int iRet = 0;
    
    synchronized (m_steps)
    {
      if (m_steps != null )
        iRet = m_steps.length;
    }
    return iRet;
  }

  /**
   * Update the UI status so that the next step is highlighted. Go to the
   * next step and make the corresponding changes in the UI for the
   * previously done step.
   *
   * @throws InterruptedException
   */
  public void nextStep() throws InterruptedException
  {
    // Protect the step
    synchronized ( m_stepLock ) {
    
      // No step changes once a delayed cancel was requested
      if ( m_delayedCancel ) {
        return;
      }
      
      // Only proceed if there is a current step
      final int iSteps = getStepsCount();
      if ( m_currentStep < iSteps )
      {
        Image imgStepDone = null;

        imgStepDone = getStepDoneImage();

        // Mark the old step as done then increment the current step.
        m_stepImageCanvas[m_currentStep++].setImage(imgStepDone);

        boolean shouldProgressBarBe = true;
        boolean enableCancelBtn = true;

        // Go through the rest of the process if we are not done
        if ( m_currentStep < iSteps )
        {
          // what we know is true is we are on the next step
          m_stepImageCanvas[m_currentStep].setVisible(true);
          VtxProgressDialogStep currentStepObj = getCurrentStep();

          // In per-step mode the bar is only shown for steps with bounds of 1
          if ( isPerStepProgressBar() && currentStepObj.getBounds() != 1 ) {
            shouldProgressBarBe = false;
          }

          // Steps of the no-cancel type disable the cancel button while they are current. Every
          // other step re-enables it.
          if ( currentStepObj instanceof VtxProgressDialogNoCancelStep ) {
            enableCancelBtn = false;
          }
        }
        else {
          // Turn progress bar always on if we are not per-step
          shouldProgressBarBe = !isPerStepProgressBar();
        }

        setProgressBarVisible(shouldProgressBarBe);
        enableCancelButton(enableCancelBtn);

        // Repaint
        m_stepsPanel.validate();
      }
    }
  }

  public VtxProgressDialogListenerBar getProgressBar() {
    // Protect the bar.
    synchronized( m_progressBar ) {
      return m_progressBar;
    }
  }

  /** Return whether or not to display the progress bar on a per-step basis */
  public boolean isPerStepProgressBar() {
    return this.m_isPerStepProgressBar;
  }

  public ProgressInfo getProgressInfo()
  {
    return new ProgressInfo(1, m_steps.length);
  }

  public void atStep(int progress) throws InterruptedException
  {
    // The progress value is ignored; each call advances one step.
    nextStep();
  }

  public void completedTask() throws InterruptedException
  {
    // Each completed task advances one step.
    nextStep();
  }

  public synchronized void setCancelled(boolean cancelled)
  {
    m_processingCancelled = cancelled;
  }

  /** Enable or disable the cancel/close button */
  public void enableCancelButton(boolean n)
  {
    m_buttonClose.setEnabled(n);
  }

  public void setDetailsName(String name) {
    m_detailsAccessibilityLabel = name;
  }

  public final synchronized boolean getCancelling()
  {
    return m_cancelling;
  }

  public final boolean isCancelling()
  {
    return getCancelling();
  }

  protected synchronized void setCancelling(boolean cancelling)
  {
    m_cancelling = cancelling;
  }

  /** Shows or hides the working icon */
  protected void setWorkingVisible(boolean v) {
    // Protect the working canvas instance from uncoordinated access by multiple threads
    synchronized( m_workingCanvas ) {
      m_workingCanvas.setVisible(v);
    }
  }

  /** Changes the image of the working icon */
  protected void setWorkingImage(Image img) {
    // Protect the working canvas instance from uncoordinated access by multiple threads
    synchronized( m_workingCanvas ) {
      m_workingCanvas.setImage(img);
    }
  }

  /** Cancels, as a delayed cancel if the current step is a delayed cancel step */
  private void doCancel()
  {
    synchronized( m_stepLock ) {
      VtxProgressDialogStep step = getCurrentStep();
      // On a delayed cancel step the worker is not terminated. The flag also makes nextStep a
      // no-op from now on, so the step display stays on the step being finished.
      if ( step != null && step instanceof VtxProgressDialogDelayedCancelStep ) {
        m_delayedCancel = true;
      }
    }
    cancel();
  }

  /**
   * Shows the cancelling state and, unless the cancel is delayed,
   * terminates the worker thread.
   */
  protected void cancel()
  {
    setAction(m_client.getCancellingMessage(), Color.red, true);
    setWorkingImage(getCanceledImage());
    // Means we are in the cancellation state. However, it may be transient
    // if we have delayed cancellation.
    setCancelling(true);

    // Set even for a delayed cancel, so run() calls cancelCleanup once execute() returns.
    setCancelled( true );

    // We can start to cancel immediately if we are not in delayed cancel mode
    if ( !m_delayedCancel )
    {
      // Only a non-delayed cancel terminates the worker. This dialog is passed along as the
      // cancellation reporter for that worker.
      new VxxCancellableThreadTerminator( m_threadProgress, this);
    }
  }
  
  /** Helper: Sets the current action without changing the freeze status */
  protected void setAction(
      String action,
      Color fg)
  {
    setAction(
        action,
        fg,
        false);
  }

  /**
   Sets the current action shown in the dialog.
   */
  protected synchronized void setAction(
      String action,
      Color fg,
      boolean override)
  {
    // Display the action status to the user
    if ((!m_freezeAction) || (override))
    {
      LWLabel uiTarget = m_labelAction;
      uiTarget.getText();

      uiTarget.setForeground(fg);
      uiTarget.setText(action);
      uiTarget.paintImmediate(); //force repaint
    }

    // Allow the caller to freeze the current action status until it is unfrozen by the caller
    if ( override ) m_freezeAction = !m_freezeAction ;
  }

  // ++++++++++++++++++++++++++++++ Private data ++++++++++++++++++++++++++++++
  /** Returns whether the processing is done, for cancellation or failure or full success. */
  private synchronized boolean isFinished()
  {
    return m_finished;
  }

  /**
   * Sets whether the processing has finished.
   */
  final synchronized void setFinished(boolean finished)
  {
    m_finished = finished;
  }

  private void setProgressBarVisible(boolean visible)
  {
    // Protect the bar
    synchronized( m_progressBar ) {
      m_progressBar.setVisible(visible);

      // Make sure that the visibility is reflected
      m_progressBar.paintImmediate();
    }
  }

  private boolean isProgressBarVisible()
  {
    // Protect the bar
    synchronized( m_progressBar ) {
      return m_progressBar.isVisible();
    }
  }

  // ++++++++++++++++++++++++++++++ Create UI objects ++++++++++++++++++++++++++++++
  /** Turn on or off whether to display the progress bar on a per-step basis */
  private void setPerStepProgressBar(boolean perStepProgressBarID) {
    this.m_isPerStepProgressBar = perStepProgressBarID;
  }

  private void createMainPanel(java.awt.Image img,
          java.awt.Image imgAnim)
  {
    BorderLayout BL = new BorderLayout();
    BL.setHgap(10);
    EwtContainer c = new EwtContainer(BL);

    // Win of dialog will be plus this inset
    c.setBorderPainter(new FixedBorderPainter(10, 20, 10, 20)); //TBLR

    add(c);
    
    c.add(createDataPanel(),"Center");
    c.add(createButtonPanel(),"South");
  }

  /** Creates a panel with the main picture and the working icon */
  private EwtContainer createImagePanel(java.awt.Image img,
          java.awt.Image imgAnim)
  {
    EwtContainer c = new EwtContainer(new BorderLayout());

    // Canvas for displaying the image
    m_imageCanvas = new ImageCanvas(img);
    c.add(
        m_imageCanvas,
        "Center");
    EwtContainer panelAnim =
        new EwtContainer(NamelessCardLayout.getLayoutManager());

    if (imgAnim==null)
        imgAnim = getImgBundle().getImage(DGProgressDialog.IMG_FORMAT_VTX);

    m_workingCanvas = new ImageCanvas(imgAnim);
    setWorkingVisible(true);

    panelAnim.add(m_workingCanvas);
    c.add(panelAnim,
        "South");

    return c;
  }

  /** Creates the panel holding the steps and the details */
  private EwtContainer createDataPanel()
  {
    BorderLayout d = new BorderLayout();
    d.setVgap(10);

    m_dataPanel = new EwtContainer(d);

    FixedBorderPainter border = new FixedBorderPainter(10/*top*/,0/*left*/,10/*bottom*/,0/*right*/);
    m_dataPanel.setBorderPainter(border);

    EwtContainer stepPanel = 
      createStepsPanel();

    m_dataPanel.add(stepPanel, "West");

    m_detailPanel = createDetailPanel(); 
    m_detailPanel.setVisible(true);
    m_dataPanel.add(m_detailPanel, "Center");

    return m_dataPanel;
  }

  private EwtContainer createStepsPanel() {
    EwtContainer ret = new  EwtContainer(new BorderLayout());
              
    // create() must have been given a non-null step array; the row count comes straight from it.
    final int iSteps = m_steps.length;

    m_stepsPanel = new EwtContainer(new GridBagLayout());
    ret.add(m_stepsPanel, BorderLayout.CENTER);
    
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weighty = 0;
    Insets insImage = new Insets(15, 0, 0, 5);
    Insets insLabel = new Insets(15, 0, 0, 20);

    m_stepImageCanvas = new ImageCanvas[iSteps];
    Image imgCurrent = getCurrentStepImage();

    // Create each step row in the GridBagLayout
    for (int i = 0; i < iSteps; i++)
    {
      // Only the last row takes extra vertical space and a 20-pixel bottom margin, which keeps the
      // rows packed at the top. add() copies the constraints, so changing the shared Insets here
      // does not alter earlier rows.
      if (i == (iSteps-1) )
      {
        gbc.weighty = 1.0;
        insLabel.bottom = 20;
        insImage.bottom = 20;
      }

      EwtContainer panelAnim = new EwtContainer(NamelessCardLayout.getLayoutManager());
      m_stepImageCanvas[i] = 
        new ImageCanvas(imgCurrent);
      panelAnim.add(m_stepImageCanvas[i]);
      
      // show only current step
      if (i > 0)
      {
        m_stepImageCanvas[i].setVisible(false);
      }

      gbc.gridwidth = 1;
      gbc.weightx = 0;
      gbc.insets = insImage;
      m_stepsPanel.add( panelAnim, gbc );

      LWLabel label = new LWLabel(
        m_steps[i].getDescription());

      // REMAINDER ends the grid row, so each step takes one row: icon, then label.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.insets = insLabel;
      m_stepsPanel.add(label, gbc);
    }

    // Finally, add the progress panel
    ret.add(createProgressPanel(),BorderLayout.SOUTH);
    
    return ret; 
  }

  /** Creates the panel with the scrolling detail text */
  private EwtContainer createDetailPanel()
  {
    m_detailPanel =
      new EwtContainer(new BorderLayout());
    
    FixedBorderPainter border = new FixedBorderPainter(10/*top*/,10/*l*/,10/*b*/,0/*r*/);
    m_detailPanel.setBorderPainter(border);

    m_progressText = new MyLWTextArea(this, "", 10, 50);
    m_progressText.getAccessibleContext().setAccessibleName(getDetailsName());

    // Hook up a stream on to this text area for formatted output.
    VxxTextAreaWriter w = new VxxTextAreaWriter(m_progressText);
    // Autoflush is on, so each println reaches the text area at once.
    m_textProgressStream = new PrintWriter(w
      /* writer */
      , true
      /* flush */
      );

    m_scrollBox = new ScrollBox(w.getTextArea() /* textArea */
      , 2
      , 2
      );
    m_scrollBox.setHDisplayPolicy(0);
    m_scrollBox.setVDisplayPolicy(0);

    // Center gets everything
    m_detailPanel.add(m_scrollBox,"Center");
    
    return m_detailPanel;
  }

  private EwtContainer createProgressPanel()
  {
    // 10 pixels between the action label and the progress row
    EwtContainer ret = new EwtContainer(new BorderLayout(0,10));

    m_labelAction = new LWLabel(initAction /* label */
                                 );

    ret.add(m_labelAction,BorderLayout.CENTER);

    m_progressPanel = new EwtContainer(new BorderLayout());

    ret.add(m_progressPanel,BorderLayout.SOUTH);

    // working icon left of the progress bar
    Image imgAnim = getImgBundle().getImage(DGProgressDialog.IMG_FORMAT_VTX);

    m_workingCanvas = new ImageCanvas(imgAnim);
    setWorkingVisible(true);
    m_progressPanel.add(
      m_workingCanvas,
      BorderLayout.WEST);

      // The progress bar sits in the middle of five rows
      m_progressBarPanel =
          new EwtContainer(new GridLayout(5,1));
      new EwtContainer(new FlowLayout());

      m_progressBar = new VtxProgressDialogListenerBar();

      // With five grid rows the bar sits in the middle (third) row and gets one fifth of the panel
      // height.
      m_progressBarPanel.add(new LWLabel(" "));
      m_progressBarPanel.add(new LWLabel(" "));
      m_progressBarPanel.add(m_progressBar);
      m_progressBarPanel.add(new LWLabel(" "));
      m_progressBarPanel.add(new LWLabel(" "));

      m_progressPanel.add(
        m_progressBarPanel,
        BorderLayout.CENTER);
      
      return ret;
  }

  // Button bar of the progress dialog
  private EwtContainer createButtonPanel()
  {
    EwtContainer ret = new EwtContainer(new FlowLayout());

    // Close (whether cancellable or... really a finish)
    m_cancelCloseText = m_client.getCancelCloseButtonLabels();
    // Label index 0 is used while processing runs and index 1 once it is finished, so the client
    // must return at least two labels.
    m_buttonClose = new PushButton(m_cancelCloseText[0]);
    m_buttonClose.setLeftmost(true);
    m_buttonClose.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelOrClose();
      }
    });

    // At this point the current step is index 0, so a first step of the no-cancel type starts with
    // the button disabled. This relies on m_steps being set before the button panel is built.
    if (getCurrentStep() instanceof VtxProgressDialogNoCancelStep) {
      enableCancelButton(false);
    }
    ret.add(m_buttonClose);

    // Show/Hide Details labels
    m_showHideDetailsText = m_client.getShowHideDetailsButtonLabels();

    // As long as no more buttons are to the right of this
    m_buttonClose.setRightmost(true);
    ret.add(m_buttonHelp);
    
    return ret;
  }

  // ++++++++++++++++++++++++++++++ Dialog handling ++++++++++++++++++++++++++++++
  /** Packs the dialog and centers the dialog within its Frame. */
  private synchronized void resizeDialog()
  {
      pack();

      // After pack() the bar takes the full size of its five-row panel.
      Dimension SizeOfStandardWaitCursor = m_progressBarPanel.getSize();
      m_progressBar.setSize(SizeOfStandardWaitCursor);

      Insets insets = getInsets();
      Dimension dim = getPreferredSize();

      // The window insets are added on top of the preferred size before setting the size.
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom;

      setSize(dim);

      // When called from setVisible this is still true, because the flag is cleared only after
      // resizeDialog returns.
      if (m_initialState)
      {
      centerWindow();
      }
  }

  private void setDetailVisible(boolean visible)
  {
    if (visible != m_detailPanel.isVisible())
    {
      m_detailPanel.setVisible(visible);
    }
  }

  // Sets whether the processing is complete
  private synchronized void setProcessingComplete(boolean complete)
  {
    m_processingComplete = complete;

    // Starting a run in per-step mode hides the bar until a step with bounds of 1 shows it.
    if ((complete == false) && (isPerStepProgressBar()))
    {
      setProgressBarVisible(false);
    }
  }

  // Called from the worker thread when the processing ends
  private synchronized void finished() {

    // Disable cancelling 
    setCancelling(false);
    setFinished(true);

    Color statusColor = Color.black;

    // This guard makes the completion report happen once per run; run() clears the flag at its
    // start.
    if (!isProcessingComplete()) {
      // The client provides the strings used to report the completion.
      setProcessingComplete(true);

      // Swap out the 'cancel' to 'close'
      setCloseButtonText(m_cancelCloseText[1]);
      // Force it as enabled as processing complete
      enableCloseButton(true);

      String finishMsg = m_client.getProcessingDoneMessage();

      PushButton defFocusButton = m_buttonClose;

      if ( isCancelled() ) {
        // Get and show the text for this cancelled process.
        finishMsg = m_client.getCancelledByUserMessage();
        statusColor = Color.red;

        if ((m_buttonDetail != null) && (!m_detailPanel.isVisible())) 
            defFocusButton = m_buttonDetail;
      }
      else if ( m_clientSuccess )
      {
        try
        {
          // Make sure the last step is marked as done.
          completedTask();
        }
        catch (InterruptedException ex)
        {
          // Nothing to be done in case of interruption.
        }
        setWorkingImage(getCompletedImage());
      } else {
        // Get and show the text for this process that failed
        finishMsg = m_client.getProcessingFailedMessage();
        statusColor = Color.red;
        setWorkingImage(getFailedImage());

        // Focus the details button so the user can see what went wrong
        if ((m_buttonDetail != null) && (!m_detailPanel.isVisible()))
          defFocusButton = m_buttonDetail;
      }

      // Report the completion message
      addText(finishMsg);

      // give focus to whichever button makes the most sense
      defFocusButton.requestFocus();

      // Blank lines separate this run's output from any later run in the same text area.
      addText("\n\n\n");

      // Replace the 'doing X' status
      clearAction();
      setAction(finishMsg, statusColor);
    }
  }

  private void setCloseButtonText(String cancel)
  {
    m_buttonClose.setLabel(cancel);
  }

  private void setDetailButton(boolean hide)
  {
    if (m_showHideDetailsText != null)
      {
      String showDetailsText = m_showHideDetailsText[0];
      // Index 0 is the "show" label and index 1 the "hide" label.
      if (hide)
      {
        showDetailsText = m_showHideDetailsText[1];
      }
      m_buttonDetail.setLabel(showDetailsText);
      }
  }

  // ++++++++++++++++++++++++++++++ Steps handling ++++++++++++++++++++++++++++++
  private Image getCurrentStepImage()
  {
    if (m_currentStepImage == null)
    {
      m_currentStepImage = getImgBundle().getImage(IMG_STEP_CURRENT);
    }

    return m_currentStepImage;
  }

  private Image getStepDoneImage()
  {
    if (m_stepDoneImage == null)
    {
      m_stepDoneImage =
        getImgBundle().getImage(
        IMG_STEP_DONE);
    }

    return m_stepDoneImage;
  }

  /**
   Clears the action field and unfreezes it.
   */
  private void clearAction()
  {
    m_freezeAction = false;
    setAction(
        "",
        Color.black);
  }

  // ++++++++++++++++++++++++++++++ Event listeners ++++++++++++++++++++++++++++++
  final void cancelOrClose()
  {
    boolean bDispose = false;
    boolean bComplete = isProcessingComplete();
    
    // Ignore the request while a cancellation is still in progress
    if ( isCancelling() && !isFinished() ) {
      return;
    }
      
    // After processing is complete the button only hides the dialog. Before that it cancels, but
    // only while a worker exists. If neither holds, the request does nothing.
    if (bComplete)
    {
      bDispose = true;
    }
    else if ((m_threadProgress != null))
    {
      // Cancelling only applies while a worker thread exists.
      doCancel();
    }

    if ((bDispose))
    { 
      setVisible(false);
    }
  }

  // ++++++++++++++++++++++++++++++ Handle Images ++++++++++++++++++++++++++++++
  /**
   * Lazily creates the bundle of "Vtx" images.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(m_client.getImageLoader(), "Vtx");
    }
    return m_imgBundle;
  }

  private Image getCompletedImage()
  {
    return getImgBundle().getImage(IMG_COMPLETED);
  }

  private Image getFailedImage()
  {
    return getImgBundle().getImage(IMG_FAILED);
  }

  private Image getCanceledImage()
  {
    return getImgBundle().getImage(IMG_CANCELED);
  }

  private void enableCloseButton(boolean enable)
  {
    enableCancelButton(enable);
  }

  private String getDetailsName() {
    String detailsString;
    if (m_detailsAccessibilityLabel==null)
    {
      detailsString = MessageBundle.getMessageBundle("Vtx").getMessage("3300", false);
    }
    else
    {
      detailsString = m_detailsAccessibilityLabel;
    }
    return detailsString;
  }

  /** safely increment and return the worker thread number */
  static synchronized int getWorkerThreadNumber() {
    // Pre-increment, so the first worker thread is numbered 1. The class lock keeps two dialogs
    // from getting the same number.
    return ++m_lastWorkerThreadNumber;
  }

  /**
   * Container sized by the preferred size of its first component.
   */
  static class VtxProgressBarContainer extends EwtContainer {

    private final DGProgressDialog dialog;
    
    public VtxProgressBarContainer(DGProgressDialog _dialog) {
      super();
      this.dialog = _dialog;
    }

    public VtxProgressBarContainer(DGProgressDialog _dialog, LayoutManager layout) {
      super(layout);
      this.dialog = _dialog;
    }

    @Override
    public Dimension getPreferredSize() {
      // Preferred size comes only from the first child, so the container must have at least one
      // child before it is laid out.
      Component c = this.getComponent(0);
      return c.getPreferredSize();
    }

    @Override
    public Dimension getMinimumSize() {
      return getPreferredSize();
    }
  }

  static class MyLWTextArea extends LWTextArea {

    private final DGProgressDialog dialog;
    
    public MyLWTextArea(DGProgressDialog _dialog, String _text, int _rows, int _cols) {
      super(_text, _rows, _cols);
      this.dialog = _dialog;
    }

    protected void paintCanvasInterior(Graphics g) {
      // While text is being added, repaint later from another thread
      if ( dialog.isAdding == true ) {
        // A new thread is started for each deferred paint, and it only asks for a repaint.
        new Thread() {
          public void run() {
            MyLWTextArea.this.repaint();
          }
        }.start();
      } else {
        super.paintCanvasInterior(g);
      }
    }
  }
}
