/*
 * Create-object dialog for schema objects that adds a "use wizard" checkbox and passes an
 * identifier through to object creation. onRowSelected sets the checkbox from the selected type,
 * getCreateParameter copies its state and m_id into the base class's parameter, and getDataSource
 * supplies the schema type list.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosCreateObjListDialog extends VtoCreateObjListDialog
{
	private String   m_id = null;

    public VtosCreateObjListDialog(
        BufferedFrame frame,
        VboDBServer dbserver,
        VtoApp parent,
        ImageLoader iLoader,
        VdbIDLSession session,
        String database,
		String id)
    {
        super(frame, dbserver, parent, iLoader, session, database);

		m_id = id;
    }

   	/**
   	 * Creates the inherited checkbox on the first call; later calls return the same instance.
   	 */
   	protected Component getAuxiliaryComponent()
    {
        if(useWizardCB == null)
        {
				String labelStr = m_msgBundle.getMessage("3201", false);
				useWizardCB = new LWCheckbox(labelStr);
			}
        return useWizardCB;
    }

   	/**
   	 * A null result from the base class is returned as is, with nothing copied into it.
   	 */
   	protected VtoCreateParameter getCreateParameter()
    {
		VtoCreateParameter   creParameter;

        creParameter = super.getCreateParameter();

		if(creParameter != null)
		{
			// get the wizard Mode CB
			creParameter.useWizard = useWizardCB.getState();

			creParameter.m_id      = m_id;
		}
        return creParameter;
    }

    protected void onRowSelected()
    {
        super.onRowSelected();

		boolean			creatable = true;
		boolean			useWiz    = true;
        String type = getSelectedType();
        // With no selection the checkbox is cleared and disabled.
        if(type == null)
        {
            creatable = false;
            useWiz    = false;
        }
        else
        {
			int				objectType;

			objectType  = VxxTypeConstants.typeNameToIndex(type.toUpperCase());

            // The checkbox can be changed only when both a wizard and the property sheet can
            // create the type, and it is checked whenever a wizard exists. So a wizard-only type
            // shows it checked but disabled.
            creatable   = VxxTypeConstants.isWizardCreatable(objectType) & VxxTypeConstants.isPropertySheetCreatable(objectType);
            useWiz      = VxxTypeConstants.isWizardCreatable(objectType);
        }

        useWizardCB.setEnabled(creatable);
        useWizardCB.setState(useWiz);
    }

   	protected VtoCreateObjListDataSource getDataSource(ImageLoader iLoader, VdbIDLSession session)
    {
        return new VtosCreateObjListDataSource(iLoader, session, this);
    }
}
