/*
 * Provides a menu-driven test console for the SDK's management client: it calls the Client's job,
 * event, target and user services and writes their results as text into one scrolling
 * OmsClientDisplay. Construction shows a splash screen and calls logon; the first call opens a
 * logon dialog, and that dialog's OK action calls logon again with the entered credentials. A
 * successful connected logon registers four notification listeners that also write to the display.
 * init builds five menus whose items carry integer command IDs, and commandIssued maps each ID to
 * a dialog or a do* handler. Most handlers get a manager from the shared Client, resolve a NameID
 * to ObjectIDs, act on the first ID and report failures in the display or in an alert; destroy
 * unregisters the listeners and logs out.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.DuplicateScheduleException;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.EventHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.EventOccurrence;
import oracle.sysman.emSDK.client.omsClient.EventOccurrenceResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetState;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.emSDK.common.tasks.Task;

public class OmsClientComponent extends EwtContainer implements Displayable, CommandListener
{
    /**
     * Output pane for this class, for the four notification listeners and for the dialogs it is
     * passed to; handlers write their results here through append and the print helpers.
     */
    OmsClientDisplay       m_edit;
    /**
     * Scroll wrapper around m_edit and the only child added to this container, so the whole
     * component is the scrollable output.
     */
    ScrollBox              m_scrollBox;
    /**
     * Hosting application. It supplies the frame, the launch context and the image bundles, it
     * backs the CommandAdapter, and it is destroyed when the logon dialog is cancelled.
     */
    WebApplication         myContainer;
    /**
     * Delivers menu selections to commandIssued; it is created in init, so no command arrives
     * before init has run.
     */
    CommandAdapter         commandAdapter;
    /**
     * The five top-level menus built by generateMenus and registered with commandAdapter in init.
     */
    LWMenu[]               myMenus;
    /**
     * Session client, created on the first logon call and reused by later logon attempts and by
     * every handler; every manager used in this class comes from it.
     */
    Client                 m_client;
    /**
     * Parent for dialogs and alerts, cast from the container's frame; the constructor throws
     * ClassCastException if the container's frame is not a BufferedFrame.
     */
    BufferedFrame          m_frame;
    /**
     * These four listeners are created and registered only after a successful logon with
     * OMSLogonInfo, and destroy removes them from m_client in the same order.
     */
    OmsClientJobListener   m_jobListener;
    OmsClientEventListener m_eventListener;
    OmsClientTargetListener m_targetListener;
    OmsClientSecurityListener m_securityListener;

    /**
     * Builds the output pane, starts a splash screen on its own thread, and makes the first logon
     * call with no credentials, which opens the logon dialog; the splash progress is cancelled
     * once that call returns.
     */
    public OmsClientComponent( WebApplication myFrame ) throws InitException
    {
        this.myContainer = myFrame;
        this.m_frame = (BufferedFrame)myFrame.getFrame();

        // A BorderLayout with a single add places the scroll box in the centre, so the output
        // fills the component.
        setLayout( new BorderLayout() );

        m_edit = new OmsClientDisplay();
        // The display is wrapped rather than added directly so that long output can be scrolled.
        m_scrollBox = new ScrollBox( m_edit );

        this.add( m_scrollBox );

        ClassLoader cl = null;

		// The splash image is looked up by key in an image bundle bound to the hosting container.
		ImageBundle image = new ImageBundle(this.myContainer,  "Vtc");
		EMSplashRenderer spr = (EMSplashScreen.create(null,
		         null,
		         image.getImage("0001"),
		         "Orace Enterprise Manager",
		         "Launching the Oracle Enterprise Manager SDK Sample" ));
		 // The renderer is a Runnable started on a separate thread, so the splash can paint while
		 // this thread continues into logon.
		 Thread t = new Thread(spr);
		 t.start();

		 // Progress calls are skipped when create returned null; in that case the thread started
		 // above has no runnable target and ends at once.
		 if( spr != null )
			spr.setProgress( "Connecting to the Oracle Management Server" );

         // With null info and a null dialog, logon only makes sure m_client exists and then
         // creates the logon dialog, because success stays false.
         logon(null,null);

		// Runs after logon returns, so the splash stays up while the logon dialog is being
		// created.
		if( spr != null )
			spr.cancelProgress();

    }

    /**
     * Creates the Client if needed, and when credentials are given, logs on; on success it reports
     * the mode, registers listeners and disposes the dialog, and on failure it opens a new logon
     * dialog or refocuses the given one. It is called with (null, null) from the constructor and
     * with the dialog's info and the dialog itself from the dialog's OK action, so d is non-null
     * whenever li is.
     */
    private void logon(LogonInfo li, LogonDialog d  )
    {
    	boolean success = false;
        // The client is built only once; later calls after a failed attempt reuse the same Client
        // instead of replacing it.
        if( m_client == null )
        {
		  ApplicationName appName = null;

		 // The application name is built from a one-element component array; if its constructor
		 // throws BadParameterException the exception is ignored and the Client is built with a
		 // null name.
		 try{
		       String[] appComponentNames = new String[1];
		       appComponentNames[0] = new String("organization");
		    	appName = new ApplicationName("oracle.com",appComponentNames, "OmsClientApp");
		  } 
		  catch(BadParameterException e){}
		  	
            m_client = new Client( appName );
        }
        
        boolean preTest=true;
        
        // This branch reads and changes d, relying on the rule that callers pass a dialog whenever
        // they pass credentials.
        if (li != null)
        {
        			// The old cursor is kept so it can be restored if logon fails; on success it
        			// is not restored because the dialog is disposed.
        			Cursor oldCursor = d.getCursor();
        			Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        			d.setCursor(waitCursor);

	        		// A launch-context failure of any of the three caught kinds leaves context
	        		// null, and a null context selects logonAndVerify below.
	        		Object context = null;
	        		try{
	        			context = myContainer.getLaunchContext();
	        		}
	        		catch (MalformedPropertyException mpe){ }
	        		catch (LaunchPropertyException lpe){ }
	        		catch (ClassNotFoundException cnf){ }       
	        		        		
	        	try {
	        		// OMSLogonInfo leads to a server logon: silentLogon when the application was
	        		// launched with a context, otherwise logonAndVerify with the frame. Any other
	        		// kind of logon info only switches the client to alternate login, and that
	        		// path also counts as success.
	        		if( d.getLogonInfo() instanceof OMSLogonInfo ) 
	        		{
	        			if(context != null) {
					        	m_client.silentLogon(( OMSLogonInfo )(d.getLogonInfo()));
	        			}
	        			else {m_client.logonAndVerify(m_frame, ( OMSLogonInfo )(d.getLogonInfo()));}
		        	}
		        	else 
		        	      m_client.setAlternateLogin(true);
		        	
	                // Reached only when none of the logon calls above threw a ClientException.
	                success = true;
	            } 
	            catch( ClientException e )
	            {
	            	 // The cursor is restored before the alert so the dialog is usable for another
	            	 // attempt; the alert is parented to the dialog, not to the frame.
	            	 d.setCursor(oldCursor);
	            	 new AppAlert( d, e.getMessage(), 0, 1 ).runAlert();
	            }
            
        }
        // A logon with a null li never sets success, so this block runs only for calls that came
        // from the dialog.
        if( success )
        {
        	TargetManager mgr = null;
            String info = null;
            
        	// Every successful logon writes this line first; the text that follows tells which
        	// mode was entered.
        	m_edit.append("Launched");
                		  
            // The mode test uses li, the same object the dialog returned, so the alternate-login
            // path reports stand-alone mode and registers no listeners, and no notifications reach
            // the display in that mode.
            if(li instanceof OMSLogonInfo) 
            {
            	String context = null;
            	 try{
            	    // The launch context is read again here as text; when it exists the display
            	    // shows " in context and in connected mode." followed by the context's
            	    // toString on the next line.
            	    Object launchContext = myContainer.getLaunchContext();
            	    if(launchContext != null)
           	 			context = launchContext.toString();
            	 }
				catch (MalformedPropertyException mpe){ }
	        	catch (LaunchPropertyException lpe){ }
	        	catch (ClassNotFoundException cnf){ } 
	        	if(context != null)
	        		info = " in context and in connected mode.\n" +context;
	        	else
	        		info = " in connected mode";
	        	
                // Each listener receives the shared display and is registered on the client only
                // after a successful logon, so notifications always have a session behind them.
                m_jobListener = new OmsClientJobListener( m_edit );
                m_client.addNotificationListener( m_jobListener );

                m_eventListener = new OmsClientEventListener( m_edit );
                m_client.addNotificationListener( m_eventListener );
                
                m_targetListener = new OmsClientTargetListener( m_edit );
                m_client.addNotificationListener( m_targetListener );
                
                m_securityListener = new OmsClientSecurityListener( m_edit );
                m_client.addNotificationListener( m_securityListener );
                
        	} 
	        else
		        info = " stand alone.\n";
                
                // The mode text and a blank line go out in one append, after the "Launched" line.
                m_edit.append( info + "\n");
            

			// Closes the dialog that collected the accepted credentials; later logons go through
			// the menu rather than this dialog.
			if (d != null) 
				d.dispose();

        } else {
        	    // A failure with no dialog happens only on the constructor's call, which opens the
        	    // dialog; a failure with a dialog refocuses it so the user can correct the entries
        	    // and press OK again, which re-enters logon.
        	    if (d == null)
        	        createLogonDialog((li instanceof OMSLogonInfo)?(OMSLogonInfo)li:(OMSLogonInfo)null );
			    else
        	    	d.setActiveFocus();
        }
    }

    /**
     * Builds and shows a modal logon dialog with one OMS logon panel and wires its buttons: OK
     * feeds the entered info and the dialog back into logon, and CANCEL destroys the whole hosting
     * application.
     */
    private void createLogonDialog(OMSLogonInfo li)
    {
		String title = "Oracle Enterprise Manager Login";
		boolean isModal = true;

		// The banner image is looked up by key in a second image bundle bound to the container.
		Image img = new ImageBundle(this.myContainer,  "Vtk").getImage("1000");
		LogonDialog d = new LogonDialog(
					m_frame,
					title,
					isModal,
					img );

		MessageBundle MB = MessageBundle.getMessageBundle("EmSDK");
		MessageBundle xyz = null;

		  // The panel's title text is read from the EmSDK message bundle by message key.
		  d.addLogonPanel(MB.getMessage("3104",false), new OMSLogonPanel());
		  d.addActionListener( new ActionListener()
		  {
		      public void actionPerformed( ActionEvent e )
		      {
 			  // Every action event from the dialog is printed to standard output before it is
 			  // dispatched.
 			  System.out.println( e );
		          if( "CANCEL".equals( e.getActionCommand() ) )
		          {
			      // Cancelling the logon ends the application through the container instead of
			      // only closing the dialog.
			      myContainer.destroy();
		          }
		          else if( "OK".equals( e.getActionCommand() ) )
		          {
        		      // The dialog is taken from the event source, so logon disposes or refocuses
        		      // the very dialog the user pressed OK in.
        		      LogonDialog d = (LogonDialog)e.getSource();
        		      logon(d.getLogonInfo(),d);
                  }
		          else if( "SHOW_QUICKTOUR".equals(e.getActionCommand()) )
		          {
		            // The quick-tour command is accepted and ignored, so it does not fall through
		            // to the unknown-command message.
		            ;
        		  }
		          else
			  		  System.out.println("UKNOWN LOGON DIALOG COMMAND.");
		      }
		  });
		
		// The dialog is shown only after the listener is attached, so no button press can arrive
		// unhandled.
		d.setVisible(true);
    }

	protected void finalize()
	{
	}

    /**
     * Builds the menus, registers them with a new CommandAdapter and subscribes this component, so
     * each menu selection reaches commandIssued with its item's ID.
     */
    public void init()
    {
		this.commandAdapter = new CommandAdapter(this.myContainer);
		this.myMenus = generateMenus();
		commandAdapter.addMenus(myMenus);
		commandAdapter.addCommandListener( this );
    }

	public Component getDisplay()
	{
		// The component itself is what the host displays, menus aside.
		return this;
	}

    public boolean isExitAllowed()
    {
	    // The component never vetoes an exit, so the host may close it at any time.
	    return true;
    }

    /**
     * Unregisters the four listeners in the order they were added, then logs out only if the
     * client reports an active session, so an inactive session skips logout.
     */
    public void destroy()
    {
        m_client.removeNotificationListener( m_jobListener );
        m_client.removeNotificationListener( m_eventListener );
        m_client.removeNotificationListener( m_targetListener );
        m_client.removeNotificationListener( m_securityListener );
        if( m_client.isSessionActive() )
            m_client.logout();
    }

    /**
     * Menu command IDs, grouped by thousands: 1xxx session, 2xxx jobs, 3xxx events, 4xxx targets
     * and 5xxx users. commandIssued compares them with ==, so every value must be unique, and an
     * ID given to a menu item in generateMenus needs a matching branch there or the selection does
     * nothing.
     */
    private static int ID_SESS_LOGON     = 1001;
    private static int ID_SESS_LOGOFF    = 1002;
    /**
     * Job commands: 2001 to 2018 create, list, remove and clear jobs; 2020 to 2031 query or modify
     * one named job; 2134 and 2150 are test commands.
     */
    private static int ID_JOB_TEST       = 2001;
    private static int ID_JOB_DELETE     = 2005;
    private static int ID_JOB_ACTIVE     = 2008;
    private static int ID_JOB_HISTORY    = 2009;
    private static int ID_JOB_LIBRARY    = 2010;
    private static int ID_JOB_OUTPUT     = 2011;
    private static int ID_JOB_SIMPLE     = 2012;
    private static int ID_JOB_ADVANCED   = 2013;
    private static int ID_JOB_REMOVE_ACTIVE = 2015;
    private static int ID_JOB_REMOVE_HISTORY= 2016;
    private static int ID_JOB_REMOVE_LIBRARY= 2017;
    private static int ID_JOB_CLEAR_HISTORY = 2018;
    private static int ID_JOB_AVAIL_TRG_TYPES= 2020;
    private static int ID_JOB_AVAIL_TARGETS= 2021;   
    private static int ID_JOB_LAST_MODIFIED= 2022;  
    private static int ID_JOB_MODIFY = 2030;  
    private static int ID_JOB_LIBRARY_JOB = 2031;
    private static int ID_JOB_TEST_SCHED    = 2134;
    private static int ID_JOB_TEST_SYNCHRONOUS = 2150;

    /**
     * Event commands: 3001 to 3006 create, fetch, modify and delete one event; 3010 to 3013 list
     * event data; 3030 to 3033 remove or clear it; 3040 to 3043 query one event.
     */
    private static int ID_EVENT_TEST     = 3001;
    private static int ID_EVENT_SIMPLE   = 3002;
    private static int ID_EVENT_ADVANCED = 3003;
    private static int ID_EVENT_LIBRARY_EVENT = 3004;
    private static int ID_EVENT_MODIFY = 3005;
    private static int ID_EVENT_DELETE   = 3006;

    private static int ID_EVENT_RGISTERED= 3010;
    private static int ID_EVENT_HISTORY  = 3011;
    private static int ID_EVENT_OCCURRENCES = 3012;
    private static int ID_EVENT_LIBRARY  = 3013;

    private static int ID_EVENT_REMOVE_RGISTERED = 3030;
    private static int ID_EVENT_REMOVE_HISTORY   = 3031;
    private static int ID_EVENT_REMOVE_LIBRARY   = 3032;
    private static int ID_EVENT_CLEAR_HISTORY    = 3033;

    private static int ID_EVENT_OCCURRENCE          = 3040;
    private static int ID_EVENT_AVAIL_TARGETS       = 3041;
    private static int ID_EVENT_AVAIL_TRG_TYPES     = 3042;
    private static int ID_EVENT_LAST_MODIFIED       = 3043;

    /**
     * Target commands: 4001 to 4009 list types, targets, groups and nodes; 4100 to 4106 discover a
     * node and read target states; 4110 to 4113 manage groups and blackout periods.
     */
    private static int ID_TARGET_TYPES   = 4001;
    private static int ID_TARGET_TARGETS1 = 4002;
    private static int ID_TARGET_TARGETS2 = 4003;
    private static int ID_TARGET_GROUPS   = 4004;
    private static int ID_TARGET_TARGETS_GROUPS= 4005;
    private static int ID_TARGET_CONTENTS     = 4006;
    private static int ID_TARGET_GROUP_TARGETS= 4007;
    private static int ID_TARGET_NODE         = 4009;
    private static int ID_TARGET_DISCOVER     = 4100;
    private static int ID_TARGET_TEST_STATE   = 4101;
    private static int ID_TARGET_EVENT_STATE  = 4102;
    private static int ID_TARGET_TEST_STATES1 = 4103;
    private static int ID_TARGET_TEST_STATES2 = 4104;
    private static int ID_TARGET_EVENT_STATES1= 4105;
    private static int ID_TARGET_EVENT_STATES2= 4106;

    private static int ID_TARGET_CREATE_GROUP = 4110;
    private static int ID_TARGET_MODIFY_GROUP = 4111;
    private static int ID_TARGET_DELETE_GROUP = 4112;
    private static int ID_TARGET_BLACKOUTPERIOD = 4113;

    /**
     * User commands: preferred credentials and named preferences for the current user, in user and
     * system variants.
     */
    private static int ID_USER_DETAILS   = 5001;
    private static int ID_USER_SET_CRED   = 5002;
    private static int ID_USER_GET_CRED   = 5003;
    private static int ID_USER_REMOVE_CRED = 5004;
    private static int ID_USER_SET_NAMED_PREF   = 5005;
    private static int ID_USER_GET_NAMED_PREF   = 5006;
    private static int ID_USER_SET_NAMED_SYS_PREF   = 5007;
    private static int ID_USER_GET_NAMED_SYS_PREF   = 5008;

    /**
     * Dispatches a menu command by comparing its ID with each constant in turn; the first match
     * runs and an unmatched ID falls through with no effect. Dialog branches call show() and then
     * read isOK() at once, so they rely on show() returning only after the dialog closes, and they
     * act only when the user confirmed.
     */
    public void commandIssued( CommandEvent e )
    {
	// Logs in through the client with the frame and passes the container for both of its last two
	// arguments.
	if( e.getCommandId() == ID_SESS_LOGON )
            m_client.login( this.m_frame, this.myContainer, this.myContainer );
        else
        if( e.getCommandId() == ID_SESS_LOGOFF )
            m_client.logout();
        else if( e.getCommandId() == ID_JOB_TEST )
            doTestJob();
        else if(e.getCommandId() == ID_JOB_TEST_SYNCHRONOUS)
        {
            // The two submissions run one after the other on this thread; the second starts only
            // after the first's commit and release have returned.
            this.doTestJobSynchronous("Synchronous Job 1");
            this.doTestJobSynchronous("Synchronous Job 2");
        }
        else if( e.getCommandId() == ID_JOB_SIMPLE )
            new OmsClientSimpleCreateJobDlg( this.m_frame, m_edit, m_client ).show();
        else if( e.getCommandId() == ID_JOB_ADVANCED )
            new OmsClientAdvancedCreateJobDlg( this.m_frame, m_edit, m_client ).show();
        else if( e.getCommandId() == ID_JOB_DELETE )
        {
            // The delete dialog returns a name identifier and a target; deletion is then resolved
            // through the job manager's IDs.
            OmsClientObjectOnTargetDlg dlg = new OmsClientObjectOnTargetDlg( m_frame, "Delete Job" );
            dlg.show();
            if( dlg.isOK() )
                doDeleteJob( dlg.getNameID(), dlg.getTarget() );
        }
        else if( e.getCommandId() == ID_JOB_ACTIVE )
            doGetActiveJobs();
        else if( e.getCommandId() == ID_JOB_HISTORY )
            doGetJobHistory();
		else if( e.getCommandId() == ID_JOB_LIBRARY )
            doGetJobLibrary();
        else if( e.getCommandId() == ID_JOB_REMOVE_ACTIVE )
        {
            // The name and target from the dialog are combined into one instance identifier for
            // cancellation.
            OmsClientObjectOnTargetDlg dlg = new OmsClientObjectOnTargetDlg( m_frame, "Remove Active Job" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveActiveJob( dlg.getNameID(), dlg.getTarget() );
        }
        else if( e.getCommandId() == ID_JOB_REMOVE_HISTORY )
        {
            // The execution dialog adds an execution number, so a single run of the job on that
            // target is removed from history.
            OmsClientExecutionDlg dlg = new OmsClientExecutionDlg( m_frame, "Remove History Job" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveHistoryJob( dlg.getNameID(), dlg.getTarget(), dlg.getExecNum() );
        }
        else if( e.getCommandId() == ID_JOB_CLEAR_HISTORY )
            doClearJobHistory();
        else if( e.getCommandId() == ID_JOB_REMOVE_LIBRARY )
        {
            OmsClientObjectOnTargetDlg dlg = new OmsClientObjectOnTargetDlg( m_frame, "Remove Library Job" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveLibraryJob( dlg.getNameID(), dlg.getTarget() );
        }
         else if( e.getCommandId() == ID_JOB_LAST_MODIFIED )
        {
            // This branch and the ones that follow with OmsClientOwnedNameDlg only need a name
            // identifier; the handler resolves it to object IDs itself.
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Job Last Modified by" );
            dlg.show();
            if( dlg.isOK() )
                doJobLastModifiedBy( dlg.getNameID() );
        }
        else if( e.getCommandId() == ID_JOB_AVAIL_TRG_TYPES )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Job Available Target Types" );
            dlg.show();
            if( dlg.isOK() )
                doGetJobAvailableTargetTypes( dlg.getNameID() );
        }
         else if( e.getCommandId() == ID_JOB_AVAIL_TARGETS )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Job Available Targets" );
            dlg.show();
            if( dlg.isOK() )
                doGetJobAvailableTargets( dlg.getNameID() );
        }
        else if( e.getCommandId() == ID_JOB_MODIFY )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Modify Job" );
            dlg.show();
            if( dlg.isOK() )
                doModifyJob( dlg.getNameID() );

        }
         else if( e.getCommandId() == ID_JOB_LIBRARY_JOB )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Library Jobs" );
            dlg.show();
            if( dlg.isOK() )
               doGetLibraryJob( dlg.getNameID() );
                
        }
        else if( e.getCommandId() == ID_JOB_TEST_SCHED)
        {
            // The schedule dialog is opened with argument 0; on OK the chosen schedule is only
            // dumped, and nothing is submitted to the server.
            OmsClientScheduleDlg dlg = new  OmsClientScheduleDlg(this.m_frame,0);
            dlg.show();
            if(dlg.isOK())
            {
                Schedule newSchedule = dlg.getSchedule();
                newSchedule.dump();
            }
        }  
        else if( e.getCommandId() == ID_JOB_OUTPUT )
        {
            // Job output needs name, target and execution number to find one execution's output.
            OmsClientExecutionDlg dlg = new OmsClientExecutionDlg( m_frame, "Get Job Output" );
            dlg.show();
            if( dlg.isOK() )
                goGetJobOutput( dlg.getNameID(), dlg.getTarget(), dlg.getExecNum() );
        }
        else if( e.getCommandId() == ID_EVENT_SIMPLE )
            new OmsClientSimpleCreateEventDlg( this.m_frame, m_edit, m_client ).show();
        else if( e.getCommandId() == ID_EVENT_ADVANCED )
            new OmsClientAdvancedCreateEventDlg( this.m_frame, m_edit, m_client ).show();

        else if( e.getCommandId() == ID_EVENT_LIBRARY_EVENT )
        {
            // Event branches follow the same pattern as jobs: a dialog gathers a name and a
            // handler resolves it through the event manager.
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Library Event" );
            dlg.show();
            if( dlg.isOK() )
                doGetLibraryEvent( dlg.getNameID() );
        }
        else if( e.getCommandId() == ID_EVENT_MODIFY )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Modify Event" );
            dlg.show();
            if( dlg.isOK() )
                doModifyEvent( dlg.getNameID() );

        }
        else if( e.getCommandId() == ID_EVENT_DELETE )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Delete Event" );
            dlg.show();
            if( dlg.isOK() )
                doDeleteEvent( dlg.getNameID() );
        }
        else if( e.getCommandId() == ID_EVENT_RGISTERED )
            doGetRegisteredEvents();
        else if( e.getCommandId() == ID_EVENT_HISTORY )
            doGetEventsHistory();
        else if( e.getCommandId() == ID_EVENT_OCCURRENCES )
            doGetEventOccurrences();
        else if( e.getCommandId() == ID_EVENT_LIBRARY )
            doGetEventsLibrary();

        else if( e.getCommandId() == ID_EVENT_REMOVE_RGISTERED )
        {
            // Cancelling an active event uses the name and target, like removing an active job.
            OmsClientObjectOnTargetDlg dlg = new OmsClientObjectOnTargetDlg( m_frame, "Cancel Active Event" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveRegisteredEvents( dlg.getNameID(), dlg.getTarget() );
        }

        else if( e.getCommandId() == ID_EVENT_REMOVE_HISTORY )
        {
            // The history branch passes the execution number, so one occurrence of the event on
            // that target is moved.
            OmsClientExecutionDlg dlg = new OmsClientExecutionDlg( m_frame, "Remove History Event" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveHistoryEvents( dlg.getNameID(), dlg.getTarget(), dlg.getExecNum() );
        }

 		else if( e.getCommandId() == ID_EVENT_CLEAR_HISTORY )
            doClearEventHistory();
        else if( e.getCommandId() == ID_EVENT_REMOVE_LIBRARY )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Remove Library Event" );
            dlg.show();
            if( dlg.isOK() )
                doRemoveLibraryEvents( dlg.getNameID() );
        }
		else if( e.getCommandId() == ID_EVENT_AVAIL_TRG_TYPES )
        {
            // This command's handler sets the event's target type to node and prints its available
            // targets.
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Job Available Target Types" );
            dlg.show();
            if( dlg.isOK() )
                doGetEventAvailTargetTypes( dlg.getNameID() );
        }
         else if( e.getCommandId() == ID_EVENT_AVAIL_TARGETS )
        {
            // This command's handler prints the event's available target types.
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Job Available Targets" );
            dlg.show();
            if( dlg.isOK() )
                doGetEventAvailableTargetTypes( dlg.getNameID() );
        }
		else if( e.getCommandId() == ID_EVENT_LAST_MODIFIED )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Get Event Last Modified" );
            dlg.show();
            if( dlg.isOK() )
                doEventLastModifedBy( dlg.getNameID() );
        }

        else if( e.getCommandId() == ID_EVENT_OCCURRENCE )
        {
            // The event occurrence is looked up by name, target and execution number and then
            // shown in its own dialog.
            OmsClientExecutionDlg dlg = new OmsClientExecutionDlg( m_frame, "Get Event Occurrence" );
            dlg.show();
            if( dlg.isOK() )
                doGetEventOccurrence( dlg.getNameID(), dlg.getTarget(), dlg.getExecNum() );
        }

        else if( e.getCommandId() == ID_TARGET_TYPES )
            doGetTargetTypes();

        else if( e.getCommandId() == ID_TARGET_TARGETS1 )
            new OmsClientGetTargets1Dlg( m_frame, "getTargets", "Target type:", m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_TARGETS2 )
            new OmsClientGetTargets2Dlg( this.m_frame, m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_GROUPS )
            new OmsClientGetGroupsDlg( m_frame, "getGroups", "Target type:", m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_TARGETS_GROUPS )
           new OmsClientGetTargetsAndGroupsDlg( m_frame, "getTargetsAndGroups", "Target type:", m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_CONTENTS )
           new OmsClientGetGroupContentsDlg( m_frame, "getGroupContents", "Group name:", m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_GROUP_TARGETS )
           new OmsClientGetGroupTargetsDlg( m_frame, "getGroupTargets", "Group name:", m_edit, m_client ).show();
        else if( e.getCommandId() == ID_TARGET_NODE )
           new OmsClientGetNodeDlg( m_frame, "getNode", m_edit, m_client ).show();
        
        else if( e.getCommandId() == ID_TARGET_CREATE_GROUP )
               new OmsClientCreateGroupDlg( this.m_frame, m_edit, m_client ).show();
		
		else if( e.getCommandId() == ID_TARGET_MODIFY_GROUP )
        {
            // Group modification and deletion work on the NameID directly, without resolving
            // object IDs first.
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Modify Group" );
            dlg.show();
            if( dlg.isOK() )
                doModifyGroup( dlg.getNameID() );

        }
		else if( e.getCommandId() == ID_TARGET_DELETE_GROUP )
        {
            OmsClientOwnedNameDlg dlg = new OmsClientOwnedNameDlg( m_frame, "Delete Group" );
            dlg.show();
            if( dlg.isOK() )
                doDeleteGroup( dlg.getNameID() );
        }

        else if (e.getCommandId() == ID_TARGET_BLACKOUTPERIOD)
        {
          // Runs a fixed blackout-period script: create and print a node's period, add four named
          // schedules, flip total blackout, refetch, remove one schedule, refetch, flip one
          // schedule's active flag, refetch, and finally print a period for a database target.
          // Only the dialog's OK state is read here; the targets are built from fixed names.
          OmsClientSingleDialog dlg = new OmsClientSingleDialog(m_frame, "Blackout Period", "Node :", "testnode.example");
          dlg.show();
          if( dlg.isOK() )
          {
            try
            {
              // The target manager is fetched inside the try so that a missing logon ends the
              // script with an alert from the InitException handler below.
              TargetManager mgr = m_client.getTargetManager();
              Target targetNode1 = new Target("testnode.example","oracle_sysman_node");
              String s = null;
              
              BlackoutSchedule schedule1b = null;
              BlackoutSchedule schedule2b = null;
              BlackoutSchedule schedule3b = null;
              BlackoutSchedule schedule4b = null;
                  
              s = "\n Creating BlackoutPeriod for target : " + targetNode1.name;
              m_edit.append(s);
              // A null period stops the script after writing a failure line, before any schedule
              // work.
              BlackoutPeriod bMain = mgr.createBlackoutPeriod(targetNode1);
              if(bMain == null)
              {
                m_edit.append("\n TEST FAILED : BLACKOUT PERIOD IS NULL ");
                return;
              }
              
              m_edit.append("\n BlackoutPeriod details are : ");
              s = "\n Target : " + bMain.getTarget().name;
              m_edit.append(s);
              
              s = "\n Target Total Blackout : " + bMain.underTotalBlackout();
              m_edit.append(s);

              s = "\n Parent Total Blackout : " + bMain.isParentTotalBlackout();
              m_edit.append(s);

              m_edit.append("\n Getting BlackoutSchedules : ");
              
              // The current total-blackout flag is saved so the script can later set its opposite;
              // each run therefore toggles it.
              boolean hasTotal = bMain.underTotalBlackout();
                  
              // Schedules come back as an Enumeration of untyped objects, so each is cast, and
              // null entries are skipped in this first listing.
              Enumeration schedules = bMain.getSchedules();
              
              while(schedules.hasMoreElements())
              {
                BlackoutSchedule b = (BlackoutSchedule)schedules.nextElement();
                if(b != null)
                {
                  s = "\n        Schedule Name : " + b.getName();
                  m_edit.append(s);
                          
                  s = "\n        Target        : " + b.getTarget().name;
                  m_edit.append(s);

                  s = "\n        isInherited   : " + b.isInherited();
                  m_edit.append(s);

                  s = "\n        isActive      : " + b.isActive();
                  m_edit.append(s);
                }
              }
              
              // Four blank lines separate each phase of the script in the display.
              m_edit.append("\n\n\n\n");
              m_edit.append("\n Creating new/same BlackoutSchedules with defaults : ");

              // All four creations share one try, so a DuplicateScheduleException from any
              // creation or commit skips the ones after it; the script then continues with the
              // total-blackout step.
              try
              {
                // The schedule names carry leading and trailing spaces, and the later lookups use
                // identical strings, so the names must match exactly.
                schedule1b = bMain.createSchedule(" ScheduleTest One ");
                schedule1b.commit();
                schedule2b = bMain.createSchedule(" ScheduleTest Two ");
                schedule2b.commit();
                               
                schedule3b = bMain.createSchedule(" ScheduleTest Three ");
                schedule3b.commit();
                
                schedule4b = bMain.createSchedule(" ScheduleTest Four ");
                schedule4b.commit();
              }
            catch(DuplicateScheduleException dse)
              {
                m_edit.append("\n *** CAUGHT DUPLICATE SCHEDULE EXCEPTION ** ");
              }
              
            m_edit.append("\n\n\n\n");
          
            s = "\n Setting total Blackout to : " + (!hasTotal);
            m_edit.append(s);
              
            // The flag is inverted from the saved value, for example false becomes true; the
            // change is written to the server by bMain.commit below.
            bMain.setTotalBlackout(!hasTotal);
            m_edit.append("\n Commiting BlackoutPeriod on the server ");
          
            bMain.commit();
            
            s = "\n Fetching BlackoutPeriod for target : " + targetNode1.name;
            m_edit.append(s);
                  
            BlackoutPeriod[] bArray = null;
            
            // getBlackoutPeriod returns an array, and only its first element is used as the
            // refreshed period.
            bArray = mgr.getBlackoutPeriod(targetNode1);
            
            bMain = bArray[0];
                      
            m_edit.append("\n BlackoutPeriod details are : ");
            s = "\n Target : " + bMain.getTarget().name;
            m_edit.append(s);
              
            s = "\n Target Total Blackout : " + bMain.underTotalBlackout();
            m_edit.append(s);

            s = "\n Parent Total Blackout : " + bMain.isParentTotalBlackout();
            m_edit.append(s);
                  
            m_edit.append("\n Getting BlackoutSchedules : ");
                      

            // The refetched period is listed again so the schedules created above can be seen
            // alongside the new total-blackout value.
            schedules = bMain.getSchedules();
              
            while(schedules.hasMoreElements())
            {
              BlackoutSchedule b = (BlackoutSchedule)schedules.nextElement();
              if(b != null)
              {
                s = "\n        Schedule Name : " + b.getName();
                m_edit.append(s);
                          
                s = "\n        Target        : " + b.getTarget().name;
                m_edit.append(s);

                s = "\n        isInherited   : " + b.isInherited();
                m_edit.append(s);

                s = "\n        isActive      : " + b.isActive();
                m_edit.append(s);
              }
            }
            m_edit.append("\n\n\n\n");
            m_edit.append(" Fetching a named blackout schedule and deleting it ");
            // The lookup uses the exact spaced name; when it returns null the removal block is
            // skipped.
            BlackoutSchedule b2 = bMain.getExistingSchedule(" ScheduleTest Two ");
            
            if(b2 != null)
            {
                s = "\n        Schedule Name : >" + b2.getName()+"<";
                m_edit.append(s);
                          
                s = "\n        Target        : >" + b2.getTarget().name;
                m_edit.append(s);

                s = "\n        isInherited   : >" + b2.isInherited();
                m_edit.append(s);

                s = "\n        isActive      : >" + b2.isActive();
                m_edit.append(s);
                
                // The schedule is removed from the period, looked up once more into b2, and the
                // period is then committed so the removal reaches the server before the next
                // refetch.
                bMain.removeExistingSchedule(" ScheduleTest Two ");
                m_edit.append("\n\n Will try to get the same schedule again \n\n");
                b2 = bMain.getExistingSchedule(" ScheduleTest Two ");
                
                bMain.commit();
            }
            
            m_edit.append("\n\n");
                  
            s = "\n ReFetching BlackoutPeriod for target : " + targetNode1.name;
            m_edit.append(s);
                  
            // Second refetch, to show the schedule list after the removal.
            bArray = mgr.getBlackoutPeriod(targetNode1);
            
            bMain = bArray[0];
                      
            m_edit.append("\n BlackoutPeriod details are : ");
            s = "\n Target : " + bMain.getTarget().name;
            m_edit.append(s);
              
            s = "\n Target Total Blackout : " + bMain.underTotalBlackout();
            m_edit.append(s);

            s = "\n Parent Total Blackout : " + bMain.isParentTotalBlackout();
            m_edit.append(s);
                  
            m_edit.append("\n Getting BlackoutSchedules : ");
                      

            // This listing and the database one below do not skip null entries the way the first
            // two loops do.
            schedules = bMain.getSchedules();
              
            while(schedules.hasMoreElements())
            {
              BlackoutSchedule b = (BlackoutSchedule)schedules.nextElement();
              
              s = "\n        Schedule Name : " + b.getName();
              m_edit.append(s);
                          
              s = "\n        Target        : " + b.getTarget().name;
              m_edit.append(s);

              s = "\n        isInherited   : " + b.isInherited();
              m_edit.append(s);

              s = "\n        isActive      : " + b.isActive();
              m_edit.append(s);
                
            }
            m_edit.append("\n\n\n\n");
            
            m_edit.append(" ** Will modify a blackout schedule ** ");
            // Schedule One is taken from the freshly fetched period; its active flag is inverted
            // and committed on the schedule and then on the period.
            b2 = bMain.getExistingSchedule(" ScheduleTest One ");
            
            // The message shows the value the flag is about to get, computed from the current flag
            // before setActive changes it.
            m_edit.append(" ** Will set active flag of schedule :" + b2.getName() + " to : " + (!b2.isActive()));
             
            b2.setActive(!b2.isActive());
            b2.commit();
            
            bMain.commit();
              
            m_edit.append("\n\n\n\n");  
            
            s = "\n ReFetching BlackoutPeriod for target : " + targetNode1.name;
            m_edit.append(s);
              
            // Third refetch, used only to print schedule One and confirm the new active flag.
            bArray = mgr.getBlackoutPeriod(targetNode1);

            bMain = bArray[0];
              
            b2 = bMain.getExistingSchedule(" ScheduleTest One ");            
            
            s = "\n        Schedule Name : " + b2.getName();
            m_edit.append(s);
                      
            s = "\n        Target        : " + b2.getTarget().name;
            m_edit.append(s);

            s = "\n        isInherited   : " + b2.isInherited();
            m_edit.append(s);

            s = "\n        isActive      : " + b2.isActive();
            m_edit.append(s);

            // A second target of database type is handled with createBlackoutPeriod only; it is
            // printed and nothing is committed for it.
            Target targetDB1 = new Target("orcl815","oracle_sysman_database");
            
            s = "\n Fetching BlackoutPeriod for target : " + targetDB1.name;
            m_edit.append(s);
              
            bMain = mgr.createBlackoutPeriod(targetDB1);
              
            m_edit.append("\n BlackoutPeriod details are : ");
            s = "\n Target : " + bMain.getTarget().name;
            m_edit.append(s);
              
            s = "\n Target Total Blackout : " + bMain.underTotalBlackout();
            m_edit.append(s);

            s = "\n Parent Total Blackout : " + bMain.isParentTotalBlackout();
            m_edit.append(s);
                  
            m_edit.append("\n Getting BlackoutSchedules : ");
                      

            schedules = bMain.getSchedules();
              
            while(schedules.hasMoreElements())
            {
              BlackoutSchedule b = (BlackoutSchedule)schedules.nextElement();
              
              s = "\n        Schedule Name : " + b.getName();
              m_edit.append(s);
                          
              s = "\n        Target        : " + b.getTarget().name;
              m_edit.append(s);

              s = "\n        isInherited   : " + b.isInherited();
              m_edit.append(s);

              s = "\n        isActive      : " + b.isActive();
              m_edit.append(s);
            }

            }
          catch(InitException ex)
            {
              // An InitException shows an alert and ends the command; any other exception,
              // including failures from empty or null lookups above, prints a stack trace and ends
              // the script where it failed.
              AppAlert xa = new ExceptionAlert(m_frame, ex, 1, 1);

	      xa.runAlert();
              return;
            }
            catch(Exception ex)
            {
              ex.printStackTrace();
            }
        }

        }
  	else if( e.getCommandId() == ID_TARGET_DISCOVER )
        {
            String nodeName = null;
            // Reads the node name and builds a node Target from it; the only visible outcome is an
            // alert when the target manager cannot be obtained.
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "discoverNode", "Node :", "buildnode.example");
            dlg.show();
            if( dlg.isOK() )
            {
                try
                {
                    TargetManager xyz = m_client.getTargetManager();
                    nodeName = dlg.getText();
                    Target targetNode2 = new Target(nodeName , "oracle_sysman_node");

                }

                catch(InitException ex)
                {
                    AppAlert xa = new ExceptionAlert(m_frame, ex, 1, 1);

	       	    xa.runAlert();
                    return;
                }

            }
        }

        else if( e.getCommandId() == ID_TARGET_TEST_STATE )
            {
                // Single-target state query: the dialog supplies a Target and the state is read as
                // an int code.
                OmsClientTargetDlg dlg = new OmsClientTargetDlg( m_frame, "Get Target State" );
                dlg.show();

                if( dlg.isOK() )
                {
                    Target target = dlg.getTarget();

                    // The manager is fetched in its own try so that an InitException shows an
                    // alert and returns before any state call.
                    TargetManager xyz = null;
                    try
                    {
                        xyz = m_client.getTargetManager();
                    }

    		        catch( InitException xc )
    		        {
      			        AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

      				xa.runAlert();
      			        return;
    		        }

                    try
                    {
                        // getTargetState returns a numeric code that
                        // OmsClientTargetListener.getStateString converts to readable text.
                        int x= xyz.getTargetState(target);
                        m_edit.append("\n"+"calling getTargetState()" + "\n Target state for target " + target.name +"is " + OmsClientTargetListener.getStateString(x)+"\n\n");


                    }
                    catch(NotFoundException nfe)
                    {
                        // A target unknown to the server raises NotFoundException, which is
                        // printed in the display instead of a state line.
                        m_edit.printException("getTargetState", nfe);
                    }
               }

          }
         else if( e.getCommandId() == ID_TARGET_EVENT_STATE )
            {
                OmsClientTargetDlg dlg = new OmsClientTargetDlg( m_frame, "Get Target Event State" );
                dlg.show();

                if( dlg.isOK() )
                {
                    Target target = dlg.getTarget();

                    TargetManager xyz = null;
                    try
                    {
                        xyz = m_client.getTargetManager();
                    }

                catch( InitException xc )
                {
                    AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

                    xa.runAlert();
                    return;
                }

                try
                {
                    // Event state uses the same code-to-text mapping as target state.
                    int x= xyz.getTargetEventState(target);
                    m_edit.append("Calling getTargetEventState()" +"\n Target event state for target " + target.name +"is " + OmsClientTargetListener.getStateString(x)+"\n\n");


                }
                catch(NotFoundException nfe)
                {
                        // The error is labelled getTargetState although this branch called
                        // getTargetEventState.
                        m_edit.printException("getTargetState", nfe);
                }
              }
        }

        else if( e.getCommandId() == ID_TARGET_TEST_STATES1 )
          {
            // The states dialog supplies a target type, a location target and an agent flag, and
            // it also receives the display and client.
            OmsClientTargetStatesDlg dlg = new OmsClientTargetStatesDlg( m_frame, "Get Targets State (targets with Location)", m_edit, m_client );
              dlg.show();

              if( dlg.isOK() )
              {
                    String tgtType = dlg.getTargetType();
                    Target location = dlg.getTargetLocation();
                    boolean boolAgent = dlg.isWithAgent();

                    TargetManager xyz = null;
                    TargetState[] states = null;

                       try
                       {
                           xyz = m_client.getTargetManager();
                       }
        	          catch( InitException xc )
        	          {
          		        AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

                           xa.runAlert();
                           return;
                       }

                       try
                       {
                            // The three-argument overload filters by type, location and agent
                            // flag; the whole array is then printed one line per entry by
                            // dumpStates.
                            states= xyz.getTargetStates(tgtType, location, boolAgent);
                            dumpStates(states);
                       }
                       catch(NotFoundException nfe)
                       {
                            m_edit.printException("getTargetState", nfe);
                       }
            }
	    }
        else if( e.getCommandId() == ID_TARGET_EVENT_STATES1 )
          {
            OmsClientTargetStatesDlg dlg = new OmsClientTargetStatesDlg( m_frame, "Event Target States (targets with Location)" , m_edit, m_client);

              dlg.show();

              if( dlg.isOK() )
              {
                    String tgtType = dlg.getTargetType();
                    Target location = dlg.getTargetLocation();
                    boolean boolAgent = dlg.isWithAgent();

                    TargetManager xyz = null;
                    TargetState[] states = null;

                       try
                       {
                           xyz = m_client.getTargetManager();
                       }
                      catch( InitException xc )
                      {
                            AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

                           xa.runAlert();
                           return;
                       }

                       try
                       {
                            // Same filters as the target-state branch above, but through
                            // getTargetEventStates.
                            states= xyz.getTargetEventStates(tgtType, location, boolAgent);
                            dumpStates(states);
                       }
                       catch(NotFoundException nfe)
                       {
                            m_edit.printException("getTargetState", nfe);
                       }
            }
        }

        else if( e.getCommandId() == ID_TARGET_TEST_STATES2 )
          {
            // The target-type field starts empty; whatever text is entered is passed unchanged to
            // the one-argument overload.
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "Get Target States (of target type)", "Target Type:", "");
            dlg.show();
            if( dlg.isOK() )
            {
                String tgtType = dlg.getText();
                TargetManager xyz = null;
                TargetState[] states = null;

                try
                {
                    xyz = m_client.getTargetManager();
                    states = null;
                }

                catch( InitException xc )
                {
                      AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

                     xa.runAlert();
                     return;
                 }

                try
                {

                    // The header line is written after the call returns, so a NotFoundException
                    // leaves only the error in the display.
                    states = xyz.getTargetStates(tgtType);
                                                 m_edit.append("Calling getTargetStates()" +"\n" + "Target type " + tgtType +"is " + "\n\n");
                    dumpStates(states);            
                }

                catch(NotFoundException nfe)
                {
                      m_edit.printException("getTargetState", nfe);
                }
            }
        }

        else if( e.getCommandId() == ID_TARGET_EVENT_STATES2 )
          {
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "Get Target Event States (of target type)", "Target Type:", "" );
            dlg.show();

            if( dlg.isOK() )
            {
                String tgtType = dlg.getText();
                TargetManager xyz = null;
                TargetState[] states = null;

                try
                {
                    xyz = m_client.getTargetManager();
                }

                catch( InitException xc )
                {
                    AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

                    xa.runAlert();
                    return;
                 }

                try
                {
                    // Event states by type only, printed through the same dumpStates helper.
                    states = xyz.getTargetEventStates(tgtType);
                    dumpStates(states);
                }

                catch(NotFoundException nfe)
                {
                      m_edit.printException("getTargetState", nfe);
                }   
             }
          }
	    else if( e.getCommandId() == ID_USER_DETAILS )
            dumpUserDetails();

        else if( e.getCommandId() == ID_USER_SET_CRED )
           new OmsClientSetPrefCredentialDlg( m_frame, m_edit, m_client).show();
        else if( e.getCommandId() == ID_USER_GET_CRED )
        {
            // The credential dialog supplies a Target; dumpPreferredCredential prints its stored
            // credential.
            OmsClientTargetDlg dlg = new OmsClientTargetDlg(m_frame, "Get Preferred Credential");
            dlg.show();
            if (dlg.isOK())
            {
                Target target = dlg.getTarget();

                dumpPreferredCredential(target);
            }
        }
        else
        if( e.getCommandId() == ID_USER_REMOVE_CRED )
        {
            OmsClientTargetDlg dlg = new OmsClientTargetDlg(m_frame, "Remove Preferred Credential");
            dlg.show();
            if (dlg.isOK())
            {
                Target target = dlg.getTarget();
                // Removal also works per target and reports its result in the display.
                RemovePreferredCredential(target);
            }
        }
        else if( e.getCommandId() == ID_USER_SET_NAMED_PREF )
           new OmsClientSetNamedPreferenceDlg( m_frame, m_edit, m_client, false).show();
        else if( e.getCommandId() == ID_USER_GET_NAMED_PREF )
        {
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "Get Named Preference", "Preference Name:", "" );
            dlg.show();
			if( dlg.isOK() )
            {
                // The name is passed as entered, and dumpNamedPreference is told whether to read
                // the user or the system preference.
                String namedPreference = dlg.getText();
                dumpNamedPreference( namedPreference, false);
            }
        }
		else if( e.getCommandId() == ID_USER_SET_NAMED_SYS_PREF )
			   new OmsClientSetNamedPreferenceDlg( m_frame, m_edit, m_client, true).show();
        else if( e.getCommandId() == ID_USER_GET_NAMED_SYS_PREF )
        {
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "Get Named System Preference", "Preference Name:", "" );
            dlg.show();
			if( dlg.isOK() )
            {
                String namedSysPreference = dlg.getText();
                dumpNamedPreference( namedSysPreference, true);
            }
        }

    }
    /**
     * Prints the current user's preferred credential for one target: username and password for
     * database and node types, otherwise the String array read from the raw credential bytes. The
     * User obtained from the UserManager is released in finally on every path, including the early
     * return after a SecureCommException.
     */
    private void dumpPreferredCredential(Target target)
    {
		String[] credentials = null;

		User user = null;
        UserManager theUM = null;

		try
		{
 			// getUserManager can throw InitException when there is no session; it is caught at the
 			// end of the method and shown as an alert.
 			theUM = m_client.getUserManager();
            user = theUM.getCurrentUser();

            PreferredCredential cred = null;

			m_edit.append("Calling getPreferredCredential()"+"\n");
			try
			{
				  // A SecureCommException here is printed and nothing more is shown for the target.
				  cred = user.getPreferredCredential(target);
			}
			catch (SecureCommException e)
			{
				e.printStackTrace();
				return;
			}

			m_edit.append("Preferred Credential for target " + target.name + " of type " + target.type + " = ");
            String ts= target.type;

			// Database and node targets carry username/password; others carry serialized raw credentials.
			if (ts.compareTo("oracle_sysman_database")==0 || ts.compareTo("oracle_sysman_node")==0)
			{
				// compareTo returning 0 means exact, case-sensitive equality, so only these two
				// type names take this path; the third slot of the array is left null.
				credentials = new String[3];
				credentials[0] = cred.getUsername();
				credentials[1] = cred.getPassword();

				
				m_edit.append("  * username = " + cred.getUsername());

 				m_edit.append("  * password = " + cred.getPassword());

			}
			else
			{
				// Other target types store credentials as serialized bytes; a null byte array
				// produces the "no credentials" message instead of an error.
				byte[] bytes = cred.getRawCredentials();

				if (bytes != null)
				{
					ByteArrayInputStream in = new ByteArrayInputStream(bytes);

					// This stream subclass limits deserialization: resolveClass accepts only
					// java.lang.String and String[] (whose JVM binary name is
					// "[Ljava.lang.String;"), and any other class named in the stream raises
					// InvalidClassException, an IOException that the catch below prints.
					ObjectInputStream s = new ObjectInputStream(in)
					{
						protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
						{
							String name = desc.getName();
							if (!"[Ljava.lang.String;".equals(name) && !"java.lang.String".equals(name))
								throw new InvalidClassException(name, "Unexpected class in raw credentials");
							return super.resolveClass(desc);
						}
					};
					// The top-level object must be a String[]; a stream holding a single String
					// passes the class filter but fails this cast with ClassCastException, which
					// none of the catches below handles.
					String[] x = (String[]) s.readObject();

					// Elements are printed with their index, so a two-element array appears as "i
					// is 0 …" followed by "i is 1 …".
					for (int i = 0;i < x.length;i++)
					{
						m_edit.append("i is " + i + " " +x[i] + " ");
					}
				}
				else {m_edit.append("  * no credentials available for target ");}

			}
		}
		catch(IOException ie)
		{
			// Stream and deserialization failures, including a rejected class, go to the stack
			// trace rather than to the display.
			ie.printStackTrace();
		}
		catch(ClassNotFoundException cfe)
		{
			cfe.printStackTrace();
		}
		catch(InitException e)
		{
                  AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

	      	xa.runAlert();
		}
		catch(BadParameterException bpe)
		{
			// A target the server does not recognise is reported through the Target's string form.
			m_edit.append("Target " + target + " not recognized." + "\n\n");
		}
		finally
		{
			// The User is released only if getCurrentUser had already returned it; an
			// InitException from getUserManager leaves it null.
			if (user != null)
				user.release();
		}
	}

    /**
     * Removes the current user's preferred credential for a target and confirms it in the display;
     * the User is released in finally whatever happens.
     */
    private void RemovePreferredCredential(Target target)
    {

		User user = null;
        UserManager theUM = null;

		try
		{
 			theUM = m_client.getUserManager();

            user = theUM.getCurrentUser();

            m_edit.append("Calling getPreferredCredential()"+"\n");
			// BadParameterException from this call is printed in the display and the confirmation
			// line is skipped.
			user.removePreferredCredential(target);

			m_edit.append("Preferred Credential for target " + target.name + " of type " + target.type + "has been removed");
            
            m_edit.append("\n\n");
		}

		catch(InitException e)
		{
                  AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

	      	xa.runAlert();
		}
		catch(BadParameterException bpe)
		{
			m_edit.printException("removePreferredCredential", bpe);
		}
		finally
		{
			if (user != null)
				user.release();
		}
	}


    /**
     * Reads one named preference of the current user, from the system or the user set depending on
     * isSystem, and prints it as "Preference <name> = <value>"; a null value appears as "null"
     * through string concatenation.
     */
    private void dumpNamedPreference(String namedPreference, boolean isSystem)
	{
		User user = null;
        UserManager theUM = null;

		try
		{
 			theUM = m_client.getUserManager();
            user = theUM.getCurrentUser();

			String result;
			if (isSystem)
			{
				m_edit.append("Calling getNamedSystemPreference()"+"\n");
				result = user.getNamedSystemPreference(namedPreference);
			}
			else
			{
				m_edit.append("Calling getNamedPreference()"+"\n");
				result = user.getNamedPreference(namedPreference);
			}

   			m_edit.append("Preference " + namedPreference + " = " + result + "\n\n");
		}

		catch(InitException e)
		{
            AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);
	      	    xa.runAlert();
		}
		catch(BadParameterException bpe)
		{
			// An unrecognised preference name is reported twice: once as the exception and once as
			// a plain message.
			m_edit.printException("getNamedPreference or getNamedSystemPreference", bpe);
			m_edit.append("Preference name " + namedPreference + " not recognized." + "\n\n");
		}
		finally
		{
			// Released in finally so that every getCurrentUser here has a matching release.
			if (user != null)
				user.release();
		}
	}

    /**
     * Prints the session username, the current user's time zone and locale, and one credential
     * line per known target. Both managers are fetched before the User, so an InitException needs
     * no release; later exits release the User explicitly, since this method has no finally block.
     */
    private void dumpUserDetails()
    {
        // The username comes from the client session, not from the User object fetched below.
        String username = m_client.getSessionUsername();
        UserManager theUM = null;
		
        TimeZone tz;
        Locale loc;

        TargetManager tgtmgr = null;

        try{
 		    theUM  = m_client.getUserManager();
            tgtmgr = m_client.getTargetManager();
        }

		catch( InitException e )
		{
   			 AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

			 xa.runAlert();
			 return;
		}
		

       	User user = theUM.getCurrentUser();

		m_edit.append("Details for user " + username + ":" + "\n");

		// Time zone and locale are each null-checked and reported as an error line instead of
		// failing.
		tz = user.getTimeZone();
		if (tz != null)
		{
		m_edit.append("Default time zone: " + tz.getID() + "\n");
		}
		else m_edit.append("ERROR: Time Zone is null" + "\n");

		loc = user.getLocale();
		if (loc != null)
		{
		m_edit.append("Default Locale: " + loc.getDisplayName() + "\n");
		}
		else m_edit.append("ERROR: Locale is null" + "\n");



		Target[] targets = null;
		PreferredCredential cred = null;

		try
		{
			targets = tgtmgr.getTargets("null"); // the literal string "null" is passed as the filter
		}
 		catch (InternalException ie)
		{
			ie.printStackTrace();
			// This early exit must release the User itself, as the normal path does at the end.
			user.release();
			return;
		}

		// Each target gets a fresh lookup: a SecureCommException prints a stack trace and a
		// BadParameterException is ignored, and in both cases cred stays null and printCredential
		// is still called for that target.
		for (int i = 0;i < targets.length;i++)
		{
			cred = null;
			try
			{
				cred = user.getPreferredCredential(targets[i]);
			}
			catch (SecureCommException sce)
			{
				sce.printStackTrace();
			}
			catch (BadParameterException bpe)
			{
			}

        	m_edit.printCredential(cred);
	 	}
 		// Single release for the normal path, after every credential has been printed.
 		user.release();
	}

    /**
     * Writes one line per TargetState with its name and its state converted to text; an empty
     * array prints nothing.
     */
    private void dumpStates(TargetState[] states)
    {
        for( int i = 0; i < states.length; i++ )
        {
            m_edit.append( "Target " + states[i].name + " has type " + OmsClientTargetListener.getStateString(states[i].getState()) + "\n");
        }
    }
        /**
         * Builds five top-level menus at fixed indices 0 to 4 (System, Jobs, Events, Targets,
         * Users); items appear in the order added, separators group them, and each MenuCommandItem
         * pairs a label with the command ID that commandIssued matches.
         */
        private LWMenu[] generateMenus()
        {
          LWMenu[] menus = new LWMenu[5];


          menus[0] = new LWMenu( "System", new LWPopupMenu() );
          menus[1] = new LWMenu( "Jobs", new LWPopupMenu() );
          menus[2] = new LWMenu( "Events", new LWPopupMenu() );
          menus[3] = new LWMenu( "Targets", new LWPopupMenu() );
          menus[4] = new LWMenu( "Users", new LWPopupMenu() );



          // The session menu exposes only login and logout; the initial logon itself goes through
          // the logon dialog.
          menus[0].getSubMenu().add( new MenuCommandItem( ID_SESS_LOGON, "login" ));
          menus[0].getSubMenu().add( new MenuCommandItem( ID_SESS_LOGOFF, "logout"));

          // Job items run from creation, through listing, output and single-job actions, to
          // removal, and end with the two test submissions.
          menus[1].getSubMenu().add( new MenuCommandItem( ID_JOB_SIMPLE, "Simple createNewJob" ));
          menus[1].getSubMenu().add( new MenuCommandItem( ID_JOB_ADVANCED, "Advanced createNewJob" ));
          menus[1].getSubMenu().add( new LWMenuSeparator() );
          menus[1].getSubMenu().add( new MenuCommandItem( ID_JOB_ACTIVE, "getActiveJobs"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_HISTORY, "getJobHistory"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_LIBRARY, "getJobLibrary"));

          menus[1].getSubMenu().add( new LWMenuSeparator() );
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_OUTPUT, "getJobOutput"));

          menus[1].getSubMenu().add( new LWMenuSeparator() );
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_LIBRARY_JOB, "getLibraryJob"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_MODIFY, "modifyJob"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_DELETE, "deleteJob"));
          menus[1].getSubMenu().add( new LWMenuSeparator() );
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_REMOVE_ACTIVE, "removeActiveJob"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_REMOVE_HISTORY, "removeJobHistory"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_CLEAR_HISTORY, "clearJobHistory"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_REMOVE_LIBRARY, "removeJobLibrary"));

          menus[1].getSubMenu().add( new LWMenuSeparator() );
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_TEST, "Submit Hardcoded Job"));
          menus[1].getSubMenu().add( new MenuCommandItem(ID_JOB_TEST_SYNCHRONOUS, "Submit Hardcoded Synchronous Job"));

          // Event items follow the same order as the job items.
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_SIMPLE, "Simple createNewEvent" ));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_ADVANCED, "Advanced createNewEvent" ));

          menus[2].getSubMenu().add( new LWMenuSeparator() );
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_RGISTERED, "getRegisteredEvents"));
          menus[2].getSubMenu().add( new MenuCommandItem(ID_EVENT_HISTORY, "getEventsHistory"));
          menus[2].getSubMenu().add( new MenuCommandItem(ID_EVENT_OCCURRENCES, "getEventsOccurrences"));
          menus[2].getSubMenu().add( new MenuCommandItem(ID_EVENT_LIBRARY, "getEventsLibrary"));

          menus[2].getSubMenu().add( new LWMenuSeparator() );
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_OCCURRENCE, "getEventsOccurrence"));
          menus[2].getSubMenu().add( new LWMenuSeparator() );
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_LIBRARY_EVENT, "getLibraryEvent"));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_MODIFY, "modifyEvent"));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_DELETE, "deleteEvent"));
          menus[2].getSubMenu().add( new LWMenuSeparator() );
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_REMOVE_RGISTERED, "cancelActiveEvents"));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_REMOVE_HISTORY, "removeEventHistory"));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_CLEAR_HISTORY, "clearEventHistory"));
          menus[2].getSubMenu().add( new MenuCommandItem( ID_EVENT_REMOVE_LIBRARY, "removeEventLibrary"));

          // Target items are grouped into listing, group management, state queries, and discovery
          // with the blackout script.
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TYPES, "getTargetTypes"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TARGETS1, "getTargets"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TARGETS2, "getTargets (with Location)"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_NODE, "getNode"));          
          menus[3].getSubMenu().add( new LWMenuSeparator() );
          
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_CREATE_GROUP, "createNewGroup"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_MODIFY_GROUP, "modifyGroup"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_DELETE_GROUP, "deleteGroup"));		
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_GROUPS, "getGroups"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TARGETS_GROUPS, "getTargetsAndGroups"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_CONTENTS, "getGroupContents"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_GROUP_TARGETS, "getGroupTargets"));
          menus[3].getSubMenu().add( new LWMenuSeparator() );
          
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TEST_STATE, "getTargetState"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TEST_STATES1, "getTargetsState (targets with Location)"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_TEST_STATES2, "getTargetsState (of target type)"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_EVENT_STATE, "getTargetEventState "));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_EVENT_STATES1, "getTargetEventState (targets with Location)"));
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_EVENT_STATES2, "getTargetEventState (of target type)"));
          
          menus[3].getSubMenu().add( new LWMenuSeparator() );
          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_DISCOVER, "discoverNode"));

          menus[3].getSubMenu().add( new MenuCommandItem(ID_TARGET_BLACKOUTPERIOD, "blackoutPeriod"));

          // User items pair each set command with its matching get command.
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_DETAILS, "Dump User Details" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_SET_CRED, "Set Preferred Credential" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_GET_CRED, "Get Preferred Credential" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_REMOVE_CRED, "Remove Preferred Credential" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_SET_NAMED_PREF, "Set Named Preference" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_GET_NAMED_PREF, "Get Named Preference" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_SET_NAMED_SYS_PREF, "Set Named System Preference" ));
          menus[4].getSubMenu().add( new MenuCommandItem( ID_USER_GET_NAMED_SYS_PREF, "Get Named System Preference" ));

          return menus;
        }

        /**
         * Lists every target type known to the server; an InitException shows an alert, and an
         * InternalException is printed in the display.
         */
        private void doGetTargetTypes()
          {
                TargetManager xyz = null;

                try
                {
                    xyz = m_client.getTargetManager();
                }

		        catch( InitException xc )
		        {
		  	         AppAlert xa = new ExceptionAlert(m_frame, xc, 1, 1);

      		         xa.runAlert();

			         return;
		         }

                try
               {
                       // The returned names are printed under the label given as the first
                       // argument.
                       String[] s = xyz.getTargetTypes();
                       m_edit.printStrings("getTargetTypes", s);
               }
                  catch(InternalException ie)
               {
                      m_edit.printException("getTargetTypes", ie);
               }

          }



