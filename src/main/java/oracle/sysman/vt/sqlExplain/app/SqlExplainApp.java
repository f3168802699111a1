package oracle.sysman.vt.sqlExplain.app;

import java.awt.Frame;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData;

//=======================================================================
// An application that shows the explain plan of a SQL statement
//
public class SqlExplainApp extends WebApplication
{
    public static final String HELPBOOK_CLASSNAME = "oracle.sysman.help.vtc.VtcDoc";
    public static final String HELPBOOK_DIRECTORY_MASTER = "/oracle/sysman/help/master{0}";

    //
    // Obtain a MessageBundle for translatable messages
    private static MessageBundle s_msgBundle = // default bundle identifier
    MessageBundle.getMessageBundle("VtSqlExplain");

    private static ImageBundle s_imgBundle = // default bundle identifier
    ImageBundle.getImageBundle("VtSqlExplain");

    /**
     * Construct and return a launch context from a flat file.
     */
    private static LaunchContext loadLaunchContext(String name) throws Exception
    {
        Properties props = new Properties();
        LaunchContext context = new LaunchContext();

        //try loading properties file
        try
        {

            // The finally block closes the stream even when load fails, and the outer catch then
            // reports that failure.
            FileInputStream in = new FileInputStream(name);
            try
            {
                props.load(in);
            } finally
            {
                in.close();
            }

        } catch (Exception e)
        {
            String args[] =
            {
                s_msgBundle.getMessage("3000")
            };
            throw new Exception(s_msgBundle.getMessage("1001", true, args));
        }

        // client stays null unless a non-empty domain property leads to a successful login below.
        context.data = new SqlExplainContextData();
        context.client = null;

        //Grid Control domain
        String domain = props.getProperty("ExplainPlanBean.oms.domain");
        // A missing or empty domain skips the login entirely, so the context is built from target
        // settings alone.
        if (domain != null && domain.length() > 0)
        {
            //oms username and password
            String name1 = props.getProperty("ExplainPlanBean.oms.administrator");
            String password = props.getProperty("ExplainPlanBean.oms.password");

            //login to the OMS with client credentials
            try
            {
                EMClient client = new EMClient(new ApplicationName("oracle.com", s_msgBundle.getMessage("3000")));
                // A false result is turned into an exception so that a refused login and a thrown
                // error both end in the same message 1009, which names the domain.
                if (!client.silentLogin(name1, password, domain))
                    throw new Exception();
                context.client = client;
            } catch (Exception e)
            {
                //couldn't connect to OMS
                String args[] =
                { domain };
                throw new Exception(s_msgBundle.getMessage("1009", true, args));
            }
        }

        //target credentials
        context.credentials = new String[]
        {
            props.getProperty("ExplainPlanBean.target.username"),
            props.getProperty("ExplainPlanBean.target.password"),
            props.getProperty("ExplainPlanBean.target.service"),
            props.getProperty("ExplainPlanBean.target.role"),
            Locale.getDefault().toString() };

        //target type and identifier:
        context.targetType = "oracle_sysman_database";
        // Properties that are absent come back as null, and init then leaves the window title
        // without the user and target.
        context.targetIdentifier = props.getProperty("ExplainPlanBean.target.name");

        context.selectionType = "oracle_sysman_sql";
        context.selectionIdentifier = props.getProperty("ExplainPlanBean.sql.text");

        return context;
    }

    public void showStatus(String status)
    {
        // When tracing is on, each status text is logged before it is passed to the superclass.
        if (TraceUtility.ON)
            TraceUtility.debug("Setting status to [" + status + "]");
        super.showStatus(status);
    }

    public void init()
    {
        super.init();

        showStatus(s_msgBundle.getMessage("3021"));

        //----------------------------------------------------------
        //   read in Run-Time parameters
        //----------------------------------------------------------

        SqlProperties.getAppProperties();

        //----------------------------------------------------------
        //   set Frame Size and add Help Book
        //----------------------------------------------------------

        setFrameSize(640, 480);

        addHelpBook(HELPBOOK_CLASSNAME, HELPBOOK_DIRECTORY_MASTER, "master", s_msgBundle.getMessage("3701"));

        //----------------------------------------------------------
        //   setup the launch context
        //----------------------------------------------------------

        String sqlMsg = s_msgBundle.getMessage("3000");
        StringBuffer appName = new StringBuffer(sqlMsg);
        LaunchContext context = null;

        try
        {
            context = (LaunchContext) getLaunchContext();

            if (context == null)
            {
                // A context is built here only when the container did not supply one.
                String args[] = getCommandLineArgs();

                //if exactly one argument supplied on command line
                if (args.length == 1)
                {
                    // An argument such as "-context=/tmp/plan.props" splits into "-context" and
                    // "/tmp/plan.props". An empty argument makes nextToken throw, and the outer
                    // catch then installs an empty LaunchContext.
                    StringTokenizer st = new StringTokenizer(args[0], "=");
                    String paramName = "";
                    if (st.nextToken().equalsIgnoreCase("-context"))
                    {
                        TraceUtility.debug("Constructing artifical launch context.");
                        try
                        {
                            context = loadLaunchContext(st.nextToken());
                        } catch (Exception e)
                        {
                            // A bad file shows the load message in an alert and exits, and return
                            // skips the rest of init.
                            AppAlert alert = new AppAlert(getFrame(), e.getMessage(), 0, 1);
                            alert.runAlert();
                            exit();
                            return;
                        }
                    }

                }
                // context may still be null here, for example when no argument or some other
                // argument was given, and it is stored anyway.
                setLaunchContext(context);
            }

            // The application name is set before the suffix is appended, so only the frame title
            // carries the user and target.
            setApplicationName(appName.toString());
            // With credentials[0] of "scott" and a target of "orcl", the title becomes the
            // application name followed by " scott@orcl".
            if (context != null && context.credentials != null && context.credentials instanceof String[]
                    && context.targetIdentifier != null)
            {
                //add username and target name to the title
                appName.append(' ');
                appName.append(((String[]) context.credentials)[0]);
                appName.append('@');
                appName.append(context.targetIdentifier);

            }

        } catch (Exception e)
        {
            // Any exception in this block leaves an empty LaunchContext in place, and the title
            // stays the plain application name.
            setLaunchContext(new LaunchContext());
        }

        getFrame().setTitle(appName.toString());

        //----------------------------------------------------------
        //   add application component
        //----------------------------------------------------------

        addApplicationComponent(new SqlExplainAppComponent(this));

        //----------------------------------------------------------
        //   center window
        //----------------------------------------------------------

        Frame frame = getFrame();

        // Centering uses the 640 by 480 size set earlier in init.
        WindowUtils.centerWindow(frame);
        frame.setIconImage(s_imgBundle.getImage("3500"));
    }

    public void start()
    {
        super.start();

        // The plan is fetched only when the displayed component is the SqlExplainAppComponent
        // added in init.
        Displayable component = getDisplayableComponent();
        if (component instanceof SqlExplainAppComponent)
            ((SqlExplainAppComponent) component).retrieveExplainPlan();
    }

}
