/*
 * Starts the client by logging on through an OMS client. When a session is active, it gathers the
 * current user's preferred credentials and the TNS address of each database target and passes them
 * to the shared DbSessionManager to open connections. Once logon is active, it sizes and centers
 * the frame, sets the title, image and status bar, and adds the main LbacClientComponent.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.sql.SQLException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vd.ac.lb.DbSessionManager;

public class LbacClientApp extends WebApplication 
{
	
	private static MessageBundle m_msgBundle = new MessageBundle("Lbac");
	private static ApplicationName m_appName;
	private LbacOmsClient m_client;
	private final int FRAME_WIDTH = 800;
	private final int FRAME_HEIGHT = 600;
	
	public void init() 
	{
		super.init();
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		try 
		{
			m_appName = new ApplicationName("oracle.com","opm");
			m_client = new LbacOmsClient(m_appName);
			
			// Logon must come before both state checks below. A BadParameterException here jumps
			// to the outer catch, which skips target and connection setup but still reaches the
			// frame setup.
			m_client.logon((BufferedFrame) getFrame(), this, this, m_msgBundle.getMessage("1010",false));
			
			
			if (m_client.isSessionActive()) 
			{
				DbSessionManager connManager = DbSessionManager.getInstance();
				TargetManager targetManager = null;
				UserManager umanager = null;
				Target[] targets = null;
				
				try 
				{
					targetManager = m_client.getTargetManager();
					umanager = m_client.getUserManager();
				} 
				catch (InitException e1) 
				{
					e1.printStackTrace();
					// Returning here also skips the frame setup at the end of init.
					return;
				}
				
				try 
				{
					targets = targetManager.getTargets("oracle_sysman_database");
				} 
				catch (InternalException e2) 
				{
					e2.printStackTrace();
					return;
				}
				
				// Five parallel arrays with one slot per target. A target whose lookups throw
				// keeps null in the slots not yet filled, and the arrays are passed on anyway.
				String[] users = new String[targets.length];
				String[] pwds = new String[targets.length];
				String[] dbs = new String[targets.length];
				String[] tns = new String[targets.length];
				String[] targetDatas = new String[targets.length];
				
				for (int i=0; i<targets.length; i++) 
				{
					try 
					{
						users[i] = umanager.getCurrentUser().getPreferredCredential(targets[i]).getUsername();
						pwds[i] = umanager.getCurrentUser().getPreferredCredential(targets[i]).getPassword();
						dbs[i] = umanager.getCurrentUser().getPreferredCredential(targets[i]).getTarget().name;
						targetDatas[i] = umanager.getCurrentUser().getPreferredCredential(targets[i]).getTargetData();
						tns[i] = targetManager.getTNSAddress(targets[i]);
					} 
					catch (BadParameterException e3) 
					{
						e3.printStackTrace();
					} 
					catch (InternalException e4) 
					{
						e4.printStackTrace();
					} catch (SecureCommException e5)
					{
						e5.printStackTrace();
					}
				}
				
				try 
				{
					// Connection errors are only printed, and init then goes on to the frame
					// setup.
					connManager.establishConnections(users,pwds,dbs, tns, targetDatas);
				} 
				catch (SQLException e6) 
				{
					e6.printStackTrace();
				}
			}
		} 
		catch (BadParameterException e) 
		{
			e.printStackTrace();
		}

		// Frame setup depends only on logon state, not on whether any connections were
		// established.
		if (m_client.islogonActive()) 
		{
			// Setup the application frame dimensions.
			initializeFrame();
			
			// Set the name for the application, displayed in the frame's title bar.
			setApplicationName(m_msgBundle.getMessage("1000",false));

			// Use this method to add an image for the upper left corner of the frame.
			addTitleAreaImage(getImage("/oracle/sysman/vt/ac/lb/images/oracle.gif"));
			
			// Set the visibility of the built-in status bar.
			setStatusBarVisible(false);
			
			// Add application specific UI components to the application frame.
			addApplicationComponent(new LbacClientComponent(this));
		}
	}
	
	/**
	 * Relies on setFrameSize having applied the new size before it is read back; an 800x600 frame
	 * on a 1920x1080 screen is placed at (560, 240).
	 */
	private void initializeFrame() 
	{	
		setFrameSize(FRAME_WIDTH,FRAME_HEIGHT);
		Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		int frameX = scrnSize.width/2-getFrame().getSize().width/2;
		int frameY = scrnSize.height/2-getFrame().getSize().height/2;
		getFrame().setBounds(frameX,frameY,getFrame().getSize().width,getFrame().getSize().height);
		getFrame().setLocation(new Point(frameX, frameY));
	}
}
