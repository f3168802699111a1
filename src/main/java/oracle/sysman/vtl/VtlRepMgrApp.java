/*
 * Application class on top of VTADbApp that holds program-wide defaults in public static mutable
 * fields, such as job intervals, scheduling options and replication group options. Other classes
 * read these fields directly; VtlDatabaseMapPanel, for example, reads MGRP_MAP_SHOWDOMAIN each
 * time it builds its graph. init runs the superclass init first, then sets the frame icon and the
 * application name from the Vtl bundles.
 */
package oracle.sysman.vtl;

import java.awt.Frame;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class	
	VtlRepMgrApp extends VTADbApp
{
	// Fields.
	
	public static String REFRESH_NEXT_DATE	= "SYSDATE";
	/**
	 * The interval is SQL date arithmetic in days: 1/24 of a day is one hour, so each next run is
	 * one hour after sysdate. The leading SQL comment does not change the value.
	 */
	public static String REFRESH_INTERVAL = "/*1:Hr*/ sysdate + 1/24";
	/**
	 * These defaults hold the text NULL, not a Java null.
	 */
	public static String REFRESH_ROLLBACK = "NULL";
	public static boolean REFRESH_PUSH_DEFERRED_RPC = true;
	public static boolean REFRESH_AFTER_ERROR = true;
	public static boolean REFRESH_IMPLICIT_DESTROY = false;
	public static boolean LAX = false;
	public static String JOB = "0";
	
	public static String PURGE_OPTION = "NULL";
	public static String PARALLELISM = "NULL";
	public static String HEAP_SIZE = "NULL";

	// Add schedule Link.
	public static String SCHLINK_NEXT_DATE = "SYSDATE";
	public static String SCHLINK_INTERVAL = "/*1:Hr*/ sysdate + 1/24";
	/**
	 * The schedule-link numeric defaults start at zero, and execute-as-user starts true.
	 */
	public static int SCHLINK_PARALLEL_PROCESSES = 0;
	public static int SCHLINK_BATCH_SIZE = 0;
	public static int SCHLINK_DELAY_SECONDS = 0;
	public static boolean SCHLINK_EXECUTE_AS_USER = true;
	public static boolean SCHLINK_STOP_ON_ERROR = false;
	public static String JOB_NEXT_DATE = "SYSDATE";
	public static String JOB_INTERVAL = "/*1:Hr*/ sysdate + 1/24";

	// Pre-fix for packages/procedures.
	public static String MGRP_PKG_PREFIX		= "DEFER_";
	public static String MGRP_PROC_PREFIX		= "DEFER_";

	// Options.	
	public static boolean MGRP_FETCH_PROP		= true;
	public static boolean MGRP_PROMPT_FETCH		= false;
	/**
	 * Read by VtlDatabaseMapPanel on every graph build, so changing it affects the next build.
	 */
	public static boolean MGRP_MAP_SHOWDOMAIN	= false;
	public static boolean MGRP_MINN_COMM		= false;
	public static boolean MGRP_PRE7TRIGGERS		= true;

	// Add RepObject.
	public static boolean MGRP_ADDOBJ_USE_EXISTING		= true;
	public static boolean MGRP_ADDOBJ_COPY_ROWS		= true;

	// Drop RepObject
	public static boolean MGRP_REMOVE_DROPOBJ		= false;

	// Add Master Definition.	
	public static boolean MGRP_MDEF_NOTIFY_ALL		= true;
	public static boolean MGRP_MDEF_INCLUDE_OLD		= true;

	// Remove Master Definition / Delete RepGroup / Remove Connection.
	public static boolean MGRP_DELETE_DROPOBJS		= false;
	public static boolean MGRP_DELETE_ALL_SITES		= true;

	// Add Master Site.	
	public static boolean MGRP_ADDDB_USE_EXISTING		= true;
	public static boolean MGRP_ADDDB_COPYROWS 		= true;
	public static boolean MGRP_ADDDB_PROP_ASYNC		= true;

	// Node Map Monitor.
	public static boolean MGRP_MONITOR 			= true;
	public static long MGRP_MONITOR_INTERVAL 	= 60000;
	

	// Add Snapshot.
	public static String SNAPSHOT_NEXT_DATE		= "";
	public static String SNAPSHOT_START_DATE		= "";
	public static String SNAPSHOT_REFRESH_TYPE		= "FORCE";
	
	// Resources.	

	private static ImageBundle m_imgBundle;												// Access to Images.
	/**
	 * Loaded once when the class is initialized and shared by all instances.
	 */
	private static MessageBundle m_vtlMsgBundle = MessageBundle.getMessageBundle("Vtl");	// Access to Messages in Vtl			
		

	//////////////////////////////////////////////////////////////////
	//        Public Java Class Method Declarations                 //
	//////////////////////////////////////////////////////////////////

	public void init()
	{
		// The superclass init runs before the icon and name are set.
		super.init(); 
		setApplicationIcon();
		setApplicationName(m_vtlMsgBundle.getMessage("3400",false));
	}

	//////////////////////////////////////////////////////////////////
	//        Private Java Class Method Declarations                //
	//////////////////////////////////////////////////////////////////
	
	// This method sets the application icon.
	private void setApplicationIcon()
	{
			Frame frame = getFrame();

			// Without a frame the icon is not set, and m_imgBundle keeps whatever value it had
			// before.
			if (frame != null)
			{
				// The bundle is static, so it is replaced on each call that finds a frame and is
				// shared across instances.
				m_imgBundle = new ImageBundle(this, "Vtl");
				frame.setIconImage(m_imgBundle.getImage("3061"));
			}
		}
	}
