/*
 * Property page that loads and edits the failure-detection settings of a Data Guard configuration
 * through a VboConfig backend object. initializePage() initialises the backend object and reads
 * its config info. It then pushes the enabled flag, the interval unit, the interval value and the
 * allowed interval range into the inherited detection controls. The three setTimeout methods
 * forward each edit to the backend object and pass the boolean it returns straight to setModified.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigParamPage extends StandbyParamFailoverPage implements ItemListener
{
	private VboConfig obj;
	private StandbyContext 		ctx;
	private String 				nodeName;
	private LWCheckbox 			m_configInfoCheck;
	private static final int 	PAD = 10; // padding between components

	public ConfigParamPage(VboConfig obj, String nodeName, StandbyContext ctx)
	{
		super();

		this.obj = obj;
		this.nodeName = nodeName;
		this.ctx = ctx;
	}

	public void setObject(VboObject object)
	{
		// The page can be rebound to another backend object; the generic VboObject is narrowed to
		// VboConfig so the later init, getConfigInfo and setter calls have the right type.
		obj = VboConfigHelper.narrow(object);
	}

	protected VboObject getObject()
	{
		return obj;
	}

	protected void cleanup()
	{
		VxxtTRACE.out("ConfigParamPage::cleanup()");
	}

	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
		// Both calls use the same anchor, fill and insets and differ only in their last argument:
		// 0.0 here, 1.0 for the empty container below.
		VxxUtil.addComponent(this, getDetectionComponent(), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 0,
			GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);
		// The empty container has no content of its own and only takes the grid cell after the
		// detection component.
		VxxUtil.addComponent(this, new EwtContainer(), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 0,
			GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 1.0);

	}

	private EwtContainer getConfigInfoComponent()
	{
		EwtContainer m_container = new EwtContainer();
		m_container.setLayout(new GridBagLayout());
		m_container.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3999", false)));

		VtxConstrainedMLLabel m_infoLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
			VxxUtil.stbyVtoMsgBundle.getMessage("4001", false));
		m_infoLabel.setPreferredAspectRatio(8.0f);
		VxxUtil.addComponent(m_container, m_infoLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);

		m_configInfoCheck = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4000", false));
		m_configInfoCheck.setState(true);
		m_configInfoCheck.addItemListener(this);
		VxxUtil.addComponent(m_container, m_configInfoCheck, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);

		return m_container;
	}

	protected void initializePage()
	{
		VxxtTRACE.out("ConfigParamPage::initializePage()");

		try
		{
			// The backend object is initialised before any value is read from it; if init or any
			// later call in this block throws, the remaining settings are not applied and the
			// error is shown in an exception box.
			obj.init(4);
			VboConfigInfo ci = obj.getConfigInfo();
			setFailureDetection(ci.timeout_enabled);

			// The unit index defaults to 1 and is left there when timeout_units matches none of
			// the three words. The match ignores case, so "HOURS" gives 0, "Seconds" gives 2 and
			// "days" stays at 1.
			int intervalsUnits = 1;
			if (ci.timeout_units.equalsIgnoreCase("hours"))
			{
				intervalsUnits = 0;
			}
			else if (ci.timeout_units.equalsIgnoreCase("minutes"))
			{
				intervalsUnits = 1;
			}
			else if (ci.timeout_units.equalsIgnoreCase("seconds"))
			{
				intervalsUnits = 2;
			}

			setIntervalUnits(intervalsUnits);

			// The interval arrives as a string and is parsed as a decimal integer, so "30" becomes
			// 30.
			setIntervalValue(Integer.parseInt(ci.timeout_interval));

			// The allowed range comes from the backend object rather than from constants on the
			// page, and is applied after the current value has been set.
			int m_minValue = obj.getMinInterval();
			int m_maxValue = obj.getMaxInterval();

			setIntervalLimits(m_minValue, m_maxValue);
		}
		catch (VboInitFailureException vife)
		{
			VxxtTRACE.out("VboInitFailureException from ConfigParamPage.initializePage" + vife.reason);
			VxxUtil.displayExceptionBox(vife);
		}
		catch (VboInsufficientInitException viie)
		{
			VxxtTRACE.out("VboInsufficientInitException from ConfigParamPage.initializePage");
			VxxUtil.displayExceptionBox(viie);
		}

		// Help book and topic are set after the try block, so they are assigned even when loading
		// the configuration failed.
		this.setHelpBook("master");
		this.setHelpTopic("standby_properties_tab_data_guard_configuration");		
	}

	public void setTimeoutEnabled(boolean enabled) throws VboInsufficientInitException
	{
		// Whatever boolean the backend setter returns goes unchanged to setModified; the same
		// pattern is used by the two setters below.
		setModified(obj.setTimeoutEnabled(enabled));
	}
	
	public void setTimeoutUnits(String newUnits) throws VboInsufficientInitException
	{
		setModified(obj.setTimeoutUnits(newUnits));
	}

	public void setTimeoutInterval(String newData) throws VboInsufficientInitException
	{
		setModified(obj.setTimeoutInterval(newData));
	}
	
    public void itemStateChanged(ItemEvent e) {
        // The superclass handles the event first, so its own checkbox handling still runs for
        // every item event received here.
        super.itemStateChanged(e);
        if(e.getSource() == m_configInfoCheck)
        {
        }
    }

}
