/*
 * Supplies the standalone Vtm Pm application context: fixed titles, images and app name looked up
 * from message and image keys, help registered under the "master" book, and a lazily built
 * placeholder panel for the main window. The panel lives in a static field, so every instance of
 * this context returns the same component once the first call has built it.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmPmAppContext extends VtdAppContext
{
	public VtmPmAppContext(VtmPm app)
	{
		super(app);
	}

	public void showUsingHelp()
	{

		showHelpTopic(s_helpBook,"vtmUsing_Help");
	}

	public boolean isRealtimeClient()
	{

		return true;
	}

	/**
	 * Created on the first getPlaceboPanel call and shared by all instances afterwards; null until
	 * then.
	 */
	static EwtComponent  s_imagePanel = null;
    public static final String s_helpBook = "master";

	public EwtComponent getPlaceboPanel()
	{

		if (s_imagePanel == null)
			s_imagePanel = new VtdDefaultMainPanel("oracle.sysman.help.vtm.VtmDoc",
												   "spl{0}/pm_spl.htm",
												   "/oracle/sysman/qtour/index{0}/index_pm.htm",
												   s_helpBook,
												   "vtmoracle_performance_manager_main_window");
		return s_imagePanel;
	}

	public void initHelp()
	{

        VtmHelpTopics.setHelpBook(s_helpBook);
        getApp().addHelpBook("oracle.sysman.help.vtm.VtmDoc","/oracle/sysman/help/master{0}", s_helpBook,
							 VtmMessage.getMessage("6501"));
	}

	public String getTitle()
	{

		return VtmMessage.getMessage("5003");
	}

	public String getShortTitle()
	{

		return VtmMessage.getMessage("5005");
	}

	public Image getRepLogonImage()
	{

		return VtmImages.getImage("1000");
	}

	public String getAppName()
	{

		return "VtmPm";
	}

	public Image getIconImage()
	{

		return VtmImages.getImage("1051");
	}

	public Image getLargeImage()
	{

		return VtmImages.getImage("1051");
	}

}
