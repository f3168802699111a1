package oracle.sysman.vdo;

import java.io.IOException;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the Application component of the OMS Bridge.  It is responsible for
 * starting the baseline container.
 */

public class BridgeApp extends WebApplication
{
	/** Set once the native library has been loaded */
	private static boolean m_nativeLoad = false;

	/**
	 * Stays null until init has built the component, so getBridgeComponent returns null before
	 * init and also when the ObjectRegistry could not be created.
	 */
	private static BridgeComponent mBridgeComponent = null;
	static boolean m_bFileLoggingEnabled = false;
	static AppAlert alert = null;
	protected static String m_dateTimeFormat = "DD-MON-YYYY HH:MI:SS AM";


	protected static ObjectRegistry m_objRegistry;

	/** To trace JNI flow. */
	protected static boolean			m_bTracing			= false; // do not hard code true


    /**
     * This method starts the container and front-end Component
     */
	public void init ()
	{
		super.init();
		this.setApplicationName("OMS Bridge");

		VxxtTRACE.out("OLE-OMS Bridge initialization in progress");

		String omsInstallLoc = System.getProperty("ORACLE_HOME");
		System.getProperty("file.separator");

		try
		{
			// On IOException the alert is shown and init returns at once, so no tracing setup,
			// logging, component or native library follows.
			m_objRegistry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
		}
		catch (IOException e)
		{
			alert = new ExceptionAlert(this.getFrame(), e);
			alert.runAlert();
			return;
		}

		// Both reads use the same key and default, so the trace facility and m_bTracing always
		// agree.
		VxxtTRACE.traceEnabled(getOMSproperty("TRACING.ENABLED", false));
		m_bTracing = getOMSproperty("TRACING.ENABLED", false);
		VxxtTRACE.setTraceLevel(getOMSproperty("TRACING.LEVEL", 5));

		// Boolean.getBoolean is true only when the system property equals "true", ignoring case;
		// unlike getOMSproperty, the value is not trimmed.
		if (Boolean.getBoolean("LOGGING.ENABLED"))
		{
			// When LOGGING.DIR is unset the directory becomes ORACLE_HOME/sysman/log, e.g.
			// "/u01/oms" with "/" gives "/u01/oms/sysman/log/vdogw.log".
			String loggingDir = getOMSproperty("LOGGING.DIR");
			if (loggingDir == null)
			{
				omsInstallLoc = getOMSproperty("ORACLE_HOME");
				omsInstallLoc += VxxConst.FILE_SEPARATOR;

				loggingDir = omsInstallLoc;
				loggingDir += "sysman";
				loggingDir += VxxConst.FILE_SEPARATOR;
				loggingDir += "log";
			}

			// A separator is always appended, so LOGGING.DIR names the directory itself; a
			// trailing separator in it yields a doubled one.
			loggingDir += VxxConst.FILE_SEPARATOR;

			loggingDir += "vdogw.log";
			VxxtTRACE.enableLogging(loggingDir);

			if (m_bTracing)
			{
				VxxtTRACE.out("OLE-OMS Bridge: Classpath is "+System.getProperty("java.class.path"),
							2);
			}
		}


		try
		{
			// Create our BridgeComponent instance
			mBridgeComponent = new BridgeComponent(this);

			// Add the Bridge Component to the container
			this.addApplicationComponent(mBridgeComponent);

			// The static flag keeps the library to one load per class, so a second init in the
			// same JVM skips it.
			if (!m_nativeLoad)
			{
				loadNativeImage("VDOGW");
			}


			// Tell the container not to make itself visible
			this.setFrameVisible(false);
		}
		catch(InitException e)
		{
			alert = new ExceptionAlert(this.getFrame(), e);
			alert.runAlert();

			if (m_bTracing)
			{
				VxxtTRACE.out("OLE-OMS Bridge could not initialize: \n" +
							e.getMessage(),	15);

			}
		}
		catch (Exception e)
		{
			alert = new ExceptionAlert(this.getFrame(), e);
			alert.runAlert();

			if (m_bTracing)
			{
				VxxtTRACE.out("OLE-OMS Bridge could not initialize: \n" +
							e.getMessage(),	15);

			}
		}
	}

	/**
	 * Always reports success.
	 */
	public boolean checkAndSave()
	{
		return true;
	}

	/**
	 * Load native library
	 * @param strLibraryName library name
	 */
	private static void loadNativeImage (String strLibraryName)
	{
		System.loadLibrary(strLibraryName);
		// Set only after loadLibrary returns, so a failed load leaves the flag false.
		m_nativeLoad = true;
	}

	private static void setDateTimeFormat (String strDateTimeFormat)
	{
		if (m_bTracing == true)
		{
			VxxtTRACE.out("OLE-OMS Bridge: setDateTimeFormat ("+strDateTimeFormat+")",
						2);
		}

		m_dateTimeFormat = strDateTimeFormat;
	}

	public static BridgeComponent getBridgeComponent()
	{
		return mBridgeComponent;
	}

	/**
	 *
	 * @param strKey property
	 * @param cDefVal string
	 * @return value
	 */
	public String getOMSproperty(String strKey, String cDefVal)
	{
		String cVal;

		// The default applies only when the property is unset; a value that trims to "" is
		// returned as "".
		if((cVal =getOMSproperty(strKey)) == null)
		 {
			cVal = cDefVal;
		 }
		return cVal;
	}

	/**
	 *
	 * @param strKey  string
	 * @param bDefVal boolean
	 * @return boolean value
	 */
	public boolean getOMSproperty(String strKey, boolean bDefVal)
	{
		boolean bVal;
		String cVal;

		if((cVal =getOMSproperty(strKey)) != null)
		 {
			// Boolean.valueOf gives true only for "true", ignoring case; any other set value, such
			// as "yes" or "1", gives false rather than the default.
			bVal = Boolean.valueOf(cVal);
		 }
		else
		{
			bVal = bDefVal;
		}
		return bVal;
	}

	/**
	 *
	 * @param strKey key property
	 * @param lDefVal default value
	 * @return the value
	 */
	public int getOMSproperty(String strKey, int lDefVal)
	{
		int lVal;
		String cVal;

		if((cVal =getOMSproperty(strKey)) != null)
		 {
			// The value is trimmed first, so " 7 " gives 7; a non-numeric value such as "five"
			// throws NumberFormatException.
			lVal = Integer.valueOf(cVal);
		 }
		else
		{
			lVal = lDefVal;
		}
		return lVal;
	}

	/**
	 *
	 * @param strKey key property
	 * @return null or the value
	 */
	public String getOMSproperty(String strKey)
	{
		String cVal	= 	null;
		// Reads JVM system properties; returns the trimmed value, or null when unset.
		cVal = System.getProperty(strKey);
		if (cVal != null)
			cVal = cVal.trim();
		return cVal;
	}

}
