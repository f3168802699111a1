package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;

/**
 * Wraps a SelectionManager and requires its current selections to be non-empty and all of one
 * type.
 */
public final class VtcxSelectionHelper
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private SelectionManager m_selectionManager ;

  public VtcxSelectionHelper(SelectionManager selectionManager)
  {
    // A null manager is rejected at construction.
    VtxAssert.notNull(selectionManager, "null selection manager");
    m_selectionManager = selectionManager;
  }

 /**
  * Get all the Selections from the selection manager.
  *
  * @return Selection[] selections.
  *
  *
  */

  private Selection [] getSelections()
  {
    VtxAssert.notNull(m_selectionManager, "null selection manager");
    return m_selectionManager.getAllSelections();
  }


 /**
  * This method is basically here to eliminate some of the code that is
  * duplicated in the action command classes.  It does the following:
  *
  * <UL>
  *   <LI>Checks that there are Selections in the Navigator
  *   <LI>Checks that there are Selections of type <b>type</b>
  * </UL>
  *
  *    @param type the required selection type
  * @return Selection[]
  * @exception VtcxSelectionException
  */

  public Selection[] getSelections( String type ) throws VtcxSelectionException
  {
    // Get the Selections
    Selection[] selections = null;
    // A null array and an empty array both raise the same message.
    selections = getSelections();

   // need to throw an exception if no selections are specified
   if (selections == null)
     throw  new VtcxSelectionException( m_msgBundle.getMessage("1118", false));

   if (selections.length == 0)
        throw  new VtcxSelectionException( m_msgBundle.getMessage("1118", false));

    // Only collect Selections of type <b>type</b>
    Selection selection = null;
    Vector vector = new Vector();
    // There is no filtering. One selection of another type rejects the whole set, so three
    // selections with one mismatch throw.
    for ( int i = 0; i < selections.length; i++ )
    {
        selection = selections[i];
        VtxAssert.notNull((Object)selection, "Selection is null");
        if (!selection.getType().equals(type))
        {
          throw  new VtcxSelectionException( m_msgBundle .getMessage("1119", true) );
        }
        vector.addElement( selection );
    }
    Selection[] tmpSelections = new Selection[ vector.size() ];
    vector.copyInto(tmpSelections);

    VtxAssert.notNull((Object)tmpSelections, "null selections being returned.");
    VtxAssert.notFalse( (tmpSelections.length > 0), "Number of selections <=0");


    return selections;
  }

  /**
  * This method is basically here to eliminate some of the code that is
  * duplicated in the action command classes.  It does the following:
  *
  * <UL>
  *   <LI>Checks that there are Selections in the Navigator
  *   <LI>Checks that there are Selections of type <b>type</b>
  * </UL>
  *
  *    @param type
  * @return VtcxSelectionData[]
  * @exception    VtcxSelectionException
  *    */

  public VtcxSelectionData[]  getSelectionData(String type ) throws VtcxSelectionException
  {
    // Try to get the Selections
    Selection[] selections = null;
    // Any VtcxSelectionException from the emptiness or type checks propagates unchanged.
    selections = getSelections( type );

    Selection selection = null;
    VtcxSelectionData selData = null;

    Vector vector = new Vector();

    // Add the Selection Data to the vector
    for ( int i = 0; i < selections.length; i++ )
    {
        selection = selections[i];
        // Data of any other class raises the same exception as a type mismatch.
        try
        {
             selData =( VtcxSelectionData )  selection.getData();
        }
        catch(ClassCastException e)
        {
            throw  new VtcxSelectionException( m_msgBundle.getMessage("1119", true));
        }


        VtxAssert.notNull((Object)selData, "Selection data is null.");
        // Every returned entry must carry a non-null id.
        VtxAssert.notNull((Object)selData.id, "id inside selection data is null.");

        VtxAssert.notFalse(selection.getType().equals( type), "Selection is not of type "
                            + type );

        vector.addElement( selData );
    }

    // Copy the vector in an array of type VtcxSelectionData[]
    VtcxSelectionData[] tmpSelData = new VtcxSelectionData[ vector.size() ];
    vector.copyInto( tmpSelData );

    VtxAssert.notNull((Object)tmpSelData, "null selections being returned.");
    VtxAssert.notFalse( (tmpSelData.length > 0), "Number of selections <=0");
    return tmpSelData;
  }

}
