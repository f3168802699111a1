/*
 * Builds the console's create-object list for a database node. Expansion is allowed only when the
 * first selection in the launch context is an EMSelection that has a target session. Populating
 * collects the creatable type indexes from every registered category for that session. Each index
 * becomes one ObjectCreationData entry.
 */
package oracle.sysman.vt.dbapp.intg;

import java.util.Enumeration;

import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vxx.VxxTypeConstants;

public class DbObjCrtSource extends ObjectCreationDataSource 
{
        /**
         * When interactive is false, a failed check returns false silently; otherwise the user
         * first sees message 4000 from the "Vta" bundle.
         */
        public boolean nodeExpanding(boolean interactive)
        {
                Selection[]	selections = getLaunchContext();
		
                if (selections == null || selections.length <= 0 || 
                    !(selections[0] instanceof EMSelection) ||
                    (((EMSelection)selections[0]).getTargetSession() == null))
		{
                        if (interactive)
                        {
                                MessageBundle   mb = MessageBundle.getMessageBundle("Vta");
                                String          msg = mb.getMessage("4000");
                                new AppAlert(getTree().getFrame(), msg, 
                                                          0, 1).runAlert();
                        }

                        return false;
                }
                
                return true;
        }

        protected void populateData()
        {
                super.populateData();
                
                getNode().getType();
                getTree().getClientRuntime();
                Selection[]	selections = getLaunchContext();

                // This is stricter than nodeExpanding: nothing is added unless every selection is
                // an EMSelection, and only the first selection's session is used.
                if (selections == null || selections.length == 0)
                        return;

                for (int i = 0; i < selections.length; i++)
		        if (!(selections[i] instanceof EMSelection))
			        return;

                VdbIDLSession	session = ((EMSelection) selections[0]).getTargetSession();
                    
                if (session == null)
                        return;
                
		// The array grows by copying once per category. For example, categories returning {1,2},
		// null and {3} give {1,2,3}. A null result is skipped, and a type listed by two categories
		// appears twice.
		int[] alltypes = new int[0];
		Enumeration categories = VthCategoryRegistry.getInstance().getCategories();
                                
                while (categories.hasMoreElements())
		{
		        VthCategory	category = (VthCategory) categories.nextElement();
			int[]		types = category.getCreateableTypes(session);
                                        
                        if (types != null)
			{
		                int[] newalltypes = new int[alltypes.length + types.length];

			        System.arraycopy(alltypes, 0, newalltypes, 0, alltypes.length);
				System.arraycopy(types, 0, newalltypes, alltypes.length, types.length);
                                                
				alltypes = newalltypes;
			}
		}
                                
		for (int i = 0; i < alltypes.length; i++)
		{
                        ObjectCreationData data = new ObjectCreationData();

			data.type = VxxTypeConstants.typeIndextoVxxName(alltypes[i]);
                        data.label = VxxTypeConstants.typeIndextoDisplayName(alltypes[i]);
			// The display name also serves as the id, so two types with the same display name
			// share an id.
			data.id = data.label;
                        data.icon = VxxTypeConstants.getSmallIcon(alltypes[i]);
			// Both create flags come straight from the type index; nothing here chooses between
			// them.
			data.useSYSCreate = VxxTypeConstants.isPropertySheetCreatable(alltypes[i]);
			data.useSYSCreateWithWizard = VxxTypeConstants.isWizardCreatable(alltypes[i]);
                                        
                        addData(data);
		}
        }     
}
