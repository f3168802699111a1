/*
 * Represents a cartridge as a navigator tree node and fills its children lazily. populateSubtree
 * runs once, guarded by m_subtreePopulated. It puts a user-defined chart container first when the
 * cartridge is script-enabled, then adds one class node per visible class.
 */
package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Tree item representing a cartridge under a service or group.
 */

public class VtmNavNodeCartridge extends VtdTreeItem
{
  public VtmNavNodeCartridge(VtdCartridge cartridge, VtmServiceData serviceData)  
  {
    super( cartridge.getLabel(), VtmImages.getImage("1023"), TREE_ITEM_TYPE);

    setVtdObject(cartridge);
    // The item data pairs the cartridge with its service data; populateSubtree casts it back to
    // VtmCartridgeData to build the user-defined container.
    setItemData(new VtmCartridgeData(cartridge, serviceData));
  }

  public boolean populateSubtree()
    throws VtdException
  {
    if (m_subtreePopulated)
      return true;

    VtdCartridge cartridge = (VtdCartridge)getVtdObject();

    if (cartridge.isScriptEnabled())
    {
      // Add a user-defined chart container for this cartridge

      VtmNavNodeUDCtnr udCtnr = new VtmNavNodeUDCtnr((VtmCartridgeData) getItemData());
      
      addItem(udCtnr, 0);
    }

    // Create tree item representing each class in the cartridge

    Vector classes = cartridge.getVisibleClasses();
    int nClasses = classes.size();

    for (int c=0; c<nClasses; c++)
    {
      VtdClass cls = (VtdClass)classes.elementAt(c);
      addItem ( new VtmNavNodeClass(cls) );
    }

    // The flag is set even when no children were added, so a cartridge with no visible classes and
    // no scripts is not populated again.
    m_subtreePopulated = true;
    return m_subtreePopulated;
  }

  public boolean isExpandable()
  {
    return true;
  }

  public static String TREE_ITEM_TYPE = "VtmNavNodeCartridge";

}
