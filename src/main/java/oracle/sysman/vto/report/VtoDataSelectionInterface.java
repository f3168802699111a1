/*
 * Contract for a selection component: set up from command arguments, it exchanges EMSelection
 * arrays, manages double-click listeners and the clicked object, and takes item and group images.
 */
package oracle.sysman.vto.report;

import java.awt.Image;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

public interface VtoDataSelectionInterface
{

	public void init(Object[] cmdArgs);

	public EMSelection[] getSelectedData();

	public void dataSelected( EMSelection[] selection );

	public void addDoubleClickListener(ActionListener listener);

	public boolean removeDoubleClickListener(ActionListener listener);

	public Object getDoubleClickedComponent();

	public void setImage( Image img );

	public void setGroupImage( Image img );
}
