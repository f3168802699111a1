package oracle.sysman.vt.slr.wizard;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.SlrApp;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vt.slr.SlrNoReportsException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtd.guiUtil.VtdApp;

/**
 * Launches the report wizard. The static m_obj allows only one wizard at a time.
 */
public class ReportWizardMaster
{
    /**
     * Sets up and launches the Wizard.
     * @param loader The image loader that this instance uses to load images
     */
    public static void doWizard(ImageLoader loader, Frame frame, EMClient client, SlrApp app)
    {
        Exception exc = null;
        ReportWizardObject obj = null;
        //  only one wizard may be launched at any time
        synchronized (m_sync)
        {
            // The check and the assignment share one lock, so two callers cannot both create a
            // wizard.
            if (m_obj != null)
            {
                alertOnlyOne(frame);
                return ;
            }
            try
            {
                m_obj = new ReportWizardObject(EMClient.getBackendVboDBServer(), client);
                obj = m_obj;
            }
            catch (VdbLostConnectionException eVdbLostConnectionException)
            {
                exc = eVdbLostConnectionException;
            }
            catch (VtoCreationFailureException eVtoCreationFailureException)
            {
                exc = eVtoCreationFailureException;
            }
            catch (VdbSQLException eVdbSQLException)
            {
                exc = eVdbSQLException;
            }
            catch (SlrNoReportsException eSlrNoReportsException)
            {
                exc = eSlrNoReportsException;
            }
        }

        // The wizard, or the alert that it could not start, is the first window: the splash goes.
        VtdApp.cancelProgress();

        // obj is null here only when creation threw one of the caught exceptions, which exc then
        // holds.
        if (obj == null)
        {
            alertCreationFailure(frame, exc);
            SlrApp.clearApp();
            return ;
        }

        // The wizard is launched outside the lock; it returns once the wizard is closed.
        obj.launchWizard(loader, frame, true);
        synchronized (m_sync)
        {
            m_obj = null;
        }
        SlrApp.clearApp();
    } // end doWizard

    /**
     * Valid only after doWizard has created the wizard object.
     */
    public void toFront()
    {
        m_obj.getWizard().getWizFrame().toFront();
    }

    /**
     * private methods (will show an alertdialog stating only one wizard allowed.
     */
    private static void alertOnlyOne(Frame frame)
    {
        String szMsg = SlrStr.getMessage("1010");
        int msgType = 2;
        AppAlert alert = new AppAlert(frame, szMsg, msgType, 9);

        alert.setHelpBook(SlrHelp.getHelpBook());
        alert.setHelpTopic("VtSlrWizardOnlyOneError");
        alert.runAlert();
    }// end alertOnlyOne

    private static void alertCreationFailure(Frame frame, Exception exc)
    {
        int msgType = 0;
        AppAlert alert = new ExceptionAlert(frame, exc, msgType, 9);

        alert.setHelpBook(SlrHelp.getHelpBook());
        alert.setHelpTopic("VtSlrWizardCreateError");
        alert.runAlert();
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    private static ReportWizardObject m_obj = null;
    /**
     * new String gives a distinct object, so this lock is not shared with the interned literal.
     */
    private static Object m_sync = new String("SLR_REPORT_WIZARD_LOCK");
}
