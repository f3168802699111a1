/*
 * Drives a progress dialog while the page fills its tree. The constructor builds a dialog with one
 * step that cannot be cancelled, keeps its progress bar as m_progressListener and shows the
 * dialog. The dialog calls execute, which registers this client on the page, starts populateTree
 * and then polls m_processingState once a second. Something else must set the state to 1 through
 * setProcessingState; only then does execute call completedTask on the progress bar and return.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class CtxwThesProgressClient implements VtxProgressDialogClient
{

    public CtxwThesProgressClient(Frame parFrame, CtxwThesViewHierPage page, CtxwsThesView obj){

	m_page = page;
	m_obj  = obj;

	// The title and the step description come from message keys in the "Ctxw" bundle.
	String title = msgBundle.getMessage("1001", false);

        CtxwThesProgressDialog dialog = new CtxwThesProgressDialog(parFrame, title, this);

        // Set help information for the dialog
        dialog.setHelpBook("master");
        dialog.setHelpTopic("ctxwprogressdialog");

    	VtxProgressDialogNoCancelStep [] arSteps = new VtxProgressDialogNoCancelStep[1];

        arSteps[0] = new VtxProgressDialogNoCancelStep()
        {
            public String getDescription()
            {
		return msgBundle.getMessage("6224", false);
            }
            public int getBounds()
            {
		// The single step reports bounds of 0.
		return 0;
            }
        };

	// The image bundle is static, so each new client replaces it; getImageLoader returns null
	// here.
	imgBundle = new VxxnImage(getImageLoader(), "Ctxw");
        imgBundle.setPackage("oracle.sysman.resources");

        dialog.create(true, imgBundle.getImage("4004"), null, arSteps);

	// Now save a reference to the dialog's progress bar
	m_progressListener = dialog.getProgressBar();

        dialog.setVisible(true);

    }

    	private boolean m_processingSuccessful;
    	/**
    	 * volatile lets the polling loop in execute see a state written by another thread.
    	 */
    	private volatile short m_processingState;
	private ProgressListener m_progressListener; 
	private VtxProgressDialog m_progressDialog;
	private CtxwThesViewHierPage m_page;
	private CtxwsThesView m_obj;
	private static VxxnImage imgBundle;

    /*
     * Only the setter for m_processingState is synchronized.
     */
    public synchronized void setProcessingState(short state)
    {
        // Setting the state to 1 is what ends the wait in execute.
        m_processingState = state;
    }

    public short getProcessingState()
    {
        return m_processingState;
    }


    /*
     * Starts populating the tree on the page, then waits until the
     * processing state is set to 1 and reports the task as completed.
     */
    public boolean execute(VtxProgressDialog dialog) throws Exception
    {
	boolean f_return = true;

	m_processingSuccessful = false;

	 // The page is given this client before populateTree runs, so it already holds the client
	 // while the tree fills.
	 m_page.setProgressClient(this);

       	 m_page.populateTree();

	    // The loop has no timeout, so execute returns only after the state becomes 1.
	    while(getProcessingState() != 1)
	    {
            	try
	    	{
	    	    // An interrupt is ignored, and polling continues.
	    	    Thread.sleep(1000);
	    	}
                catch(InterruptedException ie)
            	{

		}
	    }
                    
            if(m_progressListener != null)
            {
                m_progressListener.completedTask();
            }

        	// f_return is never changed, so execute returns true whenever it returns.
        	return(f_return);
    }

    public ImageLoader getImageLoader()
    {
	return(null);
    }

    public void cancelCleanup(VtxProgressDialog dialog)
    {
    }

    private void processError(String errorText, VtxProgressDialog dialog)
    {
        m_processingSuccessful = false;
        dialog.addText(errorText);
    }
    
    public String  getProcessingDoneMessage()
    {
        return("Processing done.");
    }
    public String  getProcessingFailedMessage()
    {
        return("Processing failed.");
    }
    public String  getCancellingMessage()
    {
        return("Cancelling...");
    }

    public String  getCancelledByUserMessage()
    {
        // Asking for the cancelled message also clears m_processingSuccessful.
        m_processingSuccessful = false;
        return("Processing cancelled by user.");
    }

    public String  getForciblyTerminatedMessage()
    {
        return("Processing was forcibly terminated.");
    }

    public String[] getCancelCloseButtonLabels()
    {

        return(new String[] { "Cancel Processing", "Exit" });
    }

    public String[] getShowHideDetailsButtonLabels()
    {
        return(null);
    }

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
       msgBundle.setPackage("oracle.sysman.resources");
  }

}
