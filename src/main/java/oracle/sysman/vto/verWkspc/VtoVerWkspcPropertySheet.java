package oracle.sysman.vto.verWkspc;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class VtoVerWkspcPropertySheet extends VtoDBPropertySheet
{
    public VtoVerWkspcPropertySheet (ImageLoader iLoader )
    {
        super( iLoader );
    }

    /**
     * Asks for confirmation before disabling versioning, and offers to reset
     * the values if applying fails.
     */
    public void onApply()
    {
        VtoObject vtoObject = getObject();
        // The confirmation is asked only when disabling versioning on versioned tables; if the
        // user declines, nothing is applied.
        if ( vtoObject instanceof VtoVersionedTables )
        {
            if ( ((VtoVersionedTables)vtoObject).disablingVersioning())
            {
                // a result of 2 means the user declined.
                int iDialogMode = VerWkspcUtilities.displayQuestionBox( MessageHelper.getMessage( "1117" ), 1 );
                if ( iDialogMode == 2 )
                    return;
            }
        }

        super.onApply();
        // On failure, the user is offered a reset to the values in the database.
        if ( !super.getSuccess())
        {
            // a result of 1 means the user agreed.
            int iDialogMode = VerWkspcUtilities.displayQuestionBox( MessageHelper.getMessage( "1114" ), 1 );
            if ( iDialogMode == 1 )
            {
                // reset the property values to original values
                setModified( false );
                // The modified flag is cleared before reloading from the data source, and the
                // shown SQL is reset after it.
                reinitFromDatasource();
                resetShowSQL();
            }
        }
    }
}
