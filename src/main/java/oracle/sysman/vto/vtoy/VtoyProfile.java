/*
 * Describes a database profile object for the property-sheet framework. Most constructors hand
 * VtoDBObject the VboyProfile backend class name, together with credentials or an IDL session and
 * optionally a parent, a name and an init level. The other methods report the type, display name,
 * page sizes and page counts. The advanced page count depends on read-only mode, ASM mode and the
 * backend database version. getPageAt builds the general page for index 0 and the password page
 * for index 1, both over the backend object narrowed to VboyProfile.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
* This class represents an Vdb Profile
* It provides access to Profile related
* information. The class is an implementation
* of the VtoObject.
*/
public class VtoyProfile extends VtoDBObject
{
    //initialize the profile bundle
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    //constructor for profile
    public VtoyProfile(String szProfileName, VxxTargetCredentials vtc, int nInitLevel, VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        // Every constructor that names a backend class uses this same VboyProfile name;
        // getNumAdvancedPages and getPageAt rely on narrowing the backend object to VboyProfile.
        super( "oracle.sysman.vbo.vboy.VboyProfile", szProfileName, vtc, nInitLevel, dbServer );
    }

    //constructor
    public VtoyProfile(VxxTargetCredentials vtc, VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vboy.VboyProfile", vtc, dbServer );
    }

    //constructor
    public VtoyProfile( VtoObject vtoParent, VxxTargetCredentials vptc, VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vboy.VboyProfile", vtoParent, vptc, dbServer );
    }

    //constructor
    public VtoyProfile(String szProfileName, VdbIDLSession vis, int nInitLevel,VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vboy.VboyProfile", szProfileName, vis, nInitLevel, dbServer );
    }

    //constructor
    public VtoyProfile(VdbIDLSession vis, VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vboy.VboyProfile", vis, dbServer );
    }

    //constructor
    public VtoyProfile( VtoObject vtoParent, VdbIDLSession vis, VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vboy.VboyProfile", vtoParent, vis, dbServer );
    }

    //constructor
    public VtoyProfile(VboDBServer dbServer )
    throws VtoCreationFailureException
    {
        // Only the server is passed on, so no backend class name is given to VtoDBObject here.
        super(dbServer);
    }

    //return the type of
    //VtoyProfile Object
    public String getType()
    {
        return "oracle_sysman_profile";
    }

    public int getNumBasicPages()
    {
        // only the generic page.
        return 1;
    }

    public int getNumAdvancedPages()
    {
        // num becomes 1 when the password page applies: always in read-only mode, otherwise only
        // when the backend database version compares at or above 8.0. A lost connection or SQL
        // error is traced and leaves num at 0.
        int num = 0;

        boolean bASM = isASMMode();

        if(!isReadOnlyMode())
        {
            try
            {
                VboyProfile prof = VboyProfileHelper.narrow( getBackendObj() );

                //if 8.0 then create the password page
                if (prof.compareDBVersionTo("8.0") >= 0)
                {
                    num = 1;
                }
            }
            catch (VdbLostConnectionException ex)
            {
                //Trace the exception
                VxxtTRACE.out("Exception from VtoyProfile during page creation : " + ex.reason);
            }
            catch (VdbSQLException ex)
            {
                //Trace the exception
                VxxtTRACE.out("Exception from VtoyProfile during page creation : " + ex.reason);
            }
        }
        else
        {
            // always create profile password page in read only mode
            num = 1;
        }

        // Two pages are reported when num is 1 or ASM mode is on. For example, an editable profile
        // on a pre-8.0 database gives 1 outside ASM mode and 2 inside it.
        return (num==0 && !bASM)?1:2;
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("3003", false);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(560,450);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(300,390);
    }

    public VtoPropertyPage getPageAt(int nPageIndex)
    {
        VtoPropertyPage vtoproppage = null;
        VboyProfile voProfile = VboyProfileHelper.narrow(getBackendObj());
        // Index 0 yields the general page and 1 the password page, both over the same narrowed
        // profile; any other index returns null.
        switch(nPageIndex)
        {
            case 0:
                vtoproppage = new VtoyProfileGenPage(voProfile);
                break;
            case 1:
                vtoproppage = new VtoyProfilePasswordPage(voProfile);
                break;
        }
        return vtoproppage;
    }

    //overridden
    public String getPropertySheetClassName()
    {
        // ASM mode swaps in a fixed default property sheet class; otherwise the inherited choice
        // stands.
        if ( isASMMode() )
        {
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        }
        else
        {
            return super.getPropertySheetClassName();
        }
    }

}
