/*
 * Starts a remote process control for one check type on a node and, only when startup returns a
 * control object, fills a table that maps check-type keys to localized error messages. Callers
 * then run checks through smartCmd, which delegates to that control, and look up message text with
 * getError using the same key constants. A failed startup, either a null control or a
 * VxxStandbyException, is only traced, leaving the control null and the message table empty.
 */
package oracle.sysman.vtt.standby;

import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Starts a remote process control for smart create checks and maps
 * each check type to its error message.
 */
public class SmartCreate
{
	public static final String PRIMARY_CREDS		= "PRIMARY_CREDS";
	public static final String STANDBY_CREDS		= "STANDBY_CREDS";
	public static final String DATAFILE_DIR_EXISTS	= "DATAFILE_DIR_EXISTS";
	public static final String PRMY_DATAFILE_DIR_EXISTS	= "PRMY_DATAFILE_DIR_EXISTS";
	public static final String DATAFILE_DIR_PERMS	= "DATAFILE_DIR_PERMS";
	public static final String DATAFILE_DIR_SPACE	= "DATAFILE_DIR_SPACE";
	public static final String DATAFILE_RHOSTS		= "DATAFILE_RHOSTS";
	public static final String INSTANCE_EXISTS		= "INSTANCE_EXISTS";
	public static final String ORAPWINST_EXISTS		= "ORAPWINST_EXISTS";
	public static final String ORAPW_EXISTS		= "ORAPW_EXISTS";
	public static final String ORAPWD_EXISTS		= "ORAPWD_EXISTS";
	public static final String LISTENER_EXISTS		= "LISTENER_EXISTS";
	public static final String DRC_EXISTS			= "DRC_EXISTS";
	public static final String ORATAB_EXISTS		= "ORATAB_EXISTS";
	public static final String INITFILE_EXISTS		= "INITFILE_EXISTS";
	public static final String MKDIR 				= "MKDIR";

	private String ctrlType;
	private String nodeName;
	private String prmyArch;
	private String oHome;
	private StandbyTree m_tree;
	private ProcessCtrl pCtrl;
	/**
	 * Maps the key constants above to message text; stays empty when the remote process fails to
	 * start.
	 */
	private Hashtable smartError = new Hashtable();

	public SmartCreate(BufferedFrame frm, String type, String node, String arch, StandbyTree tree, String oHome)
	{
		ctrlType = type;
		nodeName = node;
		prmyArch = arch;
		m_tree = tree;
		this.oHome = oHome;

		try
		{
			// The oHome field is assigned before this call, so this.oHome and the parameter hold
			// the same value here.
			pCtrl = ProcessCtrl.startProcCtrl(frm, ctrlType, nodeName, prmyArch, m_tree, this.oHome);
			if (pCtrl != null)
			{
				VxxtTRACE.out("SmartCreate: successful remote proc startup: " + ctrlType);
				// Messages are loaded only after a successful startup, so getError returns null
				// for every key otherwise.
				buildErrList();
			}
			else
				VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup");
		}
		catch (VxxStandbyException vxx)
		{
			VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup: " + vxx.getMessage());
		}

	}

	/**
	 * Fills 14 of the 16 key constants; ORAPWINST_EXISTS and ORAPW_EXISTS get no entry, so
	 * getError returns null for them.
	 */
	private void buildErrList()
	{
		smartError.put(PRIMARY_CREDS, VxxUtil.stbyMsgBundle.getMessage("13030", false));
		smartError.put(STANDBY_CREDS, VxxUtil.stbyMsgBundle.getMessage("13031", false));
		smartError.put( DATAFILE_DIR_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13032", false));
		smartError.put(PRMY_DATAFILE_DIR_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13047", false));
		smartError.put( DATAFILE_DIR_PERMS, VxxUtil.stbyMsgBundle.getMessage("13033", false));
		smartError.put( DATAFILE_DIR_SPACE, VxxUtil.stbyMsgBundle.getMessage("13034", false));
		smartError.put( DATAFILE_RHOSTS, VxxUtil.stbyMsgBundle.getMessage("13035", false));
		smartError.put( INSTANCE_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13036", false));
		smartError.put( ORAPWD_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13038", false));
		smartError.put( LISTENER_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13037", false));
		smartError.put( DRC_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13042", false));
		smartError.put( ORATAB_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13043", false));
		smartError.put( INITFILE_EXISTS, VxxUtil.stbyMsgBundle.getMessage("13044", false));
		smartError.put( MKDIR, VxxUtil.stbyMsgBundle.getMessage("13048", false));
	}

	/**
	 * Null when startup failed or threw, so check this before calling smartCmd.
	 */
	public ProcessCtrl getCtrlObject()
	{
		return pCtrl;
	}

	/**
	 * Delegates straight to the process control; with a failed startup pCtrl is null and this
	 * throws NullPointerException.
	 */
	public boolean smartCmd(String cmd, String[] log) throws VxxStandbyException
	{
		return pCtrl.smartCmd(cmd, log);
	}

	/**
	 * Returns null for a key with no entry, including every key before the table is filled.
	 */
	public String getError(String type)
	{
		return (String)smartError.get(type);
	}

	public String getNode()
	{
		return nodeName;
	}
}
