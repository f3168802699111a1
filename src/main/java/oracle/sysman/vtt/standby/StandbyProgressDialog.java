package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for all the progress dialogs (for the several different
 * operations).
 */
public abstract class StandbyProgressDialog implements
                                                       DGProgressDialogClient
{
    /**
     * Reference to the resource bundle
     * for internal exception messages.
     */
    protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;

    /**
     * Subclasses must assign this before writeProgress, nextStep, moveBar or
     * getForciblyTerminatedMessage run, since all of them dereference it.
     */
    protected DGProgressDialog   m_progressDialog;
    protected ImageBundle        m_imgBundle = null;
    protected DGProgressDialogClient m_progressClient;

    protected BufferedFrame         m_frame;
    protected StandbyWizard         m_wiz;

    protected boolean m_success = false;

    /**
     * Until the operation reports otherwise, a password file counts as created and not reused.
     */
    private boolean m_pwFileCreated = true;
    private boolean m_pwFileReused = false;

    /**
    * Constructor
    * @param   wiz    descriptor to the overall wizard
    */
    public StandbyProgressDialog(
    StandbyWizard wiz)
    {
        m_wiz = wiz;
        // The dialog acts as its own progress client.
        m_progressClient = this;
        // wiz must not be null. The frame is read once here, so a later change to the wizard's
        // frame is not seen.
        m_frame = m_wiz.getFrame();
    }


   /**
    * This method writes progress messages.
    * it passes the message along to the underlying DGProgressDialog to be
    * appended to the area.
    *
    * @param  msg  Message to be applied
    */
    void writeProgress(String msg)
    {
        m_progressDialog.addText(msg);
    }

    /**
    * This method moves progress bar to next step.
    */
    void nextStep( )
    {
        try
        {
            m_progressDialog.nextStep();
        }
        catch (InterruptedException e)
        {
            // An interrupted step shows an error box and the bar stays where it was.
            VxxUtil.displayExceptionBox(m_frame, e);
        }
    }

    /**
     * This method writes progress error message.
     *
     * @param  e      Exception to parse reason from
     */
    void generateReason(Exception e)
    {
      writeProgress(getReasonMsg(e));
    }

    /**
     * This method writes progress error message.
     *
     * @param  e      Exception to parse reason from
     * @param  errKey id to error message
     */
    void generateError(Exception e, String errKey)
    {
      // The errKey message gets the reason text as its only argument.
      Object[] args = new Object[1];
      args[0] = getReasonMsg(e);
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
      errKey, false, args));
    }

    private String getReasonMsg(Exception e)
    {

      Object[] args = new Object[1];

      // The localized message wins. The reason field is used only when that message is null, and
      // the generic 3701 text otherwise. The result is always wrapped in message 3700.
      if ( e.getLocalizedMessage() != null )
      {
          args[0] = (e).getLocalizedMessage();
      }
      else if ( e instanceof VboDataSourceUpdateException )
      {
          args[0] = ( (VboDataSourceUpdateException) e).reason;
      }
      else if ( e instanceof VboInitFailureException )
      {
          args[0] = ( (VboInitFailureException) e).reason;
      }
      else
      {
          args[0] =
          VxxUtil.stbyMsgBundle.getMessage("3701", false);
      }

      return
      VxxUtil.stbyMsgBundle.getMessage(
        "3700", false, args);
    }

    /** gets the imgBundle object.
    * lazy init.
    */
    protected ImageBundle getImgBundle()
    {
        // The bundle is created on first use and then reused. The check is not synchronized.
        if ( m_imgBundle == null )
        {
            m_imgBundle = new ImageBundle("StandbyVto");
        }
        return m_imgBundle;
    }


    public void cancelCleanup(
      DGProgressDialog progDialog)
    {
      VxxtTRACE.out("Cancel cleanup...");
    }

    public String getProcessingDoneMessage()
    {
      return m_msgBundle.getMessage("3361", false);
    }

    public String getProcessingFailedMessage()
    {
      return m_msgBundle.getMessage("3362", false);
    }

    public String getCancellingMessage()
    {
      return m_msgBundle.getMessage("3363", false);
    }

    public String getCancelledByUserMessage()
    {
      return m_msgBundle.getMessage("3364", false);
    }

    public String getForciblyTerminatedMessage()
    {
      // A forced termination marks the dialog cancelled and adds no text.
      m_progressDialog.setCancelled(true);
      return "";
    }

    public ImageLoader getImageLoader()
    {
      return null;
    }

    public String[] getCancelCloseButtonLabels()
    {
      return new String[] {m_msgBundle.getMessage("3366", false), m_msgBundle.getMessage("3367", false)};
    }

    public String[] getShowHideDetailsButtonLabels()
    {
      return new String[] {m_msgBundle.getMessage("3368", false), m_msgBundle.getMessage("3369", false)};
    }


    /**
    * This method sets the bar percentage
    */
    void moveBar(int percentage)
    {
      // Values above 100 are clamped, e.g. 130 becomes 100. Negative values pass through
      // unchanged.
      if ( percentage > 100 ) percentage = 100;
      m_progressDialog.getProgressBar().atStep(percentage);
    }


    /**
    * This method sets flag recording the creation of
    * a password file by RMAN during this operation.
    *
    * @param createdPWFile whether a password file was created
    */
    void setCreatedPWFile(boolean createdPWFile)
    {
        m_pwFileCreated = createdPWFile;
    }

    /**
    * This method sets flag recording the reuse of
    * an existing password file by RMAN during this operation.
    *
    * @param reusedPWFile whether an existing password file was reused
    */
    void setReusedPWFile(boolean reusedPWFile)
    {
        m_pwFileReused = reusedPWFile;
    }

    /**
    * This method gets flag recording the creation of
    * a password file by RMAN during this operation.
    *
    * @return whether a password file was created
    */
    boolean getCreatedPWFile()
    {
        return m_pwFileCreated;
    }

    /**
    * This method gets flag recording the reuse of
    * an existing password file by RMAN during this operation.
    *
    * @return whether an existing password file was reused
    */
    boolean getReusedPWFile()
    {
        return m_pwFileReused;
    }


}
