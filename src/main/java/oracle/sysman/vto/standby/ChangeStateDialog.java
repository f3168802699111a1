/*
 * Builds and runs a modal-style dialog that lets the user pick a new state for the selected
 * standby object and turns that choice into a numeric command plus two progress-step strings. At
 * construction the state panel calls getState, which reads the current configuration and the
 * object's backend info and fills shared fields (current state text, connect point, primary site,
 * primary and physical flags). getStateComponent uses those fields to build one checkbox group and
 * pre-select the current state. On OK, OKActivated reads the checkboxes, may warn or abort, and
 * stores the command and steps that callers read through getStateCommand and getSteps once the
 * dialog closes.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ChangeStateDialog extends BufferedDialog
        implements KeyListener, StandbyButtonListener, WindowListener,ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("StandbyVto");
	private StandbyResolver resolver = StandbyUtil.getResolver();

	private final static int PAD = 10;

	/**
	 * Stays null until the constructor has packed the dialog, so doLayout does not clamp the size
	 * during that first layout pass.
	 */
	private Dimension m_minSize;

	private boolean m_needsWarning = false;
	/**
	 * Set by getState and read by OKActivated to decide whether the primary's session check and
	 * the primary warning apply.
	 */
	private boolean m_isPrimary = false;
	private boolean m_isPhysical = false;

	private StandbyButtonBar m_buttonBar;

	private LWCheckbox m_onlineCheck;
	private LWCheckbox m_readOnlyCheck;
	private LWCheckbox m_pausedCheck;
	private LWCheckbox m_offlineCheck;

	/**
	 * Sizes the steps array; OKActivated fills index 0 and index numSteps-1, so with 2 both slots
	 * are set.
	 */
	private int numSteps = 2;
	private String[] steps = null;
	private SiteInfo m_primarySite = null;

	/**
	 * Filled only for type index 133, with the same message key that getStateComponent compares
	 * the current state against to pre-select the paused box, so OK reports the paused state in
	 * that same text.
	 */
	private String m_pausedStateText = "";

	private StandbyCommandHandler handler;

	/**
	 * Result of getState; an empty string means the state could not be read and no checkboxes were
	 * built.
	 */
	private String curState;

	/**
	 * Stays 0 until OKActivated gets to its end; cancelActivated resets it to 0, so a caller
	 * seeing 0 knows no change was confirmed.
	 */
	private int m_command = 0;
	/**
	 * Connect point of the current configuration, captured in getState and passed to the target
	 * session check in OKActivated.
	 */
	private String m_connect;

	private BufferedFrame parent;

	public ChangeStateDialog(BufferedFrame parent, StandbyCommandHandler h)
	{
		super(parent, m_msgBundle.getMessage("3220", false));

		this.parent = parent;

		handler = h;

		// With no handler the dialog keeps only its title and gets no content, listeners or help
		// settings.
		if (handler == null)
		{
			VxxtTRACE.out("ChangeStateDialog: Handler is null");
			return;
		}
		// Runs before getMainComponent and getState below read the handler's type index, target
		// name and session fields.
		handler.setupSelection();

		addWindowListener(this);
		addKeyListener(this);

		EwtContainer container = new EwtContainer(new BorderLayout(PAD,PAD));
		container.setBorderPainter(new FixedBorderPainter(PAD,PAD,PAD,PAD));

		// This dialog is passed as the button listener, so the bar's buttons end in OKActivated
		// and cancelActivated.
		m_buttonBar = new StandbyButtonBar(this,this,this.parent,null,null);
		container.add(m_buttonBar,BorderLayout.SOUTH);
		container.add(getMainComponent(),BorderLayout.CENTER);

		this.add(container,BorderLayout.CENTER);

		// Packing first lets getMinimumSize take effect; m_minSize is captured only afterwards,
		// which arms the clamp in doLayout.
		pack();

		m_minSize = getMinimumSize();


		WindowUtils.centerWindow(this,this.parent);

		// add help stuff
		setHelpBook("master");
		setHelpTopic("standby_changeStateDlg");
	}

	/**
	 * doLayout is invoked automatically, for example on resize. It must
	 *  --not-- be used to cause a layout! Any such forced action will
	 *  cause a  <tt>doLayout()</tt>, resulting in an infinite loop.
	 */
	public void doLayout()
	{
		// Grows the current size to at least m_minSize in each dimension, e.g. a 300x500 resize
		// becomes 350x500, before laying out children.
		if (m_minSize != null)
		{
			Dimension size = getSize();

			if (size.width < m_minSize.width)
				size.width = m_minSize.width;

			if (size.height < m_minSize.height)
				size.height = m_minSize.height;

			setSize(size);
		}
		super.doLayout();
	}


	/**
	 * Stacks the name row above the state group in one grid; the state group is added with 1.0,
	 * 1.0 as its last two arguments where the name row passes 0.0, 0.0.
	 */
	private EwtContainer getMainComponent()
	{
		EwtContainer container = new EwtContainer();
		container.setLayout(new GridBagLayout());

		VxxUtil.addComponent(container,getNameComponent(),
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,
				-1,-1,new Insets(PAD,PAD*2,0,0),0,0,0.0,0.0);

		VxxUtil.addComponent(container,getStateComponent(),
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,0,0,
				-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,1.0);

		return container;
	}


	private EwtContainer getNameComponent()
	{
		EwtContainer container = new EwtContainer();
		container.setLayout(new GridBagLayout());

		LWLabel label;

		// determine the proper message based on the type of object being edited
		String message;
		// Picks the caption shown before the target name by type index: one for 131, one for 132,
		// and a shared one for every other index.
		switch(handler.m_typeIndex)
		{
			case 131:
				message = m_msgBundle.getMessage("3006", false);
				break;

			case 132:
				message = m_msgBundle.getMessage("3230", false);
				break;

			default:
				message = m_msgBundle.getMessage("3016", false);
				break;

		}


		label = new LWLabel(message);
		VxxUtil.addComponent(container,label,
			GridBagConstraints.WEST,GridBagConstraints.NONE,-1,-1,-1,-1,new Insets(PAD,0,PAD,PAD),0,0,0.0,0.0);

		label = new LWLabel(handler.m_strTargetName);
		VxxUtil.addComponent(container,label,
			GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,-1,0,-1,-1,new Insets(PAD,0,PAD,PAD),0,0,1.0,0.0);

		return container;
	}


	/**
	 * Builds the state group box; only type indexes 131, 132 and 133 get checkboxes, so for any
	 * other index the box is empty and OKActivated returns at once because m_onlineCheck is null.
	 */
	private EwtContainer getStateComponent()
	{
    EwtContainer container = new EwtContainer();
    LWCheckboxGroup group;
		SiteInfo site;

		container.setLayout(new GridBagLayout());
		container.setBorderPainter(
		UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3221", false)));

		String onLabel = null;
		String offLabel = null;
		String readOnlyLabel = null;
		String pausedLabel = null;

		group = new LWCheckboxGroup();

    // Also fills m_connect, m_primarySite, m_isPrimary and m_isPhysical as a side effect, which
    // OKActivated relies on later.
    curState = getState();

    if(curState.equals(""))
				return container;
    switch(handler.m_typeIndex)
    {
        case 131:
        // Indexes 131 and 132 get just an online/offline pair; 132 only swaps in its own labels.
        case 132:
            onLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3840", false);
            offLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3841", false);

						if (handler.m_typeIndex == 132)
						{
							onLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3842", false);
							offLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3843", false);
						}

            m_onlineCheck = new LWCheckbox(onLabel,group,false);
            VxxUtil.addComponent(container,m_onlineCheck,
                GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,-1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);

						m_offlineCheck = new LWCheckbox(offLabel,group,false);
						VxxUtil.addComponent(container,m_offlineCheck,
										GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,0,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);

						// The offline box is pre-selected only when the current state equals
						// message 3718 ignoring case; any other state selects online.
						if (curState.equalsIgnoreCase(
							VxxUtil.stbyVtoMsgBundle.getMessage("3718", false)))
							m_offlineCheck.setState(true);
						else
							m_onlineCheck.setState(true);

            break;

		// The labels and the paused text depend on the parent site: a primary site gets three
		// choices, a physical standby gets four with read-only, any other site gets three.
		case 133:
            site = handler.getSiteInfoFromDBRes();
            if(site == null)
						{
                VxxtTRACE.out("ChangeStateDialog: null site found");
                return container;
            }
            if(site.getType().equals("PRIMARY"))
            {
                onLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3846", false);
                pausedLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3848", false);
                offLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3847", false);

								m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3966", false);

            }
            else if (site.isPhysicalStandby())
            {
                onLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3855", false);
                pausedLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3854", false);
                readOnlyLabel =
				           VxxUtil.stbyVtoMsgBundle.getMessage("3959", false);
                offLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3960", false);

								m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3965", false);
            }
            else
            {
                onLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3853", false);
                pausedLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3852", false);
                offLabel =
				           VxxUtil.stbyVtoMsgBundle.getMessage("3961", false);

								m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3965", false);

            }

            // nr counts boxes already placed and is passed as the position of the next one: online
            // and paused use 0 and 1, read-only then takes 2 and offline 3; without read-only,
            // offline takes 2.
            int nr = 0;
            int nc = 0;
						int x = 0;
						double gx1 = 0.0;
						double gy1 = 0.0;

						m_onlineCheck = new LWCheckbox(onLabel,group,false);
						VxxUtil.addComponent(container, m_onlineCheck,
		         GridBagConstraints.WEST, nc,
		         1,1, x,0, new Insets(PAD, PAD, PAD, PAD), 0, 0, gx1, gy1);

		         nr++;

						m_pausedCheck = new LWCheckbox(pausedLabel,group,false);
            VxxUtil.addComponent(container, m_pausedCheck,
		         GridBagConstraints.WEST, nc,
		         1,1, x,1, new Insets(PAD, PAD, PAD, PAD), 0, 0, gx1, gy1);

            nr++;

            if(readOnlyLabel != null)
						{
								m_readOnlyCheck = new LWCheckbox(readOnlyLabel,group,false);
             		VxxUtil.addComponent(container, m_readOnlyCheck,
		                GridBagConstraints.WEST, nc,
		                1,1, x,nr, new Insets(PAD, PAD, PAD, PAD), 0, 0, gx1,gy1);
								nr++;
            }

						m_offlineCheck = new LWCheckbox(offLabel,group,false);
            VxxUtil.addComponent(container, m_offlineCheck,
		             GridBagConstraints.WEST, nc,
		             1,1, x,nr, new Insets(PAD, PAD, PAD, PAD), 0, 0, gx1, gy1);


						// Checks are tried in order offline, read-only, paused (either paused
						// text), and online is the fallback, so exactly one box starts selected.
						if (curState.equalsIgnoreCase(
							VxxUtil.stbyVtoMsgBundle.getMessage("3718", false)))
						{
							m_offlineCheck.setState(true);
						}
						else
						{
								if(curState.equalsIgnoreCase(
									VxxUtil.stbyVtoMsgBundle.getMessage("3912", false)))
									m_readOnlyCheck.setState(true);
								else
									if(curState.equalsIgnoreCase(
									VxxUtil.stbyVtoMsgBundle.getMessage("3965", false)) ||
									 curState.equalsIgnoreCase(
									VxxUtil.stbyVtoMsgBundle.getMessage("3966", false)))
										m_pausedCheck.setState(true);
									else
										m_onlineCheck.setState(true);

			  }
        break;

    default:
       	break;
    }

		// Only the offline box gets this dialog as its item listener, and itemStateChanged does
		// nothing.
		if (m_offlineCheck != null)
			m_offlineCheck.addItemListener(this);

		return container;
	}

	/**
	 * Null until OK completes and again after cancel.
	 */
	public String[] getSteps()
	{
		return steps;
	}


  public int getStateCommand()
  {
		return m_command;
  }

	// ================================================================
	// ChangeStateDialog::windowClosing()
	// disposes of the dialog
	// ================================================================
	public void windowClosing(WindowEvent e)
	{
		// Any error from dispose is swallowed so closing the window never throws.
		try
		{
			e.getWindow().dispose();
		}
		catch(Throwable x)
		{}
	}

	public void windowOpened(WindowEvent e)
	{}

	public void windowClosed(WindowEvent e)
	{}

	public void windowIconified(WindowEvent e)
	{}

	public void windowDeiconified(WindowEvent e)
	{}

	public void windowActivated(WindowEvent e)
	{}

	public void windowDeactivated(WindowEvent e)
	{}


	public void itemStateChanged(ItemEvent e)
	{
	}


/**
 * Turns the selected checkbox into a command and state name, runs the checks for taking the object
 * offline, then records the steps and command and closes the dialog.
 */
public void OKActivated()
{
	// Defaults to the offline command, so when no other box is checked the offline choice applies.
	int command = 14528;
  String stateName = "OFFLINE";
  if (m_onlineCheck == null)
    return;
  if (m_onlineCheck.getState())
  {
    stateName = "ONLINE";
    command = 14527;
  }
  // Later checks override earlier ones; e.g. with read-only checked on a physical standby the
  // result is "READONLY" and 14531.
  if(m_pausedCheck != null && m_pausedCheck.getState())
  {
	  stateName = m_pausedStateText;
	  command = 14532;
  }
  if(m_readOnlyCheck != null && m_readOnlyCheck.getState())
  {
	  stateName = "READONLY";
	  command = 14531;
  }

	VxxUtil.FormatString(stateName);
	String warn = "";

	// Only the offline command (14528) goes through the primary session check and the confirmation
	// prompt.
	if (command == 14528)
	{
		// check the status first
		Client c = StandbyUtil.getStandbyTree().getClient();

		StandbyTargetService tservice =
		new StandbyTargetService(((EMClient)c).getSessionKey());

		// For a primary object, a failed target session check reports message 3988 and leaves the
		// dialog open with no command stored.
		if (m_isPrimary && !tservice.checkTargetSession(handler.m_sess, m_connect, m_primarySite))
		{
			VxxtTRACE.out(new StringBuffer().append(
			"Primary Site name: ").append(m_primarySite.getName()).append(
			" connect pt: ").append(m_connect).toString());

			warn = VxxUtil.stbyMsgBundle.getMessage("3988", false);

			VxxUtil.reportError(warn);
			return;
		}

		// Warning text depends on type: 131 gets 4004, other primary objects 4005, the rest 4006.
		if (handler.m_typeIndex == 131)
			warn = VxxUtil.stbyMsgBundle.getMessage("4004", false);
		else if (m_isPrimary)
			warn = VxxUtil.stbyMsgBundle.getMessage("4005", false);
		else
			warn = VxxUtil.stbyMsgBundle.getMessage("4006", false);

		// Any answer other than 1 from the alert aborts OK and keeps the dialog open.
		if (warn.length() > 0)
		{
			if (new AppAlert(parent, warn, 1, 3).runAlert() != 1)
				return;
		}

	}


	handler.checkCommandListener();

	// When the current state matches message 3912 and the new command is not 14531, the change
	// goes ahead only if checkForConnectedSessions returns true.
	if (curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3912", false)) &&
	command != 14531 && !handler.checkForConnectedSessions())
		return;


	// save the steps
	steps = new String[numSteps];
	String s = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("4173", false),
		handler.m_strTargetName,stateName.toLowerCase());
	steps[0] = s;

	s = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("4175", false),
		handler.m_strTargetName);
	steps[numSteps-1] = s;
	// Set only after every check above passed, so an aborted OK leaves the previous command value.
	m_command = command;

	VxxtTRACE.out(new StringBuffer().append(
	"ChangeStateDialog.OKActivated: setting new state: ").append(stateName).append(
	", steps: ").append(numSteps).toString());

	dispose();
}

	/**
	 * Clears both results so callers see no command and no steps.
	 */
	public void cancelActivated()
	{
		m_command = 0;
		steps = null;
		dispose();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/*
		Overrides the default implementation to provide sane default
		sizes.
	**/
	public Dimension getMinimumSize()
	{
		// Fixed at 350x350 whatever the content; doLayout clamps resizes to this via m_minSize.
		return new Dimension(350, 350);
	}

	/**
	 * Reads the current state string of the handler's object from its backend; on a missing
	 * config, unknown type, missing session data or a listed exception it returns an empty or
	 * partly set result and shows a message or trace.
	 */
	private String getState()
  {
		Config cfg;
		String result = "";

		try
    {
			VxxtTRACE.out(new StringBuffer().append(
			"StandbyCommandHandler::getState(): ").append(handler.m_strTargetName).toString());

      m_needsWarning = false;

			int activeSite = 0;

			// get the current config info
			ConfigInfo cinfo = StandbyUtil.getStandbyTree().getRepository()
					.getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

      // Without a current configuration nothing else is read, so the connect point and primary
      // site keep their previous values.
      if(cinfo == null)
			{
						VxxtTRACE.out("ConfigPropertySheet: No config found");

						String mess = VxxUtil.stbyMsgBundle.getMessage("4039", false);
						VxxUtil.reportError(mess);

						return result;
			}

			m_connect = cinfo.getConnectPoint();
      m_primarySite = cinfo.getPrimary();

			// Index -1 ends here, after the connect point and primary site have already been
			// stored.
			if (handler.m_typeIndex == -1)
			{
				VxxtTRACE.out(new StringBuffer().append(
				"Unknown object in commandhandler getState: ").append(handler.m_strTargetName).toString());
				return result;
			}

			// All three of session, context and database server are required to create a backend
			// object.
			if (handler.m_sess != null && handler.m_ctx != null && handler.m_vboDbServer != null)
			{

				switch(handler.m_typeIndex)
				{
					// config
					case 131:
						// For a configuration the state is its INTENDED_STATE property, and the
						// object always counts as primary.
						cfg = new Config(handler.m_strTargetName, handler.m_ctx, handler.m_sess, 0, handler.m_vboDbServer);
						VboConfig vbocfg =
								VboConfigHelper.narrow(cfg.getBackendObj());
						result = vbocfg.getProperty("INTENDED_STATE");

						m_isPrimary = true;

						break;

					// site
					case 132:
						VboSite vboss;
						vboss = VboSiteHelper.narrow(new Site(handler.m_strTargetName,handler.m_ctx,handler.m_sess,
							0,handler.m_vboDbServer).getBackendObj());
						vboss.setObjectContext(handler.m_ctx.getContext());
						vboss.init(1);
						VboSiteInfo sinfo = vboss.getSiteInfo();

						SiteInfo siteinfo = new SiteInfo(sinfo);
						result =
								StandbyInfo.getStateString(
								siteinfo.getState(),siteinfo.isPrimary());

            // A site counts as primary when its name matches the configuration's primary site
            // name, ignoring case.
            if(handler.m_strTargetName.equalsIgnoreCase(m_primarySite.getName()))
                m_isPrimary = true;

            m_isPhysical = siteinfo.isPhysicalStandby();

						break;

					// resource (database)
					case 133:
					// Both resource indexes take the state from the resource, but the primary and
					// physical flags from its parent site.
					case 134:

						VboResource vbodbr;
						vbodbr = VboResourceHelper.narrow(new DBResource(handler.m_strTargetName,handler.m_ctx,
							handler.m_sess,0,handler.m_vboDbServer).getBackendObj());
						vbodbr.setObjectContext(handler.m_ctx.getContext());
						vbodbr.init(1);
						VboResourceInfo rinfo =
									vbodbr.getResourceInfo();

						DBResourceInfo dbinfo = new DBResourceInfo(rinfo);

						VboSiteInfo pinfo = vbodbr.getParentInfo();
						SiteInfo psite = new SiteInfo(pinfo);

						result = StandbyInfo.getStateString(dbinfo.getState(),psite.isPrimary());

						m_isPrimary = psite.isPrimary();
            m_isPhysical = psite.isPhysicalStandby();

						break;

					default:
						break;

				}
			}
			else
			{
				VxxtTRACE.out("Invalid parameters to getState...");
				return result;
			}

			// Only this path passes the result through FormatString; the empty-result returns and
			// the exception path return it as is.
			return VxxUtil.FormatString(result);
		}
    catch (VboInsufficientInitException e)
    {
	      VxxtTRACE.out(e);
	      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e)
    {
	      VxxtTRACE.out(e);
	      VxxUtil.displayExceptionBox(e);
    }
    catch(VtoCreationFailureException e)
    {
	      VxxtTRACE.out(e);
	      VxxUtil.displayExceptionBox(e);
    }

		// Reached only after one of the caught exceptions, returning whatever result held when it
		// was thrown.
		return result;
  }
}
