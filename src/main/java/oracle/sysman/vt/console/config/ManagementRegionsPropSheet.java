/*
 * Property sheet with OK, Cancel and Help buttons and a fixed 600 by 400 preferred size, whose OK
 * handler writes region edits back through the ManagementRegionsClientObj set as its object.
 */
package oracle.sysman.vt.console.config;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Title:        Management Regions Setup
 */

public class ManagementRegionsPropSheet extends VtoPropertySheet
{
	
	public ManagementRegionsPropSheet(ImageLoader iml)
	{
		super(iml);
	}
		
	protected void addButtons()
	{
	addOKButton();
	addCancelButton();
	addHelpButton();
	}
		
	public Dimension getPreferredSize()
	{
	return new Dimension(600, 400);
	}


	public void onOK()
	{
		VxxtTRACE.out("ManagementRegionsPropSheet: onOK() : Entered...");
		// cleanup runs only when the update succeeds; on failure the sheet is left as it is.
		if (( (ManagementRegionsClientObj) getObject()).updateRegionList())
		 cleanup();
		 VxxtTRACE.out("ManagementRegionsPropSheet: onOK() : Updated Region List. successfully!!");
	}
 }
