/*
 * Feeds the create-object dialog the object types it may list, by asking every category in
 * VthCategoryRegistry which types it can create on the session held by the inherited data source.
 */
package oracle.sysman.vth;

import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;

/**
* The datasource for either the object or database selection
* lists.
*/

public class VthCreateObjListDataSource extends VtoCreateObjListDataSource
{
    /**
    * Constructor.
    * @see VtoCreateObjListDataSource
    */

    public VthCreateObjListDataSource( ImageLoader        imgContainer, 
                                       VdbIDLSession      vdbSession,
                                       BufferedDialog     parentDialog )
    {
        super( imgContainer, vdbSession, parentDialog );
    }
    

    /**
     * Obtains the current objects list: the createable types of
     * all registered categories, in registry order.
     */
    
    protected int [] getObjectsList()
    {
        Enumeration  e = VthCategoryRegistry.getInstance().getCategories();
        // Starting empty means an empty array, never null, comes back when there are no categories
        // or none returns types.
        int[] sArr = new int[0];
        
        while( e.hasMoreElements() )
        {
            VthCategory category = (VthCategory)e.nextElement();
            int[] subsArr = category.getCreateableTypes( getSession() );

            if( subsArr != null )
            {
                // Each non-null result is appended by copying into a new, longer array; e.g. {3}
                // then {5,7} gives {3,5,7}, in registry order, with duplicates kept.
                int tmpArr[] = sArr;
                sArr = new int[ tmpArr.length + subsArr.length ];
                System.arraycopy( tmpArr, 0, sArr, 0, tmpArr.length );
                for( int i=0; i<subsArr.length;i++ )
                    sArr[tmpArr.length+i] = subsArr[i];
            }
        }

        return sArr;
    }
}
