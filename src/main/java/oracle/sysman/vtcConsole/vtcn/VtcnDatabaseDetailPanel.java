/*
 * Builds a panel that scrolls a DatabasePropertySheet for one named target, using the image loader
 * taken from the default client runtime.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class VtcnDatabaseDetailPanel extends EwtContainer
{
	public VtcnDatabaseDetailPanel(String targetName, String targetType)
	{
		setLayout(new BorderLayout());

		ClientRuntime rt=ClientRuntime.getDefault();
		ImageLoader loader 
			= (ImageLoader)rt.getResource("EMSDK_IMG_LDR_RSC");

		DatabasePropertySheet propertySheet = new DatabasePropertySheet(loader, targetName, targetType);
		ScrollBox scrollBox = new ScrollBox(propertySheet, 0, 0);
		add(scrollBox, BorderLayout.CENTER);
	}
}
