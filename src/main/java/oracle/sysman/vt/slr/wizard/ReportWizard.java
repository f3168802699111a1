package oracle.sysman.vt.slr.wizard;

import java.awt.Cursor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The report wizard dialog. Finish and cleanup work is handed to ReportWizardObject.
 */
public class ReportWizard extends VtoWizard
{
    /**
     * This constructor creates a Wizard with a normal dialog.
     *@param loader The Image loader which contains the Wizard's images
     */
    public ReportWizard(ImageLoader loader)
    {
        super(loader);
    }

    /**
     * This constructor creates a Wizard with either a normal dialog, or a console
     * view, depending on the value of fBrowser.
     *@param loader The Image loader which contains the Wizard's images
     *@param fBrowser True - display a console-look
     */
    public ReportWizard(ImageLoader loader, boolean fBrowser)
    {
        super(loader, fBrowser);
    }

    public String getDialogTitle()
    {
        return SlrStr.getMessage("5005");
    }

    /**
     * Sets up and launches an AppAlert dialog.
     *@param type The type of AppAlert dialog to launch
     *@param message The alert's message
     *@param text The alert's detailed text (to use TextAreaAlert)
     */
    public boolean launchAlert(int type, String message, String text)
    {
        VtoWizardFrame frame = getWizFrame();
        int buttonType;
        AppAlert alert = null;

        /*
         * Create the button type that we need.
         */
        if (type == 0)
            buttonType = 1;
        else if (type == 1)
            buttonType = 3;
        else
            buttonType = 1;

        /*
         * Use the default message if none is passed in.
         */
        if ((message == null) || (message.trim().length() == 0))
            message = SlrStr.getMessage("1901");

        /*
         * Create the button needed based on the buttonType.
         */
        if (text == null)
            alert = new AppAlert(frame, message, type, buttonType);
        else
        {
            alert = new TextAreaAlert(frame, message, type, buttonType);
            ((TextAreaAlert) alert).setText(text);
        }

        alert.setTitle(SlrStr.getMessage("5005"));
        alert.setHelpBook(SlrHelp.getHelpBook());
        int nRC = alert.runAlert();
        alert.dispose();

        // True only when the alert returns 1.
        return (nRC == 1);
    }

    /**
     * Called when the dialog is closing.
     *@return  none
     */
    public void cleanup()
    {
        VtoWizardFrame wizFrame = getWizFrame();
        Cursor prevCursor = null;
        try
        {
            // A wait cursor is shown during doCleanup. The finally block restores the previous
            // cursor even if cleanup throws, but super.cleanup is then skipped.
            prevCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
            //Do any wizard-specific cleanup
            if (getWizObject() != null)
            {
                ((ReportWizardObject)getWizObject()).doCleanup();
            }
        }
        finally
        {
            //Restore the cursor.
            VtxWindowsUtil.setCursor(prevCursor, wizFrame);
        }
        super.cleanup();
    }

    public void attachHelpBook()
    {
        if (getWizFrame() != null)
        {
            try
            {
                // The help class is loaded by name, so if it is absent the help book is left
                // unattached and the failure is only traced.
                Class VtSlrDoc = Class.forName("oracle.sysman.help.vtslr.VtSlrDoc");
                String menuLabel = SlrStr.getMessage("3002");
                getWizFrame().addHelpBook(VtSlrDoc, "/oracle/sysman/help/master{0}", SlrHelp.getHelpBook(), menuLabel);
            }
            catch (ClassNotFoundException e)
            {
                VxxtTRACE.out("ReportWizard.attachHelpBook: ClassNotFoundException" + e.getMessage(), 15);
                VxxtTRACE.stackTrace(e);
            }
        }
    }

    protected void doFinish()
    {
        // Finish on page index 5 starts a new report; on any other page it completes the current
        // one.
        if (getCurrentPageIndex() == 5)
        {
            //New Report clicked
            ((ReportWizardObject)getWizObject()).doNewReport();
        }
        else
        {
            ((ReportWizardObject)getWizObject()).doFinishReport();
        }
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }
}
