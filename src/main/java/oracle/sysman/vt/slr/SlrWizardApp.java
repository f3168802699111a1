/*
 * A launchable frame application that builds and shows the report wizard. The container is
 * expected to call setLaunchContext and setLaunchComponent before start. start checks for a launch
 * frame, sets the static launched flag and shows a wait cursor, then createWizard builds the
 * ReportWizard and its ReportWizardObject, packs the frame, centres the wizard and makes the frame
 * visible. Creation failures show an alert on the launch frame and end in a RuntimeException.
 * destroy hides the frame, unregisters it from its launcher, cleans up the wizard, disposes the
 * frame and drops its references.
 */
package oracle.sysman.vt.slr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.wizard.ReportWizard;
import oracle.sysman.vt.slr.wizard.ReportWizardObject;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SlrWizardApp extends VtoWizardApplication
        implements WindowListener, Launchable
{

    /**
     * main only runs the constructor; createWizard is reached only through start, which main does
     * not call.
     */
    public static void main(String[] unused)
    {
        new SlrWizardApp();
    }

    public SlrWizardApp()
    {
        super("SlrWizardApp");
    }

    /**
     * start : creates and shows the wizard in the launch context's frame
     */
    public void start()
    {

        // if wizard not launched from console, frame will be null...
        if (m_launchContext.frame == null)
        {
            // start needs a launch context whose frame is set; without one the launch ends in an
            // unchecked exception with no message.
            throw new RuntimeException();
        }


        // The flag is static, so isLaunched reports true for every instance once any instance
        // starts, even if createWizard then fails; no shown code resets it.
        _launched = true;

        EMClient client =
                          m_launchContext.client;
        // The database server comes from the static EMClient accessor, not from the client held in
        // the launch context.
        VboDBServer dbs = EMClient.getBackendVboDBServer();

        // create application and show it, with a wait cursor while loading
        BufferedFrame bufferedFrame = (BufferedFrame)
                                      m_launchContext.frame;
        // The wait cursor goes on the launch frame. The default cursor is restored below only on
        // success; each failure path in createWizard restores it itself before rethrowing.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, bufferedFrame);

        // The launch frame is passed only as the parent for error alerts and the cursor reset; the
        // wizard itself is added to this application's frame.
        this.createWizard(bufferedFrame, dbs, client);
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, bufferedFrame);

    }

    /**
     * createWizard :  create the Wizard ready to use
     *
     * @param unused_frame frame used as parent for error alerts
     */
    protected void createWizard(BufferedFrame unused_frame, VboDBServer dbs, EMClient client)
    {

        // If this block throws any of the four exceptions caught below, an alert appears on the
        // launch frame, its cursor is reset and a RuntimeException is thrown, so start never
        // reaches its own cursor reset.
        try
        {

            // Just create...
            m_wizard =
                    new ReportWizard(this, true);

            m_wizard.setAutoTitle(true);


            // instantiate a wizard object that creates its wizard pages
            ReportWizardObject wizardObject = new ReportWizardObject(dbs, client);

            // The wizard object is marked as launched from the console before createWizard builds
            // its pages from it.
            wizardObject.setLaunchedFromConsole(true);

            m_wizard.createWizard(wizardObject, this);

            // initiate the loading of the suggested report
            wizardObject.setRoute(0);

            // The wizard is added before pack so that pack sizes the frame to the wizard.
            add(m_wizard);

            // respect the dimensions of the wizard...
            pack();

            // The icon is optional; when SlrImg returns null the frame keeps its default icon.
            Image moi = SlrImg.getImage("1016");
            if (moi != null)
            {
                setIconImage(moi);
            }
            // Centring comes after pack so that the packed size is used.
            m_wizard.centerInScreen();

            setVisible(true);
        }
        catch (VtoCreationFailureException vcge)
        {
            // The shared alert title is set statically before showAlert builds the alert.
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(
                    unused_frame,
                    vcge.getMessage(),
                    0,
                    1);

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, unused_frame);
            // The original message and the exception as cause are kept in the unchecked exception
            // seen by start's caller.
            throw new RuntimeException(vcge.getMessage(), vcge);
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(
                    unused_frame,
                    vlce.getMessage(),
                    0,
                    1);

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, unused_frame);
            throw new RuntimeException(vlce.getMessage(), vlce);
        }
        catch (VdbSQLException vsqle)
        {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(
                    unused_frame,
                    vsqle.getMessage(),
                    0,
                    1);

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, unused_frame);
            throw new RuntimeException(vsqle.getMessage(), vsqle);
        }
        catch (SlrNoReportsException snre)
        {
            // Here the alert shows a fixed bundle message instead of the exception's text, and the
            // RuntimeException thrown has no message or cause.
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(
                    unused_frame,
                    SlrStr.getMessage("5301"),
                    0,
                    1);

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, unused_frame);
            throw new RuntimeException();
        }
    }

    /**
     * getDisplayName:
     *
     * @see oracle.sysman.emSDK.client.appContainer.Launchable#getDisplayName()
     */
    public String getDisplayName()
    {
        // Uses the same bundle key as the error alert title, so the launcher entry and the alerts
        // show the same text.
        return SlrStr.getMessage("3002");
    }

    /**
     * getLargeImage:
     *
     * @see oracle.sysman.emSDK.client.appContainer.Launchable#getLargeImage()
     */
    public Image getLargeImage()
    {
        // Uses the same image key as the frame icon; the result may be null.
        return SlrImg.getImage("1016");
    }

    /**
     * setLaunchContext:
     *
     * @param launchContext the LaunchContext this application runs in
     */
    public void setLaunchContext(Object launchContext)
    {
        // The cast is unchecked, so anything other than a LaunchContext fails here with a
        // ClassCastException.
        m_launchContext = (LaunchContext) launchContext;
    }

    public void setLaunchComponent(LaunchComponent launchedFrom)
    {
        // Kept so that destroy can unregister this application from the component that launched
        // it.
        m_launchedFrom = launchedFrom;
    }

    public Displayable getDisplayableComponent()
    {
        return m_displayable;
    }

    /**
     * init:
     *
     * @see oracle.sysman.emSDK.client.appContainer.Launchable#init()
     */
    public void init()
    {
    }

    /**
     * dismiss: destroys the application
     */
    protected void dismiss(boolean unused)
    {
        // The flag is ignored; every dismissal fully destroys the application.
        destroy();
    }

    /**
     * destroy:
     *
     * @see java.awt.Frame#dispose()
     */
    public void destroy()
    {
        // make the thing go away...
        setVisible(false);

        // The application is unregistered before disposal; this is skipped when no launch
        // component was set.
        if (m_launchedFrom != null)
        {
            m_launchedFrom.removeLaunchedApp(this);
        }

        // clean up the wizard
        if (m_wizard != null)
        {
            m_wizard.cleanup();
        }

        if (m_displayable != null)
        {
            m_displayable.destroy();
        }

        // After this, start fails on the null launch context until setLaunchContext is called
        // again.
        super.dispose();

        m_wizard = null;
        m_wizObj = null;
        m_launchContext = null;
        m_launchedFrom = null;
    }

    /**
     * Parents the alert to this application's own frame instead of the launch frame.
     */
    int showAlert(String msg, int type, int button)
    {
        return showAlert(this, msg, type, button);
    }

    private int showAlert(BufferedFrame frame, String msg, int type, int button)
    {

        // Returned as is when no alert is shown, which happens for a null frame or a null or empty
        // message; otherwise the alert's own result is returned.
        int retVal = 4;

        if (frame == null || msg == null || msg.equals("")) return retVal;

        AppAlert alert = new AppAlert(frame, msg, type, button);

        return alert.runAlert();
    }


    /**
     * isLaunched:
     *
     * @return whether the application has been started
     */
    public static boolean isLaunched()
    {
        return _launched;
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * m_wizard must be non-null here, which means createWizard succeeded and destroy has not yet
     * run.
     */
    public void windowClosing(WindowEvent event)
    {
        /// Delegate this to the wizard itself
        m_wizard.cleanup();

        super.windowClosing(event);
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

    ///////////////////////////////////////////////
    //
    // private class members
    //
    ///////////////////////////////////////////////

    private class DisplayableDelegate implements Displayable
        {
            /**
             * Set to the enclosing application when the field initialiser builds the delegate, and
             * handed to the container by getDisplay.
             */
            private SlrWizardApp m_frame;

            public DisplayableDelegate(SlrWizardApp me)
            {
                m_frame = me;
            }

            public void init()
            {
            }

            public Component getDisplay()
            {
                return m_frame;
            }

            public boolean isExitAllowed()
            {
                // This application never refuses an exit request.
                return true;
            }

            public void destroy()
            {
            }

            /**
             * finalize : called by the garbage collecter upon destruction
             *
             * @throws Throwable
             */
            protected void finalize() throws Throwable
            {
                // dereference
                m_frame = null;
                super.finalize();
            }
        }

    /**
     * finalize : called by the garbage collecter
     *
     * @throws Throwable
     */
    protected void finalize() throws Throwable
    {
        // Dereference
        m_wizard = null;
        // finalize only drops references; it neither disposes the frame nor cleans up the wizard,
        // which only destroy does.
        m_wizObj = null;
        m_launchContext = null;
        m_launchedFrom = null;
        m_displayable = null;
        super.finalize();
    }


    /**
     * Set by createWizard and cleared by destroy; windowClosing and destroy both call cleanup on
     * it.
     */
    private ReportWizard m_wizard = null;
    private ReportWizardObject m_wizObj = null;
    private static boolean _launched = false;

    private LaunchContext m_launchContext;
    private LaunchComponent m_launchedFrom;
    /**
     * Built together with the instance, so getDisplayableComponent returns non-null until finalize
     * clears it.
     */
    private DisplayableDelegate m_displayable = new DisplayableDelegate(this);
}
