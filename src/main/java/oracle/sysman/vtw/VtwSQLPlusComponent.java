/*
 * Hosts a SQL worksheet inside an application container, tying a login client, a SQL*Plus client
 * object and the container's menus and toolbar together. The constructor registers the component
 * as a window listener and loads image bundles. init then checks for a proxy, logs in, picks
 * initial credentials, creates sqlplus_client, runs the base init, and sizes the frame from a
 * repository row. Menu and toolbar items carry numeric command ids; commandIssued and
 * updatePopupMenu act on those ids. On exit, doAppExit records whether backend cleanup is wanted,
 * and destroy saves the frame geometry, cleans up, logs out and guards against running twice.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.ProviderException;
import java.util.Vector;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtwSQLPlusComponent extends VTABaseComp
	implements WindowListener, CommandListener, QuickTourProvider
{
	/**
	 * Image bundles keyed by resource prefix, created in the constructor; the toolbar button
	 * factories and the title-area icon in init read from them.
	 */
	private ImageBundle m_vtaImgBundle;
	private ImageBundle m_vtwImgBundle;
	private ImageBundle m_vtxImgBundle;

	private final MessageBundle m_vtwMsgBundle = new MessageBundle ("Vtw");
	private final MessageBundle m_vtaMsgBundle = new MessageBundle ("Vta");
	private final MessageBundle m_vtaDBMsgBundle = new MessageBundle ("VtaDB");

	/**
	 * Login and session owner, created in init; stays null if its construction throws.
	 * getPrefRegistry and _getVdvUser dereference it without a null check, so they need init to
	 * have set it.
	 */
	private VtwClientComponent m_client;

	/**
	 * Created in init only after login succeeds; buildGUI and updatePopupMenu dereference it, so
	 * both need it to be set first.
	 */
	private VtwSQLPlusClientObject sqlplus_client;

	/**
	 * Array copy of the target credentials vector from m_client; stays null after an alternate
	 * login or when that vector is null.
	 */
	private VxxTargetCredentials[] m_dbPrefCreds = null;

	private ToolBarButton m_executeToolBarButton = null;

	/**
	 * Menu item references filled in by generateMenus and returned by the package getters below;
	 * they are null until that method runs.
	 */
	private MenuCommandItem m_executeMenuItem = null;
	private MenuCommandItem m_cutMenuItem = null;
	private MenuCommandItem m_copyMenuItem = null;
	private MenuCommandItem m_pasteMenuItem = null;
	private MenuCommandItem m_selectAllMenuItem = null;
	private MenuCommandItem m_clearAllMenuItem = null;
	private MenuCommandItem m_nextMenuItem = null;
	private MenuCommandItem m_prevMenuItem = null;
	/**
	 * Handle returned by BrowserLauncher.showInQuickTour and passed back on the next call, so
	 * repeated quick-tour requests go through the same handle.
	 */
	private Object m_qtl = null;
	/**
	 * Written by doAppExit and read by destroy to decide whether sqlplus_client.cleanUp runs; it
	 * defaults to true, so cleanup happens unless an exit explicitly turns it off.
	 */
	private boolean m_needToCleanBackendOnExit = true;
	/**
	 * Set at the end of destroy so that later calls return at once.
	 */
	private boolean m_destroyCalled = false;

	private VtaPrefRegistry m_prefReg = null;

	VtwClientComponent getVtwClientComponent ()
	{
		return m_client;
	}

	VxxTargetCredentials[] getTargetPrefCredentials ()
	{
		return m_dbPrefCreds;
	}

	/**
	 * Registering as window listener routes the frame's close button through windowClosing to
	 * doAppExit.
	 */
	public VtwSQLPlusComponent(WebApplication application)
	{
		super (application);

		myContainer.getFrame ().addWindowListener (this);

		m_vtaImgBundle = new ImageBundle (this, "Vta");
		m_vtwImgBundle = new ImageBundle (this, "Vtw");
		m_vtxImgBundle = new ImageBundle (this, "Vtx");
	}

	protected void finalize ()
	{
	}

	/**
	 * Steps run in a fixed order: proxy check, help book, login, credential matching, preferences,
	 * SQL*Plus client, base init, title, geometry, exit command, client initialization, icon, then
	 * an optional auto-connect. Each early return leaves the later steps undone.
	 */
	@SuppressWarnings("unchecked")
	public void init()
	{
		// The proxy check runs only with an applet context. If a proxy is reported for the web
		// server URL, init shows an alert and stops before login. Reflection failures are only
		// traced, and init goes on.
		if (myContainer.getAppletContext () != null)
		{
			try
			{
				String s = myContainer.getProperty ("oem.HTTP_HOST");
				if (s != null)
				{
					s = "http://" + s;
					VxxtTRACE.out("webserver is " + s);

					// The class is loaded by name, so a runtime without it raises
					// ClassNotFoundException, which is traced and skips the check.
					Class proxysettings =
						Class.forName ("oracle.jinitiator.ProxySettings");

					Method getProxyForURL = proxysettings.getDeclaredMethod
						("getProxyForURL", new Class[] { URL.class });

					// getProxyForURL is static, so it is invoked with a null receiver.
					String proxy = (String)
						getProxyForURL.invoke (null, new Object[] { new URL (s) });
					if (proxy != null)
					{
						AppAlert appalert = new AppAlert (myContainer.getFrame (),
							m_vtaMsgBundle.getMessage
							("2014", false, new Object[] {s, proxy}),
							 0,
							 9);

						appalert.setHelpBook ("master");
						appalert.setHelpTopic ("VTA_PROXY_DISALLOWED");
						appalert.runAlert ();
						return;
					}
				}
			}
			catch (ClassNotFoundException e)
			{
				VxxtTRACE.out (e);
			}
			catch (NoSuchMethodException e)
			{
				VxxtTRACE.out (e);
			}
			catch (IllegalAccessException e)
			{
				VxxtTRACE.out (e);
			}
			catch (InvocationTargetException e)
			{
				VxxtTRACE.out (e);
			}
			catch (MalformedURLException e)
			{
				VxxtTRACE.out (e);
			}
		}

		EMApplicationName emappname = null;
		try
		{
			// A failure to register the help book shows an alert but does not stop init.
			Class c = Class.forName ("oracle.sysman.help.vtc.VtcDoc");

			String bookTitle = m_vtaDBMsgBundle.getMessage ("3005", false);
			myContainer.addHelpBook (c, "/oracle/sysman/help/master{0}", "master", bookTitle);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			VxxtTRACE.stackTrace (classnotfoundexception);
			AppAlert appalert1 = new ExceptionAlert (myContainer.getFrame (),
					classnotfoundexception);
			appalert1.runAlert ();
		}

		String target = null;

		VxxTargetCredentials initial_creds = null;

		try
		{
			// If the application string is rejected, emappname stays null and is still passed to
			// the VtwClientComponent constructor below.
			emappname = new EMApplicationName (getApplicationString ());
		}
		catch (BadParameterException badparameterexception)
		{
			VxxtTRACE.stackTrace (badparameterexception);
			AppAlert appalert2 = new ExceptionAlert (myContainer.getFrame (),
					badparameterexception);
			appalert2.runAlert ();
		}

		try
		{
			// Without an applet context the client gets null and true for its last two arguments;
			// inside an applet it gets the container and false.
			if (myContainer.getAppletContext () == null)
			{
				m_client = new VtwClientComponent ((BufferedFrame)myContainer.getFrame (),
						myContainer, myContainer.getLaunchContext (), emappname,
						null, true);
			}
			else
			{
				m_client = new VtwClientComponent ((BufferedFrame)myContainer.getFrame (),
						myContainer, myContainer.getLaunchContext (), emappname,
						myContainer, false);
			}

			// This class implements QuickTourProvider, so the client always receives this
			// component as its quick-tour provider.
			if (this instanceof QuickTourProvider)
			{
				m_client.setQuickTourProvider (this);
			}

			m_client.launch ();

			// The launch context's target and the preferred credentials are used only after a
			// normal login, not an alternate one.
			if (!m_client.wasAlternateLogin ())
			{
				if (myContainer.getLaunchContext () != null)
				{
					LaunchContext launchContext = (LaunchContext)myContainer.getLaunchContext ();
					target = launchContext.targetIdentifier;
				}

				Vector creds_v = m_client.getTargetCreds ();
				// With no credentials vector, init returns here, before sqlplus_client is created
				// and before the base init runs.
				if (creds_v == null)
				{
					return;
				}

				int prefs = creds_v.size ();
				m_dbPrefCreds = new VxxTargetCredentials[prefs];
				for (int i = 0; i < prefs; i++)
				{
					m_dbPrefCreds[i] = (VxxTargetCredentials)creds_v.elementAt (i);

					// Matching is a case-insensitive prefix compare over the shorter length. For
					// target "ORCL.world" and service "orcl", j = 4 and "ORCL" matches "orcl". The
					// reverse, target "orcl" and service "ORCL.WORLD", also matches. When several
					// entries match, the last one in the vector becomes initial_creds.
					if (target != null && !target.equals ("") &&
							m_dbPrefCreds[i].service != null)
					{
						int j = Math.min (target.length (), m_dbPrefCreds[i].service.length ());
						if (target.regionMatches (true, 0, m_dbPrefCreds[i].service, 0, j))
						{
							initial_creds = m_dbPrefCreds[i];
						}
					}
				}
			}
		}
		catch (BadParameterException eb)
		{
			// Every login failure below is traced and shown in an alert, then init continues.
			// m_client may already be set if the failure came after its construction.
			VxxtTRACE.stackTrace (eb);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), eb);
			appalert3.runAlert ();
		}
		catch (InitException ei)
		{
			VxxtTRACE.stackTrace (ei);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), ei);
			appalert3.runAlert ();
		}
		catch (MissingPropertyException emp)
		{
			VxxtTRACE.stackTrace (emp);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), emp);
			appalert3.runAlert ();
		}
		catch (MalformedPropertyException mpe)
		{
			VxxtTRACE.stackTrace (mpe);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), mpe);
			appalert3.runAlert ();
		}
		catch (LaunchPropertyException lpe)
		{
			VxxtTRACE.stackTrace (lpe);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), lpe);
			appalert3.runAlert ();
		}
		catch (ClassNotFoundException cnfe)
		{
			VxxtTRACE.stackTrace (cnfe);
			AppAlert appalert3 = new ExceptionAlert (myContainer.getFrame (), cnfe);
			appalert3.runAlert ();
		}

		// m_client is null only when its construction threw; nothing below can work without it.
		if (m_client == null)
		{
			return;
		}

		// load font properties for this application after login
		_loadUserPref ();

		// sqlplus_client must exist before super.init, since buildGUI reads its input and output
		// components.
		sqlplus_client = new VtwSQLPlusClientObject (this,
				(BufferedFrame)myContainer.getFrame ());

		String title;
		super.init ();

		// The title is read after the base init and then extended with the session user and
		// domain; for example "Worksheet" becomes "Worksheet user1@dom".
		title = myContainer.getFrame ().getTitle ();

		if (!m_client.wasAlternateLogin ())
		{
			String fullTitle = title;
			fullTitle = fullTitle + " " + m_client.getSessionUsername ();
			fullTitle = fullTitle + "@";
			fullTitle = fullTitle + m_client.getDomainName ();

			myContainer.getFrame ().setTitle (fullTitle);
		}

		// Frame size and position come from the stored row; see setAppProperties.
		setAppProperties ();

		// Command 11006 maps to doAppExit in commandIssued.
		commandAdapter.addCommandListener (this, 11006);

		sqlplus_client.setCommandAdapter (commandAdapter);

		// If the client object fails to initialize, destroy runs first, then the container exits,
		// and ProviderException aborts the caller. destroy sets m_destroyCalled, so a later
		// destroy call returns at once.
		if (!sqlplus_client.initialize ())
		{
			VxxtTRACE.out ("sqplus client object failed to initialize. Quit.",
					16);
			destroy ();
			doAppExit ();
			throw new ProviderException ();
		}

		Image newIcon = m_vtaImgBundle.getImage ("1504");

		if (newIcon != null)
		{
			myContainer.addTitleAreaImage (newIcon);
		}

		myContainer.setStatusBarVisible (false);

		// An automatic connect happens only when a credential matched the target and its username
		// is non-empty.
		if (initial_creds != null)
		{
			if (initial_creds.username != null &&
					!initial_creds.username.equals (""))
			{
				sqlplus_client.doConnect (initial_creds);
			}
		}
	}

	/**
	 * Builds two new menus and returns them. The first holds the edit items 15003 to 15007, whose
	 * enabled state updatePopupMenu sets; the second holds execute, reset, history and
	 * previous/next navigation. Items are also added to the container's File and Help menus. The
	 * item fields set here back the package getters.
	 */
	protected LWMenu[] generateMenus()
	{
		LWMenu[] alwmenu = new LWMenu[2];
		alwmenu[0] = new LWMenu (m_vtwMsgBundle.getMessage ("3002", false), new LWPopupMenu ());

		alwmenu[1] = new LWMenu (m_vtwMsgBundle.getMessage ("3003", false), new LWPopupMenu ());

		m_cutMenuItem = new MenuCommandItem (15003,
				m_vtwMsgBundle.getMessage ("3004", false));
		alwmenu[0].getSubMenu ().add (getCutMenuItem ());

		m_copyMenuItem = new MenuCommandItem (15004,
				m_vtwMsgBundle.getMessage ("3005", false));
		alwmenu[0].getSubMenu ().add (getCopyMenuItem ());

		m_pasteMenuItem = new MenuCommandItem (15005,
				m_vtwMsgBundle.getMessage ("3006", false));
		alwmenu[0].getSubMenu ().add (getPasteMenuItem ());

		m_selectAllMenuItem = new MenuCommandItem (15006,
				m_vtwMsgBundle.getMessage ("3007", false));
		alwmenu[0].getSubMenu ().add (getSelectAllMenuItem ());

		m_clearAllMenuItem = new MenuCommandItem (15007,
				m_vtwMsgBundle.getMessage ("3008", false));
		alwmenu[0].getSubMenu ().add (getClearAllMenuItem ());

		// Execute
		m_executeMenuItem = new MenuCommandItem (15000,
				m_vtwMsgBundle.getMessage ("3026", false));

		alwmenu[1].getSubMenu ().add (m_executeMenuItem);

		// Reset Executed SQL
		MenuCommandItem menucommanditem = new MenuCommandItem (15008,
				m_vtwMsgBundle.getMessage ("3010", false));

		alwmenu[1].getSubMenu ().add (menucommanditem);

		alwmenu[1].getSubMenu ().add (new LWMenuSeparator ());

		// SQL History
		menucommanditem = new MenuCommandItem (15001,
				m_vtwMsgBundle.getMessage ("3017", false));
		alwmenu[1].getSubMenu ().add (menucommanditem);

		// Previous SQL Command
		m_prevMenuItem = new MenuCommandItem (15013,
				m_vtwMsgBundle.getMessage ("3027", false));
		alwmenu[1].getSubMenu ().add (getPrevMenuItem ());

		// Next SQL Command
		m_nextMenuItem = new MenuCommandItem (15014,
				m_vtwMsgBundle.getMessage ("3028", false));
		alwmenu[1].getSubMenu ().add (getNextMenuItem ());

		LWMenu lwmenu = getContainer ().getFileMenu ();

		// Each insertion goes to index 0, so the File menu ends up in reverse insertion order:
		// Connect, save input SQL, separator, SaveSQL as, LoadSQL as, separator, then the
		// container's own items.
		lwmenu.getSubMenu ().add (new LWMenuSeparator (), 0);

		// LoadSQL as
		menucommanditem = new MenuCommandItem (15010,
				m_vtwMsgBundle.getMessage ("3019", false));
		lwmenu.getSubMenu ().add (menucommanditem, 0);

		// SaveSQL as
		menucommanditem = new MenuCommandItem (15011,
				m_vtwMsgBundle.getMessage ("3018", false));
		lwmenu.getSubMenu ().add (menucommanditem, 0);
		lwmenu.getSubMenu ().add (new LWMenuSeparator (), 0);

		// Save input SQL to file
		menucommanditem = new MenuCommandItem (15012,
				m_vtwMsgBundle.getMessage ("3023", false));
		lwmenu.getSubMenu ().add (menucommanditem, 0);

		// Connect
		menucommanditem = new MenuCommandItem (11010,
			m_vtaMsgBundle.getMessage ("3057", false));
		lwmenu.getSubMenu ().add (menucommanditem, 0);

		// The same index-0 insertion gives the Help menu this order: In this Application, Search,
		// Help on help, separator, product information, About, then the existing items.
		LWMenu lwmenu1 = getContainer ().getHelpMenu ();

		// About
		menucommanditem = new MenuCommandItem (104,
			m_vtaMsgBundle.getMessage ("3029", false));
		lwmenu1.getSubMenu ().add (menucommanditem, 0);

		// EM product information
		menucommanditem = newProdInfoMenuItem ();
		lwmenu1.getSubMenu ().add (menucommanditem, 0);
		lwmenu1.getSubMenu ().add (new LWMenuSeparator (), 0);

		// Help On help
		menucommanditem = new MenuCommandItem (103,
			m_vtaMsgBundle.getMessage ("3030", false));
		lwmenu1.getSubMenu ().add (menucommanditem, 0);

		// Search
		menucommanditem = new MenuCommandItem (102,
			m_vtaMsgBundle.getMessage ("3031", false));
		lwmenu1.getSubMenu ().add (menucommanditem, 0);

		// In this Application
		menucommanditem = new MenuCommandItem (101,
			m_vtaMsgBundle.getMessage ("3016", false));
		lwmenu1.getSubMenu ().add (menucommanditem, 0);

		getCommandAdapter ().checkStandardMenus ();

		return alwmenu;
	}

	/**
	 * Buttons are added in the order connect, execute, SQL history, previous, next, separator,
	 * help. Their command ids match the menu items, so both routes issue the same commands. The
	 * previous/next factories also store their buttons in fields.
	 */
	protected ToolBar generateToolBar()
	{
		ToolBar toolbar = null;
		ToolBarSeparator toolbarseparator = null;
		ToolBarButton toolbarbutton = null;
		ToolBarButton toolbarbutton1 = null;
		ToolBarButton toolbarbutton2 = null;
		ToolBarButton toolbarbutton3 = null;
		ToolBarButton toolbarbutton4 = null;
		toolbar = new ToolBar ();

		toolbarbutton1 = createConnectButton ();
		toolbar.addItem (toolbarbutton1);

		toolbarbutton2 = createExecuteButton ();
		toolbar.addItem (toolbarbutton2);

		toolbarbutton3 = createSQLHistoryButton ();
		toolbar.addItem (toolbarbutton3);

		toolbarbutton4 = createPrevCommandButton ();
		toolbar.addItem (toolbarbutton4);

		toolbarbutton4 = createNextCommandButton ();
		toolbar.addItem (toolbarbutton4);

		toolbarseparator = new ToolBarSeparator ();
		toolbar.addItem (toolbarseparator);

		// Help
		toolbarbutton = createHelpButton ();
		toolbar.addItem (toolbarbutton);

		return toolbar;
	}

	/**
	 * Command 106 is handled in commandIssued by showProdInfo.
	 */
	protected MenuCommandItem newProdInfoMenuItem()
	{
		return new MenuCommandItem (106,
			m_vtaMsgBundle.getMessage ("4501", false));
	}

	/**
	 * Command 105 is handled in commandIssued by showQuickTour; its label comes from the "Vtc"
	 * bundle.
	 */
	protected MenuCommandItem quickTourMenuItem()
	{
		MessageBundle qtlpmessagebundle = MessageBundle.getMessageBundle ("Vtc");
		return new MenuCommandItem (105,
			qtlpmessagebundle.getMessage ("3202", false));
	}

	/**
	 * Places the client's input and output components in a splitter at the centre; sqlplus_client
	 * must already be set.
	 */
	public void buildGUI()
	{
		setLayout (new BorderLayout ());

		add ("Center",	new Splitter (	sqlplus_client.getInputComponent (),
					sqlplus_client.getOutputComponent (),
					true));
	}

	/**
	 * This name is the APPNAME key in SMP_VTA_DB_APP_POSITION and names the preference registries
	 * and the EMApplicationName.
	 */
	protected String	getApplicationString ()
	{
		return "SQLPlusWorksheet";
	}

	/**
	 * Defaults are 800 by 600, and negative coordinates mean "centre later". A stored row replaces
	 * a value only when it is positive; the result is then clamped to the screen. Example: on a
	 * 1024 by 768 screen, a stored width of 1200 and height of 0 give width 1024 and height 600.
	 * The missing position then becomes x = 0 and y = (768 - 600) / 2 = 84.
	 */
	private void	setAppProperties ()
	{
		if (myContainer == null || myContainer.getFrame () == null)
		{
			return;
		}

		int height = 600;
		int width = 800;
		int xcoordinate = -1;
		int ycoordinate = -1;

		// After an alternate login the repository is skipped, so only the defaults and the screen
		// clamping apply.
		if (!m_client.wasAlternateLogin ())
		{
			VdbIDLSession session = getRepositorySession ();
			String appname = getApplicationString ();

			if (session != null && appname.length () > 0)
			{
				String username = _sqlEscape (m_client.getSessionUsername ());

				String query = "select * from SMP_VTA_DB_APP_POSITION"
					+ " where APPNAME = '" + appname + "'"
					+ " AND USERNAME = '" + username + "'";

				String[][] result = (String[][])null;

				try
				{
					result = session.executeQuery (query);
				}
				catch (VdbLostConnectionException vdblostconnectionexception)
				{
					VxxtTRACE.stackTrace (vdblostconnectionexception);
					AppAlert appalert1 = new ExceptionAlert (
						myContainer.getFrame (), vdblostconnectionexception);
					appalert1.runAlert ();
				}
				catch (VdbSQLException vdbsqlexception)
				{
					VxxtTRACE.stackTrace (vdbsqlexception);
					AppAlert appalert1 = new ExceptionAlert (
						myContainer.getFrame (), vdbsqlexception);
					appalert1.runAlert ();
				}

				if (result != null && result.length != 0)
				{
					// Columns 2 to 5 of the first row are read as height, width, x and y, the same
					// order destroy writes them. Integer.valueOf throws NumberFormatException for
					// a cell that is not a number, and nothing here catches it.
					VdbStringResultSet strrs = new VdbStringResultSet (result);

					int numRows = strrs.getNumRows ();

					int h = Integer.valueOf (strrs.getItem (0, 2)).intValue ();
					if (h > 0)
						height = h;

					int w = Integer.valueOf (strrs.getItem (0, 3)).intValue ();
					if (w > 0)
						width = w;

					int xc = Integer.valueOf (strrs.getItem (0, 4)).intValue ();
					if (xc > 0)
						xcoordinate = xc;

					int yc = Integer.valueOf (strrs.getItem (0, 5)).intValue ();
					if (yc > 0)
						ycoordinate = yc;

					boolean bingui = true;
					String inguistr = strrs.getItem (0, 6);
					if (inguistr.compareTo("FALSE") == 0)
					{
						bingui = false;
					}
				}

				// The repository session is released whether or not the query succeeded.
				try
				{
					EMClient.getBackendVboDBServer ().releaseRepositorySession (session.getCORBASession ());
				}
				catch (VdbLostConnectionException vdblostconnectionexception)
				{
					VxxtTRACE.stackTrace (vdblostconnectionexception);
					AppAlert appalert1 = new ExceptionAlert (
						myContainer.getFrame (), vdblostconnectionexception);
					appalert1.runAlert ();
				}
				catch (VdbSQLException vdbsqlexception)
				{
					VxxtTRACE.stackTrace (vdbsqlexception);
					AppAlert appalert1 = new ExceptionAlert (
						myContainer.getFrame (), vdbsqlexception);
					appalert1.runAlert ();
				}
			}
		}

		Dimension screensize = getToolkit().getScreenSize();
		if (width > screensize.width)
		{
			width = screensize.width;
		}

		if (height > screensize.height)
		{
			height = screensize.height;
		}

		// A position that is unset or would push the frame past the screen edge is replaced by the
		// centred position.
		if (xcoordinate < 0 || xcoordinate + width > screensize.width)
		{
			xcoordinate = (screensize.width - width) / 2;
		}

		if (ycoordinate < 0 || ycoordinate + height > screensize.height)
		{
			ycoordinate = (screensize.height - height) / 2;
		}

		myContainer.setFrameSize (width, height);
		myContainer.getFrame ().setLocation (xcoordinate, ycoordinate);
	}

	// Doubles single quotes so the value can be embedded in a SQL string literal.
	private static String	_sqlEscape (String s)
	{
		if (s == null)
		{
			return s;
		}
		// Example: a'b becomes a''b. A null input is returned unchanged.
		return s.replace ("'", "''");
	}

	// Opens a repository session with the client's OEM key; null when unavailable.
	private VdbIDLSession getRepositorySession ()
	{
		// Returns null when m_client, the server or the OEM key is null, or after any exception,
		// which is alerted. Callers test for null before querying.
		VdbIDLSession session = null;

		try
		{
			VboDBServer dbserver = EMClient
					.getBackendVboDBServer ();
			if (m_client != null && dbserver != null)
			{
				VxxOEMKey key = m_client.getOEMKey ();
				if (key != null)
				{
					session = new VdbIDLSession (dbserver
							.getRepositorySession (key));
				}
			}
		}
		catch (VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
		{
			VxxtTRACE.stackTrace (vxxinvalidoemkeyexception);
			AppAlert appalert1 = new ExceptionAlert (myContainer
					.getFrame (), vxxinvalidoemkeyexception);
			appalert1.runAlert ();
		}
		catch (Exception exception)
		{
			VxxtTRACE.stackTrace (exception);
			AppAlert appalert1 = new ExceptionAlert (myContainer
					.getFrame (), exception);
			appalert1.runAlert ();
		}

		return session;
	}

	/**
	 * Handles help, about, quick tour, product info, record, stop, pause and exit by id; any other
	 * id does nothing in this method.
	 */
	public void commandIssued(CommandEvent commandevent)
	{
		switch (commandevent.getCommandId ())
		{
// help
case 101 :
	myContainer.showHelpTopic ("vtc", "VtwSQLPlusApp");
	break;

case 102 :
	myContainer.showHelpSearch ();
	break;

case 103 :
	myContainer.showHelpTopic ("vtc", "using_help");
	break;

case 104 :
	VtxAboutDialog vtxaboutdialog = 
		new VtxAboutDialog ((BufferedFrame)myContainer.getFrame ());
		vtxaboutdialog.setVisible (true);
	break;

case 105 :
	showQuickTour ();
	break;

case 106 :
	showProdInfo ();
	break;

// record
case 11002 :
	doRecord ();
	break;

// stop
case 11003 :
	doStop ();
	break;

// pause
case 11004 :
	doPause ();
	break;

case 11006 :
	doAppExit ();
	break;
		}
	}

	private void	showProdInfo ()
	{
		// The URL opened in the browser is the text of message "4503" from the Vta bundle.
		BrowserLauncher.showURLInBrowser (
			myContainer.getFrame(),
			myContainer.getAppletContext(),
			m_vtaMsgBundle.getMessage ("4503", false));
	}

	protected void	doRecord ()
	{
		_debug ("doRecord()");
	}

	protected void	doPause ()
	{
		_debug ("doPause()");
	}

	protected void	doStop ()
	{
	}

	public void loadImages ()
	{
	}

	/**
	 * Saves the frame geometry for normal logins, optionally cleans up the SQL*Plus client, logs
	 * out and calls the base destroy. The guard plus the flag set at the end make a repeat call
	 * return at once.
	 */
	public void destroy ()
	{
		if (m_destroyCalled)
		{
			return;
		}

		VxxtTRACE.out ("VtwSQLPlusComponent.destroy()");

		// Geometry is saved only when a normal login happened and the frame still exists.
		if (m_client != null && !m_client.wasAlternateLogin () && myContainer != null &&
				myContainer.getFrame () != null)
		{
			Dimension dim = myContainer.getFrame ().getSize ();
			Point point = myContainer.getFrame ().getLocation ();

			VdbIDLSession session = getRepositorySession ();
			String appname = getApplicationString ();
			String username = _sqlEscape (m_client.getSessionUsername ());

			if (session != null && appname.length () > 0)
			{
				String adv_s;
				// The advanced-mode flag is stored as the text TRUE or FALSE alongside the
				// geometry.
				if( VtoObject.getInitAdvMode() == true ) {
					adv_s = "TRUE";
				} else {
					adv_s = "FALSE";
				}

				String query = "select APPNAME from SMP_VTA_DB_APP_POSITION"
					+ " where APPNAME = '" + appname + "'"
					+ " AND USERNAME = '" + username + "'";

				String[][] result = (String[][])null;

				try
				{
					result = session.executeQuery (query);
				}
				catch (VdbLostConnectionException vdblostconnectionexception)
				{
					VxxtTRACE.stackTrace (vdblostconnectionexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdblostconnectionexception);
					appalert1.runAlert ();
				}
				catch (VdbSQLException vdbsqlexception)
				{
					VxxtTRACE.stackTrace (vdbsqlexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdbsqlexception);
					appalert1.runAlert ();
				}

				// An empty result means no row exists yet, so an INSERT is built. Its column order
				// is appname, username, height, width, x, y, mode, matching what setAppProperties
				// reads. A non-empty result, or a null one after a failed query, takes the UPDATE
				// branch.
				if (result != null && result.length == 0)
				{
					// record doesn't exist, need to insert
					query = "INSERT INTO SMP_VTA_DB_APP_POSITION VALUES ('"
						+ appname + "',"
						+ "'" + username + "',"
						+ dim.height + ","
						+ dim.width + ","
						+ point.x + ","
						+ point.y + ","
						+ "'" + adv_s + "')";
				}
				else
				{
					query = "UPDATE SMP_VTA_DB_APP_POSITION set APPNAME = '"
						+ appname + "',"
						+ "HEIGHT = " + dim.height + ","
						+ "WIDTH = " + dim.width + ","
						+ "XCOORDINATE = " + point.x + ","
						+ "YCOORDINATE = " + point.y + ","
						+ "ADVANCEDMODE ='" + adv_s + "'"
						+ " where APPNAME = '" + appname + "'"
						+ " AND USERNAME = '" + username + "'";
				}

				try
				{
					session.executeDML (query);
				}
				catch (VdbLostConnectionException vdblostconnectionexception)
				{
					VxxtTRACE.stackTrace (vdblostconnectionexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdblostconnectionexception);
					appalert1.runAlert ();
				}
				catch (VdbSQLException vdbsqlexception)
				{
					VxxtTRACE.stackTrace (vdbsqlexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdbsqlexception);
					appalert1.runAlert ();
				}

				try
				{
					EMClient.getBackendVboDBServer ().releaseRepositorySession (session.getCORBASession ());
				}
				catch (VdbLostConnectionException vdblostconnectionexception)
				{
					VxxtTRACE.stackTrace (vdblostconnectionexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdblostconnectionexception);
					appalert1.runAlert ();
				}
				catch (VdbSQLException vdbsqlexception)
				{
					VxxtTRACE.stackTrace (vdbsqlexception);
					AppAlert appalert1 = new ExceptionAlert (
							myContainer.getFrame (), vdbsqlexception);
					appalert1.runAlert ();
				}
			}
		}

		// Cleanup is skipped when doAppExit was called with false.
		if (m_needToCleanBackendOnExit)
		{
			if (sqlplus_client != null)
			{
				sqlplus_client.cleanUp ();
			}
		}

		try
		{
			// Logout precedes the base destroy; an exception from either is alerted, and the flag
			// below is still set.
			if (m_client != null)
			{
				m_client.logout ();
			}
			super.destroy ();
		}
		catch (Exception exception)
		{
			VxxtTRACE.stackTrace (exception);
			AppAlert appalert1 = new ExceptionAlert (myContainer.getFrame (),
					exception);
			appalert1.runAlert ();
		}

		m_destroyCalled = true;
	}

	private void	doAppExit ()
	{
		doAppExit (true);
	}

	/**
	 * The flag is stored before container exit so that destroy, if it runs during exit, reads the
	 * caller's choice. Passing false makes destroy skip sqlplus_client.cleanUp.
	 */
	void    doAppExit (boolean needToCleanBackendOnExit)
	{
		m_needToCleanBackendOnExit = needToCleanBackendOnExit;
		VxxtTRACE.out ("doAppExit().", 16);
		if (myContainer != null)
			myContainer.exit();
		else
			VxxtTRACE.out ("myContainer == null", 16);
	}

	/**
	 * Closing the window exits with backend cleanup enabled.
	 */
	public void windowClosing (WindowEvent windowevent)
	{
		doAppExit ();
	}

	public void windowOpened (WindowEvent windowevent)
	{
	}

	public void windowClosed (WindowEvent windowevent)
	{
	}

	public void windowIconified (WindowEvent windowevent)
	{
	}

	public void windowDeiconified (WindowEvent windowevent)
	{
	}

	public void windowActivated (WindowEvent windowevent)
	{
	}

	public void windowDeactivated (WindowEvent windowevent)
	{
	}

	private void	_debug (String s)
	{
		VxxtTRACE.out (s);
	}

	/**
	 * Uses command 15001, the same id as the SQL History menu item.
	 */
	protected ToolBarCommandButton	createSQLHistoryButton ()
	{
		Image image = m_vtaImgBundle.getImage ("3009");
		ImageStrip imagestrip = new ImageStrip (image, 17);
		ToolBarCommandButton toolbarcommandbutton = new ToolBarCommandButton (
				15001, imagestrip);
		toolbarcommandbutton.setHelpText (m_vtwMsgBundle.getMessage ("3025",
				false));
		return toolbarcommandbutton;
	}

	/**
	 * Uses command 11010, the same id as the Connect item added to the File menu.
	 */
	protected ToolBarCommandButton	createConnectButton ()
	{
		Image image = m_vtaImgBundle.getImage ("3000");
		ImageStrip imagestrip = new ImageStrip (image, 16);
		ToolBarCommandButton toolbarcommandbutton = new ToolBarCommandButton (
				11010, imagestrip);
		toolbarcommandbutton.setHelpText (m_vtaMsgBundle.getMessage ("3028",
				false));
		return toolbarcommandbutton;
	}

	protected ToolBarCommandButton	createExecuteButton ()
	{
		Image image = m_vtwImgBundle.getImage ("1001");
		ImageStrip imagestrip = new ImageStrip (image, 16);
		ToolBarCommandButton toolbarcommandbutton = new ToolBarCommandButton (
				15000, imagestrip);
		toolbarcommandbutton.setHelpText (m_vtwMsgBundle.getMessage ("3009",
				false));
		return toolbarcommandbutton;
	}

	/**
	 * Command 101 makes commandIssued show the application's help topic, as the In this
	 * Application menu item does.
	 */
	protected ToolBarCommandButton	createHelpButton ()
	{
		Image image = m_vtxImgBundle.getImage ("1010");
		ImageStrip imagestrip = new ImageStrip (image, 16);
		ToolBarCommandButton toolbarcommandbutton = new ToolBarCommandButton (
				101, imagestrip);
		toolbarcommandbutton.setHelpText (m_vtaMsgBundle.getMessage ("3056",
				false));
		return toolbarcommandbutton;
	}

	/**
	 * Uses command 105, which commandIssued maps to showQuickTour.
	 */
	protected ToolBarCommandButton	createQuickTourButton ()
	{
		MessageBundle qtlpmessagebundle = MessageBundle.getMessageBundle (
				"EmSDK");
		Image image = m_vtwImgBundle.getImage ("1002");
		ImageStrip imagestrip = new ImageStrip (image, 16);
		ToolBarCommandButton toolbarcommandbutton = new ToolBarCommandButton (
				105, imagestrip);
		toolbarcommandbutton.setHelpText (qtlpmessagebundle.getMessage (
				"3035", false));
		return toolbarcommandbutton;
	}

	/**
	 * Set by the two factories below and returned by the package getters; null until
	 * generateToolBar runs.
	 */
	private ToolBarCommandButton prevCommandButton = null;
	private ToolBarCommandButton nextCommandButton = null;

	protected ToolBarCommandButton    createPrevCommandButton ()
	{
		Image image = m_vtwImgBundle.getImage ("1003");
		ImageStrip imagestrip = new ImageStrip (image, 17);
		prevCommandButton = new ToolBarCommandButton (
				15013, imagestrip);
		prevCommandButton.setHelpText (m_vtwMsgBundle.getMessage ("3027",
				false));
		return prevCommandButton;
	}

	protected ToolBarCommandButton    createNextCommandButton ()
	{
		Image image = m_vtwImgBundle.getImage ("1004");
		ImageStrip imagestrip = new ImageStrip (image, 17);
		nextCommandButton = new ToolBarCommandButton (
				15014, imagestrip);
		nextCommandButton.setHelpText (m_vtwMsgBundle.getMessage ("3028",
				false));
		return nextCommandButton;
	}

	void    updateExecuteCommandItems ()
	{
	}

	/**
	 * These getters return null until generateMenus has created the items.
	 */
	MenuCommandItem    getCutMenuItem ()
	{
		return m_cutMenuItem;
	}

	MenuCommandItem    getCopyMenuItem ()
	{
		return m_copyMenuItem;
	}

	MenuCommandItem    getPasteMenuItem ()
	{
		return m_pasteMenuItem;
	}

	MenuCommandItem    getSelectAllMenuItem ()
	{
		return m_selectAllMenuItem;
	}

	MenuCommandItem    getClearAllMenuItem ()
	{
		return m_clearAllMenuItem;
	}

	final MenuCommandItem    getPrevMenuItem ()
	{
		return m_prevMenuItem;
	}

	final MenuCommandItem    getNextMenuItem ()
	{
		return m_nextMenuItem;
	}

	final ToolBarCommandButton    getPrevCommandButton ()
	{
		return prevCommandButton;
	}

	final ToolBarCommandButton    getNextCommandButton ()
	{
		return nextCommandButton;
	}

	/**
	 * Walks the popup's components and enables the cut, copy, paste, select-all and clear-all
	 * items from sqlplus_client's current state. Other components and ids are left unchanged, and
	 * a null popup is ignored.
	 */
	protected void	updatePopupMenu (LWPopupMenu lwpopupmenu)
	{
		if (lwpopupmenu == null)
		{
			return;
		}

		int count = lwpopupmenu.getContent ().getComponentCount ();

		for (int j = 0; j < count; j++)
		{
			Component component = 
				lwpopupmenu.getContent ().getComponent (j);

			if (component instanceof MenuCommandItem)
			{
				MenuCommandItem menucommanditem = (MenuCommandItem)component;
				switch (menucommanditem.getCommandId ())
				{
// cut
case 15003 :
	menucommanditem.setEnabled (sqlplus_client.isCutEnabled ());
	break;

// copy
case 15004 :
	menucommanditem.setEnabled (sqlplus_client.isCopyEnabled ());
	break;

// paste
case 15005 :
	menucommanditem.setEnabled (sqlplus_client.isPasteEnabled ());
	break;

// select all
case 15006 :
	menucommanditem.setEnabled(sqlplus_client.isSelectAllEnabled());
	break;

// clear all
case 15007 :
	menucommanditem.setEnabled(sqlplus_client.isClearAllEnabled());
	break;

default:
	break;
				}
			}
		}
	}

	/**
	 * The public entry always opens the console topic link.
	 */
	public void    showQuickTour ()
	{
		showQuickTour (true);
	}

	private void showQuickTour (boolean isForConsole)
	{
		String topicLink = null;
		if (isForConsole)
		{
			topicLink = "/oracle/sysman/qtour/console{0}/sql1_01.htm";
		}
		else
		{
			topicLink = "/oracle/sysman/qtour/index{0}/index.htm";
		}

		// The returned handle is kept and passed back on the next call.
		m_qtl = BrowserLauncher.showInQuickTour (
				myContainer.getFrame (),
				m_qtl,
				"oracle.sysman.help.vtc.VtcDoc",
				topicLink);
	}

	/**
	 * Created on first use and cached. An alternate login gets a local registry; otherwise a
	 * server registry tied to the session user is used. The choice is made once, so later calls
	 * return the same instance.
	 */
	public VtaPrefRegistry		getPrefRegistry ()
	{
		if( m_prefReg == null ) {
			if (m_client.wasAlternateLogin())
			{
				m_prefReg = new VtaLocalPrefRegistry( getApplicationString() );
			} else {
				m_prefReg = new VtaOMSPrefRegistry( getApplicationString(),
					_getVdvUser() );
			}
		}
		return m_prefReg;
	}

	/**
	 * Returns null after an alternate login or when the lookup fails; failures are only traced,
	 * and the null is passed on to the server registry.
	 */
	private VdvUser _getVdvUser ()
	{
		VdvUser vdvuser = null;

		if( !m_client.wasAlternateLogin() ) {
			VxxOEMKey oemkey = m_client.getOEMKey();

			try {
				vdvuser = EMClient.getBackendUserManager().getUser(
					oemkey, m_client.getSessionUsername() );
			}
			catch( VdvNoSuchUserException vdvnosuchuserexception )
			{
				VxxtTRACE.stackTrace( vdvnosuchuserexception );
			}
			catch( VxxIllegalAccessException vxxillegalaccessexception )
			{
				VxxtTRACE.stackTrace( vxxillegalaccessexception );
			}
			catch( VxxInvalidOEMKeyException vxxinvalidoemkeyexception )
			{
				VxxtTRACE.stackTrace( vxxinvalidoemkeyexception );
			}
		}
		return vdvuser;
	}

	private void	_loadUserPref ()
	{
		// The first call creates the cached registry; the second call below returns the same
		// instance.
		getPrefRegistry();
	
		// get the fonts preferences. This step needs to be performed in
		// any application that supports font preferences with the database
		// application.
		VtaFontPrefCmd dbfontprefcmd;
		dbfontprefcmd = new VtaFontPrefCmd(
			myContainer.getFrame(), getPrefRegistry() );
		dbfontprefcmd.load();
	}
}