//************************************************************************
// Job handlers
//************************************************************************


    private void doTestJobSynchronous(String jobName)
    {
          // Submits a one-task job under the given name that runs "ls" on a fixed node target with
          // an immediate schedule, in immediate notification mode and commit mode, and then
          // appends a submission timestamp. The job object is released in finally after both
          // success and failure.
          JobManager mgr;

          String targetObjectType = "oracle_sysman_node";
          String targetObjectName = "testnode.example";

          try
          {
                // Without a session, getJobManager throws InitException; the alert replaces its
                // message with a logon hint and the method returns.
                mgr = m_client.getJobManager();
          }
          catch( InitException e )
          {
                AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);
                xa.setMessage("You must logon before before going anything with jobs.");

                xa.runAlert();
                return;
          }


          Job newJob = null;
          try
          {
            // Creation can fail for authorisation or internal reasons, and it can also return
            // null; each case stops the submission with a message.
            newJob = mgr.createNewJob();
          }
          catch(AuthorizationException e)
          {
             m_edit.printException("createNewJob", e);
             return;
          }
          catch(InternalException e)
          {
            m_edit.printException("createNewJob", e);
            return;
          }

          if( newJob == null)
          {
            String msg = "COULD NOT CREATE JOB OBJECT";
            m_edit.append(msg);
            return;
          }

          // The job targets a one-element array holding a single node Target whose type matches
          // the job's target type set below.
          Target[] targets       = new Target[1];
          targets[0]         = new Target(targetObjectName,targetObjectType);

          // An immediate schedule, so the job is due as soon as it is committed.
          Schedule schedule = new Schedule(new ImmediateScheduleDetails());

          // The single task runs an operating-system command with an empty parameter string.
          RunOSCommand job = new RunOSCommand();
          job.setCommand("ls");
          job.setParameters("");

          Task[]  tasks = new Task[1];
          tasks[0] = job;


          try
          {
                newJob.setName( jobName );
                newJob.setTargetType( targetObjectType );
                newJob.setTargets( targets );
                newJob.setTasks( tasks );
                // One task needs only a single-task dependency.
                newJob.setTaskDependencies( new TaskDependencies( new SingleTaskDependency() ) );
                newJob.setSchedule(schedule);
                // Immediate notification mode is set only in this variant; doTestJob does not set
                // it.
                newJob.setImmediateNotificationMode(true);
                newJob.setCommitMode(true);
                
                // commit sends the configured job to the server; any OmsClientException from the
                // setters or the commit is printed and ends the method.
                newJob.commit();
          }
          catch( OmsClientException xc )
          {
                m_edit.printException("Test Job", xc );
                return;
          }
          finally
          {
                // finally runs before the catch's return, so the job is released on both paths,
                // and no timestamp is written after a failure.
                newJob.release();
          }

          // Pattern: month, day and year separated by dots, a 12-hour clock with seconds, an AM/PM
          // marker and the time zone name, taken from the current time.
          SimpleDateFormat dateFormatter	= new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
		  java.util.Date currentDate	= Calendar.getInstance().getTime();
		  String dateString 			= dateFormatter.format(currentDate);
          String msg = "JOB SUBMITTED ON : " + dateString + "\n";

          m_edit.append(msg);


    }




    /**
     * Submits a one-task job named "hardcoded_test" that runs "dir" on a fixed node target with an
     * immediate schedule; it differs from the synchronous variant in its command, in not setting
     * immediate notification mode and in writing no timestamp.
     */
    private void doTestJob()
    {
          JobManager mgr;

          /* Commit mode is on by default.
           */
          boolean commitType = true;

          String jobName = "hardcoded_test";
          String targetObjectType = "oracle_sysman_node";
          String targetObjectName = "buildnode.example";

          try
          {
              mgr = m_client.getJobManager(); 
          }
          catch( InitException e )
          {
              AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);
              xa.setMessage("You must logon before before going anything with jobs.");
              xa.runAlert();
              return;
          }


          Job newJob = null;
          try
          {
            newJob = mgr.createNewJob();
          }
          catch(AuthorizationException e)
          {
             m_edit.printException("createNewJob", e);
             return;
          }
          catch(InternalException e)
          {
            m_edit.printException("createNewJob", e);
            return;
          }

          if( newJob == null)
          {
            m_edit.append("COULD NOT CREATE JOB OBJECT");
            return;
          }

          Target[] targets       = new Target[1];
          targets[0]         = new Target(targetObjectName,targetObjectType);
                
          Schedule schedule = new Schedule(new ImmediateScheduleDetails());
        
          RunOSCommand job = new RunOSCommand();
          job.setCommand("dir");
          job.setParameters("");

          Task[]  tasks = new Task[1];
          tasks[0] = job;


          try
          {
                newJob.setName( jobName );
                newJob.setTargetType( targetObjectType );
                newJob.setTargets( targets );
                newJob.setTasks( tasks );
                newJob.setTaskDependencies( new TaskDependencies( new SingleTaskDependency() ) );
                newJob.setSchedule( schedule );

                // The commit mode comes from the local flag declared above, then the job is
                // committed.
                newJob.setCommitMode(commitType);
                newJob.commit();
          }
          catch( OmsClientException xc )
          {
                // Nothing follows the try block, so a failure needs no return; the job is still
                // released by finally.
                m_edit.printException("Test Job", xc );

          }
          finally
          {
                newJob.release();
          }
    }



    /**
     * Lists active jobs: get the job manager, fetch the result enumeration, hand it to
     * printActiveJobs. Manager failure shows an alert carrying a logon hint; query failures are
     * printed and nothing is listed.
     */
    private void doGetActiveJobs()
    {
        JobManager mgr;
        try
        {
            mgr = m_client.getJobManager();
        }
        catch( InitException e )
        {
      		AppAlert xa = new ExceptionAlert(m_frame, e,
                                                "You must logon before before going anything with jobs.", 
                                                1, 1);

      		xa.runAlert();
      	        return;
        }
        ActiveJobsResultEnumeration jarray;
        try
        {
          jarray = mgr.getActiveJobs();
        }
        catch(AuthorizationException e)
        {
            m_edit.printException("getActiveJobs", e);
            return;
        }
        catch(InternalException e)
        {
            m_edit.printException("getActiveJobs", e);
            return;
        }
        m_edit.printActiveJobs( jarray );
    }


    /**
     * Same flow as doGetActiveJobs, for job history and printJobHistory.
     */
    private void doGetJobHistory()
    {
        JobManager mgr;
        try
        {
            mgr = m_client.getJobManager();
        }
        catch( InitException e )
        {
      		AppAlert xa = new ExceptionAlert(m_frame, e,
                                                "You must logon before before going anything with jobs.", 
                                                1, 1);

      		xa.runAlert();
      	        return;
        }
        JobHistoryResultEnumeration jarray;
        try
        {
          jarray = mgr.getJobHistory();
        }
        catch(AuthorizationException e)
        {
            m_edit.printException("getJobHistory", e);
            return;
        }
        catch(InternalException e)
        {
            m_edit.printException("getJobHistory", e);
            return;
       }
        m_edit.printJobHistory( jarray );
    }


	/**
	 * Same flow, for the job library and printJobLibrary.
	 */
	private void doGetJobLibrary()
    {
        JobManager mgr;
        try
        {
            mgr = m_client.getJobManager();
        }
        catch( InitException e )
        {
      		AppAlert xa = new ExceptionAlert(m_frame, e,
                                                "You must logon before before going anything with jobs.", 
                                                1, 1);

      		xa.runAlert();
      	        return;
        }

        LibraryResultEnumeration jarray;
        try
        {
          jarray = mgr.getJobLibrary();
        }
        catch(AuthorizationException e)
        {
            m_edit.printException("getJobLibrary", e);
            return;
        }
        catch(InternalException e)
        {
            m_edit.printException("getJobLibrary", e);
            return;
       }
        m_edit.printJobLibrary( jarray );
    }

	/**
	 * Clears job history; every failure, including the server-side ones, is shown as an alert
	 * rather than in the display, and success writes nothing.
	 */
	private void doClearJobHistory()
	 {
	    JobManager mgr;
		try
		{
			mgr = m_client.getJobManager();
		}
		catch( InitException e)
		{
			AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

			xa.runAlert();
			return;
		}

		try
		{
 		   mgr.clearHistory();            
		}
		catch (AuthorizationException e)
		{
			AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);
			xa.runAlert();
			return;
		}

		catch (InternalException e)
		{
			AppAlert xa = new ExceptionAlert(m_frame, e,
                                             "An internal error occurred. Try restarting the application.", 
                                             1, 1);
			xa.runAlert();
			return;
		}

	}



    /**
     * Removes one execution, identified by name, target and execution number, from job history.
     * The "Calling" line is written before the manager is fetched, so it appears even when there
     * is no session.
     */
    private void doRemoveHistoryJob( NameID nid, Target target, int execNum )
    {
      m_edit.append("Calling removeExecutionsFromHistory()\n");

      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          // getIDs resolves the dialog's name to object IDs; only the first ID is used below.
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }


      // The API takes an array, so the single execution is wrapped in a one-element array.
      ExecutionID eID[] = new ExecutionID[1];
      eID[0] = new ExecutionID(obj[0], target, execNum);

      try
      {
          mgr.removeExecutionsFromHistory(eID);
      }
      catch( AuthorizationException e )
      {
          m_edit.printException("removeExecutionsFromHistory", e);
          return;
      }
      catch( InternalException e )
      {
          m_edit.printException("removeExecutionsFromHistory", e);
          return;
      }


      m_edit.append("RemoveExecutionsFromHistory Succeeded.\n\n");

    }



    /**
     * Cancels one active job instance, built from the first resolved ID and the given target, and
     * reports success in the display.
     */
    private void doRemoveActiveJob( NameID nid, Target target )
    {
      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

      InstanceID id[] = new InstanceID[1];
      id[0] = new InstanceID(obj[0], target);

      try
      {
          mgr.cancelActiveJobs(id);
      }
      catch( AuthorizationException e )
      {
          m_edit.printException("cancelActiveJobs", e);
          return;
      }
      catch( InternalException e )
      {
          m_edit.printException("cancelActiveJobs", e);
          return;
      }


      m_edit.append("CancelActiveJobs Succeeded.\n\n");

    }



    /**
     * Removes library jobs for every ID the name resolves to, not only the first.
     */
    private void doRemoveLibraryJob( NameID nid, Target target)
    {
      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }


      try
      {
          mgr.removeLibraryJobs(obj);
      }
      catch( AuthorizationException e )
      {
          m_edit.printException("removeLibraryJobs", e);
          return;
      }
      catch( InternalException e )
      {
          m_edit.printException("removeLibraryJobs", e);
          return;
      }


      m_edit.append("RemoveExecutionsFromLibrary Succeeded.\n\n");

    }
   
    /**
     * Deletes the job identified by the first resolved ID and reports success in the display.
     */
    private void doDeleteJob( NameID nid, Target target )
    {
      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

     

      try
      {
          mgr.deleteJob(obj[0]);
      }
      catch( AuthorizationException e )
      {
          m_edit.printException("deleteJob", e);
          return;
      }
      catch( InternalException e )
      {
          m_edit.printException("deleteJob", e);
          return;
      }


      m_edit.append("deleteJob Succeeded.\n\n");
    }


    /**
     * Prints the targets available to an existing job after setting its target type to node.
     * Failures of the type change or of the query print a stack trace and continue, so
     * printTargets may receive null. The job is released at the end; the early returns happen
     * before a job exists.
     */
    private void doGetJobAvailableTargets( NameID nid )
    {
      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

          Job job;

          try
          {
                job = mgr.getExistingJob(obj[0]);
          }
          catch( AuthorizationException e )
          {
                m_edit.printException("getExistingJob", e );
                return;

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingJob", e );
                return;    

          }
          
          try
          {
            job.setTargetType("oracle_sysman_node");
          }
          catch(OmsClientException e)
          {
            e.printStackTrace();
          }
          

          Target[] mval = null;
          
          try
          {
            mval = job.getAvailableTargets();
          }
          catch(InternalException e)
          {
            e.printStackTrace();
          }

          
          m_edit.printTargets("Job Available Targets", mval);         

          job.release();
    }


   /**
    * Prints an existing job's available target types; the finally block releases the job whenever
    * it was obtained, including the return paths.
    */
   private void doGetJobAvailableTargetTypes( NameID nid )
    {
      JobManager mgr;
       try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

          Job job = null;
          try
          {
                job = mgr.getExistingJob(obj[0]);

                  String[] availableTargetTypes = job.getAvailableTargetTypes();

                  m_edit.printStrings("Job Available TargetTypes",  availableTargetTypes);
          }
          catch( AuthorizationException e )
          {
                m_edit.printException("getExistingJob", e );
                return;

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingJob", e );
                return;

          }
          finally
          {
                if(job!=null)
                {
                  job.release();
                }
          }

    }

    /**
     * Prints who last modified an existing job, with the same fetch-and-release pattern as
     * doGetJobAvailableTargetTypes.
     */
    private void doJobLastModifiedBy( NameID nid )
    {
      JobManager mgr;
       try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

          Job job = null;
          try
          {
                job = mgr.getExistingJob(obj[0]);
                  String lastModifiedBy = job.getLastModifiedBy();
                m_edit.append("This Job was Lsat Modified by: " + lastModifiedBy + "\n\n");
          }
          catch( AuthorizationException e )
          {
                m_edit.printException("getExistingJob", e );
                return;

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingJob", e );
                return;

          }
          finally
          {
                if(job!=null)
                {
                  job.release();
                }
          }

    }
	/**
	 * Fetches the job for the first resolved ID and opens the modify dialog on it; the job is
	 * handed to the dialog and is not released here.
	 */
	private void doModifyJob( NameID nid )
    {
      JobManager mgr;
       try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

	  try
          {
                Job job = mgr.getExistingJob(obj[0]);
                OmsClientModifyJobDlg dlg = new OmsClientModifyJobDlg(m_frame, m_edit, job);
				dlg.show();
          }
           catch( AuthorizationException e )
          {
                m_edit.printException("getExistingJob", e );

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingJob", e );

          }
    }

	/**
	 * Checks whether any job the name resolves to comes from the library, reports it, and then
	 * sets a single full permission on the job it ended on. The job is released on every exit.
	 */
	private void doGetLibraryJob( NameID nid )
    {
      JobManager mgr;
       try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with jobs.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }


          Job job = null;
		  boolean lib = false;
          try
          {
				// Each pass releases the previous job before fetching the next. On finding a
				// library job, i is set to obj.length, so the loop ends after the increment: with
				// three IDs and the second from the library, i becomes 3 and job holds the second.
				// If none is from the library, job holds the last one.
				for(int i = 0; i < obj.length; i++)
				{	
					
					if(job != null)
						job.release();
					job = null;
					job = mgr.getExistingJob(obj[i]);
					lib = job.isFromLibrary();
					if(lib)
						i = obj.length;
				}

                if(lib == true)
					m_edit.append("This is a Library job" + "\n");
				else
					m_edit.append("This is NOT a Library job" + "\n");
				// A one-element permission array is applied to the chosen job; its failures are
				// printed and do not stop the success message.
				Permission[] permArray = new Permission[1];
				permArray[0] = new Permission("SYSMAN", "FULL");
				try
				{
					job.setPermissions(permArray);
				}
				catch (BadParameterException bpe)
				{
					m_edit.printException("setPermissions", bpe);
				}
				catch (AuthorizationException ae)
				{
					m_edit.printException("setPermissions", ae);
				}

          }
          catch( AuthorizationException e )
          {
                m_edit.printException("getExistingJob", e );
                // Error paths release whichever job was held when the exception was thrown.
                if(job != null)
                  job.release();
                return;

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingJob", e );
                if(job != null)
                  job.release();
                return;

          }
		  m_edit.append("Get Library Job has Succeeded" + "\n\n");
		  job.release();

    }

    /**
     * Prints the output of one job execution, identified by name, target and execution number,
     * between a header line and a closing separator.
     */
    private void goGetJobOutput( NameID nid, Target target, int execNum )
    {


      m_edit.append("JOB OUTPUT:\n");
      JobManager mgr;
      try
      {
          mgr = m_client.getJobManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                        "You must logon before submitting a job.", 
                        1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }


      ExecutionID id[] = new ExecutionID[1];
      id[0] = new ExecutionID(obj[0], target, execNum);
      // The default stays in place when getJobOutput throws, so the display still shows "No
      // Output" after the printed exception.
      String jobOutput = "No Output\n";

      try
      {
          jobOutput = mgr.getJobOutput(id[0]);
      }
      catch( InternalException e )
      {
          m_edit.printException("getJobOutput", e);
      }
      catch(AuthorizationException e)
      {
          m_edit.printException("getJobOutput", e);
      }


      // An empty string becomes "Empty" and null becomes "NULL"; the empty check comes first and
      // is false for null, so each case gets its own label.
      if( "".equals( jobOutput ) )
      {
          jobOutput = "Empty\n";
      }

      if( jobOutput == null )
      {
          jobOutput = "NULL\n";
      }

      m_edit.append( jobOutput );
      m_edit.append("\n=========================================================\n");
      m_edit.append("End of JOB OUTPUT:\n");

    }


    /**
     * Clears event history: a "Calling" line first, then the call; authorisation and internal
     * failures are shown as alerts with their own messages, and only success writes the
     * confirmation.
     */
    private void doClearEventHistory() 
    {

        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
            AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);

            xa.runAlert();

            return;

        }

		m_edit.append("Calling EventManager.clearHistory()");
        
		 try
          {
                e.clearHistory();
          }
         catch( AuthorizationException xa )
          {
                ((AppAlert) new ExceptionAlert(m_frame, xa,
                                                    "You do not appear to have authority to clear event history", 
                                                    1, 1)).runAlert();

                return;

          }
          catch( InternalException xe )
          {
                ((AppAlert) new ExceptionAlert(m_frame, xe,
                                                    "An internal error occurred. Try restarting the application.", 
                                                    1, 1)).runAlert();

                return;

          } 

		m_edit.append("Event history cleared.");

	}


    /**
     * Fetches the event for the first resolved ID and opens the modify dialog on it; the event is
     * handed to the dialog and is not released here.
     */
    private void doModifyEvent( NameID nid )
    {
      EventManager mgr;
       try
      {
          mgr = m_client.getEventManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }



      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }

	  try
          {
                Event event = mgr.getExistingEvent(obj[0]);
                OmsClientModifyEventDlg dlg = new OmsClientModifyEventDlg(m_frame, m_edit, event);
				dlg.show();
          }
           catch( AuthorizationException e )
          {
                m_edit.printException("getExistingEvent", e );

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingEvent", e );

          }

    }



	/**
	 * Reports whether an existing event comes from the library and sets a single full permission
	 * on it; permission failures are printed and the success message is still written.
	 */
	private void doGetLibraryEvent( NameID nid )
    {
      EventManager mgr;
       try
      {
          mgr = m_client.getEventManager();
      }
      catch( InitException e )
      {
        AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = mgr.getIDs(nid);
      }
      catch(InternalException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }
      catch(BadParameterException e)
      {
          m_edit.printException("getIDs", e);
          return;
      }


          Event event;

          try
          {
			event = mgr.getExistingEvent(obj[0]);
          }
          catch( AuthorizationException e )
          {
                m_edit.printException("getExistingEvent", e );
				return;

          }
          catch( InternalException e )
          {
                m_edit.printException("getExistingEvent", e );
				return;

          }
		if(event.isFromLibrary())
			m_edit.append("This is a Library Event" + "\n");
		else
			m_edit.append("This is NOT a Library Event" + "\n");
			// These lines run for library and non-library events alike; only the message above
			// depends on isFromLibrary.
			Permission[] permArray = new Permission[1];
				permArray[0] = new Permission("SYSMAN", "FULL");
				try
				{
					event.setPermissions(permArray);
				}
				catch (BadParameterException bpe)
				{
					m_edit.printException("setPermissions", bpe);
				}
				catch (AuthorizationException ae)
				{
					m_edit.printException("setPermissions", ae);
				}
				

		  m_edit.append("Get Library Event has Succeeded" + "\n\n");
    }


    /**
     * Deletes the event for the first resolved ID and reports success in the display.
     */
    private void doDeleteEvent( NameID nid )
    {
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
              AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

        ObjectID obj[];
        try
        {
            obj = e.getIDs(nid);
        }
        catch(InternalException ie)
        {
            m_edit.printException("getIDs", ie);
            return;
        }
        catch(BadParameterException bpe)
        {
            m_edit.printException("getIDs", bpe);
            return;
        }



	    try
	    {
          e.deleteEvent(obj[0]);
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("deleteEvent", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("deleteEvent", ee);
             return;
        }


      m_edit.append("deleteEvent Succeeded.\n\n");

    }



    /**
     * Lists registered events through printRegisteredEvents; manager failure shows an alert and
     * query failures are printed.
     */
    private void doGetRegisteredEvents() 
    {
  
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        
        catch( InitException xc )
        {
              AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              
              return;

        }
		RegisteredEventResultEnumeration regEvent;
	    try
	    {
          regEvent = e.getRegisteredEvents();
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("getRegisteredEvents", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("getRegisteredEvents", ee);
             return;
        }


        m_edit.printRegisteredEvents( regEvent );

    }



    /**
     * Same flow, for event history and printEventHistory.
     */
    private void doGetEventsHistory()
    {

        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
              AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

		EventHistoryResultEnumeration eventHistory;

	    try
	    {
          eventHistory = e.getEventHistory();
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("getEventHistory", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("getEventHistory", ee);
             return;
        }


        m_edit.printEventHistory( eventHistory );

    }

    /**
     * Same flow, for event occurrences and printEventOccurrances.
     */
    private void doGetEventOccurrences() 
    {
  
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
              AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

	      EventOccurrenceResultEnumeration eventOccurances;
	    try
	    {
          eventOccurances = e.getEventOccurrances();
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("getEventOccurrances", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("getEventOccurrances", ee);
             return;
        }


        m_edit.printEventOccurrances( eventOccurances );

    }

    /**
     * Same flow, for the event library and printEventLibrary.
     */
    private void doGetEventsLibrary()
    {

        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
                AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

	  LibraryResultEnumeration eventLibrary;

	    try
	    {
          eventLibrary = e.getEventLibrary();
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("getEventLibrary", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("getEventLibrary", ee);
             return;
        }


        m_edit.printEventLibrary( eventLibrary );

    }


    /**
     * Moves one occurrence, identified by name, target and execution number, to history through
     * moveOccurrencesToHistory with a one-element array.
     */
    private void doRemoveHistoryEvents( NameID nid, Target target, int execNum )
    {

        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
                AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

        ObjectID obj[];
        try
        {
            obj = e.getIDs(nid);
        }
        catch(InternalException ie)
        {
            m_edit.printException("getIDs", ie);
            return;
        }
        catch(BadParameterException bpe)
        {
            m_edit.printException("getIDs", bpe);
            return;
        }



          ExecutionID inst = new ExecutionID(obj[0], target, execNum);
          ExecutionID insts[] = new ExecutionID[1];
          insts[0] = inst;


	    try
	    {
          e.moveOccurrencesToHistory(insts);
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("moveOccurrencesToHistory", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("moveOccurrencesToHistory", ee);
             return;
        }


      m_edit.append("moveOccurrencesToHistory Succeeded.\n\n");

    }


    /**
     * Cancels one active event instance, built from the first resolved ID and the given target.
     */
    private void doRemoveRegisteredEvents( NameID nid, Target target )
    {
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
                AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before doing anything with Events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

        ObjectID obj[];
        try
        {
            obj = e.getIDs(nid);
        }
        catch(InternalException ie)
        {
            m_edit.printException("getIDs", ie);
            return;
        }
        catch(BadParameterException bpe)
        {
            m_edit.printException("getIDs", bpe);
            return;
        }
      
	    InstanceID inst = new InstanceID(obj[0], target);
        InstanceID insts[] = new InstanceID[1];
        insts[0] = inst;


	    try
	    {
          e.cancelActiveEvents(insts);
        }
        catch( AuthorizationException ie )
        {
             m_edit.printException("cancelActiveEvents", ie);
             return;
        }
        catch( InternalException ee )
        {
             m_edit.printException("cancelActiveEvents", ee);
             return;
        }


      m_edit.append("cancelActiveEvents Succeeded.\n\n");
    }



    /**
     * Removes library events for every ID the name resolves to, not only the first.
     */
    private void doRemoveLibraryEvents( NameID nid )
    {

        EventManager mgr;
        try
        {
            mgr = m_client.getEventManager();
        }
        catch( InitException e )
        {
                AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

        ObjectID obj[];
        try
        {
            obj = mgr.getIDs(nid);
        }
        catch(InternalException e)
        {
            m_edit.printException("getIDs", e);
            return;
        }
        catch(BadParameterException e)
        {
            m_edit.printException("getIDs", e);
            return;
        }
    
	    try
	    {
          mgr.removeLibraryEvents(obj);
        }
        catch( AuthorizationException e )
        {
             m_edit.printException("removeLibraryEvents", e);
             return;
        }
        catch( InternalException e )
        {
             m_edit.printException("removeLibraryEvents", e);
             return;
        }


      m_edit.append("removeLibraryEvents Succeeded. \n\n");

    }


	/**
	 * Sets the event's target type to node and prints its available targets. The type change and
	 * the query print stack traces on failure and continue, so printTargets may receive null.
	 */
	private void doGetEventAvailTargetTypes( NameID nid )
    {
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
                AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);
              xa.runAlert();
              return;

        }

        ObjectID obj[];


        try
        {
            obj = e.getIDs(nid);
        }
        catch(InternalException ie)
        {
            m_edit.printException("getIDs", ie);
            return;
        }
        catch(BadParameterException bpe)
        {
            m_edit.printException("getIDs", bpe);
            return;
        }

	    Event event;

        try
        {
            event = e.getExistingEvent(obj[0]);
        }
        catch( AuthorizationException ie )
        {
            m_edit.printException("getExistingEvent", ie);
            return;
        }
        catch( InternalException ee )
        {
            m_edit.printException("getExistingEvent", ee);
            return;
        }
        try
		{
			event.setTargetType("oracle_sysman_node");
		}
		catch(OmsClientException ocExc)
		{
			ocExc.printStackTrace();
		}

		Target[] mval = null;
		try
		{
			mval = event.getAvailableTargets();
		}
		catch(InternalException internalExc)
		{
			internalExc.printStackTrace();
		}
		m_edit.printTargets("Event Available Targets", mval);

    }

   /**
    * Prints the target types available to the event for the first resolved ID.
    */
   private void doGetEventAvailableTargetTypes( NameID nid )
    {
        EventManager e;
        try
        {
            e = m_client.getEventManager();
        }
        catch( InitException xc )
        {
                AppAlert xa = new ExceptionAlert(m_frame, xc,
                                                    "You must logon before before going anything with events.", 
                                                    1, 1);
              xa.runAlert();
              return;

        }

        ObjectID obj[];


        try
        {
            obj = e.getIDs(nid);
        }
        catch(InternalException ie)
        {
            m_edit.printException("getIDs", ie);
            return;
        }
        catch(BadParameterException bpe)
        {
            m_edit.printException("getIDs", bpe);
            return;
        }

        Event event;

        try
        {
            event = e.getExistingEvent(obj[0]);
        }
        catch( AuthorizationException ie )
        {
            m_edit.printException("getExistingEvent", ie);
            return;
        }
        catch( InternalException ee )
        {
            m_edit.printException("getExistingEvent", ee);
            return;
        }

        String[] availableTargetTypes = event.getAvailableTargetTypes();

        m_edit.printStrings("Event Available TargetTypes",  availableTargetTypes);


    }

	/**
	 * Prints who last modified the event for the first resolved ID; fetch failures are printed and
	 * end the method.
	 */
	private void doEventLastModifedBy( NameID nid )
    {
      EventManager e;
       try
      {
          e = m_client.getEventManager();
      }
      catch( InitException ie )
      {
        AppAlert xa = new ExceptionAlert(m_frame, ie, 1, 1);

        xa.runAlert();
        return;
      }

      ObjectID obj[];
      try
      {
          obj = e.getIDs(nid);
      }
      catch(InternalException i)
      {
          m_edit.printException("getIDs", i);
          return;
      }
      catch(BadParameterException bpe)
      {
          m_edit.printException("getIDs", bpe);
          return;
      }

          Event event;
          try
          {
                event = e.getExistingEvent(obj[0]);
          }
          catch( AuthorizationException ae )
          {
                m_edit.printException("getExistingEvent", ae );
				return;
          }
          catch( InternalException ie )
          {
                m_edit.printException("getExistingEvent", ie );
				return;
          }
          String description = "";
          String lastModifiedBy = event.getLastModifiedBy();
          m_edit.append("This Event was Lsat Modified by: " + lastModifiedBy + "\n\n");
    }

    /**
     * Fetches one event occurrence by name, target and execution number and shows it in an
     * occurrence dialog that also receives the display.
     */
    private void doGetEventOccurrence( NameID nid, Target target, int execNum )
    {
        EventManager mgr;
        try
        {
            mgr = m_client.getEventManager();
        }
        catch( InitException e )
        {
            AppAlert xa = new ExceptionAlert(m_frame, e, 1, 1);

	       	xa.runAlert();
    	   	return;
        }

        ObjectID obj[];
        try
        {
            obj = mgr.getIDs(nid);
        }
        catch(InternalException e)
        {
            m_edit.printException("getIDs", e);
            return;
        }
        catch(BadParameterException e)
        {
            m_edit.printException("getIDs", e);
            return;
        }

        // The occurrence is identified by the first resolved ID together with the dialog's target
        // and execution number.
        ExecutionID inst = new ExecutionID(obj[0], target, execNum);

        EventOccurrence occurrence;

        try
        {
  		    occurrence = mgr.getEventOccurrence(inst);
        }
        catch( AuthorizationException ie )
        {
            m_edit.printException("getEventOccurrence", ie);
            return;
        }
        catch( InternalException ie )
        {
            m_edit.printException("getEventOccurrence", ie);
            return;
        }


      OmsClientEventOccurrenceDlg dlg = new OmsClientEventOccurrenceDlg( m_frame, "Event occurrence", m_edit, occurrence );
      dlg.show();

    }

	/**
	 * Deletes a group by its NameID, with no object-ID lookup; failures are appended as "Error: "
	 * plus the exception's string form.
	 */
	private void doDeleteGroup( NameID nid)
	{
		TargetManager mgr;
        try
        {
            mgr = m_client.getTargetManager();
        }
        catch( InitException e )
        {
         AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with Groups.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

		try
        {
        	mgr.deleteGroup(nid);
        }
        catch(AuthorizationException ae)
        {
			m_edit.append("Error: " + ae);
			return;
		}
		catch( InternalException ie )
        {
            m_edit.append("Error: " + ie);
            return;
        }

		m_edit.append("deleteGroup Succeeded." + "\n\n");
   }

	/**
	 * Fetches the group by its NameID and opens the modify dialog on it; fetch failures are
	 * printed in the display under the label getExistingEvent.
	 */
	private void doModifyGroup( NameID nid )
	{
		TargetManager mgr;
        try
        {
            mgr = m_client.getTargetManager();
        }
        catch( InitException e )
        {
         AppAlert xa = new ExceptionAlert(m_frame, e,
                                                    "You must logon before before going anything with Groups.", 
                                                    1, 1);

              xa.runAlert();
              return;

        }

		 try
         {
			Group group = mgr.getExistingGroup(nid);
            OmsClientModifyGroupDlg dlg = new OmsClientModifyGroupDlg(m_frame, m_edit, group);
			dlg.show();
         }
		 catch (AuthorizationException ae)
		 {
			 m_edit.printException("getExistingEvent", ae );
		 }
		 catch( InternalException ie )
         {
             m_edit.printException("getExistingEvent", ie );
          }

	}

}
